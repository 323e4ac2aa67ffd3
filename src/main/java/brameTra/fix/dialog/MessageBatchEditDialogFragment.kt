/*
 * Shows a centered dialog that collects one typed value to apply to a batch of items whose keys
 * arrive as a comma-separated "vkeys" argument. onActivityCreated reads the "type" and "vkeys"
 * arguments, picks the tip text and input hint for that type, and shows how many keys are in the
 * batch. The confirm button rejects empty input, then hands the entered text and the untouched
 * vkeys string to the listener registered through setOnActionListener and closes the dialog. If no
 * listener was set beforehand, confirming just closes the dialog and the value goes nowhere.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil

class MessageBatchEditDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Kept as a field because onClick reads the typed text from it; it stays null until
     * onActivityCreated has bound it.
     */
    private var mEtValue: EditText? = null


    /**
     * Chooses the prompt texts and the empty-input toast. Values other than 1, 2 or 3 leave the
     * layout's own texts in place.
     */
    private var mType: Int = 1
    /**
     * Comma-separated keys of the batch, passed back to the listener exactly as received.
     */
    private var mVkeys: String? = null

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        // Width is fixed at 315 dp converted to pixels, while the height follows the content.
        params.width = DpUtil.dp2px(315)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_message_batch_edit
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //参数
        val args = arguments ?: return
        val tvTips = findViewById<TextView>(com.dorrora.inventory.R.id.tv_tips)
        val tvNum = findViewById<TextView>(com.dorrora.maintain.R.id.tv_num)
        mEtValue = findViewById(net.peldevia.bsms.R.id.et_value)

        val btnCancel = findViewById<TextView>(R.id.btn_cancel)
        btnCancel.setOnClickListener(this)
        val btnSure = findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure)
        btnSure.setOnClickListener(this)

        // Falls back to type 1 when the caller did not put a "type" argument.
        mType = args.getInt("type", 1)
        mVkeys = args.getString("vkeys")
        when (mType) {
            1 -> {
                tvTips.text = getString(com.dorrora.scene.R.string.overspeed_setting_unit_01)
                mEtValue?.hint = getString(com.dorrora.scene.R.string.please_enter_the_overspeed_value)

            }
            2 -> {
                tvTips.text = getString(com.dorrora.scene.R.string.text_9_0_0_659)
                mEtValue?.hint = getString(com.dorrora.scene.R.string.text_9_0_0_661)
            }
            3 -> {
                tvTips.text = getString(com.dorrora.scene.R.string.text_9_0_0_660)
                mEtValue?.hint = getString(com.dorrora.scene.R.string.text_9_0_0_501)
            }
        }
        // The count is the number of comma-separated pieces, e.g. "a,b,c" shows 3, and a missing
        // vkeys argument shows 0.
        val list = mVkeys?.split(",")
        if (list.isNullOrEmpty()) {
            tvNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_662), 0)
        } else {
            tvNum.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_662), list.size)
        }
    }

    override fun canCancel(): Boolean {
        return true
    }


    interface ActionListener {
        fun onSureClick(value: String, vkeys: String?)
    }

    private var mListener: ActionListener? = null
    fun setOnActionListener(listener: ActionListener) {
        this.mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                dismiss()
            }
            net.peldevia.bsms.R.id.btn_sure -> {
                val value = mEtValue?.text.toString()
                // Empty input never reaches the listener. Types 1 and 3 explain why with a toast,
                // while type 2 returns silently with the dialog still open.
                if (value.isEmpty()) {
                    if (mType == 1) {
                        ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.please_enter_the_overspeed_value), 3)
                    } else if (mType == 3) {
                        ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_501), 3)
                    }
                    return
                }
                // The raw text is passed on without parsing or range checks in this class.
                mListener?.onSureClick(value, mVkeys)
                dismiss()
            }
        }
    }

}
