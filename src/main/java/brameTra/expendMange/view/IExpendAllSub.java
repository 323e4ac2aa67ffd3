/*
 * List view of ExpendAllSub items that also shows messages, a loading indicator and a success
 * signal.
 */
package brameTra.expendMange.view;

import brameTra.expendMange.model.ExpendAllSub;
import brameTra.view.IBaseListActivityView;

public interface IExpendAllSub  extends IBaseListActivityView<ExpendAllSub> {

    void showMsg(int error,String msg);

    void showLoading(String msg);

    void hideLoading();

    void success();
}
