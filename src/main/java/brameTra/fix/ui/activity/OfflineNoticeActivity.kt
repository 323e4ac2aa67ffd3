/*
 * Lists offline notices for cars in pages of 20, filtered by car group, car, date range and
 * status. Tapping a notice opens it on a map. Every filter change goes through onRefreshData,
 * which resets to page 1 and calls carOffLineLogList. The mSmsComMsgListData observer then
 * replaces or appends rows and stores the counts and settings flag used by the operation popup.
 * The popup calls back through ActionListener: delete-all asks for confirmation and reloads the
 * list on success, while the message and phone actions open VasActivity.
 */
package brameTra.fix.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.view.ui.vas.VasActivity
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNum3DialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.model.User
import com.dorrora.common.utils.SharePreferenceUtil
import brameTra.fix.adapter.OfflineNoticeAdapter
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
import net.peldevia.bsms.databinding.ActivityOfflineNoticeBinding

/**
 * Description app离线消息
 */
class OfflineNoticeActivity : BaseRecyclerViewActivity<MessageVm, ActivityOfflineNoticeBinding, CommonMsg, OfflineNoticeAdapter>(), View.OnClickListener,
        SelectCarNum3DialogFragment.IOnCarNumClickListener, SelectCarGroup2DialogFragment.IOnCarClickListener, SelectStatus4DialogFragment.IOnStatusClickListener,
        ActionListener {
    override fun getRecycleViewId(): Int {
        return R.id.rv_notice;
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }

    /**
     * These three values are copied from the list response's extraInfo and handed to showPopOpera.
     * They stay false and 0 until the first successful load.
     */
    private var mShowSet = false
    private var mPhoneNum = 0
    private var mMessageNum = 0
    private var mUserNameStr: String? = null
    /**
     * Read from the "msgId" extra in initView, defaulting to 0. It is used only by the delete-all
     * request.
     */
    private var msgId:Int? = null
    /**
     * Stored as bean.id converted to a string, and parsed back with toInt when the group dialog is
     * reopened.
     */
    private var mCarGroupId: String? = null
    /**
     * The selected car's vkey. It is cleared whenever the group changes.
     */
    private var mVkey: String? = null
    private var mStatus: Int? = null
    private var mStatusStr: String? = null
    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches the started state.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                val data = result.data
                // A cancelled picker leaves the current date range and list untouched.
                if (result.resultCode == Activity.RESULT_OK) {
                    mTimeFrom = data?.getStringExtra("dateFrom")
                    mTimeTo = data?.getStringExtra("dateTo")
                    // User serves here only as a holder that passes both dates to the time filter
                    // view.
                    val user = User()
                    user.createTime = mTimeFrom
                    user.endTime = mTimeTo
                    v.sunDownTime.user = user
                    onRefreshData()

                }
            }

    override fun onSetClick() {

    }
    override fun initView() {
    setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_104))

    super.initView()
    // The adapter must be assigned before initRecyclerView attaches it.
    mAdapter = OfflineNoticeAdapter()
    initRecyclerView(LinearLayoutManager(this))
        msgId = intent.getIntExtra("msgId",0)

    setOnActionListener(this)

}

    override fun initClick() {
        v.btnOperation.setOnClickListener(this)
    v.sunDownCarGroup.setOnClickListener(this)
    v.sunDownCar.setOnClickListener(this)
    v.sunDownTime.setOnClickListener(this)
    v.sunDownStatus.setOnClickListener(this)
    mAdapter.setOnItemClickListener { _, _, position ->
        val item = mAdapter.data[position]
        // Picks the map screen from the "mapType" preference: 1, which is also the default when
        // unset, uses LocationSelectActivity, 2 uses HereMapLocationActivity, and any other value
        // uses GoogleMapLocationActivity.
        val mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1)
        val intent: Intent = if (mapType == 1) {
            Intent(this, LocationSelectActivity::class.java)
        } else if (mapType == 2) {
            Intent(this, HereMapLocationActivity::class.java)
        } else {
            Intent(this, GoogleMapLocationActivity::class.java)
        }
        intent.putExtra("lat", item.lat)
        intent.putExtra("lng", item.lng)
        intent.putExtra("isBaidu", false)
        intent.putExtra("carNum", item.carNum)
        intent.putExtra("time", item.createTime)
        intent.putExtra("markerType", item.messageType)
        intent.putExtra("onlyShowPoint", true)
        startActivity(intent)
    }
}

    override fun initData() {
    // The first load is requested before the observers are registered. Observing still delivers
    // the response when it arrives later.
    onRefreshData()
    vm.mSmsComMsgListData.observe(this) {
        if (it.errorCode == 0) {
            it.extraInfo?.let {
                mMessageNum = it.smsCount
                mPhoneNum = it.voiceCount
                mShowSet = !it.goSettingPath.isNullOrEmpty()
            }
            // Page 1 replaces the rows and later pages append. An endMark of 1 marks the last
            // page.
            setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
        } else {
            // Rolls back the page counter on failure so the next load-more asks for the same page
            // again. For example, if page 3 fails, mPage returns to 2 and the next load-more
            // requests 3.
            if (mPage > 1) mPage--
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }
    // The toast is shown for both success and failure, but the list reloads only on success.
    vm.mSmsDeleteAllData.observe(this) {
        if (it.errorCode == 0) {
            onRefreshData()
        }
        ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
    }
}

    /**
     * A 1-based page number, reset by every refresh.
     */
    private var mPage = 1
    private fun getData() {
        vm.carOffLineLogList(mPage, 20, mCarGroupId, mVkey, mTimeFrom, mTimeTo, 1, mStatus,null,false)
    }
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Incremented before the request. The list observer decrements it again if the request
        // fails.
        mPage++
        getData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_operation -> {
                showPopOpera(this,mMessageNum, mPhoneNum, v,mShowSet)
            }
            R.id.sun_down_car_group -> {
                val carGroupDialogFragment = SelectCarGroup2DialogFragment()
                carGroupDialogFragment.setOnCarClickListener(this);
                val carGroupBundle = Bundle()
                // The dialog receives 0 when no group is selected.
                carGroupBundle.putInt("carGroupId", if (mCarGroupId.isNullOrEmpty()) 0 else mCarGroupId!!.toInt())
                carGroupDialogFragment.arguments = carGroupBundle
                carGroupDialogFragment.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }
            R.id.sun_down_car -> {
                val carNumDialogFragment = SelectCarNum3DialogFragment()
                carNumDialogFragment.setOnCarNumClickListener(this);
                val carNumBundle = Bundle()
                // The car dialog receives the current group id, which is null when no group filter
                // is set.
                carNumBundle.putString("CarGroupId", mCarGroupId)
                carNumDialogFragment.arguments = carNumBundle
                carNumDialogFragment.show(supportFragmentManager, "SelectCarNum3DialogFragment")
            }
            R.id.sun_down_status -> {
                val selectStatusDialogFragment = SelectStatus4DialogFragment()
                selectStatusDialogFragment.setOnStatusClickListener(this)
                val statusBundle = Bundle()
                statusBundle.putInt("isPage",5)
                // -1 is sent when no status has been chosen.
                statusBundle.putInt("status",mStatus?:-1)
                selectStatusDialogFragment.arguments = statusBundle
                selectStatusDialogFragment.show(supportFragmentManager, "SelectStatus4DialogFragment")
            }
            R.id.sun_down_time -> {
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                // The current range is passed along so the picker can open with it.
                intent.putExtra("dateFrom", mTimeFrom)
                intent.putExtra("dateTo", mTimeTo)
                mStartActivity.launch(intent)
            }
            else -> {

            }
        }
    }

    /**
     * A null bean clears the group filter.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            v.sunDownCarGroup.carGroup = bean
            mCarGroupId = bean.id.toString()
        } else {
            v.sunDownCarGroup.carGroup = null
            mCarGroupId = null
        }
        // Changing the group drops any selected car, so a car from another group does not remain
        // as a filter.
        if (mVkey != null) {
            mVkey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    override fun onCarNumClick(car: Car) {
        mVkey = car.vkey
        v.sunDownCar.car = car
        onRefreshData()
    }

    override fun onStatusClick(bean: Status4Bean?) {
        // A null bean clears the status filter, because the safe calls yield null.
        mStatus = bean?.status
        mStatusStr = bean?.statusStr
        v.sunDownStatus.mStr = mStatusStr
        onRefreshData()
    }

    override fun onDeleteAllClick() {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                // msgId is set in initView, so the fallback to 0 applies only if this runs before
                // initView.
                vm.smsDeleteAll(msgId?:0)
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.warning_please_be_careful_not_to_recover_after_deletion))
        bundle.putInt("isDelete",1)
        tipsDialogFragment.arguments = bundle
        tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
    }

    override fun onMessageClick() {
        // The message and phone actions both open VasActivity and differ only in the "param"
        // extra.
        val intent = Intent(this, VasActivity::class.java)
        intent.putExtra("param", 2)
        startActivity(intent)
    }

    override fun onPhoneClick() {
        val intent = Intent(this, VasActivity::class.java)
        intent.putExtra("param", 3)
        startActivity(intent)
    }
}
