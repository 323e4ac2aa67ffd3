/*
 * Holds only a group's id and name, as listed in CarListTitle.
 */
package brameTra.carManger.model;

public class CarGroupList {

    public int id;
    public String groupName;
}
