/*
 * Backs the add/edit screen for one expense sub-category. `add` and `update` send the view's
 * `getExpend()` data and call `refresh()` on success. `detail` loads a single sub-category by id
 * and type and gives it to `setCompany`. Each call shows its own loading text and hides it in both
 * outcomes.
 */
package brameTra.expendMange.biz;

import android.content.Context;

import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;

import brameTra.base.BaseBiz;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.expendMange.view.IExpendAddSub;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;

public class ExpendSubAddBiz extends BaseBiz<ExpendAllSub> {
    private IExpendAddSub iView;
    private Context context;


    public ExpendSubAddBiz(IExpendAddSub iView, Context context) {
        this.iView = iView;
        this.context = context;
    }


    public void add() {
        // The data is taken from the view at call time, before the loading dialog appears.
        ApiRequest apiRequest = ApiParams.getAddExpendSub(iView.getExpend());
        iView.showLoading(context.getString(R.string.adding));
        Requset(apiRequest, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                // The view is refreshed only after a successful add; a failure leaves it as it
                // was.
                iView.refresh();
            }

            @Override
            public void onError(int errCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errCode, msg);
            }
        });
    }

    public void update() {
        ApiRequest apiRequest = ApiParams.getUpdateExpendSub(iView.getExpend());
        iView.showLoading(context.getString(R.string.updating));
        Requset(apiRequest, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.refresh();
            }

            @Override
            public void onError(int errCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errCode, msg);
            }
        });
    }

    /**
     * Uses the `(id, type)` overload of `getUpdateExpendSub` and sends it through `RequestDetail`
     * rather than `Requset`.
     */
    public void detail(int id,int type) {
        ApiRequest apiRequest = ApiParams.getUpdateExpendSub(id,type);
        iView.showLoading(context.getString(R.string.querying));
        RequestDetail(apiRequest, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                iView.hideLoading();
                // The cast expects `RequestDetail` to deliver an `ExpendAllSub`; any other object
                // throws `ClassCastException`, and null reaches `setCompany` as null.
                ExpendAllSub company = (ExpendAllSub) result;
                iView.setCompany(company);
            }

            @Override
            public void onError(int errCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errCode, msg);
            }
        });
    }
}
