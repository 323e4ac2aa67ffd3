package brameTra.user.view;

/**
 * 修改设备cid同步**/
public interface IUpdateCidView {
    /** 显示消息框**/
    void showMsg(int typeId, String msg);
}
