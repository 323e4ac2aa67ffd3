/*
 * Callbacks a screen implements for ExpendAllSub editing: loading, refresh, the current item, the
 * percentage list and error messages.
 */
package brameTra.expendMange.view;

import java.util.List;

import brameTra.expendMange.model.ExpendAllSub;

public interface IExpendAddSub {

    void showLoading(String msg);

    void hideLoading();

    void refresh();

    void setCompany(ExpendAllSub expend);

    ExpendAllSub getExpend();

    void getPercent(List<ExpendAllSub> dlist);

    void showMsg(int errCode,String msg);
}
