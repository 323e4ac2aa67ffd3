/*
 * Shows a centered dialog in which the user picks notice channels from two check boxes for a batch
 * of items whose keys arrive as a comma-separated "vkeys" argument. onActivityCreated binds the
 * views and shows the batch size. The confirm click turns the checked boxes into a comma-separated
 * code string and hands it, with the unchanged vkeys, to the listener set through
 * setOnActionListener before closing. Cancel only closes.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil

class MessageNoticeBatchEditDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Both boxes are read only at confirm time, so their states at that moment decide the codes
     * sent.
     */
    private var mCbMsg: CheckBox? = null
    private var mCbVoice: CheckBox? = null
    /**
     * Kept only to be counted for display and returned unchanged to the listener.
     */
    private var mVkeys: String? = null

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = DpUtil.dp2px(315)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_message_notice_batch_edit
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //参数
        val args = arguments ?: return
        val tvNum = findViewById<TextView>(com.dorrora.maintain.R.id.tv_num)
        mCbMsg =findViewById(net.peldevia.bsms.R.id.cb_msg)
        mCbVoice =findViewById(net.peldevia.bsms.R.id.cb_voice)
        val btnCancel = findViewById<TextView>(R.id.btn_cancel)
        btnCancel.setOnClickListener(this)
        val btnSure = findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure)
        btnSure.setOnClickListener(this)

        mVkeys = args.getString("vkeys")

        // Shows the number of comma-separated keys, e.g. "a,b" gives 2; a missing argument shows
        // 0.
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
                // Each checked box adds a leading comma and its code, message as 2 and voice as 3,
                // always in that order.
                val noticeType = StringBuilder()
                if (mCbMsg?.isChecked == true) {
                    noticeType.append(",").append("2")
                }
                if (mCbVoice?.isChecked == true) {
                    noticeType.append(",").append("3")
                }
                var type = ""
                if (noticeType.isNotEmpty()) {
                    // Dropping the first character strips the leading comma: both checked turns
                    // ",2,3" into "2,3", and only voice gives "3". With none checked the string
                    // stays empty and is still sent to the listener.
                    type = noticeType.substring(1)
                }
                mListener?.onSureClick(type, mVkeys)
                dismiss()
            }
        }
    }

}
