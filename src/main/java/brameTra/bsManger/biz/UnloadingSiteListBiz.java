/*
 * Loads and deletes top-level unloading sites for an UnloadingSiteView. loadUnloadingSitePage
 * builds either a nearby request from the coordinates and range or a keyword request from the
 * inherited successCount and the view's search key. loadUnloadingSites then runs that request
 * through requestRefreshList with the view's current items and writes the loaded list back. A
 * delete shows a deleting message, hides it whichever way the request ends and, on success, calls
 * setPageIndex with the deleted id.
 */
package brameTra.bsManger.biz;

import android.content.Context;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.bsManger.model.UnloadingSite;
import brameTra.bsManger.view.UnloadingSiteView;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListLoadCallback;

import net.peldevia.bsms.R;

/*请求数据*/
public class UnloadingSiteListBiz extends BaseDataLoader<UnloadingSite> {
    private UnloadingSiteView listView;
    private Context context;

    public UnloadingSiteListBiz(UnloadingSiteView listView, Context context) {
        this.listView = listView;
        this.context = context;
    }

    /**
     * Both search modes share this method. On success it passes endMark on, replaces the view's
     * items and redraws; on failure it reports endMark 0.
     */
    private void loadUnloadingSites(final ALVActionType aType, HttpRequest request) {
        requestRefreshList(request, aType, listView.getItems(), new ListLoadCallback() {
            @Override
            public void onError(int code, String error) {
                listView.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> listItems, int endMark, Object imgs) {
                listView.onLoadResult(true, endMark);
                listView.setItems((List<UnloadingSite>) listItems);
                listView.notifyChanged();
            }
        });

    }

    /**
     * Unlike the Bs delete, no close call follows a successful delete here.
     */
    public void deleteUnloadingSite(final int id) {
        HttpRequest request = RequestFactory.deleteUnloadingSite(id);//删除上一层名称
        listView.showMessage(context.getString(R.string.deleting));
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String error) {
                listView.showProgress();
                BaseApp.showToast(error);
            }

            @Override
            public void onData(String data, Object info) {
                listView.showProgress();
                BaseApp.showToast(data);
                listView.setPageIndex(id);
            }
        });

    }

    public void loadUnloadingSitePage(final ALVActionType aType, int searchType, double lat, double lng, int range) {
        HttpRequest request = null;
        // The count is reset before the request is built, so a refresh's keyword query starts at
        // 1; the nearby branch does not use the count.
        if (aType == ALVActionType.onRefresh) {
            successCount = 1;
        }
        if (searchType == 1) {//1=搜索附近，0=搜索关键字
            // The nearby request takes no search key, so the keyword field has no effect in this
            // mode.
            request = RequestFactory.selectUnloadingList(lat, lng, range);//获取所有上一层名称
        } else {//0=搜索关键字
            request = RequestFactory.getUnloadingSiteList(successCount, listView.getSearchKey());//获取所有上一层名称
        }
        loadUnloadingSites(aType, request);
    }

}
