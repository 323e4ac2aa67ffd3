/*
 * Handles signing in. loadSignInfo fetches the sign status for a shift and location and gives the
 * parsed MySignInfo to the view. signIn shows a loading indicator and posts a sign request with
 * location, shift, forced flag, address, remark, location type, sign type and device id. Both
 * callbacks dismiss the indicator. Each error code goes to a different view method. Success shows
 * a toast and calls the view's showLoading.
 */
package brameTra.sign.biz;

import android.content.Context;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ObjectCallback;
import brameTra.sign.model.MySignInfo;
import brameTra.sign.view.MySignInfoView;
import brameTra.utils.JsonUtils;

import net.peldevia.bsms.R;

public class SignInPresenter extends BaseDataLoader<MySignInfo> {

    private MySignInfoView view;

    public SignInPresenter(MySignInfoView view) {
        this.view = view;
    }

    public void loadSignInfo(int shiftId, double lat, double lng){
        requestObjectAsync(RequestFactory.getMySignStatus(shiftId, lat, lng), new DataCallback() {
            @Override
            public void onError(int resultCode, String resultMessage) {
                BaseApp.showToast(resultMessage);
            }

            @Override
            public void onData(String resultMessage, Object object) {
                // The response's text is parsed and its results field mapped to MySignInfo; on
                // error only a toast appears and the view is not updated.
                MySignInfo info = JsonUtils.fromJson(object.toString(), MySignInfo.class, "results");
                view.showMySignInfo(info);
            }
        });
    }

    public void signIn(double lat, double lng, final Context context, int shiftId, int isForced, String address, String forceRemark,
          int locationType, int signType, String deviceId){

        BaseApp.showLoading(context.getString(R.string.checking_in));
        requestDetail(RequestFactory.userSign(lat, lng, shiftId, isForced, address, forceRemark, locationType, signType, deviceId),
                new ObjectCallback() {
                    @Override
                    public void onError(int resultCode, String resultMessage, Object resultObjet) {
                        BaseApp.dismissToast();
                        // Code 1301 is the only one read further: its results field is taken as a
                        // string, then forceRemark and forceWarning are read from it and passed
                        // with the message to showSignResult. 1303 goes to showMessage, 1304 to
                        // showError, and any other code is toasted.
                        if (resultCode == 1301){
                            String result = JsonUtils.getString(resultObjet, "results");
                            String remark = JsonUtils.getString(result, "forceRemark");
                            String forceWarning = JsonUtils.getString(result, "forceWarning");
                            view.showSignResult(resultMessage, remark, forceWarning);
                        }else if (resultCode == 1303) {
                            view.showMessage(resultMessage);
                        }else if (resultCode == 1304){
                            view.showError(resultMessage);
                        }else {
                            BaseApp.showToast(resultMessage);
                        }
                    }

                    @Override
                    public void onData(String resultMessage, Object object) {
                        BaseApp.dismissToast();
                        BaseApp.showToast(context.getString(R.string.sign_in_succeeded));
                        view.showLoading();
                    }
                });
    }

}
