/*
 * Callbacks a car approval list screen implements: list handling from IBaseListActivityView, plus
 * messages, errors, a success signal and an OperationCount.
 */
package brameTra.carApproval.view;

import brameTra.carApproval.model.CarApproval;
import brameTra.carApproval.model.OperationCount;
import brameTra.view.IBaseListActivityView;

public interface ICarApproval extends IBaseListActivityView<CarApproval> {

   void showMsg(int code, String msg);

   void error(int code, String msg);

   void success();

   void setCount(OperationCount count);
}
