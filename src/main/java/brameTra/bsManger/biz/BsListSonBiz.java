/*
 * Loads the child Bs records under one parent page by page and deletes single children, reporting
 * to a BsListView. The caller drives paging: loadBsSonPage receives the page index and the list to
 * fill, clears that list on page 1, parses the response through JsonUtils together with that list,
 * and hands the result back to the view. Unlike BsListBiz, it uses requestObjectAsync and reads
 * endMark from the response itself.
 */
package brameTra.bsManger.biz;

import android.content.Context;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.bsManger.model.Bs;
import brameTra.bsManger.view.BsListView;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.utils.JsonUtils;

import net.peldevia.bsms.R;

/*请求数据*/
public class BsListSonBiz extends BaseDataLoader {
    private BsListView listView;
    private Context context;

    public BsListSonBiz(BsListView listView, Context context) {
        this.listView = listView;
        this.context = context;
    }

    /**
     * In BsListSonActivity, showLoading hides the deleting message whichever way the request ends;
     * on success, removeItem drops the entries that carry this id.
     */
    public void deleteBs(final int id) {
        HttpRequest request = RequestFactory.deleteBsLocation(id);
        listView.showMessage(context.getString(R.string.deleting));
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String error) {
                listView.showLoading();
                BaseApp.showToast(error);
            }

            @Override
            public void onData(String data, Object info) {
                listView.showLoading();
                BaseApp.showToast(data);
                listView.close();
                listView.removeItem(id);
            }
        });

    }

    /**
     * aType is not used here; only pageIndex decides whether existing rows are kept. For example,
     * pageIndex 1 empties bsList first, while pageIndex 2 passes bsList unchanged to toList.
     */
    public void loadBsSonPage(final ALVActionType aType, final List<Bs> bsList, final int pageIndex, int parentId) {
        HttpRequest request = RequestFactory.getBsLocationList(parentId, pageIndex);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String error) {
                // On failure, endMark 0 is reported and bsList is left as it was.
                listView.setLoadState(false, 0);
            }

            @Override
            public void onData(String data, Object imgs) {
                if(pageIndex==1){
                    bsList.clear();
                }
                // endMark is read from the second onData argument, not from the data string.
                int endMark = JsonUtils.getInt(imgs, "endMark");
                listView.setLoadState(true, endMark);
               List <Bs>bsList1= JsonUtils.toList(imgs, Bs.class, bsList, "id");
                listView.showList(bsList1);
                listView.refreshAdapter();
                // reload tells the view that a page has loaded; the view keeps its own page counter.
                listView.reload();
            }
        });

    }

}
