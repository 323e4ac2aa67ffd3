/*
 * Record for one user group: its id, name, member count and an initially empty member list, plus a
 * click flag and access fields.
 */
package brameTra.user.model;

import java.util.ArrayList;
import java.util.List;

import brameTra.coOperativeCorporation.model.EmpowerListModel;

public class UserList {
    public int id;
    public String userGroupName;
    public int groupUserCount;
    public List<EmpowerListModel> userList = new ArrayList<>();
    public boolean isOnclick;
    public int authUserGroupId;
    public int manageAccess;
}
