/*
 * Loads a vehicle's location history from the server through the paged-list loader and hands it to
 * a JobLocationView after converting each point with Utils.gpsConverter. loadLbsLogs feeds
 * convertLogs, which shows the converted logs as a list. queryLbsLogs feeds showPoints, which
 * shows the logs and draws a route through the converted points. Both paths write the converted
 * latitude and longitude back into the same CarLbsLog objects. Both paths reach the view from
 * inside the request callbacks.
 */
package brameTra.jobManger.biz;

import android.content.Context;

import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.CarLbsLog;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.jobManger.view.JobLocationView;

import net.peldevia.bsms.R;

//监控类
public class CarLbsTrackPresenter extends BaseDataLoader<CarLbsLog> {

	private Context context;
    private JobLocationView view;

    /**
     * Last list delivered by queryLbsLogs; it holds the same objects whose coordinates showPoints
     * overwrote.
     */
    private List<CarLbsLog> logs = null;
    private List<LatLng> points = null;
    /**
     * Reused for every convertLogs call: it is cleared and refilled, so the view always receives
     * this same list instance.
     */
    private List<CarLbsLog> convertedLogs = new ArrayList<>();
    
    // 构造函数
    public CarLbsTrackPresenter(JobLocationView view, Context context) {
        this.view = view;
        this.context = context;
    }

    // lbs点转化
    private void convertLogs(List<CarLbsLog> logs) {
    	convertedLogs.clear();
        // A log is kept only when conversion returns a point, so with three logs of which one
        // converts to null, the view gets two. Coordinates are replaced in place, so each set of
        // logs should pass through here only once.
        for (CarLbsLog l : logs) {
        	LatLng temp = Utils.gpsConverter(new LatLng(l.lat,l.lng));
        	if(temp != null){
        		l.lat = temp.latitude;
        		l.lng = temp.longitude;
    			convertedLogs.add(l);
        	}
        }
        view.showLbsLogs(convertedLogs);
    }
    
    // 显示历史点
    private void showPoints(List<CarLbsLog> logs) {
        points = new ArrayList<>();
        for (CarLbsLog log : logs) {
        	LatLng temp = Utils.gpsConverter(new LatLng(log.lat,log.lng));
        	// A failed conversion adds no route point but leaves the log in logs, so showTrackLogs
        	// can receive more entries than drawRoute gets points.
        	if(temp != null){
        		log.lat = temp.latitude;
        		log.lng = temp.longitude;
        		LatLng point = new LatLng(temp.latitude, temp.longitude);
        		points.add(point);
        	}
        }
        view.showTrackLogs(logs);
        view.drawRoute(points);
    }
    
    // 从服务端读取GPS历史数据
    public void loadLbsLogs(String carNum,  int type,String start, String end, String addr) {
        // 分页列表读取
        requestPagedList(RequestFactory.getGpsTrackList(carNum,type, start, end, addr,""), ALVActionType.onRefresh,
                null, new ListCallback() {

            @Override
            public void onError(int statusCode, String errorMessage) {
                view.hideLoading();
                view.showMsg(errorMessage);
            }

            @Override
            public <T> void onListSuccess(List<T> data, int hasMore,
                                          Object extra) {
                view.hideLoading();
            }

            @Override
            public <T> void onListLoaded(List<T> data, int total,
                                         Object extra) {
                view.hideLoading();
                convertLogs((List<CarLbsLog>) data);
            }

            @Override
            public <T> void onListFailure(List<T> data,
                                          Object extra) {
            }
        });
    }
    
 // 从服务端读取历史轨迹数据
    public void queryLbsLogs(String carNum, int lbsType, String startTime,String endTime, String keyword) {
        // Unlike loadLbsLogs, this path shows a querying message before the request; both issue a
        // refresh-type paged request with null extra.
        HttpRequest request = RequestFactory.getStopLogByParams( carNum, lbsType, startTime, endTime, keyword,"");
        view.showInfo(context.getString(R.string.querying));
        // 分页列表读取
        requestPagedList(request, ALVActionType.onRefresh,
                null, new ListCallback() {

            @Override
            public void onError(int statusCode, String errorMessage) {
                view.hideLoading();
                view.showMsg(errorMessage);
            }

            @Override
            public <T> void onListSuccess(List<T> data, int hasMore,
                                          Object extra) {
                view.hideLoading();
            }

            @Override
            public <T> void onListLoaded(List<T> data, int total,
                                         Object extra) {
                view.hideLoading();
                // The unchecked cast assumes the loader returns CarLbsLog items; the list is kept
                // in logs before its coordinates are converted in place.
                logs = (List<CarLbsLog>) data;
                showPoints(logs);
            }

            @Override
            public <T> void onListFailure(List<T> data,
                                          Object extra) {
            }
        });
    }
}
