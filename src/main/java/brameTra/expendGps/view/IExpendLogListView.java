/*
 * Contract between the expense list screens and ExpendLogListBiz: the screen supplies filter
 * parameters and receives rows, totals and post-delete refresh requests.
 */
package brameTra.expendGps.view;

import brameTra.expendGps.model.ExpendLog;
import brameTra.expendGps.model.SaveParms;
import brameTra.view.IBaseListActivityView;

/**
 * 操作视图接口
 *
 */
public interface IExpendLogListView extends IBaseListActivityView<ExpendLog> {
    void setTotalPrice(double totalPrice, float totalLitre); //设置搜索条件费用合计
    void setTotalQty(int totalQty);
    void getPos(int pos); //删除成功后刷新
    SaveParms getSaveParms();//筛选页面
}
