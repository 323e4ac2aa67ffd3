/*
 * Shows a centered dialog, 300 dp wide, for entering a void reason, with a horizontal row of three
 * preset reasons above the input. The message is built by joining a resource string with the
 * "tips" argument through StringUtil.contact. Tapping a preset combines it with whatever text is
 * already in the input. Confirm passes the input text to onSureClick and dismisses; cancel only
 * dismisses.
 */
package brameTra.fix.dialog.ticket

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.ticket.print.TicketVoidReasonAdapter

/**
 * 作废
 */
class TicketVoidDialogFragment: BaseDialogFragment() {

    /**
     * The window is fixed at 300 dp wide, wraps its height, and is centered.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = DpUtil.dp2px(300)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    override fun canCancel(): Boolean = true

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun getLayoutId(): Int = net.peldevia.bsms.R.layout.dialog_ticket_void

    private var mListener: ActionListener? = null
    private lateinit var mAdapter: TicketVoidReasonAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments this returns early, leaving the buttons and the preset list unset.
        val bundle = arguments ?: return
        val tips = bundle.getString("tips")
        findViewById<TextView>(R.id.tv_content).text = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_820), tips)
        val etContent = findViewById<EditText>(com.dorrora.scene.R.id.et_content)

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        // No empty check here: an empty reason is still sent to the listener.
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener {
            val content = etContent.text.toString()
            mListener?.onSureClick(content)
            dismiss()
        }

        this.mAdapter = TicketVoidReasonAdapter()
        findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_content).apply {
            // The horizontal orientation lays the three presets out in a single scrolling row.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }
        val tempList = ArrayList<String>()
        tempList.add("打印异常")
        tempList.add("重复打印")
        tempList.add("信息录入有误")
        mAdapter.setNewInstance(tempList)
        // Placeholders mark the unused adapter and view parameters; only the position is needed.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // The existing text and the tapped preset are passed through StringUtil.contact and
            // the result is written back. Each tap therefore builds on the current input, and
            // tapping the same preset twice adds it again.
            etContent.setText(StringUtil.contact(etContent.text.toString(), item))
        }
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    interface ActionListener {
        fun onSureClick(content: String)
    }
}
