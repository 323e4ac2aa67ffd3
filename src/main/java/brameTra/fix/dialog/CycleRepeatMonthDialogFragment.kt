/*
 * Shows a full-width panel at the bottom of the screen with a 7-column grid of CycleMonthBean
 * entries, read from the "month" parcelable list in the arguments. Tapping an entry whose day is
 * above zero passes its position and current isSelected to the adapter's updateItem. The close
 * icon and the confirm button both hand the adapter's current data to onSureClickListener. Cancel
 * first calls the adapter's cancel and then hands the data to onCancelClickListener. Each of the
 * three buttons dismisses the dialog after reporting.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import brameTra.fix.adapter.enclosure.CycleRepeatMonthAdapter
import brameTra.fix.model.CycleMonthBean

/**
 * 描述　: 循环时间选择月日弹窗
 */

class CycleRepeatMonthDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * This stays null until setOnActionListener is called. Button presses still dismiss the dialog
     * when it is null.
     */
    private var mListener: ActionListener? = null

    private var mAdapter: CycleRepeatMonthAdapter? = null

    override fun getLayoutId() = net.peldevia.bsms.R.layout.dialog_cycle_repeat_month

    override fun canCancel() = false

    override fun getDialogStyle() = R.style.MyLoadingDialog

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT//宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT//高度
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
    }

    /**
     * The adapter and every click listener are created only inside the arguments block. Without
     * arguments the grid stays empty and the buttons do nothing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            mAdapter = CycleRepeatMonthAdapter()
            findViewById<RecyclerView>(com.dorrora.scene.R.id.rv_day).run {
                // A span count of 7 puts seven entries on each grid row.
                layoutManager = GridLayoutManager(mContext, 7)
                adapter = mAdapter
            }
            val month = it.getParcelableArrayList<CycleMonthBean>("month")
            mAdapter?.setNewInstance(month)

            mAdapter?.setOnItemClickListener { _, _, position ->
                val bean = mAdapter!!.data[position]
                // Entries with day 0 or below are left unchanged when tapped.
                if (bean.day > 0){
                    mAdapter?.updateItem(position, bean.isSelected)
                }
            }

            findViewById<ImageView>(com.dorrora.maintain.R.id.btn_dismiss).run {
                setOnClickListener(this@CycleRepeatMonthDialogFragment)
            }

            findViewById<TextView>(com.dorrora.scene.R.id.tv_cancel).run {
                setOnClickListener(this@CycleRepeatMonthDialogFragment)
            }

            findViewById<TextView>(net.peldevia.bsms.R.id.tv_confirmed).run {
                setOnClickListener(this@CycleRepeatMonthDialogFragment)
            }
        }
    }

    /**
     * mAdapter!! cannot fail here, because these listeners are registered only after mAdapter has
     * been assigned.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.maintain.R.id.btn_dismiss -> {
                // The close icon reports through onSureClickListener, so it returns the same data
                // the confirm button would.
                mListener?.onSureClickListener(mAdapter!!.data)
                dismiss()
            }
            com.dorrora.scene.R.id.tv_cancel -> {
                // cancel is called on the adapter before the data is read, so
                // onCancelClickListener receives the list as it stands after that call.
                mAdapter?.cancel()
                mListener?.onCancelClickListener(mAdapter!!.data)
                dismiss()
            }
            net.peldevia.bsms.R.id.tv_confirmed -> {
                mListener?.onSureClickListener(mAdapter!!.data)
                dismiss()
            }
        }
    }

    fun setOnActionListener(listener: ActionListener) {
        this.mListener = listener
    }

    interface ActionListener {

        fun onSureClickListener(list:List<CycleMonthBean> )

        fun onCancelClickListener(list:List<CycleMonthBean> )
    }
}
