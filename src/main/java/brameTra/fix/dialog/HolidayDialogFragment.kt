/*
 * Shows a bottom sheet listing the holidays held by the GroupManagementHeadBean passed in the
 * arguments under "holiday". The user picks one, and it is reported to an ActionListener. The list
 * is filled once when the activity is created and makes no network call, so the caller must put
 * the bean in the arguments before showing the dialog.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import brameTra.fix.adapter.HolidayAdapter
import brameTra.fix.model.GroupManagementHeadBean

class HolidayDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * The adapter is created on first access, which happens in onActivityCreated.
     */
    private val mAdapter: HolidayAdapter by lazy { HolidayAdapter() }
    private var mListener: ActionListener? = null

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_holiday
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        val dm = mContext.resources.displayMetrics
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is 60% of the screen height, truncated to whole pixels. For example, 1280 px
        // gives 768 px. The width fills the screen.
        params?.height = (dm.heightPixels * 0.6).toInt()
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the method returns here, so neither the close button nor the list is
        // set up and the sheet stays empty.
        val bundle = arguments ?: return
        val holiday = bundle.getParcelable<GroupManagementHeadBean>("holiday")
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)
        findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_holiday).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        // A missing bean or a missing holiday list passes null to the adapter.
        mAdapter.setNewInstance(holiday?.holidays)
        // The tapped holiday goes to the listener before dismiss. With no listener set, the tap
        // only closes the dialog.
        mAdapter.setOnItemClickListener { _, _, position ->
            mListener?.onHolidayClick(mAdapter.data[position] as GroupManagementHeadBean.Holidays)
            dismiss()
        }
    }

    /**
     * The close button is the only view registered with this handler.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_close -> {
                dismiss()
            }
        }
    }

    interface ActionListener{
        fun onHolidayClick(holidayVal: GroupManagementHeadBean.Holidays)
    }

    fun setOnHolidayClickListener(mListener: ActionListener){
        this.mListener = mListener
    }

}
