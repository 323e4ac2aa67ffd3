/*
 * Runs fence operations for an EnclosureView: create, delete, update, load a fence in two detail
 * forms, and load or query the fence list page by page. Each method builds a request from
 * RequestFactory and sends it with the inherited requestObjectAsync. The success callback parses
 * the data with JsonUtils and passes the result to a single view method. Every error callback
 * shows the server message. The two list methods fill a caller-owned list that is emptied only on
 * page 1, and queryMyFences alone shows a querying indicator around its request.
 */
package brameTra.enclosure.Biz;

import android.content.Context;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enclosure.model.AreaDetail;
import brameTra.enclosure.model.FenceCar;
import brameTra.enclosure.model.MyEnclosure;
import brameTra.enclosure.view.EnclosureView;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.utils.JsonUtils;

import net.peldevia.bsms.R;

public class FenceCarBiz extends BaseDataLoader<FenceCar> {
    private EnclosureView view;
    private Context context;

    public FenceCarBiz(EnclosureView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 新增围栏
     */
    public void saveFence(String name, String city, double latitude, double longitude, int radius, int shape,
                          String mAddress, int startTime, int endTime, String days, int lockFlag, int unlock) {
        // Argument order differs from updateFence: here days comes after startTime and endTime,
        // and an unlock value is sent as well.
        HttpRequest req = RequestFactory.addFence(name, city, latitude, longitude, radius, shape, mAddress, startTime, endTime, days, lockFlag, unlock);
        DataCallback callback = new DataCallback() {
            @Override
            public void onError(int code, String message) {
                view.showError(message);
            }

            @Override
            public void onData(String what, Object data) {
                // The response is parsed as a MyEnclosure and handed to showEnclosureInfo.
                MyEnclosure bean = JsonUtils.fromJson(data.toString(), MyEnclosure.class);
                view.showEnclosureInfo(bean);
            }
        };
        requestObjectAsync(req, callback);
    }

    /**
     * 删除围栏
     *
     * @param id 围栏id
     */
    public void deleteFence(int id) {
        HttpRequest req = RequestFactory.deleteFence(id);
        DataCallback callback = new DataCallback() {
            @Override
            public void onError(int code, String message) {
                view.showError(message);
            }

            @Override
            public void onData(String what, Object data) {
                // The view is told the refresh has finished, and the success text carried in what
                // is then shown through showError.
                view.onRefreshFinished();
                view.showError(what);
            }
        };
        requestObjectAsync(req, callback);
    }

    /**
     * 加载围栏详情 编辑
     *
     * @param id 围栏id
     */
    public void loadAreaDetail(int id) {
        HttpRequest req = RequestFactory.getFenceDetail(id);
        DataCallback callback = new DataCallback() {
            @Override
            public void onError(int code, String message) {
                view.showError(message);
            }

            @Override
            public void onData(String what, Object data) {
                AreaDetail bean = JsonUtils.fromJson(data.toString(), AreaDetail.class);
                // A response that parses to null ends the callback silently, with no view update
                // and no error shown.
                if (bean == null) {
                    return;
                }
                view.showAreaEdit(bean);
            }
        };
        requestObjectAsync(req, callback);
    }

    /**
     * 加载选择的围栏详情
     */
    public void loadAreaForEdit(int id) {
        // This request uses getRegionsDetail and shows its result with showAreaDetail, while
        // loadAreaDetail uses getFenceDetail and showAreaEdit.
        HttpRequest req = RequestFactory.getRegionsDetail(id);
        DataCallback callback = new DataCallback() {
            @Override
            public void onError(int code, String message) {
                view.showError(message);
            }

            @Override
            public void onData(String what, Object data) {
                AreaDetail bean = JsonUtils.fromJson(data.toString(), AreaDetail.class);
                if (bean == null) {
                    return;
                }
                view.showAreaDetail(bean);
            }
        };
        requestObjectAsync(req, callback);
    }

    /**
     * 加载围栏列表
     */
    public void loadMyFences(final List<MyEnclosure> mEnclosures,final int page,final int size) {
        HttpRequest req = RequestFactory.getFenceList(page, size);
        DataCallback callback = new DataCallback() {
            @Override
            public void onError(int code, String message) {
                view.showError(message);
            }

            @Override
            public void onData(String what, Object data) {
                // Only page 1 empties the caller's list, so for later pages parseList is given the
                // list with earlier entries still in it.
                if (page == 1) {
                    mEnclosures.clear();
                }
                List<MyEnclosure> enclosures = JsonUtils.parseList(data, MyEnclosure.class, mEnclosures);
                view.showEnclosures(enclosures);
                // The end mark is read from the raw response and passed on unchanged.
                int endMark = JsonUtils.getEndMark(data);
                view.onEndMark(endMark);
            }
        };
        requestObjectAsync(req, callback);
    }

    /**
     * 查询围栏
     */
    public void queryMyFences(final List<MyEnclosure> mEnclosures,final int page, final int size) {
        HttpRequest req = RequestFactory.getFenceSimpleList(page, size);
        // The indicator appears before the request is sent; both callbacks hide it.
        view.showInfo(context.getString(R.string.querying));
        DataCallback callback = new DataCallback() {
            @Override
            public void onError(int code, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onData(String what, Object data) {
                if (page == 1) {
                    mEnclosures.clear();
                }
                // The indicator is hidden before parsing, so a parse problem does not leave it on
                // screen.
                view.hideLoading();
                List<MyEnclosure> enclosures = JsonUtils.parseList(data, MyEnclosure.class, mEnclosures);
                view.showEnclosures(enclosures);
                int endMark = JsonUtils.getEndMark(data);
                view.onEndMark(endMark);
            }
        };
        requestObjectAsync(req, callback);
    }

    /**
     * 编辑围栏
     */
    public void updateFence(int id, String name, String city, double latitude, double longitude, int radius, int shape,
                            String mAddress, String mDays, int startTime, int endTime, int lockFlag) {
        // Unlike saveFence, no unlock value is sent, and mDays comes before the time range; the
        // parsed result goes to showEnclosureDetail.
        HttpRequest req = RequestFactory.updateFence(id, name, city, latitude, longitude, radius, shape, mAddress, mDays, startTime, endTime, lockFlag);
        DataCallback callback = new DataCallback() {
            @Override
            public void onError(int code, String message) {
                view.showError(message);
            }

            @Override
            public void onData(String what, Object data) {
                MyEnclosure bean = JsonUtils.fromJson(data.toString(), MyEnclosure.class);
                view.showEnclosureDetail(bean);
            }
        };
        requestObjectAsync(req, callback);
    }
}
