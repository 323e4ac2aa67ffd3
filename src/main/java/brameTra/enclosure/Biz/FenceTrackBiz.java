/*
 * Loads one fence's monitoring detail and its car tracks for an EnclosureMonitoringView. A
 * querying indicator is shown before the request is sent. On success the fence is parsed from the
 * response's extraInfo section and the tracks from the same data. The indicator is hidden before
 * both are shown. An error hides the indicator and shows the message.
 */
package brameTra.enclosure.Biz;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.HomeTrack;
import brameTra.enclosure.model.FenceMonitoring;
import brameTra.enclosure.model.MyEnclosure;
import brameTra.enclosure.view.EnclosureMonitoringView;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.utils.JsonUtils;

import net.peldevia.bsms.R;

public class FenceTrackBiz extends BaseDataLoader<FenceMonitoring> {
    private final EnclosureMonitoringView view;
    private final Context context;

    public FenceTrackBiz(EnclosureMonitoringView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadFenceTracks(int id) {
        HttpRequest req = RequestFactory.getFenceMonitoringDetail(id);
        view.showInfo(context.getString(R.string.querying));
        DataCallback callback = new DataCallback() {
            @Override
            public void onError(int code, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onData(String what, Object data) {
                // The fence itself is read from the extraInfo section of the response.
                MyEnclosure bean = JsonUtils.fromJson(data, MyEnclosure.class, "extraInfo");
                // A fresh list is passed each time, so nothing from an earlier call is carried
                // into the tracks.
                List<HomeTrack> mList = JsonUtils.parseList(data, HomeTrack.class, new ArrayList<HomeTrack>());
                view.hideLoading();
                view.showEnclosure(bean);
                view.showCarTracks(mList);
            }
        };
        requestObjectAsync(req, callback);
    }
}
