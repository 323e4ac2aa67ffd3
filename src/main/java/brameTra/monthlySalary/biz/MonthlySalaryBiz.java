/*
 * Loads one page of monthly salary records for a query date and hands the result to the view. On
 * success it ends the refresh with the page count, reads a Total summary from the response's
 * "extraInfo" part, replaces the view's list and redraws it. On error it ends the refresh with
 * zero pages and shows the message as a toast.
 */
package brameTra.monthlySalary.biz;

import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListResult;
import brameTra.monthlySalary.model.MonthlySalary;
import brameTra.monthlySalary.model.Total;
import brameTra.monthlySalary.view.IMonthlySalary;

public class MonthlySalaryBiz extends BaseBiz<MonthlySalary> {

    private final IMonthlySalary iView;

    public MonthlySalaryBiz(IMonthlySalary iView) {
        this.iView = iView;
    }

    public void getList(final ALVActionType type, String queryDate) {
        // A refresh restarts paging at the first page; other action types leave the inherited page
        // counter as it is.
        if (type == ALVActionType.onRefresh) {
            page = 1;
        }
        RequestList(ApiParams.salaryList(queryDate), type, iView.getDatas(), new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> datas, int totalPage, Object bean) {
                iView.completeRefresh(true, totalPage);
                Total total = JsonUtil.getResultData(bean, Total.class, "extraInfo");
                iView.setTotal(total);
                // Raw cast because the callback is generic over T while the view expects
                // MonthlySalary items.
                iView.setDatas((List) datas);

                // Redraw comes last so the view sees both the new total and the new list.
                iView.notifyData();
            }

            @Override
            public void onError(int errorCode, String msg) {
                iView.completeRefresh(false, 0);
                BaseApp.showToast(msg, 2);
            }
        });
    }
}
