/*
 * Fetches the list of fee measurement units once, as a refresh with no existing items, and hands
 * it to the view; errors appear only as a toast.
 */
package brameTra.expendMange.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.expendMange.model.Unit;
import brameTra.expendMange.view.UnitView;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListLoadCallback;

public class UnitPresenter extends BaseDataLoader<Unit> {
    private UnitView view;

    public UnitPresenter(UnitView homeView) {
        this.view = homeView;
    }

    public void loadUnits() {
        requestRefreshList(RequestFactory.getExpendTypeUnits(), ALVActionType.onRefresh, null, new ListLoadCallback() {
            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int type, Object array) {
                // A null list leaves the view's unit list as it was; the unchecked cast assumes
                // the loader produced Unit elements.
                if (list != null) {
                    view.setUnitList((List<Unit>) list);
                }
            }
        });
    }
}
