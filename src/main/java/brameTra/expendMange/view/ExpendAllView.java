/*
 * Screen interface for a list of ExpendAllSub items: a caller pushes lists, messages, tips and
 * loading state, reads the selected item and asks for its detail.
 */
package brameTra.expendMange.view;

import java.util.List;

import brameTra.expendMange.model.ExpendAllSub;

public interface ExpendAllView {
	public void showExpendAllList(List<ExpendAllSub> adds);
	public void showMsg(String msg);
	public void showLoading();
	public void refreshList();
	public ExpendAllSub getSelectedItem();
	public void showTip(String tip);
	public void showDetail(ExpendAllSub expendAllSub);
}
