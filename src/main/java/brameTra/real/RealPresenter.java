/*
 * Fetches data for RealView through BaseDataLoader's async requests and hands parsed results back.
 * loadTrack turns the response into a CarTrack and calls showTrack, while loadShareUrl pulls
 * results.shareUrl out of the response and calls showShareDialog. Request errors from either
 * method are shown as a toast.
 */
package brameTra.real;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.CarTrack;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RealPresenter extends BaseDataLoader {
    private RealView view;

    public RealPresenter(RealView view) {
        this.view = view;
    }

    /**
     * Called on each timer tick, so every call is a separate request; a null response or JSON that
     * parses to null is dropped without telling the view.
     */
    public void loadTrack(String vehicleKey) {
        this.requestObjectAsync(RequestFactory.getCarTrack(vehicleKey), new DataCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                BaseApp.showToast(errMsg);
            }

            @Override
            public void onData(String action, Object data) {
                if (data == null) return;
                CarTrack track = JsonUtils.fromJson(data.toString(), CarTrack.class);
                if (track == null) return;
                view.showTrack(track);
            }
        });
    }

    /**
     * shareType is the index picked in ShareTimeDialog, passed through unchanged.
     */
    public void loadShareUrl(String vehicleKey, int shareType) {
        this.requestObjectAsync(RequestFactory.createShareUrl(vehicleKey, shareType), new DataCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                BaseApp.showToast(errMsg);
            }

            @Override
            public void onData(String action, Object data) {
                try {
                    // getJSONObject throws JSONException when "results" is missing, which
                    // this catch handles. A missing "shareUrl" gives an empty string.
                    String sharedUrl = new JSONObject(data.toString()).getJSONObject("results").optString("shareUrl");
                    view.showShareDialog(sharedUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
