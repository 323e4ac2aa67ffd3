/*
 * Manages the cars bound to one fence for a FenceCarView. bindFenceCar sends a car selection with
 * a fence id and only signals that the refresh has finished on success. loadFenceCars pages
 * through the fence's cars, emptying the caller's list on page 1, then shows the parsed cars and
 * passes on the end mark. Both report errors with the server message.
 */
package brameTra.enclosure.Biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enclosure.model.FenceCar;
import brameTra.enclosure.view.FenceCarView;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.utils.JsonUtils;

/**
 * It extends BaseDataLoader without a type argument; only requestObjectAsync is used.
 */
public class FenceCarListBiz extends BaseDataLoader {
    private FenceCarView view;

    public FenceCarListBiz(FenceCarView view) {
        this.view = view;
    }

    /**
     * 绑定围栏和车辆
     */
    public void bindFenceCar(String car, int id) {
        // The car string is passed unchanged, so its format is set by the caller.
        HttpRequest req = RequestFactory.updateFenceCars(car,id);
        DataCallback callback = new DataCallback() {
            @Override
            public void onError(int code, String message) {
                view.showError(message);
            }

            @Override
            public void onData(String what, Object data) {
                view.onRefreshFinished();

            }
        };
        requestObjectAsync(req, callback);
    }

    /**
     * 获取围栏绑定的车辆信息
     */
    public void loadFenceCars(final List<FenceCar> mData,final int page,final int size,int id) {
        HttpRequest req = RequestFactory.getFenceCarList(page, size, id);
        DataCallback callback = new DataCallback() {

            @Override
            public void onError(int code, String message) {
                view.showError(message);
            }

            @Override
            public void onData(String what, Object data) {
                // A first-page load empties the caller's list; later pages keep earlier entries in
                // the list given to parseList.
                if (page == 1) {
                    mData.clear();
                }
                List<FenceCar> fenceCars = JsonUtils.parseList(data, FenceCar.class, mData);
                view.showCars(fenceCars);
                // The end mark comes from the raw response and goes to the view unchanged.
                int endMark = JsonUtils.getEndMark(data);
                view.onEndMark(endMark);
            }
        };
        requestObjectAsync(req, callback);
    }
}
