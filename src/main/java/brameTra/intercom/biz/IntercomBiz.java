/*
 * Sends intercom requests through the BaseDataLoader helpers and turns each callback into a call
 * on the IntercomView given at construction. It handles three operations: a paged message list, a
 * talk-status request whose type selects which view method gets the parsed IntercomStatus, and the
 * upload of a recorded voice message. Errors on the status and upload paths both end in
 * onSendReset.
 */
package brameTra.intercom.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.intercom.model.Intercom;
import brameTra.intercom.model.IntercomStatus;
import brameTra.intercom.view.IntercomView;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.utils.JsonUtils;

public class IntercomBiz extends BaseDataLoader<Intercom> {
	private final IntercomView view;
	
	public IntercomBiz(IntercomView view) {
		this.view = view;
	}
	
	/**
	 * 索取内部对讲消息列表
	 * @param startRow
	 */
	public void loadList(final int startRow) {
		// Any failure reports onRefreshResult(false, 0); onListSuccess only hands the list over,
		// while onListLoaded also reports success with the start row.
		requestPagedList(RequestFactory.getIntercomMsgList(startRow), ALVActionType.onLoad, null, new ListCallback() {
			@Override
			public void onError(int errCode, String errMessage) {
				view.onRefreshResult(false,0);
			}
			
			@Override
			public <T> void onListSuccess(List<T> list, int start, Object order) {
				view.onListLoaded(list);
			}

			@Override
			public <T> void onListFailure(List<T> list, Object order) {
				view.onRefreshResult(false, 0);
			}

			@Override
			public <T> void onListLoaded(List<T> list, int start, Object order) {
				view.onListLoaded(list);
				view.onRefreshResult(true, start);
			}
		});
	}
	
	/**
	 * 获取内部对讲状态
	 * @param type
	 */
	public void loadStatus(final int type) {
		requestObjectAsync(RequestFactory.updateIntercomTalkStatus(type), new DataCallback() {

			@Override
			public void onError(int errCode, String errMessage) {
				view.onSendReset();
			}

			@Override
			public void onData(String what, Object obj) {
				IntercomStatus status = JsonUtils.fromJson(obj, IntercomStatus.class);
				// Type 1 goes to onTalkStatusChanged; every other type goes to onStatusLoaded.
				if (type == 1) {
					view.onTalkStatusChanged(status);
				} else {
					view.onStatusLoaded(status);
				}
			}
		});
	}
	
	/**
	 * 上传一条对讲消息
	 */
	public void uploadIntercom(double lat, double lng, String voicePath, int len) {
		// On failure the view resets its send state; on success it is told when the server returns
		// the saved message.
		requestObjectAsync(RequestFactory.addIntercomMsg(lat, lng, voicePath, len), new DataCallback() {

			@Override
			public void onError(int errCode, String errMessage) {
				view.onSendReset();
			}

			@Override
			public void onData(String what, Object obj) {
				// The response is parsed into an Intercom before the view sees it.
				Intercom intercom = JsonUtils.fromJson(obj, Intercom.class);
				view.onMessageReceived(intercom);
			}
		});
	}
}
