/*
 * Lets a fragment subclass show a bottom-sheet dialog for choosing Alipay or WeChat Pay, then
 * starts payment with the platform parameters the view model delivers. The view model's two
 * checked flags pick the branch. WeChat gets a signed PayReq sent through the IWXAPI created in
 * onAttach. Alipay's blocking payV2 call runs on the IO dispatcher and posts its result map to a
 * main-looper Handler, which opens the order result screen. observePayParameters must run after
 * the view exists, since it observes on viewLifecycleOwner.
 */
package app.pay

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import quasara.data.model.PayPlatformParameter
import quasara.view.base.ViewModelFragment
import com.alipay.sdk.app.PayTask
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import brameTra.utils.PrefsHelper
import brameTra.wxPay.view.PayOrderResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.peldevia.bsms.databinding.ChoosePaymentDialogBinding

abstract class ChoosePaymentFragment<VDB : ViewDataBinding, VM : PayViewModel>(
    @LayoutRes layoutId: Int,
) : ViewModelFragment<VDB, VM>(layoutId), PaymentActions {

    /**
     * Built on first access, because requireContext needs the fragment attached. The dialog
     * binding receives the view model and this fragment as presenter.
     */
    private val paymentDialog by lazy {
        BottomSheetDialog(requireContext()).apply {
            val binding = ChoosePaymentDialogBinding.inflate(layoutInflater).apply {
                payment = viewModel
                presenter = this@ChoosePaymentFragment
            }
            setContentView(binding.root)
        }
    }
    /**
     * Bound to the main looper, so handleMessage and its startActivity run on the UI thread even
     * though messages are sent from the IO dispatcher.
     */
    private val handler = ResultHandler(this, Looper.getMainLooper())
    /**
     * Set in onAttach; touching it before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var wxApi: IWXAPI

    /**
     * The two flags are kept mutually exclusive: selecting one clears the other.
     */
    override fun selectAlipay() {
        viewModel.alipayChecked.set(true)
        viewModel.wechatChecked.set(false)
    }

    override fun selectWeChat() {
        viewModel.alipayChecked.set(false)
        viewModel.wechatChecked.set(true)
    }

    override fun observePayParameters() {
        viewModel.payParameter.observe(viewLifecycleOwner) { handlePayParameter(it) }
    }

    private fun handlePayParameter(result: PayPlatformParameter) {
        // The out trade number is saved before either branch, so it is stored even if starting the
        // payment then fails.
        PrefsHelper.getInstance().put("pay_order_id", result.outTradeNo)
        // Anything other than WeChat checked, including neither flag set, falls through to the
        // Alipay branch.
        if (viewModel.wechatChecked.get()) {
            //获取签名结果，填充请求
            val request = PayReq()
            request.apply {
                appId = result.appId
                partnerId = result.partnerId
                prepayId = result.prepayId
                // Fixed package value; every other field is copied unchanged from the received
                // parameters.
                packageValue = "Sign=WXPay"
                nonceStr = result.nonceStr
                timeStamp = result.timeStamp
                sign = result.sign
            }
            //支付
            wxApi.sendReq(request)

        } else {
            /**
             * 开始支付
             * 支付payTask方法在子线程中执行，结果通过handler回到主线程。
             */
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val payTask = PayTask(requireActivity())
                    // payV2 blocks this IO worker thread until the Alipay flow returns its result.
                    val resultInfo = payTask.payV2(result.aliResult, true)
                    val payResult = Message()
                    payResult.obj = resultInfo
                    // Only a Map result is acted on by the handler; any other object is ignored.
                    handler.sendMessage(payResult)
                }
            }
        }
        // Runs right after either payment is launched; for Alipay this happens before payV2
        // returns.
        paymentDialog.dismiss()
    }

    override fun dismissPaymentDialog() {
        // Reading paymentDialog here creates the dialog if it was never shown.
        if (paymentDialog.isShowing) {
            paymentDialog.dismiss()
        }
    }

    /**
     * 显示支付方式选择弹窗
     */
    fun showPaymentDialog() {
        paymentDialog.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
    }

    /**
     * 支付宝支付结果回调处理
     */
    private class ResultHandler(
        private val fragment: ChoosePaymentFragment<*, *>,
        looper: Looper
    ) : Handler(looper) {

        /**
         * The cast assumes String keys and values; a missing key makes the following "as String"
         * casts throw.
         */
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.obj) {
                is Map<*, *> -> {
                    val result = msg.obj as Map<String, String>
                    // 获取resultStatus 信息（支付的状态码）。
                    // resultStatus = {9000} 信息表示支付成功
                    val resultStatus = result["resultStatus"] as String
                    val resultInfo = result["result"] as String
                    val memo = result["memo"] as String
                    // Success is passed as true only when resultStatus equals "9000"; any other
                    // status opens the same screen with false and the memo.
                    val intent = PayOrderResult.getIntent(
                        fragment.requireContext(),
                        resultStatus == "9000",
                        memo
                    )
                    fragment.startActivity(intent)
                }
            }

        }
    }
}
