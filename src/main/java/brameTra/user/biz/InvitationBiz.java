/*
 * Loads the pending invitations for an InvitationConfirmView and sends the user's answer to one.
 * The list load goes through the base loader's refresh-list path with the view's current items. A
 * successful answer shows the server message and then calls onInvitationDone.
 */
package brameTra.user.biz;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListLoadCallback;
import brameTra.user.model.InvitationConfirm;
import brameTra.user.view.InvitationConfirmView;

/**
 * 待确认邀请 biz
 */

public class InvitationBiz extends BaseDataLoader<InvitationConfirm> {

    private InvitationConfirmView view;

    public InvitationBiz(InvitationConfirmView view) {
        this.view = view;
    }

    /**
     * 查询 待确认邀请 列表
     */
    public void loadInvitations(ALVActionType loadType) {

        HttpRequest request = RequestFactory.getInviteUserList();
        // The request takes no page or filter argument; loadType is only passed on to the base
        // loader.
        requestRefreshList(request, loadType, view.getItems(), new ListLoadCallback() {

            @Override
            public void onError(int code, String msg) {
                view.onLoadResult(false, 0);
                // Errors both end the view's load state and raise an app-wide toast.
                BaseApp.showToast(msg);
            }

            @Override
            public <T> void onListLoaded(List<T> dataList, int pageSize, Object extraInfo) {
                // An empty or null list still ends the view's load state and replaces the shown items.
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                view.onLoadResult(true, pageSize);
                view.setItems((List) dataList);
                view.notifyChanged();
            }
        });
    }

    /**
     * 回复 邀请
     */
    public void respondInvitation(int status, int inUse, int inUse2, int disagree) {

        // The four integers are passed unchanged to the request; this class gives them no meaning
        // of its own.
        HttpRequest request = RequestFactory.confirmInviteUser(status, inUse, inUse2, disagree);
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                view.showMsg(msg);
                view.onInvitationDone();
            }
        });
    }
}
