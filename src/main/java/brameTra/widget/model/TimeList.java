/*
 * Plain holder pairing a share-duration label with its numeric value.
 */
package brameTra.widget.model;

/** One share-duration option: its label and its value. */
public class TimeList {
    public String timeStr;
    public int time;
}
