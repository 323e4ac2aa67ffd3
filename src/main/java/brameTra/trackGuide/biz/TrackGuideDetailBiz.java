/*
 * Loads one track guide's detail asynchronously and reports to a TrackMapCallback. The response's
 * guides string is parsed into points, each converted with Utils.gpsConverter and sent to
 * showTrackPoints. Next, any jobLocation list under extraInfo goes to showJobLocations. Request
 * errors go to showMsg, while parse exceptions are only printed.
 */
package brameTra.trackGuide.biz;

import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;
import com.dorrora.common.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.JobLocation;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.trackGuide.model.TrackGuide;
import brameTra.trackGuide.model.TrackLatLng;
import brameTra.trackGuide.view.TrackMapCallback;
import brameTra.utils.JsonUtils;

public class TrackGuideDetailBiz extends BaseDataLoader<TrackGuide>{

    private TrackMapCallback view;
    /**
     * Replaced with a new list on every conversion; it holds only the points that converted
     * successfully.
     */
    private List<LatLng> latLngs=null;
    public TrackGuideDetailBiz(TrackMapCallback callback) {
        this.view=callback;
    }

    /**
     * 转换点集合
     */
    private void convertCoordinates(List<TrackLatLng> list) {
        latLngs = new ArrayList<>();
        for (TrackLatLng latLngs1 : list) {
            LatLng latLng = new LatLng(latLngs1.lat, latLngs1.lng);
            latLng=Utils.gpsConverter(latLng);
            // Points where the converter returns null are dropped, so the result can be shorter
            // than the input; kept points also overwrite the source TrackLatLng's lat and lng in
            // place.
            if (latLng!=null){
                latLngs1.lat=latLng.latitude;
                latLngs1.lng=latLng.longitude;
                latLng=new LatLng(latLng.latitude,latLng.longitude);
                latLngs.add(latLng);
            }
        }
        view.showTrackPoints(latLngs);
    }

    public void loadTrackGuide(int item) {
        requestObjectAsync(RequestFactory.getTrackGuideDetail(item),new DataCallback() {
            @Override
            public void onError(int errorNo, String strMsg) {
                view.showMsg(strMsg);
            }

            @Override
            public void onData(String strMsg, Object response) {
                try {
                    TrackGuide trackGuide = JsonUtils.fromJson(response.toString(), TrackGuide.class);
                    List<TrackLatLng> latLngs = JsonUtil.getList(trackGuide.guides, TrackLatLng.class);
                    // Track points are shown before extraInfo is read, so they stay on the map
                    // even if job location parsing later throws.
                    convertCoordinates(latLngs);
                    Object obj = JsonUtils.getString(response, "extraInfo");
                    List<JobLocation> locationList = JsonUtils.getList(obj, JobLocation.class, "jobLocation", new ArrayList<JobLocation>());
                    // Job locations are shown only when the returned list is non-null.
                    if (locationList != null) {
                        view.showJobLocations(locationList);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
