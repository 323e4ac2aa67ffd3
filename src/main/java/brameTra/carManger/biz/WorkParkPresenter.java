/*
 * Loads cars outside and inside parks into one CarWorkParkView list, and the two load methods
 * differ only in the request they send. Each passes the view's current items and an ALVActionType
 * to requestRefreshList. On success the view gets the load result with the total page count, then
 * the new items, then a change notice, in that order.
 */
package brameTra.carManger.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.CarWorkPark;
import brameTra.carManger.view.CarWorkParkView;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListLoadCallback;

public class WorkParkPresenter extends BaseDataLoader<CarWorkPark> {

    private CarWorkParkView workParkView;

    public WorkParkPresenter(CarWorkParkView workParkView){
        this.workParkView=workParkView;
    }

    public void loadWorkParks(ALVActionType type) {
        // The view's current items go to the loader along with type; the error path reports 0
        // pages.
        requestRefreshList(RequestFactory.getCarsNotInPark(), type, workParkView.getItems(), new ListLoadCallback() {
            @Override
            public void onError(int statusCode, String msg) {
                // A failed load clears the list. As in loadParkHistory, this error path then
                // calls notifyChanged so the adapter drops the old rows.
                workParkView.onLoadResult(false,0);
                workParkView.clearItems();
                workParkView.notifyChanged();
                workParkView.showMsg(msg);
            }

            @Override
            public <T> void onListLoaded(List<T> dataList, int totalPage, Object allData) {
                // onLoadResult comes before setItems and notifyChanged comes last, so the change
                // notice follows the new rows being set.
                workParkView.onLoadResult(true,totalPage);
                workParkView.setItems((List<CarWorkPark>) dataList);
                workParkView.notifyChanged();
            }
        });

    }

    public void loadParkHistory(ALVActionType type) {
        // Same flow as loadWorkParks but with the in-park request; both fill the same view list
        // through setItems.
        requestRefreshList(RequestFactory.getCarsInPark(), type, workParkView.getItems(), new ListLoadCallback() {
            @Override
            public void onError(int statusCode, String msg) {
                workParkView.onLoadResult(false,0);
                workParkView.clearItems();
                workParkView.notifyChanged();
                workParkView.showMsg(msg);
            }

            @Override
            public <T> void onListLoaded(List<T> dataList, int totalPage, Object allData) {
                workParkView.onLoadResult(true,totalPage);
                workParkView.setItems((List<CarWorkPark>) dataList);
                workParkView.notifyChanged();
            }
        });
    }
}
