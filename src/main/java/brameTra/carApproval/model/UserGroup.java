/*
 * Data model that SelectUserBiz fills via Gson, where field names match JSON keys: a user group
 * with its member users, and an int isSelect flag on both levels.
 */
package brameTra.carApproval.model;

import java.util.ArrayList;

public class UserGroup {
    public String authName;
    public int authUserGroupId;
    public int userCount;
    /**
     * Members of this group; Gson leaves it null when the JSON omits the key.
     */
    public ArrayList<User> subList;
    public int isSelect;

    public class User {
        public int carGroupId;
        public String carGroupName;
        public String mobile;
        public int id;
        public String userMasterName;
        public int authUserGroupId;
        public int status;
        public String userKey;
        public String userName;
        public String avatarFullImage;
        public int isSelect;
        public String pinYinName;
    }
}
