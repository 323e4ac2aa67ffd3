/*
 * Fetches selectable users, either the full driver list or those for one admin and car group, and
 * sends the parsed list to the view's showDrivers. Both loads parse in the same way and ignore
 * errors.
 */
package brameTra.carManger.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.view.SelectUserView;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.user.model.SelectUser;
import brameTra.utils.JsonUtils;

/**
 * Extends the raw BaseDataLoader type, unlike the other presenters, which give an element type.
 */
public class UserSelectPresenter extends BaseDataLoader {

    private SelectUserView userSelectView;

    public UserSelectPresenter(SelectUserView userSelectView){
        this.userSelectView=userSelectView;
    }

    public void loadUsers(List<SelectUser> users){
        requestObjectAsync(RequestFactory.getDriverList(), new DataCallback() {
            @Override
            public void onData(String msg, Object dataObject) {
                // The caller's users list is passed as the last argument of JsonUtils.toList, and
                // whatever list that returns is what the view shows.
                List<SelectUser> data = JsonUtils.toList(dataObject, SelectUser.class, users);
                userSelectView.showDrivers(data);
            }

            // Failure makes no call on the view, so no message is shown.
            @Override
            public void onError(int statusCode, String msg) {
            }
        });
    }

    public void loadUsersByGroup(List<SelectUser> users, String admin, int carGroupId){
        requestObjectAsync(RequestFactory.selectAllUserList(admin, carGroupId), new DataCallback() {
            @Override
            public void onData(String msg, Object dataObject) {
                List<SelectUser> data = JsonUtils.toList(dataObject, SelectUser.class, users);
                userSelectView.showDrivers(data);
            }

            @Override
            public void onError(int statusCode, String msg) {
            }
        });
    }
}
