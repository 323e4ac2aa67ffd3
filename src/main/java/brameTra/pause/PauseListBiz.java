/*
 * Loads park locations page by page and deletes them on the server, reporting each outcome to an
 * IPauseListView. Requests go through BaseBiz.Requset, and results arrive in OnPubCallBack
 * callbacks.
 */
package brameTra.pause;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import java.util.ArrayList;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;

public class PauseListBiz extends BaseBiz {

    private IPauseListView iView;

    public PauseListBiz(IPauseListView iView) {
        this.iView = iView;
    }

    /**
     * The caller owns datas; page 1 empties it first so a fresh load replaces old rows rather than
     * adding to them. The parsed result, built with that list, goes to setData before
     * completeRefresh gets the response's endMark.
     */
    public void getPartList(ALVActionType actionType, int page, final ArrayList<ParkLocation> datas) {
        Requset(ApiParams.getParkLocation(page), new OnPubCallBack() {
            @Override
            public void onSuccess(String message, Object jsonObject) {
                if(page==1){
                    datas.clear();
                }
                ArrayList<ParkLocation> dms = (ArrayList<ParkLocation>) JsonUtil.getResultListData(jsonObject.toString(), ParkLocation.class, datas);
                iView.setData(dms);
                int endMark = JsonUtil.getInt(jsonObject, "endMark");
                iView.completeRefresh(true, endMark);
            }

            @Override
            public void onError(int errorCode, String message) {
                // On failure endMark 0 is reported and the list is left as it was.
                iView.completeRefresh(false, 0);
            }
        });
    }



    /**
     * pos is the row index passed back to delSuccess; id is the server id. Refresh state is
     * updated from the response's endMark before the loading hides and the row is removed.
     */
    public void getDeletItem(final int pos, int id) {
        iView.showLoading("");
        Requset(ApiParams.getDeletParkLocation(id), new OnPubCallBack() {
            @Override
            public void onSuccess(String message, Object jsonObject) {
                int endMark = JsonUtil.getInt(jsonObject, "endMark");
                iView.completeRefresh(true, endMark);
                iView.hideLoading();
                iView.delSuccess(pos);
            }

            @Override
            public void onError(int errorCode, String message) {
                iView.delFail(errorCode,message);
                iView.hideLoading();
            }
        });
    }
}
