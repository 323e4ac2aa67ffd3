/*
 * Plain data holder for a note's message text and its creation time, both kept as strings.
 */
package brameTra.main.model;

public class Note {
    public String noteMessage;
    public String createTime;
}
