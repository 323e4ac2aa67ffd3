/*
 * Shows a paged, filterable list of seat-belt reminder records and opens a map screen for a tapped
 * record. Filter state (car group, vehicle key, driver key and time range) lives in fields that
 * the dialog callbacks and the date picker result set. Every filter change resets to page 1 and
 * calls getData, which sends the current filters and page to the view model. The list observer
 * either fills or appends results and keeps the SMS and voice counts for the operation popup, or
 * rolls the page back on error. The popup's actions return through the ActionListener callbacks,
 * including a confirmed delete-all that reloads the list on success.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.view.ui.vas.VasActivity
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNum3DialogFragment
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.accountTypeUserStr
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.User
import com.dorrora.common.utils.SharePreferenceUtil
import brameTra.fix.adapter.SafetyBeltNoticeAdapter
import brameTra.fix.ext.ActionListener
import brameTra.fix.ext.setOnActionListener
import brameTra.fix.ext.showPopOpera
import brameTra.fix.ui.activity.google.activity.GoogleMapLocationActivity
import brameTra.fix.ui.activity.here.activity.HereMapLocationActivity
import brameTra.fix.vm.MessageVm
import brameTra.main.model.CommonMsg
import brameTra.view.LocationSelectActivity
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivitySafetyBeltNoticeBinding

/**
 * 安全带提醒记录
 */
class SafetyBeltNoticeActivity :
    BaseRecyclerViewActivity<MessageVm, ActivitySafetyBeltNoticeBinding, CommonMsg, SafetyBeltNoticeAdapter>(),
    View.OnClickListener, SelectCarNum3DialogFragment.IOnCarNumClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener, SelectDriver5DialogFragment.IOnDriverClickListener,
    ActionListener {

    /**
     * Read from the "msgId" extra with a default of 0, so it is not null after initView; it is
     * sent as the argument of the delete-all request.
     */
    private var msgId: Int? = null
    /**
     * SMS and voice counts come from the extraInfo of the latest successful list response and are
     * passed to showPopOpera; they keep their old values when extraInfo is null.
     */
    private var mMessageNum = 0
    private var mPhoneNum = 0
    /**
     * True only when the response's goSettingPath is non-empty; it is passed to the operation
     * popup as its last argument.
     */
    private var mShowSet = false

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_105))
        super.initView()
        mAdapter = SafetyBeltNoticeAdapter()
        initRecyclerView(LinearLayoutManager(this))
        msgId = intent.getIntExtra("msgId", 0)
        // Registers this activity as the ActionListener, so the popup callbacks further down can
        // reach it.
        setOnActionListener(this)
    }

    override fun initClick() {
        getV().btnOperation.setOnClickListener(this)
        getV().sunDownCarGroup.setOnClickListener(this)
        getV().sunDownCar.setOnClickListener(this)
        getV().sunDownTime.setOnClickListener(this)
        getV().sunDownDriver.setOnClickListener(this)
        // 设置司机筛选默认文字
        getV().sunDownDriver.setDefTextView(accountTypeUserStr())
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val messageBean = mAdapter.data[position]
            // The mapType preference picks the map screen: 1 (also the default when unset) opens
            // LocationSelectActivity, 2 opens the Here map and any other value opens the Google
            // map.
            val mapType: Int = SharePreferenceUtil.getInstance().getValue("mapType", 1)
            val intent = when (mapType) {
                1 -> Intent(this@SafetyBeltNoticeActivity, LocationSelectActivity::class.java)
                2 -> Intent(this@SafetyBeltNoticeActivity, HereMapLocationActivity::class.java)
                else -> Intent(this@SafetyBeltNoticeActivity, GoogleMapLocationActivity::class.java)
            }
            intent.putExtra("lat", messageBean.lat)
            intent.putExtra("lng", messageBean.lng)
            intent.putExtra("isBaidu", false)
            intent.putExtra("carNum", messageBean.carNum)
            intent.putExtra("time", messageBean.createTime)
            intent.putExtra("markerType", messageBean.messageType)
            intent.putExtra("onlyShowPoint", true)
            startActivity(intent)
        }
    }

    override fun initData() {
        // The first load is started before the observers are attached; LiveData delivers its
        // latest value when observed, so an early response is still handled.
        onRefreshData()
        vm.mSmsComMsgListData.observe(this) {
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                if (extraInfo != null) {
                    mMessageNum = extraInfo.smsCount
                    mPhoneNum = extraInfo.voiceCount
                    mShowSet = !(extraInfo.goSettingPath.isNullOrEmpty())
                }
                // A page-1 response replaces the list and later pages append; endMark == 1 marks
                // that no further pages exist.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // A failed load-more moves the page back so the same page is requested again; a
                // failed page-1 request leaves mPage at 1.
                if (mPage > 1) --mPage
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        // 一键消除
        vm.mSmsDeleteAllData.observe(this) {
            if (it.errorCode == 0) {
                // A successful delete-all reloads from page 1; the toast is shown whether the
                // request succeeded or failed.
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_notice
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }

    private var mCarGroupId: String? = null
    private var mVkey: String? = null
    private var mUserKey: String? = null
    private var mUserNameStr: String? = null
    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null
    /**
     * Handles the date range picker. Only RESULT_OK changes the filter; if the result has no data,
     * both bounds become null and the time filter is cleared.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == RESULT_OK) {
                mTimeFrom = data?.getStringExtra("dateFrom")
                mTimeTo = data?.getStringExtra("dateTo")
                // The time filter view takes the range through a User object, with the start in
                // createTime and the end in endTime.
                val user = User()
                user.createTime = mTimeFrom
                user.endTime = mTimeTo
                getV().sunDownTime.user = user
                onRefreshData()
            }
        }


    private fun getData() {
        // Page size is fixed at 20; the remaining arguments are fixed values, with the current
        // filters passed by position.
        vm.seatBealtRemindList(
            mPage, 20, mCarGroupId,
            mVkey, mTimeFrom, mTimeTo, 1, null, mUserKey, false
        )
    }


    private var mPage = 1

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // mPage is advanced before the request and is rolled back in the list observer if the
        // request fails, so the same page is requested again on the next load-more.
        ++mPage
        getData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_operation -> {
                // The popup shows the counts and the setting flag stored from the last successful
                // list response.
                showPopOpera(this, mMessageNum, mPhoneNum, v, mShowSet)
            }
            R.id.sun_down_car -> {
                val selectCarFragment = SelectCarNum3DialogFragment()
                selectCarFragment.setOnCarNumClickListener(this)
                val arg = Bundle()
                // Passes the current group id so the car dialog can use it; it is null when no
                // group is chosen.
                arg.putString("CarGroupId", mCarGroupId)
                selectCarFragment.arguments = arg
                selectCarFragment.show(supportFragmentManager, "SelectCarNum3DialogFragment")
            }
            R.id.sun_down_car_group -> {
                val selectCarGroupFragment = SelectCarGroup2DialogFragment()
                selectCarGroupFragment.setOnCarClickListener(this)
                // mCarGroupId only ever holds carGrupp.id.toString() or null, so it is converted
                // back here, with 0 for no group; for example "12" becomes 12.
                var id = 0
                if (!mCarGroupId.isNullOrEmpty()) {
                    id = mCarGroupId!!.toInt()
                }
                val bundle = Bundle()
                bundle.putInt("carGroupId", id)
                selectCarGroupFragment.arguments = bundle
                selectCarGroupFragment.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }
            R.id.sun_down_driver -> {
                val driverFragment = SelectDriver5DialogFragment()
                driverFragment.setOnDriverClickListener(this)
                driverFragment.show(supportFragmentManager, "SelectDriver5DialogFragment")
            }
            R.id.sun_down_time -> {
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                // The current range, possibly null, pre-fills the picker.
                intent.putExtra("dateFrom", mTimeFrom)
                intent.putExtra("dateTo", mTimeTo)
                mStartActivity.launch(intent)
            }
        }
    }

    /**
     * A null group clears the group filter and its label.
     */
    override fun onCarClick(carGrupp: CarGroupBean.SubList?) {
        if (null != carGrupp) {
            getV().sunDownCarGroup.carGroup = carGrupp
            mCarGroupId = carGrupp.id.toString()
        } else {
            getV().sunDownCarGroup.carGroup = null
            mCarGroupId = null
        }

        // Any chosen vehicle is cleared whenever the group selection changes, including when it is
        // cleared.
        if (mVkey != null) {
            mVkey = null
            getV().sunDownCar.car = null
        }
        onRefreshData()
    }

    override fun onCarNumClick(car: Car) {
        mVkey = car.vkey
        getV().sunDownCar.car = car
        onRefreshData()
    }

    override fun onDriverClick(driver: DriverGroupBean.SubList?) {
        // A null driver clears the driver filter and restores the default label set in initClick.
        if (null != driver) {
            mUserKey = driver.userKey
            mUserNameStr = driver.userName
            getV().sunDownDriver.mStr = mUserNameStr
        } else {
            mUserKey = null
            mUserNameStr = null
            getV().sunDownDriver.mStr = mUserNameStr
            getV().sunDownDriver.setDefTextView(accountTypeUserStr())
        }
        onRefreshData()
    }

    override fun onDeleteAllClick() {
        val fragment = TipsDialogFragment()
        fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                // Runs only after the user confirms in the tips dialog; the list reloads through
                // the mSmsDeleteAllData observer.
                vm.smsDeleteAll(msgId ?: 0)
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.warning_please_be_careful_not_to_recover_after_deletion))
        bundle.putInt("isDelete", 1)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "TipsDialogFragment")
    }

    override fun onMessageClick() {
        val intent = Intent(this, VasActivity::class.java)
        // VasActivity is opened with param 2 here and with 3 in onPhoneClick.
        intent.putExtra("param", 2)
        startActivity(intent)
    }

    override fun onPhoneClick() {
        val intent = Intent(this, VasActivity::class.java)
        intent.putExtra("param", 3)
        startActivity(intent)
    }

    override fun onSetClick() {

    }
}
