/*
 * Drives a vehicle track screen by loading a car's track points, stop records, route lines and
 * fence lists from the server and pushing each result into the ICarTrackLogView. Coordinates are
 * rewritten with Utils.gpsConverter before the view sees them. A successful track query, started
 * by getTrackQuery and run through requestList, also fires the route-line request and reads
 * summary, alarm, notice and job-location fields from the response's extraInfo. A successful
 * getCarStopLogs likewise chains into getHomeFenceList. The points and carStopLogs fields hold the
 * last converted results, and the view receives those same list objects.
 */
package brameTra.carManger.biz;

import android.content.Context;
import android.text.TextUtils;

import com.dorrora.common.model.BaseUser;
import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;
import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.carManger.model.CarLbsLog;
import brameTra.carManger.model.JobLocation;
import brameTra.carManger.view.ICarTrackLogView;
import brameTra.enclosure.model.HomeMapFence;
import brameTra.enums.ALVActionType;
import brameTra.fix.model.LineVideoBean;
import brameTra.fix.model.RouteLineBean;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.interfaces.OnReqListResult;

import org.json.JSONException;
import org.json.JSONObject;

public class CarTrackLogBiz extends BaseBiz<CarLbsLog> {
    /**
     * Rebuilt on every track load by gpsConvert; it holds only the positions whose conversion
     * returned non-null.
     */
    private List<LatLng> points = null;
    private Context context;
    private ICarTrackLogView iView;
    /**
     * Last track list received from the server, kept after gpsConvert has rewritten its
     * coordinates in place.
     */
    private List<CarLbsLog> carLbsLogs = null;
    /**
     * Created once, then cleared and refilled on each stop-log load, so setStopLogs always
     * receives this same list instance.
     */
    private List<CarLbsLog> carStopLogs = new ArrayList<>();

    public CarTrackLogBiz(ICarTrackLogView iView, Context context) {
        this.iView = iView;
        this.context = context;
    }

    /**
     * Shared by track queries: it shows the querying message, runs the paged list request with
     * null in place of existing data, and on success spreads the response across many view
     * setters. On failure it only hides loading and shows the error.
     */
    private void requestList(ALVActionType type, ApiRequest apiRequest) {
        iView.showLoading(context.getString(R.string.querying));
        RequestList(apiRequest, type, null,
                new OnReqListResult() {
                    @Override
                    public <T> void onSuccess(List<T> list, int totalPage, Object resultJsonObject) {
                        // Each successful track load also starts a separate route-line request,
                        // whose result reaches the view independently of the rest of this
                        // callback.
                        routeIndentyfyShowMapList();
                        iView.hideLoading();
                        // Unchecked cast: the items are expected to be CarLbsLog, and gpsConvert
                        // mutates them before the view gets them.
                        carLbsLogs = (List<CarLbsLog>) list;
                        gpsConvert(carLbsLogs);
                        // Every value below is read from this one extraInfo string; the summary
                        // fields feed setCarInfo and the alarm fields feed setStorageDelayInfo.
                        String extraInfo = JsonUtil.getString(resultJsonObject, "extraInfo");
                        List<JobLocation> jobGps = JsonUtil.getResultListData(extraInfo, JobLocation.class, "jobLocation", new ArrayList());
                        String distance = JsonUtil.getString(extraInfo, "distance");
                        String carNum = JsonUtil.getString(extraInfo, "carNum");
                        int hideKm = JsonUtil.getInt(extraInfo, "hideKm");
                        String jobDate = JsonUtil.getString(extraInfo, "jobDate");
                        // The static job date is overwritten only by a non-empty value, so a
                        // response without jobDate keeps the earlier one.
                        if (!TextUtils.isEmpty(jobDate)) {
                            BaseUser.jobDate = jobDate;
                        }
                        int carIconId = JsonUtil.getInt(extraInfo, "carIconId");
                        Double litre = JsonUtil.getDoubleObject(extraInfo, "litre");
                        Double avg = JsonUtil.getDoubleObject(extraInfo, "avg");
                        Double avgSpeed = JsonUtil.getDoubleObject(extraInfo, "avgSpeed");
                        iView.setCarInfo(carNum, distance, hideKm, carIconId, litre, avg, avgSpeed);
                        int alarmType = JsonUtil.getInt(extraInfo, "type");
                        String alarmMsg = JsonUtil.getString(extraInfo, "alarmMsg");
                        int param = JsonUtil.getInt(extraInfo, "param");
                        int isDelay = JsonUtil.getInt(extraInfo, "isDelay");
                        iView.setStorageDelayInfo(alarmType, alarmMsg, param, isDelay);

                        String limitSpeedStr = JsonUtil.getString(extraInfo, "limitSpeedStr");
                        //公告信息
                        List<LineVideoBean> articleReturnInfoList = JsonUtil.getResultListData(extraInfo, LineVideoBean.class, "articleReturnInfoList", new ArrayList<>());
                        iView.dialogNotice(limitSpeedStr, articleReturnInfoList);

                        if (jobGps != null) {
                            iView.setJobLocation(jobGps);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        iView.hideLoading();
                        iView.showMsg(errorCode, msg);
                    }
                });
    }


    /**
     * 轨迹线集合
     */
    public void routeIndentyfyShowMapList() {
        Requset(ApiParams.routeIndentyfyShowMapList(), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object resultJsonObject) {
                List<RouteLineBean> routeLineList = JsonUtil.getResultListData(resultJsonObject.toString(), RouteLineBean.class, new ArrayList<>());
                iView.setRouteLineList(routeLineList);
            }

            // Route-line failures are ignored and the view is not notified.
            @Override
            public void onError(int theErrorCode, String msg) {
            }
        });
    }


    /**
     * 重新计算作业
     */
    public void reCountJob(String carId) {
        // getQueryDate is read here for the message and again for the request itself.
        iView.showLoading(context.getString(R.string.recalculating) + iView.getQueryDate() + "...");
        Requset(ApiParams.getReCountJob(iView.getQueryDate(), carId), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object jsData) {
                iView.hideLoading();
                iView.showMsg(0, msg);
            }

            @Override
            public void onError(int errorCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errorCode, msg);
            }
        });
    }

    /**
     * GPS转百度gps
     */
    private void gpsConvert(List<CarLbsLog> list) {
        points = new ArrayList<>();
        for (CarLbsLog carLbsLog : list) {
            LatLng source = new LatLng(carLbsLog.lat, carLbsLog.lng);
            LatLng latLng = Utils.gpsConverter(source);
            if (latLng != null) {
                carLbsLog.lat = latLng.latitude;
                carLbsLog.lng = latLng.longitude;
                LatLng p = new LatLng(latLng.latitude, latLng.longitude);
                points.add(p);
            }
        }
        iView.setCarLbsLogs(list);
        iView.setPoints(points);
    }

    /**
     * Requests a share link for the given car and time range and passes results.shareUrl to the
     * view; a response without a results object yields setShareUrl(null).
     */
    public void getShareUrl(String carId, int isSelectVehicle, String startTime, String endTime, String carGroupId, int isTransmitTime) {
        Requset(ApiParams.getShareUrl(carId, isSelectVehicle, startTime, endTime, carGroupId, isTransmitTime), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object jsData) {
                try {
                    JSONObject results = new JSONObject(jsData.toString()).optJSONObject("results");
                    String shareUrl = results != null ? results.optString("shareUrl") : null;
                    iView.setShareUrl(shareUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int onError, String msg) {
                BaseApp.showToast(msg, 2);
            }
        });
    }


    /**
     * Public entry for loading a track: it builds the GPS list request from the view's query date
     * plus the given filters and runs it through requestList.
     */
    public void getTrackQuery(ALVActionType type, int queryType, String carId, String startTime, String endTime, String carGroupId) {
        requestList(type, ApiParams.getGPSInfoList(iView.getQueryDate(), queryType, carId, startTime, endTime, carGroupId));
    }

    /**
     * Saves a track guide entry; on success the message is shown before success() is called.
     */
    public void getTrackGuideSave(String carId, String carName, String ptId, String isPropagation) {
        iView.showLoading("");
        Requset(ApiParams.getTrackGuideAdd(carId, carName, ptId, isPropagation), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object jsData) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.success();
            }

            @Override
            public void onError(int onError, String msg) {
                iView.hideLoading();
                iView.showMsg(onError, msg);
            }
        });
    }

    public void getCarStopLogs(String startTime, int isAlarm, String carId, String endTime, String ptId, String carGroupId) {
        // Uses the cache-aware list request with a fixed refresh action; only onSuccess and
        // onError act, and the two cache callbacks do nothing.
        RequestListCache(ApiParams.getCarStopLogs(startTime, isAlarm, carId, endTime, ptId, carGroupId), ALVActionType.onRefresh, null, new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> list, int pageindex, Object resultData) {
                CarStopLogs((List<CarLbsLog>) list);
                // Fences are requested only after stop logs load successfully, so a stop-log error
                // also skips the fence list.
                getHomeFenceList();
            }

            @Override
            public void onError(int errorCode, String msg) {
                iView.showMsg(errorCode, msg);
            }

            @Override
            public <T> void offLineCache(List<T> list, int nextPageIndex, Object resultData) {
            }

            @Override
            public <T> void onLineCache(List<T> newDataList, Object resultData) {
            }
        });
    }

    /**
     * Converts stop-log coordinates in place, keeps only the logs whose conversion succeeded, then
     * reverses the order, so server order A, B, C reaches the view as C, B, A. Unlike gpsConvert,
     * failed entries are dropped here rather than passed on unchanged.
     */
    private void CarStopLogs(List<CarLbsLog> list) {
        carStopLogs.clear();
        for (CarLbsLog carLbsLog : list) {
            LatLng source = new LatLng(carLbsLog.lat, carLbsLog.lng);
            LatLng latLng = Utils.gpsConverter(source);
            if (latLng != null) {
                carLbsLog.lat = latLng.latitude;
                carLbsLog.lng = latLng.longitude;
                carStopLogs.add(carLbsLog);
            }
        }
        Collections.reverse(carStopLogs);
        iView.setStopLogs(carStopLogs);
    }

    //获取电子围栏信息
    public void getHomeFenceList() {
        Requset(ApiParams.getHomeFenceList(), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object jsData) {
                List<HomeMapFence> list = JsonUtil.getResultListData(jsData.toString(), HomeMapFence.class, new ArrayList());
                iView.setFenceList(list);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Errors only show a toast; setFenceList is not called.
                BaseApp.showToast(msg, 2);
            }
        });
    }
}
