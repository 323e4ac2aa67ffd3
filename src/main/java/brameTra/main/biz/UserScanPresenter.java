/*
 * Sends a scanned code string to the server and passes the parsed intent back to the view. The raw
 * result is converted with JsonUtils into a UserScanIntent, and errors reach the view as a
 * message.
 */
package brameTra.main.biz;

import brameTra.base.BaseDataLoader;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.main.model.IUserScanIntent;
import brameTra.main.model.UserScanIntent;
import brameTra.utils.JsonUtils;

public class UserScanPresenter extends BaseDataLoader {

    private final IUserScanIntent view;

    public UserScanPresenter(IUserScanIntent view) {
        this.view = view;
    }

    public void loadUserScanIntent(String userScanResult) {
        requestObjectAsync(RequestFactory.scanIntent(userScanResult), new DataCallback() {
            @Override
            public void onError(int type, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String successString, Object object) {
                // There is no null check, so whatever fromJson returns is passed to setIntent as
                // it is.
                UserScanIntent intent = JsonUtils.fromJson(object, UserScanIntent.class);
                view.setIntent(intent);
            }
        });
    }
}
