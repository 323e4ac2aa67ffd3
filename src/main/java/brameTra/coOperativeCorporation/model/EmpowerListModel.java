package brameTra.coOperativeCorporation.model;

/**
 * 人员授权
 */
public class EmpowerListModel {
    public String userName;      //用户名或姓名
    public String userKey;       //用户key
    public String mobile;        //手机
    public String carNum;       //车牌号
    public int activate;//是否开通账号(1:开通/0:未开通),
    public int status;//是否禁用(1:启用用户/0:禁用用户),
    public String avatarFullImage;//头像
    public int isMaster;//是否是主账号（0:否/1:是）
    /**
     * Only the client sets this flag; it uses the same 1/0 convention as the group-level isSelect.
     */
    public int isSelect;//是否选中 0-未选中 1-选中（客户端代码处理）
}
