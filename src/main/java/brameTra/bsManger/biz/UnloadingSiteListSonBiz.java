/*
 * Loads the child unloading locations of one parent site page by page and deletes single
 * locations, reporting to an UnloadingSiteListView. The caller owns both the page index and the
 * list. Page 1 empties the list, the response is parsed with JsonUtils together with that list,
 * and the result and endMark are pushed to the view before it refreshes.
 */
package brameTra.bsManger.biz;

import android.content.Context;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.bsManger.model.UnloadingSite;
import brameTra.bsManger.view.UnloadingSiteListView;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.utils.JsonUtils;

import net.peldevia.bsms.R;

/*卸货下属点数据*/
public class UnloadingSiteListSonBiz extends BaseDataLoader {
    private UnloadingSiteListView listView;
    private Context context;

    public UnloadingSiteListSonBiz(UnloadingSiteListView listView, Context context) {
        this.listView = listView;
        this.context = context;
    }

    /**
     * The deleting message is shown first, and showProgress runs in both callbacks; on success the
     * view is closed and then given the deleted id.
     */
    public void deleteUnloadingSite(final int id) {
        HttpRequest request = RequestFactory.deleteUnloadingLocation(id);//删除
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

    /**
     * For example, pageIndex 1 clears sites so a refresh does not keep rows from the previous
     * load, while pageIndex 3 keeps those rows and passes them to toList.
     */
    public void loadUnloadingSiteSonPage(final int pageIndex, int parentId, final List<UnloadingSite> sites) {
        HttpRequest request = RequestFactory.getUnloadingLocationList(parentId, pageIndex);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String error) {
                // A failure reports endMark 0 and leaves sites untouched.
                listView.showResult(false, 0);
            }

            @Override
            public void onData(String data, Object imgs) {
                if (pageIndex == 1) {
                    sites.clear();
                }
                // endMark is read from the second onData argument, the response object, not from
                // the data string.
                int endMark = JsonUtils.getInt(imgs, "endMark");
                listView.showResult(true, endMark);
                List<UnloadingSite> sites1 = JsonUtils.toList(imgs, UnloadingSite.class, sites, "id");
                listView.showSites(sites1);
                listView.refresh();
            }
        });

    }

}
