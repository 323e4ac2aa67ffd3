/*
 * Non-list view contract for a sign screen, covering password display, dialogs and tips, success
 * and info display, and the handoff to spot checks.
 */
package brameTra.sign.view;

import com.dorrora.common.model.CheckProjectBean;

import java.util.List;

import brameTra.sign.model.MySignInfo;

public interface ISignView {
    //设置场强
    void setField(String field);
    void clearPwd();
    void showPwd();
    void showDialog(String addr);

    void onSuccess();

    void setMyInfo(MySignInfo myInfo);

    void showSafeTips(String tipsMsg);


    void jumpSpotCheck(List<CheckProjectBean> checkProjectBeans);
    /**
     * Receives the title, body text and button label for a forced prompt.
     */
    void setForce(String title, String text, String button);
}
