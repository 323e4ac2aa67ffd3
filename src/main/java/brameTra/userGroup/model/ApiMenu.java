/*
 * Plain mutable record of public fields: two ids, a flag, a child count, two titles and a status.
 */
package brameTra.userGroup.model;

public class ApiMenu {
    public int id;
    public int pid;
    public int isNew;
    public int subMenuCount;
    public String title;
    public String titleShow;
    public int status;
}
