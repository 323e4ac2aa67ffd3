/*
 * Shows a paged list of oil alarm log messages that can be filtered by car group, car, date range
 * and driver. Each filter callback stores its value in a field and calls onRefreshData, which
 * resets the page to 1 and asks MessageVm for data built from all current filter fields. The
 * observer set up in initData puts each response into the adapter and keeps the SMS and voice
 * counts that the operation popup displays. The popup reports back through the ActionListener
 * callbacks, which either delete all messages after a confirmation dialog or open VasActivity.
 */
package brameTra.fix.ui.activity

import android.app.Activity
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
import com.dorrora.common.ext.accountTypeUserStr
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.User
import com.dorrora.common.utils.SharePreferenceUtil
import brameTra.fix.adapter.OilLeakageNoticeAdapter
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
import net.peldevia.bsms.databinding.ActivityOilLeakageNoticeBinding

class OilLeakageNoticeActivity :
    BaseRecyclerViewActivity<MessageVm, ActivityOilLeakageNoticeBinding, CommonMsg, OilLeakageNoticeAdapter>(),
    View.OnClickListener,
    SelectCarNum3DialogFragment.IOnCarNumClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectDriver5DialogFragment.IOnDriverClickListener,
    ActionListener {

    /**
     * SMS and voice counts from the latest successful list response, passed to the operation
     * popup.
     */
    private var mMessageNum = 0
    private var mPhoneNum = 0
    /**
     * Filter values sent with every list request; null means that filter is not applied.
     */
    private var mCarGroupId : String? = null
    private var mVkey         : String? = null
    private var mTimeFrom     : String? = null
    private var mTimeTo       : String? = null
    private var mUserKey   : String? = null
    private var mUserNameStr: String? = null
    /**
     * True when the latest response carried a non-empty goSettingPath; passed to the operation
     * popup.
     */
    private var mShowSet=false

    override fun getRecycleViewId(): Int {
        return R.id.rv_notice
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }

    override fun initView() {
        super.initView()
        mAdapter = OilLeakageNoticeAdapter()
        initRecyclerView(LinearLayoutManager(this))
        setTitle(intent.getStringExtra("title"))
        setOnActionListener(this)
    }

    override fun initClick() {
        v.btnOperation.setOnClickListener(this)
        v.sunDownCarGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownTime.setOnClickListener(this)
        v.sunDownDriver.setOnClickListener(this)
        // Shows the account-type default text until a driver is picked; onDriverClick restores it
        // when the driver is cleared.
        v.sunDownDriver.setDefTextView(accountTypeUserStr(this))
        mAdapter.setOnItemClickListener{_,_,i ->
            with(mAdapter.data[i] as CommonMsg){
                // A stored mapType of 1 opens LocationSelectActivity, 2 opens
                // HereMapLocationActivity, and any other value opens GoogleMapLocationActivity; 1
                // is used when nothing is stored.
                val intent=when(SharePreferenceUtil.getInstance().getValue("mapType",1)){
                    1-> Intent(this@OilLeakageNoticeActivity, LocationSelectActivity::class.java)
                    2-> Intent(this@OilLeakageNoticeActivity, HereMapLocationActivity::class.java)
                    else -> Intent(this@OilLeakageNoticeActivity, GoogleMapLocationActivity::class.java)
                }
                intent.putExtra("lat", lat)
                intent.putExtra("lng", lng)
                intent.putExtra("isBaidu",false)
                intent.putExtra("carNum", carNum)
                intent.putExtra("time", createTime)
                intent.putExtra("markerType", 8)
                intent.putExtra("onlyShowPoint",true)
                startActivity(intent)
            }
        }
    }

    /**
     * Page currently requested; 1 means the adapter data is replaced rather than appended to.
     */
    private        var mPage = 1

    override fun initData() {
        onRefreshData()
        vm.mSmsComMsgListData.observe(this) {
            if (it.errorCode==0){
                it.extraInfo?.let { ext->
                    mMessageNum=ext.smsCount
                    mPhoneNum=ext.voiceCount
                    // The settings entry is shown only when a path is present, so a null and an
                    // empty string are treated the same way.
                    mShowSet=ext.goSettingPath.isNullOrEmpty().not()
                }
                // The third argument is true only when endMark equals 1.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            }else{
                // Undoes the increment from onLoadMoreData, so the next load-more asks for the
                // same page again; for example, a failed page 3 sets mPage back to 2, and the next
                // scroll requests 3 again.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }
        }
        // The toast is shown whether or not the delete succeeded, but the list is reloaded only on
        // success.
        vm.mSmsDeleteAllData.observe(this){
          if (it.errorCode==0){
              onRefreshData()
          }
            ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
        }
    }


    /**
     * Always requests 20 rows with isQueryByTime set to 1, no status filter and no loading
     * indicator; paging is driven only by mPage.
     */
    private fun getData() {
        vm.carOilAlarmLogList(
            page = mPage,
            size = 20,
            groupId = mCarGroupId,
            vkey = mVkey,
            timeFrom = mTimeFrom,
            timeTo = mTimeTo,
            isQueryByTime = 1,
            status = null,
            userKey=mUserKey,
            isShowLoading=false
        )
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_car_group -> SelectCarGroup2DialogFragment().apply {
                setOnCarClickListener(this@OilLeakageNoticeActivity)
                arguments = Bundle().apply {
                    // mCarGroupId is only ever set from a numeric id in onCarClick, so it can be
                    // parsed back into the Int that the dialog expects.
                    putInt("carGroupId", if (mCarGroupId.isNullOrEmpty()) 0 else mCarGroupId!!.toInt())
                }
                show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }

            R.id.sun_down_car -> SelectCarNum3DialogFragment().apply {
                setOnCarNumClickListener(this@OilLeakageNoticeActivity)
                arguments = Bundle().apply {
                    putString("CarGroupId", mCarGroupId)
                }
                show(supportFragmentManager, "SelectCarNum3DialogFragment")
            }

            // The date picker receives the current range and returns a new one through
            // mStartActivity.
            R.id.sun_down_time -> Intent(this, DatesActivity::class.java).apply {
                putExtra("isSingle", false)
                putExtra("dateFrom", mTimeFrom)
                putExtra("dateTo", mTimeTo)
                mStartActivity.launch(this)
            }

            R.id.sun_down_driver -> {
                SelectDriver5DialogFragment().apply {
                    setOnDriverClickListener(this@OilLeakageNoticeActivity)
                    show(supportFragmentManager, "SelectDriver5DialogFragment")
                }
            }

            R.id.btn_operation ->  showPopOpera(this,mMessageNum,mPhoneNum,v,mShowSet)
        }
    }

    override fun onSetClick() {

    }

    /**
     * A null bean clears the group filter. Any selected car is also cleared, because that car may
     * not belong to the new group.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        bean?.run {
            v.sunDownCarGroup.carGroup = bean
            mCarGroupId=bean.id.toString()
        }?: run {
            v.sunDownCarGroup.carGroup = null
            mCarGroupId=null
        }
        mVkey?.run {
            mVkey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        car?.let {
            mUserKey = car.userKey
            mUserNameStr = car.userName
            v.sunDownDriver.mStr = mUserNameStr
        } ?: {
            mUserKey = null
            mUserNameStr = null
            v.sunDownDriver.mStr = mUserNameStr
            v.sunDownDriver.setDefTextView(accountTypeUserStr(this))
        }()
        onRefreshData()
    }

    /**
     * Selecting a car keeps the current group filter, so the request filters by both values.
     */
    override fun onCarNumClick(car: Car) {
        mVkey = car.vkey
        v.sunDownCar.car = car
        onRefreshData()
    }

    /**
     * The launcher is registered in a property initializer, which runs during construction,
     * because AndroidX requires registration before the activity reaches STARTED. Results other
     * than RESULT_OK leave the current range and the list unchanged.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            mTimeFrom = it.data?.getStringExtra("dateFrom")
            mTimeTo = it.data?.getStringExtra("dateTo")
            // The time view reads its range from a User object, so a temporary User holds the
            // chosen start and end dates.
            User().also { user->
                user.createTime = mTimeFrom
                user.endTime=mTimeTo
                v.sunDownTime.user = user
            }
            onRefreshData()
        }
    }

    override fun onDeleteAllClick() {
        TipsDialogFragment().apply {
            setOnSureClickListener(object :TipsDialogFragment.IOnSureClickListener{
                override fun onSureClick(position: Int) {
                    // This call runs only after the user confirms in the dialog; the resulting
                    // response is handled by the mSmsDeleteAllData observer.
                    vm.smsDeleteAll(10016)
                }

            })
            arguments = Bundle().apply {
                putString("tips", getString(com.dorrora.scene.R.string.warning_please_be_careful_not_to_recover_after_deletion))
                // Together with the tips text, this puts the dialog into its delete-warning form.
                putInt("isDelete", 1)
            }
            show(supportFragmentManager, "TipsDialogFragment")
        }
    }

    override fun onMessageClick() {
        // VasActivity is opened with param 2 from the message entry and with param 3 from the
        // phone entry below.
        startActivity(Intent(this, VasActivity::class.java).apply { putExtra("param", 2) })
    }

    override fun onPhoneClick() {
        startActivity(Intent(this, VasActivity::class.java).apply { putExtra("param", 3) })
    }

}
