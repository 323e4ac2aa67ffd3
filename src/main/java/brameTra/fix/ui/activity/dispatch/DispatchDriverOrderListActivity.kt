/*
 * Shows a two-tab pager of dispatch driver order lists under a title that sums the counts of both
 * tabs, and turns the user's filter choices into REFRESH_DISPATCH events on the EventBus. The
 * status and customer dialogs call back into this activity, which updates their dropdown views and
 * posts an event at once. The filter popup works differently: the date activity result and the
 * process dialog callback store the chosen date and process in fields, and an event is posted only
 * when the popup's confirm button is tapped.
 */
package brameTra.fix.ui.activity.dispatch

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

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
import com.dorrora.scene.databinding.ActivityDispatchDriverOrderListBinding
import com.dorrora.scene.dialog.DispatchCustomerDialogFragment
import com.dorrora.scene.dialog.SelectProcessDialogFragment
import com.dorrora.scene.model.DispatchProcessSelectBean
import com.dorrora.scene.vm.DispatchVm

import brameTra.fix.ui.fragment.dispatch.DispatchDriverOrderListFragment
import brameTra.fix.ui.fragment.dispatch.DispatchDriverOrderRobListFragment

import net.peldevia.bsms.R

import org.greenrobot.eventbus.EventBus

class DispatchDriverOrderListActivity :
    BaseActivity<DispatchVm, ActivityDispatchDriverOrderListBinding>(), View.OnClickListener,
    SelectStatus2DialogFragment.IOnStatusClickListener,
    DispatchCustomerDialogFragment.IOnCustomerClickListener,
    SelectProcessDialogFragment.IOnProcessClickListener {
    /**
     * Date text returned by the date activity under "dateFrom"; null means no date filter. It is
     * shown in the popup, passed back to the picker and cleared on reset.
     */
    private var mStartTimeStr: String? = null
    private lateinit var mAdapter: CommonTabAdapter
    /**
     * Counts taken from handleEvent for arg1 0 and arg1 1, kept apart so one can be replaced
     * without losing the other.
     */
    private var mPageOneNum = 0
    private var mPageTwoNum = 0
    /**
     * Process filter set by onProcessClick; the id is posted on confirm, and the name is shown
     * again whenever the popup is rebuilt.
     */
    private var mProcessId: Int? = null
    private var mProcessName: String? = null
    /**
     * Last picked status, handed back to the status dialog as its current value, or -1 when none
     * is set.
     */
    private var mStatus: Int? = null
    /**
     * Views of the most recent popup, held so the process callback and the date result can write
     * into it after it was inflated.
     */
    private var mTvProcess: TextView? = null
    private var mTvTime: TextView? = null


    override fun initView() {
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(DispatchDriverOrderListFragment())
        fragmentList.add(DispatchDriverOrderRobListFragment())
        val titleList = ArrayList<String>()
        titleList.add(getString(com.dorrora.common.R.string.dispatch_107))
        titleList.add(getString(com.dorrora.scene.R.string.dispatch_108))

        // Titles are matched to fragments by list position, so both lists must keep the same
        // length and order.
        mAdapter = CommonTabAdapter(supportFragmentManager, fragmentList, titleList)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
    }

    override fun initClick() {
        v.sunDownCustomer.setOnClickListener(this)
        v.sunDownStatus.setOnClickListener(this)
        v.btnFilter.setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_status -> {
                val dialog: SelectStatus2DialogFragment = SelectStatus2DialogFragment()
                dialog.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 10)
                bundle.putInt("status", mStatus ?: -1)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectStatus2DialogFragment")
            }
            R.id.sun_down_customer -> {
                val dialog: DispatchCustomerDialogFragment = DispatchCustomerDialogFragment()
                dialog.setOnCustomerClickListener(this)
                dialog.show(
                    supportFragmentManager,
                    "DispatchCustomerDialogFragment"
                )
            }
            R.id.btn_filter -> {
                showPop(v)
            }
        }
    }

    /**
     * Only PLUS events with arg1 0 or 1 change a counter, but the title is rebuilt for every
     * event. msg.msg must hold a decimal integer, or toInt throws. With counts 3 and 5 the title
     * becomes the dispatch_07 text followed by (8).
     */
    override fun handleEvent(msg: EventMessage) {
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

    /**
     * 状态数据回显
     *
     */
    override fun onStatusClick(bean: Status2Bean?) {
        v.sunDownStatus.mStatus2 = bean
        mStatus = bean?.status
        // A null bean leaves mStatus null, which toString turns into the text "null". This event
        // carries 4, where the customer event carries 3 and the popup's event carries 1.
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_DISPATCH, mStatus.toString(), 4))
    }

    override fun onCustomerClick(bean: DispatchCustomerBean) {
        v.sunDownCustomer.mDispatchCustomerBean = bean
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_DISPATCH, bean.id.toString(), 3))
    }

    //筛选弹窗
    private fun showPop(viewMore: View) {
        // The popup is inflated anew on each tap, so its date and process texts are refilled from
        // the fields rather than kept in the view.
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_dispatch_driver_filter, null)
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val btnDismiss = view.findViewById<View>(com.dorrora.maintain.R.id.btn_dismiss)
        btnDismiss.setOnClickListener { window.dismiss() }

        //时间
        mTvTime = view.findViewById(R.id.tv_time)
        mTvTime?.text = mStartTimeStr
        mTvTime?.setOnClickListener {
            val intent = Intent()
            intent.setClassName(this@DispatchDriverOrderListActivity, "brameTra.widget.DateUtil.DatesActivity")
            intent.putExtra("isSingle", true)
            intent.putExtra("dateFrom", mStartTimeStr)
            // The launcher is registered when the activity is constructed, before it can be
            // launched; the picked date comes back through mStartActivity below.
            mStartActivity.launch(intent)
        }

        //工序
        mTvProcess = view.findViewById(R.id.btn_process)
        mTvProcess?.text = mProcessName
        mTvProcess?.setOnClickListener {
            val bottomDialog = SelectProcessDialogFragment()
            bottomDialog.setOnProcessClickListener(this@DispatchDriverOrderListActivity)
            bottomDialog.show(supportFragmentManager, "SelectProcessDialogFragment")
        }
        //重置数据回显
        view.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            mStartTimeStr = null
            mTvTime?.text = ""
            mProcessId = null
            mProcessName = null
            mTvProcess?.text = ""
            v.tvFilter.setTextColor(Color.parseColor("#43494E"))
        }
        //确定数据回显
        view.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            if (mProcessId != null || mStartTimeStr != null) {
                v.tvFilter.setTextColor(Color.parseColor("#3794FF"))
            }
            // A missing or empty date is sent as the literal text "null", the same way a null
            // status is sent.
            if (mStartTimeStr.isNullOrEmpty()) {
                EventBus.getDefault().post(EventMessage(EventCode.REFRESH_DISPATCH, "null", 1, 0, mProcessId))
            } else {
                EventBus.getDefault().post(EventMessage(EventCode.REFRESH_DISPATCH, mStartTimeStr!!, 1, 0, mProcessId))
            }
            window.dismiss()
        }


        // The transparent background together with outside touchable lets a tap outside the popup
        // dismiss it.
        window.setBackgroundDrawable(ColorDrawable(0x00000000))
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
    }

    override fun onProcessClick(bean: DispatchProcessSelectBean) {
        mProcessName = bean.processName
        mTvProcess?.text = mProcessName
        mProcessId = bean.id
    }

    /**
     * The date is updated only on RESULT_OK; a cancelled picker leaves the previous date and text
     * in place.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK) {
            mStartTimeStr = data?.getStringExtra("dateFrom")
            mTvTime?.text = mStartTimeStr
        }
    }
}
