/*
 * Links the expense list screens to ExpendLogBiz: the loader reads filter values and items from
 * the screen and sends back results, totals and redraw requests.
 */
package brameTra.expendGps.view;

import brameTra.expendGps.model.ExpendLog;
import brameTra.expendGps.model.SaveParms;
import brameTra.view.ListDataView;

public interface ExpendListView extends ListDataView<ExpendLog> {

	public void showTotals(double totalPrice, float totalNum);
	
	public void showTotalQty(int totalQty);
	/**
	 * 用户参数
	 */
	public SaveParms getSaveParms();
	/**
	 * 刷新item
	 */
	public void refreshItem(int position);
}
