/*
 * Plain record of a selectable user and the car group it belongs to.
 */
package brameTra.user.model;

public class SelectUser {
    public String userKey;
    public String userName;
    public int carGroupId;
    public String carGroupName;
}
