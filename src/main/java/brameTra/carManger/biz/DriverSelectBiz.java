/*
 * Loads selectable users for an IDriverSelectVIew. getDriverList fetches drivers, and getUserList
 * fetches users filtered by mark, roleType and isQueryCurr. Both parse the response as SelectUser
 * items and pass the result to setDriverList.
 */
package brameTra.carManger.biz;

import com.dorrora.common.model.SelectUser;
import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.carManger.view.IDriverSelectVIew;
import brameTra.http.ApiParams;

public class DriverSelectBiz extends BaseBiz{

    private IDriverSelectVIew iDriverSelectVIew;
    public DriverSelectBiz(IDriverSelectVIew iDriverSelectVIew){
        this.iDriverSelectVIew = iDriverSelectVIew;
    }

    public void getDriverList(List<SelectUser> driverList){
        Requset(ApiParams.getDriverList(), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object jsData) {
               // The caller's list goes to getResultListData along with the response, and whatever
               // that call returns is what the view receives.
               List<SelectUser> list = JsonUtil.getResultListData(jsData, SelectUser.class,driverList);
               iDriverSelectVIew.setDriverList(list);
            }

            // Errors are ignored, and the view gets no callback.
            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    public void getUserList(List<SelectUser> driverList,String mark,int roleType,boolean isQueryCurr) {
        Requset(ApiParams.getAllList(mark,roleType,isQueryCurr), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object jsData) {
                List<SelectUser> list = JsonUtil.getResultListData(jsData, SelectUser.class,driverList);
                iDriverSelectVIew.setDriverList(list);
            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }
}
