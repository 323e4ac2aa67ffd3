/*
 * Interface for a list of ExpendAllSub items that can also show messages and hide a loading state.
 */
package brameTra.expendMange.view;

import brameTra.expendMange.model.ExpendAllSub;
import brameTra.view.ListDataView;

public interface ExpendAllSubView extends ListDataView<ExpendAllSub>{
	public void showMsg(String msg);
	public void hideLoading();
}
