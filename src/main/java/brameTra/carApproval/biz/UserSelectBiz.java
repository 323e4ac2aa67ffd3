/*
 * Fetches the approver list asynchronously, parses it into SelectUser objects together with the
 * already selected users, and passes the result to the SelectUserView.
 */
package brameTra.carApproval.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.view.SelectUserView;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.user.model.SelectUser;
import brameTra.utils.JsonUtils;

public class UserSelectBiz extends BaseDataLoader {
    private SelectUserView view;

    public UserSelectBiz(SelectUserView view) {
        this.view = view;
    }

    public void loadSelectedUsers(final List<SelectUser> selected) {
        requestObjectAsync(RequestFactory.getApprovalList(), new DataCallback() {
            @Override
            public void onData(String msg, Object data) {
                List drivers = JsonUtils.parseList(data, SelectUser.class, selected);
                view.showDrivers(drivers);
            }

            // Errors are dropped: the view is never told, so it keeps whatever it showed before.
            @Override
            public void onError(int status, String error) {

            }
        });
    }
}
