/*
 * Sends sign-in requests and routes their results to an ISignView. getSign fetches sign info for a
 * type and position, parses the results field into MySignInfo for the view, and on error only
 * shows a toast. sign shows a loading message and submits the full sign-in payload. On failure it
 * maps specific server codes to view actions such as force confirmation, a spot-check list or a
 * password prompt, and falls back to a toast for any other code.
 */
package brameTra.sign.biz;

import android.content.Context;

import com.dorrora.common.model.CheckProjectBean;
import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnPubCallBackResults;
import brameTra.sign.model.MySignInfo;
import brameTra.sign.view.ISignView;

public class SignBiz extends BaseBiz<MySignInfo> {
    private ISignView iView;

    public SignBiz(ISignView iView) {
        this.iView = iView;
    }

    public void getSign(int type, double mLatitude, double mLongitude) {
        Requset(ApiParams.signList(type, mLatitude, mLongitude), new OnPubCallBack() {
            @Override
            public void onSuccess(String S, Object object) {
                MySignInfo info = JsonUtil.getResultData(
                        object.toString(), MySignInfo.class, "results");
                iView.setMyInfo(info);
            }

            @Override
            public void onError(int requstCode, String T) {
                BaseApp.showToast(T, 2);
            }
        });
    }


    public void sign(double mLatitude, double mLongitude, Context context, int vkey, int shiftId,
                     String carNum, String remark, int feedback, int signInLoss, String forceRemark,
                     String forceWarning, int lossFlag, String driveLicenseNumber) {
        // Both callbacks below begin with BaseApp.dismissToast before giving any other feedback.
        BaseApp.showLoading(context.getString(R.string.checking_in));
        // RequestError is used with OnPubCallBackResults, so onError also receives the raw
        // response object, which the 1301 and 481 branches parse.
        RequestError(ApiParams.setSign(mLatitude, mLongitude, vkey, shiftId, carNum, remark,
                feedback, signInLoss, forceRemark, forceWarning, lossFlag, driveLicenseNumber),
                new OnPubCallBackResults() {
                    @Override
                    public void onSuccess(String S, Object object) {
                        BaseApp.dismissToast();
                        BaseApp.showToast(context.getString(R.string.sign_in_succeeded));
                        iView.onSuccess();
                    }

                    @Override
                    public void onError(int requstCode, String T, Object obj) {
                        BaseApp.dismissToast();
                        // Each handled code returns early, so the generic toast at the end is
                        // skipped; codes not listed here fall through to it.
                        if (requstCode == 1301) {
                            // The results field is pulled out as a string, then forceRemark and
                            // forceWarning are read from it and passed with the message to
                            // setForce.
                            String results = JsonUtil.getString(obj, "results");
                            String forceRemarkInput = JsonUtil.getString(results, "forceRemark");
                            String forceWarningInput = JsonUtil.getString(results, "forceWarning");
                            iView.setForce(T, forceRemarkInput, forceWarningInput);
                            return;
                        } else if (requstCode == 1303) {
                            iView.setField(T);
                            return;
                        } else if (requstCode == 1304) {
                            iView.showDialog(T);
                            return;
                        } else if (requstCode == 475) {
                            iView.showPwd();
                            return;
                        } else if (requstCode == 480) {
                            iView.showSafeTips(T);
                            return;
                        } else if (requstCode == 481) {
                            // The results array is parsed into CheckProjectBean items, with a new
                            // empty list passed as the fourth argument to
                            // JsonUtil.getResultListData.
                            List<CheckProjectBean> list = JsonUtil.getResultListData(obj,
                                    CheckProjectBean.class,
                                    "results",
                                    new ArrayList<>());
                            iView.jumpSpotCheck(list);
                            return;
                        } else if (requstCode == 666) {
                            // This code clears the password in the view and, unlike the other
                            // handled codes, still shows the message as a toast.
                            iView.clearPwd();
                            BaseApp.showToast(T, 2);
                            return;
                        }
                        BaseApp.showToast(T, 2);
                    }
                });
    }
}
