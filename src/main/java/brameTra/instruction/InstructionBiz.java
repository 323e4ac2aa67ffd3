/*
 * Sends the two instruction requests for one screen and routes each result back to the
 * IInstructionView given at construction, which is its only state. cmdList reloads the command
 * list through the cached-list path, replacing the view's data and, except on the online-cache
 * result, its GPS details. doCmd sends one command behind a loading indicator and reports the
 * outcome as a toast or a dialog.
 */
package brameTra.instruction;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.instruction.model.GpsInfo;
import brameTra.instruction.model.Instruction;
import brameTra.interfaces.OnReqListCacheResult;

public class InstructionBiz extends BaseBiz<Instruction> {

    private IInstructionView iView;

    InstructionBiz(IInstructionView iView) {
        this.iView = iView;
    }

    public void cmdList(String vehicleUserKey) {
        final ApiRequest request = ApiParams.cmdList(vehicleUserKey);
        // The view's current list is passed as the refresh target. Each of the three data
        // callbacks replaces the list and then calls notifyData.
        RequestListCache(request, ALVActionType.onRefresh, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onLineCache(List<T> data, Object extraData) {
                // The raw List cast is needed because T is not tied to Instruction. This result
                // never calls setGpsInfo.
                iView.setDatas((List) data);
                iView.notifyData();
            }

            @Override
            public <T> void offLineCache(List<T> data, int totalNum, Object extraData) {
                // GPS details are parsed by JsonUtil from the extraInfo field of extraData into a
                // GpsInfo.
                GpsInfo gpsInfo = JsonUtil.getResultData(extraData, GpsInfo.class, "extraInfo");
                iView.setDatas((List) data);
                iView.setGpsInfo(gpsInfo);
                iView.notifyData();
            }

            @Override
            public <T> void onSuccess(List<T> data, int totalNum, Object extraData) {
                GpsInfo gpsInfo = JsonUtil.getResultData(extraData, GpsInfo.class, "extraInfo");
                iView.setDatas((List) data);
                iView.setGpsInfo(gpsInfo);
                iView.notifyData();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                iView.onError();
                iView.showToast(errorCode, errorMessage);
            }
        });
    }

    /**
     * The arguments go to the request unchanged; a null commandPassword means no verification was
     * asked for.
     */
    void doCmd(String cmdKey, String ucmd, String subCmdKey, String cmdParam, String deviceId, String commandPassword, int isSureprotocol) {
        final ApiRequest request = ApiParams.doCmd(cmdKey, ucmd, subCmdKey, cmdParam, deviceId, commandPassword, isSureprotocol);
        // The loading indicator opens before the request, and both callbacks close it before
        // reporting anything.
        iView.showLoading("正在发送指令...");
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String resultMessage, Object resultData) {
                iView.hideLoading();
                // Success goes through the same toast call, with code 0 and the server's message.
                iView.showToast(0, resultMessage);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                iView.hideLoading();
                // codes 479 and 483 are shown in a dialog, all others as a toast
                if (errorCode == 479 || errorCode == 483) {
                    iView.showDialog(errorCode, errorMessage);
                } else {
                    iView.showToast(errorCode, errorMessage);
                }
            }
        });
    }

}
