/*
 * Loads a paged list of messages into the view. A refresh resets the inherited successCount page
 * counter to 1 before the request is built, so the first page is requested; other action types use
 * the counter as the base loader left it. Only onListLoaded reports success, sets the items and
 * redraws.
 */
package brameTra.main.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.main.model.CommonMsg;
import brameTra.main.view.CommonMsgView;

public class AttendanceBiz extends BaseDataLoader<CommonMsg> {
	private CommonMsgView view;

	public AttendanceBiz(CommonMsgView view) {
		this.view = view;
	}

	public void loadCommonMsgs(ALVActionType actionType, int flag) {
		// successCount is inherited; outside a refresh it keeps its current value for the next
		// page.
		if (actionType == ALVActionType.onRefresh)
			successCount = 1;
		HttpRequest request = RequestFactory.getSmsComMsgList(successCount, flag);

		requestPagedList(request, actionType, view.getItems(), new ListCallback() {

			@Override
			public void onError(int errorCode, String errorContent) {
				view.onLoadResult(false, 0);
			}

			@Override
			public <T> void onListSuccess(List<T> list, int listSize, Object msg) {

				// Replaces the items but neither reports a result nor notifies the view.
				view.setItems((List<CommonMsg>) list);
			}

			@Override
			public <T> void onListFailure(List<T> list, Object msg) {
				view.onLoadResult(false, 0);
			}

			@Override
			public <T> void onListLoaded(List<T> list, int listSize, Object msg) {
				// Reports success with the list size before setting the items and redrawing.
				view.onLoadResult(true, listSize);
				view.setItems((List<CommonMsg>) list);
				view.notifyChanged();
			}

		});
	}
}
