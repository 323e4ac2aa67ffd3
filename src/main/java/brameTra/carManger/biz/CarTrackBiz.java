/*
 * Feeds the home map through HomeTrackView. It loads car tracks along with the extraInfo that
 * comes with them, converts their GPS coordinates with Utils.gpsConverter, and fetches the fence
 * list after each full load. startPolling repeats the track load on a PollTimer. The interval
 * comes from the server's queryInterval, which is saved in preferences, and startPolling reads it
 * back from there. pausePolling and resumePolling act only when the timer's paused flag calls for
 * it. Two further calls store the user's profile in UserSession and show a count message from the
 * server.
 */
package brameTra.carManger.biz;

import android.text.TextUtils;

import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.base.UserSession;
import brameTra.carManger.model.HomeTrack;
import brameTra.carManger.model.JobLocation;
import brameTra.carManger.view.HomeTrackView;
import brameTra.enclosure.model.HomeMapFence;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.main.model.CarTitle;
import brameTra.user.model.MyInfo;
import brameTra.utils.JsonUtils;
import brameTra.utils.PollTimer;
import brameTra.utils.PrefsHelper;

public class CarTrackBiz extends BaseDataLoader<HomeTrack> {

    private PollTimer pollTimer;
    private PrefsHelper prefs;

    /**
     * Polling period, defaulting to 10 * 1000. It is replaced by the parsed server value with no
     * unit change, and is kept in prefs under car_track_query_interval.
     */
    private long queryInterval = 10 * 1000L;
    private HomeTrackView view;

    public CarTrackBiz(HomeTrackView view) {
        this.view = view;
        prefs = PrefsHelper.getInstance();
        pollTimer = new PollTimer();
    }

    /**
     * 获取所有车辆的坐标
     */
    private List<HomeTrack> convertTrackCoords(List<HomeTrack> items) {
        // Each item is updated in place and the same list is returned. When conversion yields
        // null, the item keeps its previous bdLatLng.
        for (HomeTrack item : items) {
            LatLng latLng = new LatLng(item.lat, item.lng);
            LatLng bdLatLng = Utils.gpsConverter(latLng);
            if (bdLatLng != null) {
                item.bdLatLng = bdLatLng;
            }
        }
        return items;
    }

    /**
     * 获取车辆位置
     */
    private List<JobLocation> convertLocationCoords(List<JobLocation> items) {
        // Unlike convertTrackCoords, this accepts null and returns null, which loadTracks relies
        // on to skip showJobLocations.
        if (items == null) return null;
        for (JobLocation item : items) {
            LatLng latLng = new LatLng(item.lat, item.lng);
            LatLng bdLatLng = Utils.gpsConverter(latLng);
            if (bdLatLng != null) {
                item.bdLatLng = bdLatLng;
            }
        }
        return items;
    }

    /**
     * 轮询逻辑
     */
    private void refreshTracksSafely(ALVActionType actionType) {
        // Timer ticks go through here, so an exception from one refresh is printed and swallowed
        // instead of leaving the timer callback.
        try {
            loadTracks(actionType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 车辆轨迹
     */
    public void loadTracks(final ALVActionType actionType) {
        HttpRequest net = RequestFactory.getCarHome();
        requestPagedList(net, actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int i, String results) {
                BaseApp.showToast(results);
                view.onLoadResult(false, 0);
                view.refreshData();
            }

            @Override
            public <T> void onListSuccess(List<T> data, int totalSize, Object bean) {
                // This path only calls onLoadResult(false, 0) and shows no data.
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListFailure(List<T> data, Object bean) {
                // An empty result leaves the view unchanged. Otherwise the query parameters from
                // extraInfo are pushed to the view, and tracks are drawn only while view.isValid()
                // is true.
                if (data.size() <= 0) return;
                CarTitle extraInfo = JsonUtils.fromJson(bean, CarTitle.class, "extraInfo");
                int carGroupId = extraInfo.carGroupId;
                String carGroupName = extraInfo.carGroupName;
                int isShowCarGroup = extraInfo.isShowCarGroup;
                int accountType = extraInfo.accountType;
                int clusterNum = extraInfo.clusterNum;
                // carGroupId becomes a string by concatenation; for example, 12 becomes "12".
                view.setQueryParams("" + carGroupId, carGroupName, isShowCarGroup, accountType, clusterNum);
                view.onLoadResult(false, 0);

                if (view.isValid()) {
                    List<HomeTrack> items = convertTrackCoords((List<HomeTrack>) data);
                    view.showTracks(items);
                }
            }

            @Override
            public <T> void onListLoaded(List<T> data, int totalSize, Object bean) {
                CarTitle extraInfo = JsonUtils.fromJson(bean, CarTitle.class, "extraInfo");
                view.showCarTitle(extraInfo);

                List<JobLocation> jobLocation = new ArrayList<>();
                jobLocation = extraInfo.jobLocation;

                // A null jobLocation list makes the converter return null, so no job locations are
                // shown.
                List<JobLocation> bdLatLng = convertLocationCoords(jobLocation);
                if (bdLatLng != null) view.showJobLocations(bdLatLng);

                String queryIntervalStr = extraInfo.queryInterval;

                // A non-empty queryInterval replaces the in-memory period and is saved for the
                // next startPolling; for example, "30000" becomes 30000L.
                if (!TextUtils.isEmpty(queryIntervalStr)) {
                    queryInterval = Long.parseLong(queryIntervalStr);
                    prefs.putLong("car_track_query_interval", queryInterval);
                }

                int carGroupId = extraInfo.carGroupId;
                String carGroupName = extraInfo.carGroupName;
                int isShowCarGroup = extraInfo.isShowCarGroup;
                int accountType = extraInfo.accountType;
                int clusterNum = extraInfo.clusterNum;
                view.setQueryParams("" + carGroupId, carGroupName, isShowCarGroup, accountType, clusterNum);
                // The tracks are converted before setItems, so the view's list already carries map
                // coordinates when refreshData and notifyChanged run.
                List<HomeTrack> tracks = convertTrackCoords((List<HomeTrack>) data);
                view.setItems(tracks);
                view.onLoadResult(true, totalSize);

                view.refreshData();
                view.notifyChanged();
                // Fences are requested after every load that reaches onListLoaded, including each
                // polling tick that does.
                loadFences();
            }
        });
    }

    /**
     * 启动轮询
     */
    public void startPolling(final ALVActionType actionType) {
        // A missing timer is recreated. The interval saved in prefs takes precedence, and the
        // in-memory value is used only when nothing is stored.
        try {
            if (pollTimer == null)
                pollTimer = new PollTimer();
            queryInterval = prefs.getLong("car_track_query_interval", queryInterval);
            // Every tick refreshes with the action type given to this call.
            pollTimer.schedule(queryInterval, () -> refreshTracksSafely(actionType));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页用户的基础信息
     */
    public void loadUserInfo() {
        HttpRequest net = RequestFactory.getMyInfo();
        requestObjectAsync(net, new DataCallback() {
            @Override
            public void onError(int i, String results) {
                BaseApp.showToast(results);
            }

            @Override
            public void onData(String results, Object data) {
                // The profile is parsed from the payload's string form. Only a non-null result
                // updates the stored login data, the static userKey and companyKey, and the
                // company_key preference.
                MyInfo myInfo = JsonUtils.fromJson(data.toString(), MyInfo.class);
                if (myInfo != null) {
                    UserSession.getInstance().saveLoginResult(data, true, false);
                    UserSession.userKey = myInfo.userKey;
                    UserSession.companyKey = myInfo.companyKey;
                    prefs.putString("company_key", myInfo.companyKey);
                }
            }
        });
    }

    /**
     * 加载电子围栏
     */
    public void loadFences() {
        HttpRequest net = RequestFactory.getHomeFenceList();
        requestObjectAsync(net, new DataCallback() {
            @Override
            public void onError(int i, String results) {
                BaseApp.showToast(results);
            }

            @Override
            public void onData(String results, Object data) {
                List<HomeMapFence> list = JsonUtils.parseList(data.toString(), HomeMapFence.class, new ArrayList<HomeMapFence>());
                view.showFences(list);
            }
        });
    }

    /**
     * 查询并提示结果信息
     */
    public void loadResultMessage() {
        // Failures are ignored with no message; on success only the payload's results field is
        // shown.
        requestObjectAsync(RequestFactory.countUnconfirmedUser(), new DataCallback() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onData(String msg, Object data) {
                String results = JsonUtils.getString(data, "results");
                view.showMsg(results);
            }
        });
    }

    /**
     * 暂停轮询
     */
    public void pausePolling() {
        // Checking the paused flag first means repeated pause or resume calls do not act on the
        // timer twice.
        if (pollTimer != null) {
            if (!pollTimer.paused)
                pollTimer.pause();
        }
    }

    /**
     * 恢复轮询
     */
    public void resumePolling() {
        if (pollTimer != null) {
            if (pollTimer.paused) {
                pollTimer.resume();
            }
        }
    }

}
