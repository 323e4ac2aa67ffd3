/*
 * Shows two tabs of dispatch order lists and turns the user's filter choices into REFRESH_DISPATCH
 * EventBus messages. Customer and status come from dialog fragments that call back through the
 * listener interfaces. Time range and process come from a dropdown popup: the time fields launch a
 * date activity through mStartActivity, and mTimeWhich records which field the result belongs to.
 * Filter state lives in the activity's fields, so it outlives each popup. handleEvent keeps a
 * count for each tab and puts their sum in the title.
 */
package brameTra.fix.ui.activity.dispatch

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.model.DispatchCustomerBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.databinding.ActivityDispatchOrderListBinding
import com.dorrora.scene.dialog.DispatchCustomerCancelDialogFragment
import com.dorrora.scene.dialog.SelectProcessDialogFragment
import com.dorrora.scene.model.DispatchProcessSelectBean
import com.dorrora.scene.vm.DispatchVm

import brameTra.fix.ui.fragment.dispatch.DispatchOrderListFragment
import brameTra.fix.ui.fragment.dispatch.DispatchOrderRobListFragment

import org.greenrobot.eventbus.EventBus

class DispatchOrderListActivity : BaseActivity<DispatchVm, ActivityDispatchOrderListBinding>(), View.OnClickListener, SelectStatus2DialogFragment.IOnStatusClickListener, DispatchCustomerCancelDialogFragment.IOnCustomerClickListener, SelectProcessDialogFragment.IOnProcessClickListener {

    /**
     * Set in initView; calling getAdapter before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CommonTabAdapter
    /**
     * Stays null until a status is picked; it is sent to the status dialog as -1 while null.
     */
    private var mStatus: Int? = null
    private var mProcessId: Int? = null
    private var mProcessName: String? = null
    private var mCustomerName: String? = null
    private var mCustomerId: Int? = null
    /**
     * The start and end strings outlive the popup, so reopening it shows the previous choice; only
     * reset sets them back to null.
     */
    private var mStartTimeStr: String? = null
    private var mEndTimeStr: String? = null
    /**
     * These three point at the newest popup's views and are reassigned in each showPop call, so
     * the date and process callbacks always write into the popup that was opened last.
     */
    private var mTvTime: TextView? = null
    private var mTvFinishTime: TextView? = null
    private var mTvProcess: TextView? = null
    /**
     * One count per tab, filled from PLUS events and added together for the title.
     */
    private var mPageOneNum = 0
    private var mPageTwoNum = 0

    override fun initView() {
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(DispatchOrderListFragment())
        fragmentList.add(DispatchOrderRobListFragment())
        val titles = ArrayList<String>()
        titles.add(getString(com.dorrora.common.R.string.dispatch_107))
        titles.add(getString(com.dorrora.scene.R.string.dispatch_108))
        mAdapter = CommonTabAdapter(supportFragmentManager, fragmentList, titles)
        // setupWithViewPager builds the tabs from the adapter, so the order of titles must match
        // the order of fragmentList.
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
    }

    override fun initClick() {
        v.sunDownCustomer.setOnClickListener(this)
        v.sunDownStatus.setOnClickListener(this)
        v.btnFilter.setOnClickListener(this)
    }

    override fun initData() {
        // getIntExtra falls back to -1, so after this mProcessId and mCustomerId are -1 rather
        // than null when the extra is missing.
        mProcessId = intent.getIntExtra("processId", -1)
        mProcessName = intent.getStringExtra("processName")
        mCustomerId = intent.getIntExtra("customerId", -1)
        mCustomerName = intent.getStringExtra("customerName")
        v.sunDownCustomer.mStr = mCustomerName
        // A page extra of 2 opens the second tab (index 1). Any other value, including a missing
        // extra that defaults to 1, opens the first.
        if (intent.getIntExtra("page", 1) == 2) {
            v.vp.currentItem = 1
        } else {
            v.vp.currentItem = 0
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.sun_down_customer -> {
                val dispatchCustomerCancelDialogFragment = DispatchCustomerCancelDialogFragment()
                dispatchCustomerCancelDialogFragment.setOnCustomerClickListener(this)
                dispatchCustomerCancelDialogFragment.show(supportFragmentManager, "DispatchCustomerCancelDialogFragment")
            }

            net.peldevia.bsms.R.id.sun_down_status -> {
                val selectStatus2DialogFragment = SelectStatus2DialogFragment()
                selectStatus2DialogFragment.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 9)
                // Passes the current status to the dialog, or -1 when none has been chosen.
                bundle.putInt("status", mStatus ?: -1)
                selectStatus2DialogFragment.arguments = bundle
                selectStatus2DialogFragment.show(supportFragmentManager, "SelectStatus2DialogFragment")
            }

            net.peldevia.bsms.R.id.btn_filter -> {
                showPop(v)
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        // arg1 picks which tab's count to store, and msg must be a numeric string or toInt throws.
        // Any other event still rebuilds the title from the stored counts; for example, 5 and 3
        // give the dispatch_07 text followed by "(8)".
        if (msg.code == EventCode.PLUS && msg.arg1 == 0) {
            mPageOneNum = msg.msg.toInt()
        } else if (msg.code == EventCode.PLUS && msg.arg1 == 1) {
            mPageTwoNum = msg.msg.toInt()
        }
        title = StringUtil.contact(getString(com.dorrora.common.R.string.dispatch_07), "(", (mPageOneNum + mPageTwoNum).toString(), ")")
    }

    fun getAdapter(): CommonTabAdapter {
        return mAdapter
    }

    override fun onStatusClick(statusBean: Status2Bean?) {
        v.sunDownStatus.mStatus2 = statusBean
        // A null bean clears mStatus, and the posted text then becomes the string "null".
        mStatus = statusBean?.status
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_DISPATCH, mStatus.toString(), 4))
    }

    override fun onCustomerClick(customerBean: DispatchCustomerBean?) {
        v.sunDownCustomer.mDispatchCustomerBean = customerBean
        // The customer id is sent as text, so a null bean posts "null".
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_DISPATCH, customerBean?.id.toString(), 3))
    }

    private fun showPop(viewMore: View) {
        val popView: View = View.inflate(this, net.peldevia.bsms.R.layout.view_dispatch_filter, null)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; true makes the popup
        // focusable.
        val popupWindow = PopupWindow(popView, -1, -2, true)

        val mBtnDismiss = popView.findViewById<View>(com.dorrora.maintain.R.id.btn_dismiss)
        mBtnDismiss.setOnClickListener { popupWindow.dismiss() }

        // Each new popup is filled from the stored strings, which keeps earlier picks visible.
        mTvTime = popView.findViewById(net.peldevia.bsms.R.id.tv_time)
        mTvTime?.text = mStartTimeStr
        mTvFinishTime = popView.findViewById(net.peldevia.bsms.R.id.tv_finish_time)
        mTvFinishTime?.text = mEndTimeStr
        mTvTime?.setOnClickListener {
            // The field must be set before launch, because the shared result callback reads it to
            // decide which time to update.
            mTimeWhich = 1
            val intent = Intent()
            intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
            intent.putExtra("isSingle", true)
            intent.putExtra("dateFrom", mStartTimeStr)
            mStartActivity.launch(intent)
        }
        mTvFinishTime?.setOnClickListener {
            mTimeWhich = 2
            val intent = Intent()
            intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
            intent.putExtra("isSingle", true)
            intent.putExtra("dateFrom", mEndTimeStr)
            mStartActivity.launch(intent)
        }
        mTvProcess = popView.findViewById(net.peldevia.bsms.R.id.btn_process)
        mTvProcess?.text = mProcessName
        mTvProcess?.setOnClickListener {
            val selectProcessDialogFragment = SelectProcessDialogFragment()
            selectProcessDialogFragment.setOnProcessClickListener(this)
            selectProcessDialogFragment.show(supportFragmentManager, "SelectProcessDialogFragment")
        }

        val mBtnReset = popView.findViewById<TextView>(net.peldevia.bsms.R.id.btn_reset)
        // Reset clears the state and the fields but posts no event; the lists only change when
        // Sure is pressed.
        mBtnReset.setOnClickListener {
            mStartTimeStr = null
            mEndTimeStr = null
            mTvTime?.text = ""
            mTvFinishTime?.text = ""
            mProcessId = null
            mProcessName = null
            mTvProcess?.text = ""
            v.tvFilter.setTextColor(Color.parseColor("#43494E"))
        }

        val mBtnSure = popView.findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure)
        mBtnSure.setOnClickListener {
            // The filter label is highlighted only when at least one of these filters is set. Sure
            // never turns the highlight off; only reset does.
            if (mProcessId != null || mStartTimeStr != null || mEndTimeStr != null) {
                v.tvFilter.setTextColor(Color.parseColor("#3794FF"))
            }
            // The times are joined with a comma, so if only the start S is set, the text is
            // "S,null". The process id goes along as an extra argument.
            EventBus.getDefault().post(EventMessage(EventCode.REFRESH_DISPATCH, "$mStartTimeStr,$mEndTimeStr", 1, 0, mProcessId))
            popupWindow.dismiss()
        }

        // 设置 popupwindow 背景
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置 popvindow 点击外面和返回键 消失
        popupWindow.isOutsideTouchable = true

        popupWindow.showAsDropDown(viewMore)
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    private var mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val result1 = result.data?.getStringExtra("dateFrom")
            if (mTimeWhich == 1) {
                mStartTimeStr = result1
                mTvTime?.text = mStartTimeStr
            } else if (mTimeWhich == 2) {
                mEndTimeStr = result1
                mTvFinishTime?.text = mEndTimeStr
            }
        }
    }

    /**
     * Stays -1 until a time field is clicked; the result callback ignores any value other than 1
     * or 2.
     */
    private var mTimeWhich = -1


    /**
     * Updates only the stored process and the popup text; nothing is posted until Sure.
     */
    override fun onProcessClick(bean: DispatchProcessSelectBean) {
        mProcessName = bean.processName
        mTvProcess?.text = mProcessName
        mProcessId = bean.id
    }

}
