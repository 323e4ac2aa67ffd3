/*
 * Shows a bottom-anchored list dialog whose title and options are picked by the "isPage" argument,
 * with the option whose code equals the "status" argument marked as selected. onActivityCreated
 * reads both arguments, builds a list of Status2Bean for that page type, hands it to the adapter
 * and scrolls to the preselected row. A row tap passes that bean to the listener set through
 * setOnStatusClickListener and then closes the dialog, so the listener must be set before the user
 * can tap.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.R
import com.dorrora.common.adapter.Status2Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.model.Status2Bean

/**
 * 选择状态
 */
class SelectStatus5DialogFragment : BaseDialogFragment() {

    /**
     * The only receiver of row taps; while it is null, a tap just dismisses the dialog.
     */
    private var mListener: IOnStatusClickListener? = null
    private val mAdapter: Status2Adapter by lazy {
        Status2Adapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_status_05
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Stretches the window to full width with content height, pins it to the bottom and applies
     * the slide-in animation; the window must be non-null here.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments the method stops here, so neither the list nor the close button is set
        // up.
        val arguments = arguments ?: return
        val isPage = arguments.getInt("isPage")
        val status = arguments.getInt("status")

        val rvStatus = findViewById<RecyclerView>(R.id.rv_status)
        rvStatus.layoutManager = LinearLayoutManager(mContext)
        rvStatus.adapter = mAdapter
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        btnClose.setOnClickListener {
            dismiss()
        }

        // 根据页面类型填充标题和选项
        val list = ArrayList<Status2Bean>()
        // Values other than 1 to 6 match no branch, leaving the list empty and the layout's title
        // unchanged.
        when (isPage) {
            1 -> {
                findViewById<TextView>(R.id.tv_title).text=getString(R.string.select)
                list.add(Status2Bean(1, getString(R.string.text_9_0_0_340)))
                list.add(Status2Bean(2, getString(R.string.text_9_0_0_341)))
            }
            2 -> {
                findViewById<TextView>(R.id.tv_title).text=getString(R.string.text_8_8_20)
                list.add(Status2Bean(2, getString(R.string.text_8_13_1_29)))
                list.add(Status2Bean(1, getString(R.string.text_8_13_17)))
            }
            3 -> {
                findViewById<TextView>(R.id.tv_title).text=getString(R.string.selection_status)
                list.add(Status2Bean(-1, getString(R.string.dispatch_02)))
                list.add(Status2Bean(1, getString(R.string.text_9_0_0_150)))
                list.add(Status2Bean(0, getString(R.string.text_9_0_0_160)))
            }
            4 -> {
                findViewById<TextView>(R.id.tv_title).text=getString(R.string.text_9_0_0_60)
                list.add(Status2Bean(1, getString(R.string.text_9_0_0_34)))
                list.add(Status2Bean(2, getString(R.string.text_9_0_0_126)))
            }
            5-> {
                findViewById<TextView>(R.id.tv_title).text=getString(R.string.text_9_0_0_60)
                list.add(Status2Bean(0, getString(R.string.text_9_0_0_1041)))
                list.add(Status2Bean(1, getString(R.string.text_9_0_0_1042)))
            }
            6->{
                findViewById<TextView>(R.id.tv_title).text=getString(R.string.text_9_10_0_09)
                list.add(Status2Bean(1, getString(R.string.text_9_10_0_10)))
                list.add(Status2Bean(2, getString(R.string.text_9_10_0_11)))
            }
        }

        // Every entry whose code equals status is marked, and position keeps the last match; for
        // example isPage 3 with status 0 gives codes -1, 1, 0, marks index 2 and scrolls there.
        // With no match position stays -1, so nothing is marked or scrolled.
        var position = -1
        for (i in list.indices) {
            if (list[i].status == status) {
                list[i].setSelect(true)
                position = i
            }
        }

        // The list is given to the adapter before scrolling so that the target row exists.
        mAdapter.setNewInstance(list)
        if (position != -1) {
            rvStatus?.smoothScrollToPosition(position)
        }

        // This position is the tapped row, and the bean is read back from the adapter's current
        // data.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as Status2Bean
            mListener?.onStatusClick(item)
            dismiss()
        }
    }

    fun setOnStatusClickListener(listener: IOnStatusClickListener) {
        mListener = listener
    }

    interface IOnStatusClickListener {
        fun onStatusClick(bean: Status2Bean)
    }

    override fun canCancel(): Boolean {
        return true
    }
}
