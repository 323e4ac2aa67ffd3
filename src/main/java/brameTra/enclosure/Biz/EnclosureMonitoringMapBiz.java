/*
 * Loads one monitored fence for a map view. getData sends the region id, shows a loading
 * indicator, and parses one result in two ways: the fence itself from its extraInfo part, and the
 * list of cars as HomeTrack rows. The view then gets the fence first and the cars second. On error
 * the indicator is hidden and the code and message are toasted.
 */
package brameTra.enclosure.Biz;

import android.content.Context;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.carManger.model.HomeTrack;
import brameTra.enclosure.model.FenceMonitoring;
import brameTra.enclosure.model.MyEnclosure;
import brameTra.enclosure.view.IEnclosureMonitoringMapView;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;

public class EnclosureMonitoringMapBiz extends BaseBiz<FenceMonitoring> {
    private final IEnclosureMonitoringMapView iEnclosureView;
    private final Context context;


    public EnclosureMonitoringMapBiz(IEnclosureMonitoringMapView Ienclosures, Context context) {
        this.iEnclosureView = Ienclosures;
        this.context = context;

    }

    //获取围栏监控详情
    public void getData(int regionId) {
        ApiRequest request = ApiParams.getEnclosureMonitoringDetail(regionId);
        iEnclosureView.showLoading(context.getString(R.string.querying));
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object resultJson) {
                // The same resultJson serves both parses. The fence comes from extraInfo, and the
                // cars come from the result list.
                MyEnclosure myEnclosure = JsonUtil.getResultData(resultJson, MyEnclosure.class,"extraInfo");
                // A fresh ArrayList is used, so each call hands the view a new car list rather
                // than adding to an old one.
                List<HomeTrack> homeTracks = JsonUtil.getResultListData(resultJson, HomeTrack.class, new ArrayList<>());

                // Loading is hidden only after both parses, and before the view is updated.
                iEnclosureView.hideLoading();
                iEnclosureView.setEnclosure(myEnclosure);
                iEnclosureView.setCarsData(homeTracks);
            }

            @Override
            public void onError(int code, String msg) {
                iEnclosureView.hideLoading();
                iEnclosureView.showToast(code, msg);
            }
        });
    }
}
