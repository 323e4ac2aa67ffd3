/*
 * Loads pages of expense entries for a list screen and returns the results through ExpendListView.
 * Both load methods build a request from the view's filter values, the caller's dateType and the
 * inherited successCount, then run it against the view's current items. On success they pass the
 * outcome and row count to the view, hand it the list, redraw it and show the totals parsed from
 * the response's extraInfo. On failure they report a failed load and show the message as a toast.
 * The two methods differ only in which request the factory builds.
 */
package brameTra.expendGps.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendGps.view.ExpendListView;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListLoadCallback;
import brameTra.rptManger.model.ReportTitleSummary;
import brameTra.utils.JsonUtils;

public class ExpendLogBiz extends BaseDataLoader<ExpendLog> {
	private ExpendListView view;

	public ExpendLogBiz(ExpendListView view) {
		
		this.view = view;
		
	}

	public void loadExpendDetails(ALVActionType action, int dateType) {

		if (action == ALVActionType.onRefresh) {
			// Multiplying by zero and adding one sets successCount to 1, so a refresh always asks
			// from the start; a load-more keeps the current value.
			this.successCount *= 0;
			this.successCount += 1;
		}

		HttpRequest req = RequestFactory.listExpend(view.getSaveParms(), dateType , this.successCount);

		requestRefreshList(req, action, view.getItems(), new ListLoadCallback() {

			@Override
			public void onError(int errorCode, String errorMessage) {

				view.onLoadResult(false, 0);
				BaseApp.showToast(errorMessage);
			}

			@Override
			public <T> void onListLoaded(List<T> items, int itemsCount, Object data) {

				view.onLoadResult(true, itemsCount);
				view.setItems((List) items);
				view.notifyChanged();

				ReportTitleSummary summary = JsonUtils.fromJson(data.toString(), ReportTitleSummary.class,
						"extraInfo");
				// When the parse yields null, the totals on screen keep their previous values.
				if (summary != null) {

					view.showTotals(summary.totalPrice, summary.totalNum);
					view.showTotalQty(summary.totalQty);
				}

			}

		});
	}

	public void loadExpendLogs(ALVActionType action, int dateType) {

		if (action == ALVActionType.onRefresh) {
			this.successCount *= 0;
			this.successCount += 1;
		}

		HttpRequest req = RequestFactory.queryExpendLog(view.getSaveParms(), dateType, this.successCount);

		requestRefreshList(req, action, view.getItems(), new ListLoadCallback() {

			@Override
			public void onError(int errorCode, String errorMessage) {

				view.onLoadResult(false, 0);
				BaseApp.showToast(errorMessage);
			}

			@Override
			public <T> void onListLoaded(List<T> items, int itemsCount, Object data) {

				view.onLoadResult(true, itemsCount);
				view.setItems((List) items);
				view.notifyChanged();

				ReportTitleSummary summary = JsonUtils.fromJson(data.toString(), ReportTitleSummary.class,
						"extraInfo");
				if (summary != null) {

					view.showTotals(summary.totalPrice, summary.totalNum);
					view.showTotalQty(summary.totalQty);
				}

			}

		});
	}

}
