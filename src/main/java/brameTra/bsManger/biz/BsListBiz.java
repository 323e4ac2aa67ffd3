/*
 * Loads and deletes top-level Bs records for a BsView, which supplies the search key and the
 * current items and receives progress, load results and removals. loadBsPage picks either a nearby
 * search or a keyword search, then hands the request and the view's items to the inherited
 * requestRefreshList. The loaded list replaces the view's items, and the adapter is told to
 * redraw. deleteBs shows a deleting message, hides it whichever way the request ends and, on
 * success, asks the view to drop the item.
 */
package brameTra.bsManger.biz;

import android.content.Context;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.bsManger.model.Bs;
import brameTra.bsManger.view.BsView;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListLoadCallback;

import net.peldevia.bsms.R;

/*请求数据*/
public class BsListBiz extends BaseDataLoader<Bs> {
    private BsView listView;
    private Context context;

    public BsListBiz(BsView listView, Context context) {
        this.listView = listView;
        this.context = context;
    }

    /**
     * The loading message is shown before the request and hidden by showProgress in both
     * callbacks; in BsListActivity, setPageIndex removes the list entry whose id matches.
     */
    public void deleteBs(final int id) {
        HttpRequest request = RequestFactory.deleteBsName(id);//删除上一层名称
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
                listView.close();
                listView.setPageIndex(id);
            }
        });

    }

    public void loadBsPage(final ALVActionType aType, int searchType, double lat, double lng, int range) {
        // successCount is inherited state. Resetting it to 1 on refresh makes the keyword request
        // start again from 1, while a load-more keeps the current count.
        if (aType == ALVActionType.onRefresh) {
            successCount = 1;
        }
        HttpRequest request = null;
        // Only the keyword branch uses successCount. BsListActivity always passes searchType 0, so
        // lat, lng and range are ignored on that path.
        if (searchType == 1) {//1=搜索附近，0=搜索关键字
            request = RequestFactory.selectBsNameList(lat, lng, listView.getSearchKey(), range);//获取所有上一层名称,搜索附近
        } else {//0=搜索关键字
            request = RequestFactory.getBsNameList(successCount, listView.getSearchKey());//获取所有上一层名称
        }
        requestRefreshList(request, aType, listView.getItems(), new ListLoadCallback() {
            @Override
            public void onError(int code, String error) {
                // A failure reports endMark 0, so the list view leaves its loading state.
                listView.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> listItems, int endMark, Object imgs) {
                listView.onLoadResult(true, endMark);
                listView.setItems((List<Bs>) listItems);
                listView.notifyChanged();
            }
        });
    }

}
