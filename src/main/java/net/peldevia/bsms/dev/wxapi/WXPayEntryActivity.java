/*
 * Handles WeChat payment results. The launching or new intent goes to IWXAPI.handleIntent, which
 * calls onResp. onResp opens the PayOrderResult screen with the outcome and then finishes this
 * activity. Requests from WeChat are ignored.
 */
package net.peldevia.bsms.dev.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import brameTra.wxPay.view.PayOrderResult;

import net.peldevia.bsms.R;

/**
 * 支付结果前台界面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		boolean success = false;
		String msg = null;

		if (resp.errCode == 0) {
			success = true;
		} else {
			// Error code -2 gets the cancellation message, and every other non-zero code gets the
			// generic failure message. On success the message stays null.
			msg = resp.errCode == -2 ? getString(R.string.cancellation_of_payment) : getString(R.string.failure_to_pay);
		}

		startActivity(PayOrderResult.getIntent(this, success, msg));
		finish();
	}
}
