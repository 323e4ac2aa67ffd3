/*
 * Shows a full-width bottom dialog that lists status options and reports the one the user taps.
 * The integer argument "isPage" picks the title and a fixed set of Status2Bean options, each a
 * numeric code with a string label. The "status" argument preselects the option carrying that code
 * and scrolls to it. The selected option is delivered through IOnStatusClickListener before the
 * dialog dismisses itself, and the cancel button delivers null instead. The listener must be set
 * with setOnStatusClickListener before the user taps.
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

class SelectStatus2DialogFragment : BaseDialogFragment() {

    /**
     * Created on first access in onActivityCreated; this one adapter backs the list and is read
     * again on each tap to find the chosen bean.
     */
    private val mAdapter by lazy { Status2Adapter() }

    /**
     * Stays null until setOnStatusClickListener is called; every call goes through ?., so with no
     * listener the buttons and rows only dismiss.
     */
    private var mListener: IOnStatusClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_status_02
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Makes the dialog span the screen width, size to its content and sit at the bottom, using the
     * bottomToTopAnim style for its animations; the edited attributes are assigned back so the
     * window applies them.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window?.attributes!!
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bundle.getInt yields 0 for a missing key, so a missing isPage matches no branch below
        // and shows an empty list under the layout's own title; only a null arguments bundle
        // returns here, and then no click handler is attached.
        val isPage = arguments?.getInt("isPage") ?: return
        // Also 0 when the key is absent, which preselects any option whose code is 0, such as the
        // dispatch_02 row on pages 2, 3 and 4.
        val status = arguments?.getInt("status")

        val rvStatus = findViewById<RecyclerView>(R.id.rv_status)
        rvStatus.layoutManager = LinearLayoutManager(mContext)
        rvStatus.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // Cancel passes null to the listener, so callers can tell a cleared choice from a picked
        // one; the close icon only dismisses.
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            mListener?.onStatusClick(null)
            dismiss()
        }
        // Add order is display order; the first Status2Bean argument is the code handed back to
        // the caller, and codes are not sequential, e.g. page 7 shows code 3 first and page 17
        // runs 8, 1, 9, 2 and onward.
        val selectList = mutableListOf<Status2Bean>()
        // isPage picks the title and the options offered
        when (isPage) {
            1 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.selection_status)
                selectList.add(Status2Bean(1, getString(R.string.fence_entry)))
                selectList.add(Status2Bean(2, getString(R.string.fence_out)))
                selectList.add(Status2Bean(3, getString(R.string.dispatch_02)))
            }
            2 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.text_9_0_0_60)
                selectList.add(Status2Bean(0, getString(R.string.dispatch_02)))
                selectList.add(Status2Bean(1, getString(R.string.in_area)))
                selectList.add(Status2Bean(2, getString(R.string.out_area)))
            }
            3 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.text_8_9_20)
                selectList.add(Status2Bean(0, getString(R.string.dispatch_02)))
                selectList.add(Status2Bean(1, getString(R.string.text_9_0_0_248)))
                selectList.add(Status2Bean(2, getString(R.string.text_9_0_0_249)))
                selectList.add(Status2Bean(3, getString(R.string.text_8_9_21)))
            }
            // A when on an Int matches by value, so this branch sitting between 3 and 4 changes
            // nothing; its last option uses code 9, not 6.
            21 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.text_9_4_0_10)
                selectList.add(Status2Bean(1, getString(R.string.text_9_4_0_11)))
                selectList.add(Status2Bean(2, getString(R.string.text_9_4_0_12)))
                selectList.add(Status2Bean(3, getString(R.string.text_9_4_0_13)))
                selectList.add(Status2Bean(4, getString(R.string.text_9_4_0_14)))
                selectList.add(Status2Bean(5, getString(R.string.text_9_4_0_15)))
                selectList.add(Status2Bean(9, getString(R.string.text_9_4_0_16)))
            }
            4 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.selection_status)
                selectList.add(Status2Bean(0, getString(R.string.dispatch_02)))
                selectList.add(Status2Bean(1, getString(R.string.text_9_8_0_15)))
                selectList.add(Status2Bean(2, getString(R.string.text_9_0_0_250)))
            }
            5 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.oil_28)
                selectList.add(Status2Bean(1, getString(R.string.text_9_0_0_251)))
                selectList.add(Status2Bean(2, getString(R.string.text_9_0_0_252)))
            }
            6 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.text_9_0_0_253)
                selectList.add(Status2Bean(0, getString(R.string.dispatch_02)))
                selectList.add(Status2Bean(1, getString(R.string.text_9_0_0_254)))
                selectList.add(Status2Bean(2, getString(R.string.text_9_0_0_255)))
            }
            7 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.selection_status)
                selectList.add(Status2Bean(3, getString(R.string.tacitly_approve)))
                selectList.add(Status2Bean(0, getString(R.string.dispatch_02)))
                selectList.add(Status2Bean(1, getString(R.string.modify)))
                selectList.add(Status2Bean(2, getString(R.string.text_8_12_35)))
            }
            8 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.selection_status)
                selectList.add(Status2Bean(0, getString(R.string.dispatch_02)))
                selectList.add(Status2Bean(1, getString(R.string.text_8_16_0_26)))
                selectList.add(Status2Bean(2, getString(R.string.text_8_16_0_27)))
            }
            9 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.selection_status)
                selectList.add(Status2Bean(1, getString(R.string.doing)))
                selectList.add(Status2Bean(2, getString(R.string.completed)))
                selectList.add(Status2Bean(3, getString(R.string.text_9_0_0_256)))
                selectList.add(Status2Bean(4, getString(R.string.text_9_0_0_257)))
            }
            // Same title and options as page 9.
            10 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.selection_status)
                selectList.add(Status2Bean(1, getString(R.string.doing)))
                selectList.add(Status2Bean(2, getString(R.string.completed)))
                selectList.add(Status2Bean(3, getString(R.string.text_9_0_0_256)))
                selectList.add(Status2Bean(4, getString(R.string.text_9_0_0_257)))
            }
            12 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.selection_status)
                selectList.add(Status2Bean(1, getString(R.string.car_apply_36)))
                selectList.add(Status2Bean(0, getString(R.string.car_apply_37)))
                selectList.add(Status2Bean(3, getString(R.string.customer_stories_21)))
            }
            // getBoolean defaults to false and the check is == true, so the third option appears
            // only when the caller explicitly puts true.
            13 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.text_9_0_0_258)
                val haveEmpty = arguments?.getBoolean("haveEmpty")
                selectList.add(Status2Bean(1, getString(R.string.text_9_0_0_259)))
                selectList.add(Status2Bean(2, getString(R.string.text_9_0_0_260)))
                if (haveEmpty == true)
                    selectList.add(Status2Bean(3, getString(R.string.text_9_0_0_261)))
            }
            14 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.leave_04)
                selectList.add(Status2Bean(1, getString(R.string.text_9_0_0_262)))
                selectList.add(Status2Bean(2, getString(R.string.text_9_0_0_263)))
            }
            15 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.leave_10)
                selectList.add(Status2Bean(1, getString(R.string.text_9_0_0_264)))
                selectList.add(Status2Bean(2, getString(R.string.text_9_0_0_265)))
                selectList.add(Status2Bean(3, getString(R.string.text_9_0_0_243)))
            }
            16 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.text_9_0_0_266)
                selectList.add(Status2Bean(1, getString(R.string.text_9_0_0_267)))
                selectList.add(Status2Bean(2, getString(R.string.ton)))
            }
            17 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.text_9_0_0_268)
                selectList.add(Status2Bean(8, getString(R.string.text_9_0_0_269)))
                selectList.add(Status2Bean(1, getString(R.string.text_9_0_0_270)))
                selectList.add(Status2Bean(9, getString(R.string.text_9_0_0_271)))
                selectList.add(Status2Bean(2, getString(R.string.text_9_0_0_272)))
                selectList.add(Status2Bean(7, getString(R.string.text_9_0_0_273)))
                selectList.add(Status2Bean(6, getString(R.string.text_9_0_0_274)))
                selectList.add(Status2Bean(10, getString(R.string.text_9_0_0_275)))
                selectList.add(Status2Bean(3, getString(R.string.text_9_0_0_276)))
                selectList.add(Status2Bean(4, getString(R.string.text_9_0_0_277)))
                selectList.add(Status2Bean(11, getString(R.string.text_9_0_0_278)))
                selectList.add(Status2Bean(5, getString(R.string.text_9_0_0_279)))
            }
            18 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.oil_28)
                selectList.add(Status2Bean(1, getString(R.string.text_9_0_0_282)))
                selectList.add(Status2Bean(2, getString(R.string.text_9_0_0_283)))
                selectList.add(Status2Bean(3, getString(R.string.text_9_0_0_284)))
                selectList.add(Status2Bean(4, getString(R.string.text_9_0_0_285)))
                selectList.add(Status2Bean(5, getString(R.string.text_9_0_0_286)))
                selectList.add(Status2Bean(6, getString(R.string.text_9_0_0_269)))
            }
            19 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.oil_28)
                selectList.add(Status2Bean(1, getString(R.string.text_9_0_0_280)))
                selectList.add(Status2Bean(3, getString(R.string.text_9_0_0_281)))
                selectList.add(Status2Bean(4, getString(R.string.text_9_0_0_276)))
                selectList.add(Status2Bean(5, getString(R.string.text_9_0_0_279)))
            }
            20 -> {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.selection_status)
                selectList.add(Status2Bean(1, getString(R.string.text_8_16_0_26)))
                selectList.add(Status2Bean(2, getString(R.string.text_8_16_0_27)))
            }
        }
        // Marks every option whose code equals status and keeps the last matching index; e.g.
        // isPage 2 with status 1 marks the code-1 row at index 1 and scrolls there, while a status
        // no option carries leaves -1 and no row marked.
        var position = -1
        selectList.forEachIndexed { index, status2Bean ->
            if (status2Bean.status == status) {
                status2Bean.select = true
                position = index
            }
        }
        // The select flags are already set on the beans when the list is handed over, and the
        // scroll comes after so it targets a row in the new data.
        mAdapter.setNewInstance(selectList)
        if (position != -1) {
            rvStatus?.smoothScrollToPosition(position)
        }
        // This position shadows the outer one and indexes the adapter's data at tap time; the bean
        // reaches the listener before the dialog closes.
        mAdapter.setOnItemClickListener { _, _, position: Int ->
            val bean = mAdapter.data[position]
            mListener?.onStatusClick(bean)
            dismiss()
        }
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Receives the tapped Status2Bean, or null when the cancel button is pressed.
     */
    interface IOnStatusClickListener {
        fun onStatusClick(bean: Status2Bean?)
    }

    /**
     * Replaces any earlier listener; the handlers read the field when tapped, so it only has to be
     * set before the first tap.
     */
    fun setOnStatusClickListener(listener: IOnStatusClickListener) {
        mListener = listener
    }

}
