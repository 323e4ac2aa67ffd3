/*
 * Requests the shift list from the server and delivers the parsed items to the view given at
 * construction. getList sends the request through the inherited Requset helper and answers through
 * exactly one of the two callbacks.
 */
package brameTra.shiftManagement.biz;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.model.ShiftManagement;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.shiftManagement.view.IShiftSelect;

public class ShiftSelectBiz extends BaseBiz {
    private IShiftSelect iView;

    public ShiftSelectBiz(IShiftSelect iShiftSelect) {
        this.iView=iShiftSelect;
    }

    public void getList(List<ShiftManagement> drivers){
        Requset(ApiParams.getShiftSelectList(), new OnPubCallBack() {
            @Override
            public void onSuccess(String result, Object data) {
                // Parses the response data into ShiftManagement objects. The caller's list is also
                // passed to the parser.
                List<ShiftManagement> shiftSelectList = JsonUtil.getResultListData(data, ShiftManagement.class, drivers);
                iView.setDriverList(shiftSelectList);
            }

            @Override
            public void onError(int errCode, String msg) {
                // On failure only the server message is shown, and setDriverList is not called.
                BaseApp.showToast(msg,2);
            }
        });
    }
}
