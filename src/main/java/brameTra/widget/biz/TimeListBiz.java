/*
 * Runs two requests built by RequestFactory and hands their results to the InviteView given to the
 * constructor. loadTimeList does a refresh load into the view's item list, then reports success
 * with the row count, passes on a message, stores the items and redraws. loadShareUrl parses its
 * reply into a ShareUrl for the view. Request errors from either call are shown through
 * BaseApp.showMessage.
 */
package brameTra.widget.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListLoadCallback;
import brameTra.utils.JsonUtils;
import brameTra.widget.InviteView;
import brameTra.widget.model.ShareUrl;
import brameTra.widget.model.TimeList;

public class TimeListBiz extends BaseDataLoader<TimeList> {

	private InviteView view;

	public TimeListBiz(InviteView view) {
		this.view = view;
	}
	/*
	 * 加载列表
	 */
	public void loadTimeList(int type) {
		requestRefreshList(RequestFactory.getSelectTimeList(type),
				ALVActionType.onRefresh, view.getItems(),
				new ListLoadCallback() {

					@Override
					public void onError(int errCode, String errMsg) {
						view.onLoadResult(false, 0);
						BaseApp.showMessage(errMsg);
					}

					@Override
					public <T> void onListLoaded(List<T> data, int rows,Object object) {
						// A null list returns early, so the view gets no load result at all,
						// neither success nor failure.
						if (data == null)
							return;
						view.onLoadResult(true, rows);
						// The message is the msg field of the extraInfo JSON inside the whole
						// response.
						String extraInfo = JsonUtils.getString(object.toString(),"extraInfo");
						String msg = JsonUtils.getString(extraInfo, "msg");
						view.showError(msg);
						view.setItems((List) data);
						view.notifyChanged();
					}
				});
	}
	
	/**
	 * 获取url地址
	 */
	public void loadShareUrl(int shareType,String shareCode,String inviteTitle,long planId) {
		requestObjectAsync(RequestFactory.createShareUrlLong(shareType,shareCode,inviteTitle,planId), new DataCallback() {

					@Override
					public void onError(int errCode, String errMsg) {
						BaseApp.showMessage(errMsg);
					}

					@Override
					public void onData(String code, Object ret) {
						if (ret == null)
							return;
						ShareUrl shareUrl = JsonUtils.fromJson(
								ret.toString(),ShareUrl.class);
						view.showShareUrl(shareUrl);
					}
				});
	}
}
