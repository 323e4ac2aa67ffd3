/*
 * Shows a full-width bottom sheet where the user chooses a payment method for an amount passed as
 * the "money" argument. onActivityCreated builds the option list (two fixed methods, plus a third
 * when "needAccount" is true), hands it to PayTypeAdapter and preselects the first entry. Item
 * clicks move both the adapter's highlight and mCurrentType together. The confirm button passes
 * the selected PayTypeBean to the listener set through setOnSureClickListener and closes the
 * dialog.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil

import brameTra.fix.adapter.PayTypeAdapter
import brameTra.fix.model.PayTypeBean

//支付金额类型弹窗
class PayDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * The option that confirm passes on. It is set to the first entry on creation and replaced on
     * every item click.
     */
    private var mCurrentType: PayTypeBean? = null
    /**
     * Created in onActivityCreated; the item click handler reads its data, so it must exist before
     * the list is shown.
     */
    private lateinit var mAdapter: PayTypeAdapter

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return com.dorrora.scene.R.layout.dialog_pay
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //参数
        val args = arguments ?: return
        val money = args.getString("money")
        // Defaults to false, so the third option appears only when the caller asks for it.
        val needAccount = args.getBoolean("needAccount", false)

        val btnDismiss = findViewById<ImageView>(com.dorrora.maintain.R.id.btn_dismiss)
        btnDismiss.setOnClickListener (this)
        val btnSure = findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure)
        btnSure.setOnClickListener (this)
        // The button label is the text resource joined with the money string as given, with no
        // number formatting.
        btnSure.text = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_1126), money)
        mAdapter = PayTypeAdapter()
        val rvPayTypes = findViewById<RecyclerView>(com.dorrora.scene.R.id.rv_pay_type)
        rvPayTypes.layoutManager = LinearLayoutManager(mContext)
        rvPayTypes.adapter = mAdapter
        val dataList = ArrayList<PayTypeBean>()
        // The first constructor argument is the method code; the list order is 2, then 1, then
        // optionally 3.
        dataList.add(
            PayTypeBean(
                2,
                net.peldevia.bsms.R.drawable.ic_alipay,
                getString(com.dorrora.scene.R.string.text_9_0_0_925),
                true
            )
        )
        dataList.add(
            PayTypeBean(
                1,
                net.peldevia.bsms.R.drawable.ic_wechat,
                getString(com.dorrora.scene.R.string.text_9_0_0_336),
                false
            )
        )
        if (needAccount) {
            dataList.add(
                PayTypeBean(
                    3,
                    net.peldevia.bsms.R.drawable.icon_pay_bank_account,
                    getString(com.dorrora.scene.R.string.text_9_3_0_44),
                    false
                )
            )
        }
        // updateItem(0) marks index 0 in the adapter and mCurrentType mirrors it, so confirming
        // without any tap uses the first method, code 2.
        mAdapter.setNewInstance(dataList)
        mAdapter.updateItem(0)
        mCurrentType = mAdapter.data[0]

        // Position indexes the same list, e.g. tapping the second row selects code 1.
        mAdapter.setOnItemClickListener { _, _, position ->
            mCurrentType = mAdapter.data[position]
            mAdapter.updateItem(position)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.maintain.R.id.btn_dismiss -> {
                dismiss()
            }
            net.peldevia.bsms.R.id.btn_sure -> {
                // mCurrentType is set right after the list is filled, so the toast branch is
                // reached only when onActivityCreated returned early for missing arguments.
                mCurrentType?.let {
                    mListener?.onSureClick(it)
                    dismiss()
                } ?: run {
                    ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_691), 3)
                }

            }
        }
    }

    /**
     * Returns false here, while the other dialogs in this package return true.
     */
    override fun canCancel(): Boolean {
        return false
    }

    interface IOnSureClickListener {
        fun onSureClick(payTypeBean: PayTypeBean)
    }

    private var mListener: IOnSureClickListener? = null
    fun setOnSureClickListener(listener: IOnSureClickListener) {
        this.mListener = listener
    }


}
