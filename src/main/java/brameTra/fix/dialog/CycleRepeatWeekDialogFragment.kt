/*
 * Shows a bottom sheet that cannot be cancelled, lists the week entries passed in the "week"
 * parcelable list argument, lets the user toggle them, and hands the adapter's list back through
 * ActionListener when the sheet closes. onActivityCreated wires the list and the three buttons,
 * and onClick then picks the callback and always dismisses. The caller must supply arguments and
 * set the listener before the user taps. Without arguments no button is wired, and with no
 * listener the sheet still closes but reports nothing.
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

import brameTra.fix.adapter.enclosure.CycleRepeatWeekAdapter
import brameTra.fix.model.CycleWeekBean

class CycleRepeatWeekDialogFragment : BaseDialogFragment(), View.OnClickListener {

    // 回调接口
    interface ActionListener {
        fun onCancelClickListener(list:List<CycleWeekBean>)
        fun onSureClickListener(list:List<CycleWeekBean>)
    }

    override fun canCancel(): Boolean = false

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun getLayoutId(): Int = net.peldevia.bsms.R.layout.dialog_cycle_repeat_week

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    private lateinit var mAdapter:CycleRepeatWeekAdapter

    private var mListener: ActionListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments?:return
        mAdapter = CycleRepeatWeekAdapter()
        val mRecyclerView:RecyclerView = findViewById(net.peldevia.bsms.R.id.rv_week)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView.adapter = mAdapter

        val week:ArrayList<CycleWeekBean>? = bundle.getParcelableArrayList("week")
        mAdapter.setNewInstance(week)

        // Each tap passes the row's position and its current isSelected flag to the adapter, which
        // makes the change. The listener sees the result only when a button closes the sheet.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position] as CycleWeekBean
            mAdapter.updateItem(position,item.isSelected)
        }
        findViewById<ImageView>(com.dorrora.maintain.R.id.btn_dismiss).setOnClickListener(this)
        findViewById<TextView>(com.dorrora.scene.R.id.tv_cancel).setOnClickListener(this)
        findViewById<TextView>(net.peldevia.bsms.R.id.tv_confirmed).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            com.dorrora.maintain.R.id.btn_dismiss -> {
                mListener?.onSureClickListener(mAdapter.data)
                dismiss()
            }
            com.dorrora.scene.R.id.tv_cancel -> {
                // Cancel runs the adapter's cancel() on its data first, so the cancel callback
                // gets the list after that step. The close icon and the confirm button both report
                // the list as it stands.
                mAdapter.cancel()
                mListener?.onCancelClickListener(mAdapter.data)
                dismiss()
            }
            net.peldevia.bsms.R.id.tv_confirmed -> {
                mListener?.onSureClickListener(mAdapter.data)
                dismiss()
            }
        }
    }

    /**
     * 设置回调
     */
    fun setOnActionListener(listener: ActionListener){
        this.mListener = listener
    }

}
