/*
 * Presenter for a paged list of sub unloading sites under one bs id. getList fetches a page and
 * delete removes an entry, each through the inherited Requset call, and the results go back to the
 * IUnloadingSiteSonLisView given at construction. The caller owns the list passed to getList: it
 * is cleared on page 1 and new rows are merged into it, so pages build up only when the same list
 * is passed each time.
 */
package brameTra.bsManger.biz;

import android.content.Context;

import com.dorrora.common.model.UnloadingSite;
import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.bsManger.view.IUnloadingSiteSonLisView;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;

public class UnloadingSiteSonListBiz extends BaseBiz {


    private IUnloadingSiteSonLisView iView;
    private Context context;


    public UnloadingSiteSonListBiz(IUnloadingSiteSonLisView iView, Context context) {
        this.iView = iView;
        this.context = context;


    }

    /**
     * On success, page 1 first clears the list so a refresh starts empty. The response's endMark
     * goes to completeRefresh, then rows are parsed into the list keyed by "id", handed to the
     * view, and notifyData redraws it. On error only completeRefresh(false, 0) is called and the
     * list is left as it was.
     */
    public void getList(final int page, final int bsId, final List<UnloadingSite> list) {

        ApiRequest request = ApiParams.getUnloadLocationList(bsId, page);
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                if (page == 1) {
                    list.clear();
                }
                int endMark = JsonUtil.getInt(obj, "endMark");
                iView.completeRefresh(true, endMark);

                List<UnloadingSite> _list = JsonUtil.getResultListData(obj, UnloadingSite.class, list, "id");
                iView.setDatas(_list);
                iView.notifyData();

            }

            @Override
            public void onError(int code, String msg) {
                iView.completeRefresh(false, 0);
            }
        });
    }


    /**
     * A loading overlay shows while the request runs. On success it hides the overlay, toasts the
     * server message with type 1, closes and drops the id from the view's data. On error it hides
     * the overlay and toasts the message with type 2.
     */
    public void delete(final int id) {
        ApiRequest request = ApiParams.deleteSonUnloadingLocation(id);
        iView.showLoading(context.getString(R.string.deleting));
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                iView.hideLoading();
                BaseApp.showToast(msg, 1);
                iView.close();
                iView.removeData(id);
            }

            @Override
            public void onError(int code, String msg) {
                iView.hideLoading();
                BaseApp.showToast(msg, 2);
            }
        });
    }


}
