/*
 * Invitation-confirmation list view over InvitationConfirm items. It adds a success callback, a
 * loading indicator and messages.
 */
package brameTra.user.view;

import brameTra.user.model.InvitationConfirm;
import brameTra.view.IBaseListActivityView;

/**
 * @doc 邀请确认
 */
public interface IInvitationConfirm extends IBaseListActivityView<InvitationConfirm> {
    void success();

    /** 显示正在加载 **/
    void showLoading(String msg);
    /** 隐藏正在加载 **/
    void hideLoading();

    void showMsg(int id, String msg);

}
