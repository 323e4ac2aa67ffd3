/*
 * Loads the paged daily job confirmation list for the view's vehicle key and triggers job
 * recounts, pushing each result straight into AllJobConfirmView. Paged loads go through
 * BaseDataLoader.requestPagedList with the view's current items. Successful pages also parse an
 * extraInfo object for the view to display.
 */
package brameTra.jobConfirm.biz;

import android.content.Context;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.jobConfirm.model.AllJobConfirm;
import brameTra.jobConfirm.model.AllJobConfirmExtraInfo;
import brameTra.jobConfirm.view.AllJobConfirmView;
import brameTra.utils.JsonUtils;

public class AllJobConfirmBiz extends BaseDataLoader<AllJobConfirm> {

    private final AllJobConfirmView view;

    public AllJobConfirmBiz(AllJobConfirmView view, Context context) {
        this.view = view;
    }

    /**
     * The type goes to requestPagedList along with the current items; the callbacks replace those
     * items with the list they receive.
     */
    public void loadAllJobConfirms(ALVActionType type) {
        requestPagedList(RequestFactory.getCarDailyInfo(view.getVkey()), type,
                view.getItems(),
                new ListCallback(){

                    // Errors and failed loads report 0 and leave the current items in place.
                    @Override
                    public void onError(int r, String msg) {
                        view.onLoadResult(false, 0);
                    }
                    @Override
                    public  <T> void onListSuccess(List<T> items, int p, Object extral) {
                        view.onLoadResult(false, p);
                        view.setItems((List) items);
                        // Reads the "extraInfo" key of the extra payload into
                        // AllJobConfirmExtraInfo.
                        AllJobConfirmExtraInfo carLogRptExtralInfo = JsonUtils.fromJson(extral, AllJobConfirmExtraInfo.class, "extraInfo");
                        view.showExtraInfo(carLogRptExtralInfo);
                        view.notifyChanged();
                    }

                    @Override
                    public  <T> void onListFailure(List<T> items, Object extral) {
                        view.onLoadResult(false, 0);
                    }
                    @Override
                    public <T> void onListLoaded(List<T> items, int p,Object extralInfo) {
                        view.onLoadResult(true, p);
                        view.setItems((List) items);
                        AllJobConfirmExtraInfo carLogRptExtralInfo = JsonUtils.fromJson(extralInfo, AllJobConfirmExtraInfo.class, "extraInfo");
                        view.showExtraInfo(carLogRptExtralInfo);
                        view.notifyChanged();
                    }
                });
    }

    /**
     * Asks the server to recount jobs for the given date and vehicle key. Failure hides the
     * progress indicator, success calls showEmpty, and no list reload happens here.
     */
    public void recalculate(String curDate, String vKey) {

       requestObjectAsync(RequestFactory.recountJob(curDate, vKey),new DataCallback() {
           @Override
           public void onError(int resultCode, String msg) {
               view.hideProgress();
           }

           @Override
           public void onData(String msg, Object result) {
               view.showEmpty();
           }
       });
    }
}
