/*
 * Shows maintenance notices in a paged, pull-to-refresh list that can be narrowed by car group,
 * driver, date range, single vehicle and maintenance project. Each filter choice is stored in a
 * private field, and getData sends all of these fields with the current page to
 * MessageVm.maintainNotice. The reply arrives through the mSmsComMsgListData observer, which
 * replaces the list on page 1 and appends to it on later pages. Dialog fragments and the date
 * screen report choices back through the listener interfaces this activity implements. The
 * operations popup reaches delete-all, SMS, voice and settings actions through ActionListener.
 */
package brameTra.maintain

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.view.ui.vas.VasActivity
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNum3DialogFragment
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.dialog.MaintainProjectDialogFragment
import com.dorrora.maintain.ui.activity.MaintainAllActivity
import brameTra.fix.adapter.MaintainNoticeAdapter
import brameTra.fix.ext.ActionListener
import brameTra.fix.ext.setOnActionListener
import brameTra.fix.ext.showPopOpera
import brameTra.fix.vm.MessageVm
import brameTra.main.model.CommonMsg
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityMaintainNoticeBinding

/**
 * @describe 保养通知-车队通知
 */
class MaintainNoticeActivity :
    BaseRecyclerViewActivity<MessageVm, ActivityMaintainNoticeBinding, CommonMsg, MaintainNoticeAdapter>(),
    View.OnClickListener,
    SelectCarNum3DialogFragment.IOnCarNumClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectDriver5DialogFragment.IOnDriverClickListener,
    MaintainProjectDialogFragment.IOnProjectClickListener,
    ActionListener {

    /**
     * Car group filter kept as a string id, where null means no group; it becomes an Int only when
     * handed to the group dialog.
     */
    private var mCarGroupId: String? = null
    private var mCarGroupName: String? = null
    /**
     * Driver filter key written by onDriverClick; a null choice clears it.
     */
    private var mUserKey: String? = null
    /**
     * Single-vehicle key from onCarNumClick; onCarClick drops it whenever a car group is picked or
     * cleared.
     */
    private var mVkey: String? = null
    /**
     * These three views are reassigned each time showPop inflates a new popup, so later callbacks
     * update the text views of the most recent popup.
     */
    private var mBtnCarGroup: TextView? = null
    private var mBtnDriver: TextView? = null
    private var mBtnTime: TextView? = null
    private var mUserNameStr: String? = null
    /**
     * Date range comes only from the DatesActivity result; both are null when no range is set.
     */
    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null
    /**
     * Null until a project is picked; its toString turns an unset id into the text null when it is
     * passed to the project dialog.
     */
    private var mProjectId: Int? = null

    /**
     * 短信数量
     */
    private var mMessageNum: Int = 0
    /**
     * Voice count from the list reply's extraInfo; together with mMessageNum and mShowSet it is
     * passed to showPopOpera.
     */
    private var mPhoneNum: Int = 0
    /**
     * True only when the reply carries a non-empty goSettingPath.
     */
    private var mShowSet: Boolean = false
    /**
     * Read from the launching intent, with 0 when absent, and used by delete-all.
     */
    private var msgId: Int? = null


    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            // A cancelled date screen leaves the previous range and button text unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                //获取时间
                //由DatesActivity界面返回的数据
                mTimeFrom = data?.getStringExtra("dateFrom")
                mTimeTo = data?.getStringExtra("dateTo")
                // mBtnTime is still null if the filter popup has never been opened.
                mBtnTime?.text = StringUtil.contact(mTimeFrom, "\n", mTimeTo)
            }
        }

    /**
     * 1-based page index: reset by refresh, raised by load-more, and lowered again when a request
     * fails.
     */
    private var mPage = 1

    override fun getRecycleViewId(): Int = R.id.rv_notice

    override fun getSmartRefreshLayout(): Int = com.dorrora.maintain.R.id.refreshView

    override fun initView() {
        // The title is set before super.initView runs.
        setTitle(getString(com.dorrora.scene.R.string.text_8_16_0_28))
        super.initView()
        //界面初始化
        mAdapter = MaintainNoticeAdapter()
        initRecyclerView(LinearLayoutManager(this))
        msgId = intent.getIntExtra("msgId", 0)
        // Makes this activity receive the actions chosen in the operations popup.
        setOnActionListener(this)
    }

    override fun initClick() {
        v.btnOperation.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownProject.setOnClickListener(this)
        v.sunDownFilter.setOnClickListener(this)

        mAdapter.setOnItemClickListener { _, _, position ->
            val msg = mAdapter.data[position]
            // The row's aodAct, vkey and carNum decide where a tap navigates.
            jumpPath(msg.aodAct, msg.vkey, msg.carNum)
        }
    }

    /**
     * aodAct is used as a class name inside this app's package; null or empty does nothing. An
     * ActivityNotFoundException is caught, so an unknown class leaves the user on this screen.
     */
    private fun jumpPath(aodAct: String?, vkey: String, carNum: String) {
        if (aodAct.isNullOrEmpty()) return
        try {
            val intent = Intent()
            intent.setClassName(this, aodAct)
            intent.putExtra("carKey", vkey)
            intent.putExtra("carNum", carNum)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.fillInStackTrace()
        }
    }

    override fun initData() {
        // Requests page 1 before the observers are attached.
        onRefreshData()

        vm.mSmsComMsgListData.observe(this) {
            if (it.errorCode == 0) {
                it.extraInfo?.let { bean ->
                    mMessageNum = bean.smsCount
                    mPhoneNum = bean.voiceCount
                    mShowSet = !bean.goSettingPath.isNullOrEmpty()
                }
                // With mPage 1 the results replace the list; with mPage 3 they are appended.
                // endMark 1 means there are no more pages.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // If load-more moved mPage from 2 to 3 and the request fails, mPage returns to 2,
                // so the next load-more asks for page 3 again.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        // A successful delete-all reloads page 1. The toast is shown whether the delete succeeded
        // or failed.
        vm.mSmsDeleteAllData.observe(this) {
            if (it.errorCode == 0) {
                //删除成功，刷新
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    private fun getData() {
        // Uses a page size of 20 and sends every current filter, including null ones.
        vm.maintainNotice(mPage, 20, mCarGroupId, mVkey, mProjectId, mUserKey, mTimeFrom, mTimeTo, false)
    }


    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_operation -> {
                //点击操作
                showPopOpera(this, mMessageNum, mPhoneNum, v, mShowSet)
            }
            R.id.sun_down_car -> {
                //点击选择车辆
                val fragment = SelectCarNum3DialogFragment()
                fragment.setOnCarNumClickListener(this)
                val bundle = Bundle()
                // Hands the current group id to the vehicle picker under the key CarGroupId.
                bundle.putString("CarGroupId", mCarGroupId)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectCarNum3DialogFragment")
            }
            R.id.sun_down_filter -> {
                //点击筛选
                showPop(v)
            }
            R.id.sun_down_project -> {
                //点击保养项目
                val fragment = MaintainProjectDialogFragment()
                fragment.setOnProjectClickListener(this)
                //需要传递projectId
                val bundle = Bundle()
                bundle.putString("projectId", mProjectId.toString())
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "MaintainProjectDialogFragment")
            }
        }
    }

    /**
     * Builds a new focusable popup on each call and fills it from the stored filter fields.
     */
    private fun showPop(viewMore: View) {
        val view: View = View.inflate(this, R.layout.view_maintain_filter_notice, null)
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val btnDismiss = view.findViewById<View>(com.dorrora.maintain.R.id.btn_dismiss)
        mBtnCarGroup = view.findViewById(R.id.btn_car_group)
        mBtnCarGroup?.setOnClickListener {
            val fragment = SelectCarGroup2DialogFragment()
            fragment.setOnCarClickListener(this)
            val bundle = Bundle()
            // "12" gives 12, while an empty string or null gives 0. A non-numeric id would throw
            // from toInt.
            val carGroupId = mCarGroupId?.let {
                if (it.isEmpty())
                    0
                else
                    it.toInt()
            } ?: 0
            bundle.putInt("carGroupId", carGroupId)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
        }
        mBtnDriver = view.findViewById(R.id.btn_driver)
        mBtnTime = view.findViewById(com.dorrora.scene.R.id.btn_time)
        mBtnTime?.setOnClickListener {
            /**
             * 跳转到时间的vp界面
             */
            val intent = Intent(this, DatesActivity::class.java)
            //非单选
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", mTimeFrom)
            intent.putExtra("dateTo", mTimeTo)

            mStartActivity.launch(intent)
        }
        mBtnDriver?.setOnClickListener {
            val fragment = SelectDriver5DialogFragment()
            fragment.setOnDriverClickListener(this)
            // The driver dialog gets no arguments, so it is not given the current choice.
            fragment.show(supportFragmentManager, "SelectDriver5DialogFragment")
        }

        btnDismiss.setOnClickListener {
            window.dismiss()
        }

        // Reset clears the driver, car group and date fields and their texts, but nothing is
        // reloaded until the sure button is pressed.
        view.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            mCarGroupId = null
            mCarGroupName = null
            mBtnCarGroup?.text = ""

            mUserKey = null
            mUserNameStr = null
            mBtnDriver?.text = ""

            mTimeFrom = null
            mTimeTo = null
            mBtnTime?.text = ""
        }
        view.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // The filter button is labelled only when a driver, car group or start date is set.
            // The vehicle and project filters are not counted.
            if (mUserKey.isNullOrEmpty() && mCarGroupId == null && mTimeFrom == null) {
                v.sunDownFilter.mStr = null
            } else {
                val str = getString(com.dorrora.scene.R.string.dispatch_140)
                v.sunDownFilter.mStr = str
            }
            onRefreshData()
            window.dismiss()
        }

        // Shows choices from earlier popups in the newly inflated views.
        mBtnCarGroup?.text = mCarGroupName
        mBtnDriver?.text = mUserNameStr
        if (!mTimeFrom.isNullOrEmpty() && !mTimeTo.isNullOrEmpty()) {
            mBtnTime?.text = StringUtil.contact(mTimeFrom, "\n", mTimeTo)
        } else {
            mBtnTime?.text = ""
        }
        // The background drawable is set along with isOutsideTouchable so that a touch outside the
        // popup closes it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        //在控件下方显示
        window.showAsDropDown(viewMore)
    }


    /**
     * A null bean clears the group filter. Any chosen vehicle is dropped, and the list reloads at
     * once, unlike driver and date changes, which wait for the sure button.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            mCarGroupId = bean.id.toString()
            mCarGroupName = bean.groupName
            mBtnCarGroup?.text = mCarGroupName
        } else {
            mCarGroupId = null
            mCarGroupName = null
            mBtnCarGroup?.text = ""
        }
        if (mVkey != null) {
            mVkey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    /**
     * Only stores the choice and updates the popup text; no reload happens here.
     */
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        mUserKey = car?.userKey
        mUserNameStr = car?.userName
        mBtnDriver?.text = mUserNameStr
    }

    /**
     * The vehicle filter applies at once and is shown on the vehicle button.
     */
    override fun onCarNumClick(car: Car) {
        mVkey = car.vkey
        v.sunDownCar.car = car
        onRefreshData()
    }

    /**
     * The project filter applies at once; mProjectId mirrors the chosen bean's projectId.
     */
    override fun onProjectClick(bean: ProjectListV3Bean) {
        //设置保养项目，得到id
        v.sunDownProject.projectListV3Bean = bean
        mProjectId = bean.projectId
        onRefreshData()
    }

    /**
     * Asks for confirmation first; only onSureClick sends smsDeleteAll, using msgId or 0.
     */
    override fun onDeleteAllClick() {
        /**
         * 全部删除
         */
        val fragment = TipsDialogFragment()
        fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.smsDeleteAll(msgId ?: 0)
            }
        })
        val bundle = Bundle()
        bundle.putString(
            "tips",
            getString(com.dorrora.scene.R.string.warning_please_be_careful_not_to_recover_after_deletion)
        )
        bundle.putInt("isDelete", 1)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "TipsDialogFragment")
    }

    override fun onMessageClick() {
        val intent = Intent(this, VasActivity::class.java)
        // Opens VasActivity with param 2; onPhoneClick opens it with param 3.
        intent.putExtra("param", 2)
        startActivity(intent)
    }

    override fun onPhoneClick() {
        val intent = Intent(this, VasActivity::class.java)
        intent.putExtra("param", 3)
        startActivity(intent)
    }

    override fun onSetClick() {
        // Opens MaintainAllActivity with no extras.
        startActivity(Intent(this, MaintainAllActivity::class.java))
    }
}
