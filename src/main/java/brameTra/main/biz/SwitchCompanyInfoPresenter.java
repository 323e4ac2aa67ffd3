/*
 * Loads the list of companies the user has joined and submits a change of master company,
 * reporting each outcome to the view. The list load passes the view's current items into the
 * inherited refresh request with the refresh action type. On success it sets the returned list
 * back on the view and notifies it. The submit call is asynchronous; on success it shows the
 * server's message and dismisses the view.
 */
package brameTra.main.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListLoadCallback;
import brameTra.main.model.SwitchCompanyInfo;
import brameTra.main.view.SwitchCompanyView;

public class SwitchCompanyInfoPresenter extends BaseDataLoader<SwitchCompanyInfo> {

    private SwitchCompanyView view;

    public SwitchCompanyInfoPresenter(SwitchCompanyView view) {
        this.view = view;
    }


    public void loadCompanyInfos() {
        requestRefreshList(RequestFactory.getJoinMyCompanyList(), ALVActionType.onRefresh, view.getItems(), new ListLoadCallback() {
            @Override
            public void onError(int type, String msg) {
                // Failure reports a false result with action type 0 before the error text is
                // shown.
                view.onLoadResult(false, 0);
                view.showMsg(msg);
            }

            @Override
            public <T> void onListLoaded(List<T> dataList, int loadActionType, Object object) {
                view.onLoadResult(true, loadActionType);
                // The raw List cast is needed because onListLoaded is generic in T, while the view
                // stores its items as its own list type.
                view.setItems((List) dataList);
                view.notifyChanged();
            }
        });
    }

    public void submitCompanyInfo(String companyKey, int authGroupId) {
        requestObjectAsync(RequestFactory.changeMasterCompany(companyKey, authGroupId), new DataCallback() {
            @Override
            public void onError(int type, String msg) {
                view.showMsg(msg);
                // On error the message is shown and then showLoading is called; the view is not
                // dismissed.
                view.showLoading();
            }

            @Override
            public void onData(String successString, Object object) {
                view.showMsg(successString);
                view.dismiss();
            }

        });
    }
}
