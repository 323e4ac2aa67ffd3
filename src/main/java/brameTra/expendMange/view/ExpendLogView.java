/*
 * Screen interface for ExpendLog entries: a caller pushes lists, tips and messages, switches pages
 * by an int type, reads the current entry and clears the list.
 */
package brameTra.expendMange.view;

import java.util.List;

import brameTra.expendGps.model.ExpendLog;

/**
 * 费用明细
 *
 */
public interface ExpendLogView {
	public void showLogList(List<ExpendLog> logList);
	public void showTip(String tip);
	public void showMsg(String msg);
	public void showPage(int type);
	public ExpendLog getCurrentLog();
	public void showLoading();
	public void clearLogs();
}
