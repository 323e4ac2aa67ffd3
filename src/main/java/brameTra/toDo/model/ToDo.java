package brameTra.toDo.model;

/**
 * One memo type with its unread and total counts.
 */
public class ToDo {

    public int id;

    public String title;

    public int unreadNum;

    public int countNum;
}
