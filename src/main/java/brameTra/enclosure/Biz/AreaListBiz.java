/*
 * Fetches the region list for a given id and pushes it into an AreaView. An error reports a failed
 * load with page 0 and shows the message as a toast. Success reports the page, replaces the items
 * and redraws.
 */
package brameTra.enclosure.Biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enclosure.model.Area;
import brameTra.enclosure.view.AreaView;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListLoadCallback;

public class AreaListBiz extends BaseDataLoader<Area> {
    private AreaView view;

    public AreaListBiz(AreaView view) {
        this.view = view;
    }

    public void loadAreas(int id) {
        HttpRequest req = RequestFactory.getRegionsList(id);
        ListLoadCallback callback = new ListLoadCallback() {

            @Override
            public void onError(int code, String message) {
                view.onLoadResult(false, 0);
                BaseApp.showToast(message);
            }

            @Override
            public <T> void onListLoaded(List<T> datas, int page, Object what) {
                view.onLoadResult(true, page);
                view.setItems((List) datas);
                view.notifyChanged();
            }
        };

        // The action type is always onRefresh here, whatever the caller's situation.
        requestRefreshList(req, ALVActionType.onRefresh, view.getItems(), callback);
    }
}
