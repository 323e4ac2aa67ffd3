/*
 * Shows how a payment ended. The page opens on the failure heading with the SDK's message or the
 * "paying" text, and then asks PayOrderResultBiz for the order's state, which arrives through
 * success or failure. The order number comes from the "outTradeNo" extra, or else from the saved
 * "pay_order_id" preference; if both are empty, no lookup runs and the page stays as first drawn.
 * Both buttons close the page, and the order-centre button first opens that screen.
 */
package brameTra.wxPay.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import brameTra.base.BaseActivity;
import brameTra.utils.PrefsHelper;
import brameTra.wxPay.Biz.PayOrderResultBiz;
import brameTra.wxPay.model.OrderInfoBean;
import net.peldevia.bsms.R;
import net.peldevia.bsms.databinding.PayRespActivityBinding;

/**
 * Payment result page (pay_resp_activity). What the wallet SDK reported is only shown as a hint:
 * the order counts as paid only when the server answers its trade state as "SUCCESS".
 */
public class PayOrderResult extends BaseActivity implements IPayOrderResult {

    private PayRespActivityBinding binding;

    /**
     * @param success what the wallet SDK reported
     * @param msg     the SDK's reason when it did not pay, or null
     */
    public static Intent getIntent(Context context, boolean success, String msg) {
        // This is a static method that takes arguments, not Activity.getIntent(); the no-argument
        // getIntent() in onCreate is the activity's own method, and it reads these extras back.
        Intent intent = new Intent(context, PayOrderResult.class);
        intent.putExtra("success", success);
        intent.putExtra("msg", msg);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PayRespActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnSet.setVisibility(View.GONE);
        binding.btnKnow.setOnClickListener(v -> finish());
        binding.btnOrderCenter.setOnClickListener(v -> {
            // The order centre is named by a class-name string, so nothing links to that class
            // when compiling.
            startActivity(new Intent().setClassName(this, "quasara.view.ordercenter.PayOrderCenter2Activity"));
            finish();
        });
        String msg = getIntent().getStringExtra("msg");
        // An empty or missing msg falls back to the "paying" text while the lookup runs.
        showUnpaid(TextUtils.isEmpty(msg) ? getString(R.string.paying) : msg);
        // The order number comes with a server message, else it is the one the payment started with.
        String orderNo = getIntent().getStringExtra("outTradeNo");
        if (TextUtils.isEmpty(orderNo)) {
            orderNo = PrefsHelper.getInstance().getString("pay_order_id", "");
        }
        if (!TextUtils.isEmpty(orderNo)) {
            new PayOrderResultBiz(this, this).getStatus(orderNo);
        }
    }

    /**
     * Every not-paid outcome goes through here, so the heading is always the failure text and only
     * the reason line changes.
     */
    private void showUnpaid(String reason) {
        binding.tvPayRes.setText(R.string.failure_to_pay);
        binding.tvDesTips.setText(reason);
    }

    @Override
    public void success(OrderInfoBean orderInfo) {
        // Calling equalsIgnoreCase on the literal accepts a null tradeState and any letter case,
        // so "success" also counts as paid.
        if (orderInfo != null && "SUCCESS".equalsIgnoreCase(orderInfo.tradeState)) {
            binding.tvPayRes.setText(R.string.successful_payment);
            binding.tvDesTips.setText(orderInfo.tradeStateDesc);
        } else {
            // A null answer or an empty description falls back to the contact-the-administrator
            // text.
            showUnpaid(orderInfo == null || TextUtils.isEmpty(orderInfo.tradeStateDesc)
                    ? getString(R.string.payment_failed_please_contact_the_administrator) : orderInfo.tradeStateDesc);
        }
    }

    @Override
    public void failure(String error) {
        // A lookup error shows its text as the reason, under the same failure heading.
        showUnpaid(error);
    }
}
