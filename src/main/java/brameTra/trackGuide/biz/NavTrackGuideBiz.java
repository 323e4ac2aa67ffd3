/*
 * Loads one track guide by id, converts its GPS points to map coordinates and sends them to the
 * INavTrackGuide view. Any job locations from the response's extraInfo go to the view as well.
 * getDetail parses the response and calls gpsConvert, which rebuilds the points field and passes
 * it to setPoints. Parse failures are caught and printed, so every step after the failure is
 * skipped. Request errors go to showMsg.
 */
package brameTra.trackGuide.biz;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.carManger.model.JobLocation;
import brameTra.http.ApiParams;
import brameTra.trackGuide.model.TrackGuide;
import brameTra.trackGuide.model.TrackLatLng;
import brameTra.trackGuide.view.INavTrackGuide;

public class NavTrackGuideBiz extends BaseBiz<TrackGuide> {

    private INavTrackGuide iView;
    //转换后的定位点
    private List<LatLng> points=null;

    public NavTrackGuideBiz(INavTrackGuide iView) {
        this.iView = iView;
    }

    public void getDetail(int id){
        Requset(ApiParams.getTrackGuideDetail(id), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg,Object object) {

                try {
                    TrackGuide trackGuide = JsonUtil.getResultData(object.toString(),TrackGuide.class);
                    // The guides field of the parsed TrackGuide is parsed a second time into
                    // TrackLatLng points.
                    List<TrackLatLng> list = JsonUtil.getList(trackGuide.guides,TrackLatLng.class);
                    gpsConvert(list);

                    String extraInfo =JsonUtil.getString(object,"extraInfo");
                    // Job locations are read from the "jobLocation" key inside extraInfo, with a
                    // new empty ArrayList passed as the last argument.
                    List<JobLocation> jobLocationsList = JsonUtil.getResultListData(extraInfo,JobLocation.class,"jobLocation",new ArrayList<JobLocation>());

                    // setJobLocation is only called with a non-null list.
                    if(jobLocationsList!=null){
                        iView.setJobLocation(jobLocationsList);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                iView.showMsg(errorCode,msg);
            }
        });
    }

    private void gpsConvert(List<TrackLatLng> list) {
        points=new ArrayList<>();
        for (TrackLatLng point:list) {
            LatLng sourceLatLng0 = new LatLng(point.lat, point.lng);
            // A point for which gpsConverter returns null is dropped and its TrackLatLng keeps the
            // raw coordinates, so 5 inputs with one null give 4 points. A converted point is also
            // written back into its TrackLatLng.
            LatLng mLatLng = Utils.gpsConverter(sourceLatLng0);
            if (mLatLng != null) {
                point.lat = mLatLng.latitude;
                point.lng = mLatLng.longitude;
                LatLng point2 = new LatLng(mLatLng.latitude, mLatLng.longitude);
                points.add(point2);
            }
        }
        // setPoints is called even when the list is empty, for example when there are no guides or
        // no point converts.
        iView.setPoints(points);
    }
}
