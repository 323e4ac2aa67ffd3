/*
 * Loads paged stop-site logs for a vehicle key and date into CarLogView through
 * BaseDataLoader.requestPagedList. It passes the view's current items and writes whatever list
 * comes back into the view.
 */
package brameTra.jobConfirm.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.jobConfirm.model.CarLogModel;
import brameTra.jobConfirm.view.CarLogView;

public class CarLogBiz extends BaseDataLoader<CarLogModel> {

    private CarLogView view;

    public CarLogBiz(CarLogView view) {
        this.view = view;
    }

    public void loadCarLogs(ALVActionType type, String vKey, String date) {

       requestPagedList(RequestFactory.getStopLogSite(vKey, date), type, view.getItems(),
               new ListCallback(){

                   // Only onError leaves the items untouched; a list failure still sets the
                   // returned items and refreshes the view.
                   @Override
                   public void onError(int r, String msg) {
                       view.onLoadResult(false, 0);
                   }
                   @Override
                   public  <T> void onListSuccess(List<T> items, int p, Object extral) {
                       view.onLoadResult(false, p);
                       view.setItems((List) items);
                       view.notifyChanged();
                   }

                   @Override
                   public  <T> void onListFailure(List<T> items, Object extral) {
                       view.onLoadResult(false, 0);
                       view.setItems((List) items);
                       view.notifyChanged();
                   }
                   @Override
                   public <T> void onListLoaded(List<T> items, int p,Object extral) {
                       view.onLoadResult(true, p);
                       view.setItems((List) items);
                       view.notifyChanged();
                   }
               });
    }
}
