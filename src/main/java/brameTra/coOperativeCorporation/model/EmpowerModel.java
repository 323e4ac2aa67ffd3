package brameTra.coOperativeCorporation.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员授权
 */
public class EmpowerModel {
    /**
     * Initialized empty so a group with no members can be iterated without a null check.
     */
    public List<EmpowerListModel> userList=new ArrayList<>();

    public int id;              //用户组id
    public String userGroupName;     //用户组名称
    public boolean isOnclick;   //展开状态
    public int ugid;            //用户Id
    public int isSelect;        //是否选中 1选中 0未选中
}
