/*
 * Entry point for WeChat SDK callbacks. Each launching or new intent is passed to
 * IWXAPI.handleIntent, which dispatches to onReq or onResp here. Only a successful SendAuth
 * response with a non-empty authorization code reaches the app, posted on the default EventBus as
 * a WechatMessage. Other requests and response codes are logged. Both callbacks end by finishing
 * the activity, so it only lives long enough to relay one result.
 */
package net.peldevia.bsms.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import quasara.view.wechat.WechatMessage;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信通知页前台界面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private static final String TAG = WXEntryActivity.class.getSimpleName();
	/**
	 * Set in onCreate and reused by onNewIntent, which assumes it is already non-null.
	 */
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Signature checking is enabled; the app ID must match the registered one for callbacks
		// to reach this activity.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

		// An exception from handleIntent is printed and swallowed, so creation finishes. No
		// callback then runs, and this method does not call finish itself.
		try {
			Intent intent = getIntent();
			api.handleIntent(intent, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent runs before handling so that getIntent returns the intent now being processed.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq req) {
		switch (req.getType()) {
			case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
				Log.e(TAG, "COMMAND_GETMESSAGE_FROM_WX");
				break;
			case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
				Log.e(TAG, "COMMAND_SHOWMESSAGE_FROM_WX");
				break;
		}
		finish();
	}

	// 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法。
	@Override
	public void onResp(BaseResp resp) {
		// A success without a SendAuth.Resp, or with an empty code, falls through with nothing
		// posted. Codes with no case here are neither logged nor posted, and they still reach
		// finish.
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				if (resp instanceof SendAuth.Resp) {
					String code = ((SendAuth.Resp) resp).code;
					if (!TextUtils.isEmpty(code)) {
						Intent intent = new Intent();
						intent.putExtra("code", code);
						Log.e(TAG, "ERR_OK");
						// 通过EventBus发送授权结果
						EventBus.getDefault().post(new WechatMessage(resp.errCode, code));
					}
				}
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL: //发送取消
				Log.e(TAG, "ERR_USER_CANCEL");
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED: //发送被拒绝
				Log.e(TAG, "ERR_AUTH_DENIED");
				break;
			case BaseResp.ErrCode.ERR_UNSUPPORT:   //不支持错误
				Log.e(TAG, "ERR_UNSUPPORT");
				break;
		}
		finish();
	}
}
