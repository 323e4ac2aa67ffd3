/*
 * Plain data record for one user entry, with its company link, status flags, timestamps and the
 * names of the inviter and approver.
 */
package brameTra.user.model;

public class AddUserList {
    public int id;
    public int companyId;
    public String userKey;
    public String userName;
    public String mobile;
    public String avatar;
    public int sex;
    public int isAgree;
    public int status;
    public String createTime;
    public String modifyTime;
    public String inviteUserName;//邀请人
    public String approveUserName;//审批人
}
