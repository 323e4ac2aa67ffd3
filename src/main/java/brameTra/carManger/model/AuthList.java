package brameTra.carManger.model;

/**
 * One permission entry. isSelected is an int flag, not a boolean.
 */
public class AuthList {
    /**
     * id : 1
     * authName : 远程监控
     * isSelected : 1
     */

    public int id;
    public String authName;
    public int isSelected;
}
