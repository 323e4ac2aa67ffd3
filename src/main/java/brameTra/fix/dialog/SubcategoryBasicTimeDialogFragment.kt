/*
 * Collects a date range and a group choice in a small centered dialog and hands them to an
 * ActionListener when confirmed. Tapping the time field opens DatesActivity with the current range
 * and reads the new range back through an activity-result launcher. Tapping the group field opens
 * SubcategoryFilterDialogFragment as a child dialog, passing the last ids and list so the earlier
 * choice can be restored, and takes its answer through IOnSureClickListener. The choices stay in
 * fields until the sure button forwards ids and dates or cancel reports cancellation, and both
 * buttons dismiss. setOnActionListener must be called before either button is tapped for the
 * caller to hear anything.
 */
package brameTra.fix.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import brameTra.fix.model.HomeGroupBean
import brameTra.widget.DateUtil.DatesActivity

class SubcategoryBasicTimeDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private lateinit var mTvTime: TextView
    private lateinit var mTvGroup: TextView
    private var mListener: ActionListener? = null
    /**
     * The list last returned by the filter dialog, with its selection marks, handed back on
     * reopening so rows keep their state.
     */
    private var mGroupList: ArrayList<HomeGroupBean>? = null
    /**
     * Ids last returned by the filter dialog, or "0" when it reported every group; null until a
     * choice is made, and any non-empty value makes the filter restore mGroupList instead of the
     * fetched list.
     */
    private var mGroupIds: String? = null
    private var mDateFrom: String? = null
    private var mDateTo: String? = null

    /**
     * Created in a field initializer because the launcher has to be registered before the fragment
     * is created; a result other than RESULT_OK leaves the stored range and the label as they
     * were.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mDateFrom = result.data?.getStringExtra("dateFrom")
                mDateTo = result.data?.getStringExtra("dateTo")
                // A missing or empty start date clears the label so the range reads as unset,
                // though the returned values are still stored and later passed on.
                if (mDateFrom.isNullOrEmpty()) {
                    mTvTime.text = ""
                } else {
                    mTvTime.text = StringUtil.contact(mDateFrom, context?.getString(R.string.to), mDateTo)
                }
            }
        }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val attributes = window?.attributes
        attributes?.width = DpUtil.dp2px(304)
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.CENTER
        window?.attributes = attributes
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mTvTime = findViewById(net.peldevia.bsms.R.id.tv_time)
        mTvGroup = findViewById(net.peldevia.bsms.R.id.tv_group)

        mTvTime.setOnClickListener(this)
        mTvGroup.setOnClickListener(this)
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_cancel).setOnClickListener(this)
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.tv_time -> {
                val intent = Intent(requireContext(), DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
            net.peldevia.bsms.R.id.tv_group -> {
                val dialog = SubcategoryFilterDialogFragment()
                dialog.setOnSureClickListener(object : SubcategoryFilterDialogFragment.IOnSureClickListener {
                    override fun onSureClick(groupIds: String, size: Int, list: java.util.ArrayList<HomeGroupBean>) {
                        mGroupIds = groupIds
                        mGroupList = list
                        // The label shows only the count reported by the filter dialog, not the
                        // group names.
                        mTvGroup.text = StringUtil.contact("已选", size.toString(), "个分组")
                    }
                })
                val bundle = Bundle()
                bundle.putString("groupIds", mGroupIds)
                bundle.putParcelableArrayList("groupList", mGroupList)
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "SubcategoryFilterDialogFragment")
            }
            com.dorrora.carapply.R.id.btn_cancel -> {
                mListener?.onCancelClick()
                dismiss()
            }
            net.peldevia.bsms.R.id.btn_sure -> {
                // Any value the user never picked is still null here, so the listener has to
                // accept nulls.
                mListener?.onSureClick(mGroupIds, mDateFrom, mDateTo)
                dismiss()
            }
        }
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_subcategory_basic_time
    }

    interface ActionListener {
        fun onCancelClick()
        fun onSureClick(groupIds: String?, dateFrom: String?, dateTo: String?)
    }
}
