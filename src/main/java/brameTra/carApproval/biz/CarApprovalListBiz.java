package brameTra.carApproval.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carApproval.model.CarApproval;
import brameTra.carApproval.view.CarApprovalListView;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;

public class CarApprovalListBiz extends BaseDataLoader<CarApproval> {
	private CarApprovalListView view;

	public CarApprovalListBiz(CarApprovalListView view) {
		this.view = view;
	}

	/**
	 * A refresh resets the page counter to 1; any other action type keeps the current successCount
	 * as the page to request.
	 */
	public void loadList(ALVActionType actionType, int dataSourceType) {
		if (actionType == ALVActionType.onRefresh) {
			successCount = 1;
		}
		// handled according to the given actionType
		requestPagedList(RequestFactory.getCarApprovalList(successCount, dataSourceType), actionType, view.getItems(), new ListCallback() {
			@Override
			public <T> void onListLoaded(List<T> list, int count, Object extraInfo) {
				view.onLoadResult(true, count);
				view.setItems((List) list);
				view.notifyChanged();
			}

			@Override
			public <T> void onListSuccess(List<T> list, int count, Object extraInfo) {
				// The cached copy given without network (onSuccess2) is reported as a failed load
				// with count 0, and its list is not applied to the view.
				view.onLoadResult(false, 0);
			}

			@Override
			public <T> void onListFailure(List<T> list, Object extraInfo) {
				view.onLoadResult(false, 0);
			}

			@Override 
			public void onError(int error, String msg) {
				view.onLoadResult(false, 0);
			}
		});
	}

}
