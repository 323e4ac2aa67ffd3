/*
 * Loads the live menu entries, always as a refresh. When the full list arrives, the view gets the
 * items, and values read from extraInfo are then passed on: the job date, car group id and name,
 * and two display flags. Errors and the other two outcomes only report no success. onListLoaded
 * never calls onLoadResult.
 */
package brameTra.main.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.main.model.Live;
import brameTra.main.view.LiveView;
import brameTra.utils.JsonUtils;

public class LivePresenter extends BaseDataLoader<Live> {

	private LiveView view;

	public LivePresenter(LiveView view) {
		this.view = view;
	}


	public void loadLives() {
		HttpRequest request = RequestFactory.getLiveAppMenu();
		requestPagedList(request,
				ALVActionType.onRefresh, view.getItems(), new ListCallback() {

					@Override
					public void onError(int errorCode, String errorContent) {
						view.onLoadResult(false, 0);
					}

					@Override
					public <T> void onListSuccess(List<T> list, int listSize, Object msg) {
						view.onLoadResult(false, 0);
					}

					@Override
					public <T> void onListFailure(List<T> list, Object msg) {
						view.onLoadResult(false, 0);
					}

					@Override
					public <T> void onListLoaded(List<T> list, int listSize, Object msg) {
						// Items are set before the extra fields are read, so they are in place
						// even if a lookup below fails.
						view.setItems((List<Live>) list);

						String extraInfo = JsonUtils.getString(msg, "extraInfo");
						String jobDate = JsonUtils.getString(extraInfo, "jobDate");
						int carGroupId = JsonUtils.getInt(extraInfo, "carGroupId");
						String carGroupName = JsonUtils.getString(extraInfo, "carGroupName");
						int isShowCarGroup = JsonUtils.getInt(extraInfo, "isShowCarGroup");
						int isShowBrief = JsonUtils.getInt(extraInfo, "isShowBrief");

						// The int id is turned into a string by concatenation, e.g. 12 becomes
						// "12".
						view.saveLive(carGroupId + "", carGroupName, isShowCarGroup);
						// isShowBrief is passed on as is, and the view decides what each value
						// means.
						view.setStatus(isShowBrief);
						view.showMessage(jobDate);
						view.notifyChanged();
					}

				});
	}

}
