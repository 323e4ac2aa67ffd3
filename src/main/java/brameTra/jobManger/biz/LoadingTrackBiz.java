/*
 * Fetches a vehicle's GPS track and its stop points for a time range, converts each coordinate
 * with the map library's converter, and hands the results to the IJobLocation view. trackList
 * stores the fetched logs, rewrites their lat and lng in place, and builds a parallel list of map
 * points. getCarStopLogs keeps only the logs whose conversion succeeded. Both requests pass no
 * existing data and ask for a refresh. Only the live success path produces output: cached results
 * are ignored and offline results only hide the loading indicator.
 */
package brameTra.jobManger.biz;

import android.content.Context;

import com.dorrora.scene.R;
import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.carManger.model.CarLbsLog;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.jobManger.view.IJobLocation;

public class LoadingTrackBiz extends BaseBiz<CarLbsLog> {



    private IJobLocation iView;
    private Context context;
    /**
     * Holds the last track fetched by trackList; it is null until the first success.
     */
    private List<CarLbsLog> carLbsLogs = null;
    /**
     * Replaced with a new list on each conversion, so the view gets a fresh instance every time.
     */
    private List<LatLng> points = null;
    /**
     * Unlike points, this one list is cleared and refilled on each stop-log load, so the view is
     * handed the same instance each time.
     */
    private List<CarLbsLog> carStopLogs = new ArrayList<>();
    public LoadingTrackBiz(IJobLocation iview, Context context) {
        this.iView = iview;
        this.context = context;
    }

    /**
     * 获取车辆 gps集合
     * @param carNo
     * @param range
     * @param startTime
     * @param endTime
     * @param coordinateType
     */
    public void trackList(String carNo,int range,String startTime,String endTime,String coordinateType) {
        ApiRequest request = ApiParams.getGPSInfoList(carNo,range,startTime,endTime,coordinateType,"");
        iView.showLoading(context.getString(R.string.querying));

        RequestListCache(request, ALVActionType.onRefresh, null, new OnReqListCacheResult() {
            @Override
            public <T> void onLineCache(List<T> datas, Object ext) {

            }

            @Override
            public <T> void offLineCache(List<T> datas, int pieces, Object ext) {
                iView.hideLoading();
            }

            @Override
            public <T> void onSuccess(List<T> datas, int piece, Object ext) {
                iView.hideLoading();
                carLbsLogs = (List<CarLbsLog>) datas;

                gpsConvert(carLbsLogs);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                iView.hideLoading();
                iView.showMsg(errorCode, errorMsg);
            }
        });
    }

    /**
     * 坐标转换并生成轨迹点
     * @param carLbsLogs
     */
    private void gpsConvert(List<CarLbsLog> carLbsLogs) {
        points = new ArrayList<>();
        // A log whose conversion returns null keeps its original coordinates and adds no point, so
        // the log list can be longer than points; three logs with one failed conversion give three
        // logs and two points.
        for (CarLbsLog model : carLbsLogs) {
            //坐标转换
            LatLng sourceLatLng = new LatLng(model.lat,model.lng) ;
            LatLng newPoint = Utils.gpsConverter(sourceLatLng);
            if (newPoint!=null) {
                // Writing the converted values back into the model means the logs given to
                // setCarLbsLogs carry the converted coordinates, and running these same objects
                // through again would convert values that are already converted.
                model.lat = newPoint.latitude;
                model.lng = newPoint.longitude;
                LatLng point = new LatLng(newPoint.latitude,newPoint.longitude);
                points.add(point);
            }
        }
        // The full log list, including any unconverted entries, goes to the view before the
        // points.
        iView.setCarLbsLogs(carLbsLogs);
        iView.setPoints(points);

    }

    /**
     * 获取车辆轨迹停留点
     *
     * @param selectCarNo
     * @param selectTimeRange
     * @param startTime
     * @param endTime
     * @param trackType
     */
    public void getCarStopLogs(String selectCarNo, int selectTimeRange, String startTime, String endTime, String trackType) {
        ApiRequest request = ApiParams.getCarStopLogs(selectCarNo, selectTimeRange, startTime, endTime, trackType, "");
        RequestListCache(request, ALVActionType.onRefresh, null, new OnReqListCacheResult() {
            @Override
            public <T> void onLineCache(List<T> datas, Object ext) {

            }

            @Override
            public <T> void offLineCache(List<T> datas, int pieces, Object ext) {
                iView.hideLoading();
            }

            @Override
            public <T> void onSuccess(List<T> datas, int piece, Object ext) {
                iView.hideLoading();
                // This local list shadows the field, so stop logs never overwrite the stored
                // track.
                List<CarLbsLog> carLbsLogs = (List<CarLbsLog>)datas;
                CarStopLogs(carLbsLogs);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                iView.hideLoading();
                iView.showMsg(errorCode, errorMsg);
            }
        });
    }

    //坐标转换
    private void CarStopLogs(List<CarLbsLog> carLbsLogs) {
        // Clearing first discards the stops from any earlier call.
        carStopLogs.clear();
        for (CarLbsLog model : carLbsLogs) {
            //坐标转换
            LatLng sourceLatLng = new LatLng(model.lat,model.lng) ;
            LatLng newPoint = Utils.gpsConverter(sourceLatLng);
            if (newPoint!=null) {
                model.lat = newPoint.latitude;
                model.lng = newPoint.longitude;
                // Unlike gpsConvert, a log whose conversion fails is dropped instead of being
                // passed on.
                carStopLogs.add(model);
            }
        }
        iView.setStopLogs(carStopLogs);
    }
}
