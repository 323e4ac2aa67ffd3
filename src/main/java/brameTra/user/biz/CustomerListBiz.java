/*
 * Runs the customer list screen's requests and reports results to an ICompanyListView. It loads
 * the list page by page, switches the active company, and updates a company's state. List loads
 * end with completeRefresh, then on success replace the view's data and notify it. The switch and
 * update calls show a loading message, hide it when the call finishes, and report the server
 * message; only a successful switch calls onSwitchComplete.
 */
package brameTra.user.biz;

import android.content.Context;

import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.interfaces.OnReqListResult;
import brameTra.main.model.Company;
import brameTra.user.view.ICompanyListView;

/**
 * 用户业务逻辑
 */
public class CustomerListBiz extends BaseBiz<Company> {
    private ICompanyListView iView;
    /**
     * Used only to read the loading strings shown during the switch and update calls.
     */
    private Context context;

    public CustomerListBiz(ICompanyListView iView, Context context) {
        this.iView = iView;
        this.context = context;
    }

    /**
     * 获取用户列表
     *
     * @param type 操作类型
     */
    public void getList( ALVActionType type) {

        // Only a refresh resets page to 1; other action types send whatever page currently holds.
        if (type == ALVActionType.onRefresh) page = 1;

        // Account type and keyword are read from the view each time, so the request uses whatever
        // filter the screen holds at that moment.
        RequestList(ApiParams.getCustomerList( iView.getAccountType(),
                iView.getKeyword(), page), type, iView.getDatas(), new OnReqListResult() {

            @Override
            public <T> void onSuccess(List<T> datas, int totalNum, Object obj) {
                // completeRefresh gets the total before the data is replaced with the list the
                // callback delivers.
                iView.completeRefresh(true, totalNum);
                iView.setDatas((List) datas);
                iView.notifyData();
            }

            @Override
            public void onError(int errCode, String msg) {
                // On error the refresh ends with a total of 0 and the view's data is left as it
                // was.
                iView.completeRefresh(false, 0);
            }

        });
    }


    /**
     * 切换账号
     */
    public void switchCompany(String companyKey, Integer companyId, Integer accountType) {

        iView.showLoading(context.getString(R.string.load_ing));
        Requset(ApiParams.getMySwitchCompany(3, companyKey, companyId, accountType), new OnPubCallBack() {

            @Override
            public void onSuccess(String msg, Object obj) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                // Called only on success, after the loading message is hidden and the server
                // message shown.
                iView.onSwitchComplete();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iView.hideLoading();
                iView.showMsg(errCode, errMsg);

            }
        });
    }

    /**
     * @param key
     * @param state    状态标识
     */
    public void update(String key, int state) {
        ApiRequest api = ApiParams.getUpdateCompany(key, state);
        iView.showLoading(context.getString(R.string.updating));
        Requset(api, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                iView.hideLoading();
                // A successful update shows only the server message; it does not reload the list.
                iView.showMsg(0, msg);
            }

            @Override
            public void onError(int errCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errCode, msg);
            }
        });

    }
}
