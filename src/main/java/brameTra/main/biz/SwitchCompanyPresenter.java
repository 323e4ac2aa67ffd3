/*
 * Backs the company switching screen: it lists the user's company groups, changes the company a
 * vehicle uses, and refreshes the stored user after a switch. switchCompany fetches the current
 * user's info and, when it parses, saves it into the session and sets the company key in both the
 * static session field and the preference "company_key". The view is closed whether or not parsing
 * succeeded. The list load uses the inherited refresh with the view's current items.
 */
package brameTra.main.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.base.UserSession;
import brameTra.carManger.view.SwitchCompanyView;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListLoadCallback;
import brameTra.main.model.SwitchCompany;
import brameTra.user.model.User;
import brameTra.utils.JsonUtils;
import brameTra.utils.PrefsHelper;

public class SwitchCompanyPresenter extends BaseDataLoader<SwitchCompany> {

    private SwitchCompanyView view;
    /**
     * Preferences singleton, fetched once in the constructor and used to persist the company key.
     */
    private PrefsHelper prefs;

    public SwitchCompanyPresenter(SwitchCompanyView view) {
        this.view = view;
        prefs = PrefsHelper.getInstance();
    }

    public void switchCompany() {
        requestObjectAsync(RequestFactory.getMyInfo(), new DataCallback() {
            @Override
            public void onError(int type, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String successString, Object object) {
                // A null user skips every session write, but the code still falls through and
                // closes the view.
                User user = JsonUtils.fromJson(object.toString(), User.class);

                if (user != null) {
                    // The login result is saved first; then the static key and the stored
                    // preference are both set from the parsed user's companyKey.
                    UserSession.getInstance().saveLoginResult(object, true, false);
                    UserSession.companyKey = user.companyKey;
                    prefs.putString("company_key", user.companyKey);
                }
                view.close();
            }
        });
    }

    public void loadCompanyList() {
        requestRefreshList(RequestFactory.getMyCompanyGroupList(), ALVActionType.onRefresh, view.getItems(), new ListLoadCallback() {
            @Override
            public void onError(int type, String msg) {
                view.onLoadResult(false, 0);
                view.showMsg(msg);
                // Error type 999 also closes the screen after the message is shown; other error
                // types leave it open.
                if (type == 999) {
                    view.close();
                }
            }

            @Override
            public <T> void onListLoaded(List<T> dataList, int loadActionType, Object object) {
                view.onLoadResult(true, loadActionType);
                view.setItems((List) dataList);
                view.notifyChanged();
            }
        });
    }

    public void modifyCompany(int companyId, String carNum) {
        requestObjectAsync(RequestFactory.changeInUseCompany(companyId, carNum), new DataCallback() {
            @Override
            public void onError(int type, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String successString, Object object) {
                view.showMsg(successString);
                // Success shows the server message and hides the loading indicator; the list is
                // not reloaded here.
                view.hideLoading();
            }
        });
    }
}
