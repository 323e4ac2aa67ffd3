/*
 * Loads a vehicle's stop logs, GPS track, fences and job locations over HTTP and hands them to a
 * TrackMapView. It also sends track guide and recount requests for the view's car. Each public
 * method builds a request through RequestFactory and passes it to a BaseDataLoader request method
 * with an anonymous callback, and the view is updated from those callbacks. Before display, each
 * log's lat and lng are replaced in place by the Utils.gpsConverter result, and logs for which it
 * returns null are left out of the converted lists. Refreshing stop logs starts the fence load
 * only after the list arrives, and track queries read summary figures from an extraInfo JSON
 * string that comes with the list.
 */
package brameTra.carManger.biz;

import android.content.Context;

import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.CarLbsLog;
import brameTra.carManger.model.JobLocation;
import brameTra.carManger.view.TrackMapView;
import brameTra.enclosure.model.HomeMapFence;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.interfaces.ListLoadCallback;
import brameTra.utils.JsonUtils;

import net.peldevia.bsms.R;

public class CarTrackPresenter extends BaseDataLoader<CarLbsLog> {

    private TrackMapView carTrackView;
    /**
     * Last track list delivered to queryTrack; by the time it is shown, its entries carry
     * converted coordinates.
     */
    private List<CarLbsLog> carLogs = null;
    /**
     * Converted points of the last track query, rebuilt as a new list on each call, so it can be
     * shorter than carLogs when a conversion returns null.
     */
    private List<LatLng> latLngs=null;
    private Context context;

    /**
     * Reused for every stop-log refresh: it is cleared and refilled, and this same instance is
     * what the view receives each time.
     */
    private List<CarLbsLog> convertedLogs = new ArrayList<>();

    public CarTrackPresenter(TrackMapView carTrackView, Context context) {
        this.carTrackView = carTrackView;
        this.context = context;
    }

    /**
     * Converts the log coordinates to Baidu coordinates and shows the converted logs.
     */
    private void showConvertedLogs(List<CarLbsLog> carLogs){
        // Clearing first keeps rows from an earlier refresh out of this result.
        convertedLogs.clear();
        for (CarLbsLog stopLog : carLogs) {
            // This overwrites the caller's log objects, so the list the loader delivered now holds
            // converted coordinates; a null result drops the log from the shown list and leaves
            // its values unchanged.
            LatLng latLng = Utils.gpsConverter(new LatLng(stopLog.lat, stopLog.lng));
            if (latLng != null) {
                stopLog.lat = latLng.latitude;
                stopLog.lng = latLng.longitude;
                convertedLogs.add(stopLog);
            }
        }
        // Reversal runs after filtering, so with input A, B, C where B fails conversion, the view
        // gets C, A.
        Collections.reverse(convertedLogs);// shown in reverse order
        carTrackView.showHistoryLogs(convertedLogs);
    }

    private void showTrackPoints(List<CarLbsLog> carLogs){
        // A fresh list per call, unlike convertedLogs, so a list the view got earlier is not
        // altered.
        latLngs=new ArrayList<>();
        for (CarLbsLog stopLog : carLogs){
            LatLng latLng= Utils.gpsConverter(new LatLng(stopLog.lat, stopLog.lng));
            if(latLng!=null){
                stopLog.lat=latLng.latitude;
                stopLog.lng=latLng.longitude;
                LatLng point=new LatLng(latLng.latitude,latLng.longitude);
                latLngs.add(point);
            }
        }
        // The full carLogs list goes to showTrackLogs, including logs whose conversion returned
        // null and still hold their received coordinates, while showTrackPoints gets only
        // converted points; with 5 logs and 1 failure, the view gets 5 logs and 4 points.
        carTrackView.showTrackLogs(carLogs);
        carTrackView.showTrackPoints(latLngs);
    }

    private void queryTrack(ALVActionType type, HttpRequest httpRequest){
        // The querying notice is shown before the request starts, and both callbacks call
        // showLoading before anything else.
        carTrackView.showWarning(context.getString(R.string.querying));
        requestRefreshList(httpRequest, type, null, new ListLoadCallback() {

            @Override
            public void onError(int statusCode, String msg) {
                carTrackView.showLoading();
                carTrackView.showMsg(msg);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int totalPage, Object obj) {
                carTrackView.showLoading();
                // Unchecked cast: element types are not checked here, so a wrong type only shows
                // up later, when an element is read as CarLbsLog.
                carLogs = (List<CarLbsLog>) list;
                showTrackPoints(carLogs);
                // Summary fields come from the extraInfo string inside the response object, not
                // from the list itself.
                String extraInfo = JsonUtils.getString(obj, "extraInfo");
                // An empty ArrayList is passed as the last argument; the null check below still
                // covers a null list coming back.
                List<JobLocation> mapJobLocList = JsonUtils.getList(extraInfo, JobLocation.class, "jobLocation", new ArrayList<>());
                int distance = JsonUtils.getInt(extraInfo, "distance");
                String carNum = JsonUtils.getString(extraInfo, "carNum");
                int hideKm = JsonUtils.getInt(extraInfo, "hideKm");
                int carIconId = JsonUtils.getInt(extraInfo, "carIconId");
                // litre and avg are declared as boxed Double, so null can reach showTrackSummary
                // if JsonUtils.getDouble returns it; the int fields cannot carry null.
                Double litre = JsonUtils.getDouble(extraInfo, "litre");
                Double avg = JsonUtils.getDouble(extraInfo, "avg");
                carTrackView.showTrackSummary(carNum, distance, hideKm, carIconId, litre, avg);
                if (mapJobLocList != null)
                    carTrackView.showJobLocations(mapJobLocList);
            }
        });
    }

    public void refreshTrack(String vkey, int restDays, String fromDate, String toDate, String acc, String distance) {
        // Stop logs use requestPagedList with onRefresh and no existing list; only onListLoaded
        // acts, while onListSuccess and onListFailure do nothing.
        requestPagedList(RequestFactory.getStopLogByParams(vkey, restDays, fromDate, toDate, acc, distance), ALVActionType.onRefresh, null, new ListCallback() {
            @Override
            public void onError(int statusCode, String msg) {
                carTrackView.showMsg(msg);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int totalPage, Object allData) {
                showConvertedLogs((List<CarLbsLog>) list);
                // Fences load only after stop logs arrive, so a failed stop-log request also
                // leaves the fences unloaded.
                loadFences();
            }

            @Override
            public <T> void onListSuccess(List<T> list, int totalPage, Object allData) {
            }

            @Override
            public <T> void onListFailure(List<T> list, Object allData) {

            }
        });
    }

    public void loadFences() {
        requestObjectAsync(RequestFactory.getHomeFenceList(), new DataCallback() {
            @Override
            public void onData(String msg, Object data) {
                // The fence data is parsed from the string form of data, with an empty list passed
                // as the last argument.
                List<HomeMapFence> mapFences = JsonUtils.toList(data.toString(), HomeMapFence.class, new ArrayList<>());
                carTrackView.showFences(mapFences);
            }

            @Override
            public void onError(int statusCode, String msg) {
                // Errors here go to a global toast rather than the view's showMsg, which the other
                // callbacks use.
                BaseApp.showToast(msg);
            }
        });
    }

    public void sendCarCommand(String vkey, String accStart, String accEnd, String time) {
        requestObjectAsync(RequestFactory.addTrackGuide(vkey, accStart, accEnd, time), new DataCallback() {
            @Override
            public void onError(int statusCode, String msg) {
                carTrackView.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object data) {
                carTrackView.showMsg(msg);
                // Only success closes the screen with a result; on error the message is shown and
                // the screen stays open.
                carTrackView.finishWithResult();
            }
        });
    }

    public void queryTrackSegment(ALVActionType type, int restDays, String fromDate, String toDate, String acc, String distance) {
        // The car key comes from the view, whereas refreshTrack takes vkey as a parameter.
        queryTrack(type, RequestFactory.getGpsTrackList(carTrackView.getCarKey(), restDays, fromDate, toDate, acc, distance));
    }

    public void recalculateTrack(String statDate) {
        // The warning names the view's car key, the same key sent with the recount request.
        carTrackView.showWarning(context.getString(R.string.recalculating) + "" + carTrackView.getCarKey() + "...");
        requestObjectAsync(RequestFactory.recountJob(carTrackView.getCarKey(), statDate), new DataCallback() {
            @Override
            public void onError(int statusCode, String msg) {
                carTrackView.showLoading();
                carTrackView.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object data) {
                // Success and error are handled alike, with showLoading and then the server
                // message; no track is reloaded after a recount.
                carTrackView.showLoading();
                carTrackView.showMsg(msg);
            }
        });
    }

}
