/*
 * Loads the drivers available for selection and passes them to an IDriverSelectVIew. The response
 * is parsed into SelectUser items by JsonUtil.getResultListData, which also receives the caller's
 * driverList, and the result goes to setDriverList. The error callback is empty, so a failed
 * request makes no call to the view.
 */
package brameTra.carApproval.biz;

import com.dorrora.common.model.SelectUser;
import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.carManger.view.IDriverSelectVIew;
import brameTra.http.ApiParams;

public class CarApprovalDriverBiz extends BaseBiz {

    private IDriverSelectVIew iDriverSelectVIew;

    public CarApprovalDriverBiz(IDriverSelectVIew iDriverSelectVIew) {
        this.iDriverSelectVIew = iDriverSelectVIew;
    }

    public void getDriverList(final List<SelectUser> driverList) {
        Requset(ApiParams.getCarApprovalDriverList(), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                List<SelectUser> driverSelects =JsonUtil.getResultListData(obj,SelectUser.class, driverList);
                iDriverSelectVIew.setDriverList(driverSelects);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
