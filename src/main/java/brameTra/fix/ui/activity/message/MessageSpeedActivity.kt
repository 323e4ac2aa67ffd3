/*
 * Shows a paged, filterable list of over-speed log entries and opens a vehicle's track for a
 * tapped entry. Filter state (car group, vehicle key, time range, speed threshold, driver, type,
 * fence) is kept in fields. Every filter change goes through onRefreshData, which resets to page
 * 1, and getData then sends all current filters to the view model. Results return through the view
 * model's LiveData observed in initData, which replaces or appends rows according to mPage and
 * stores the counts and settings flag used by the operations popup. A separate request at startup
 * sets the "more" dropdown's default text, and that text decides whether it opens a multi-filter
 * popup or a direct driver picker.
 */
package brameTra.fix.ui.activity.message

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.view.ui.vas.VasActivity
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNum3DialogFragment
import com.dorrora.common.dialog.SelectDriver7DialogFragment
import com.dorrora.common.dialog.SelectFenceTaskDialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.SelectAreaBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.model.User
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.SharePreferenceUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.carManger.view.CarTrackLogActivity
import brameTra.fix.adapter.MessageSpeedAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.ext.ActionListener
import brameTra.fix.ext.setOnActionListener
import brameTra.fix.ext.showPopOpera
import brameTra.fix.ui.activity.google.activity.GoogleCarTrajectoryActivity
import brameTra.fix.ui.activity.here.activity.HereCarTrajectoryActivity
import brameTra.fix.vm.MessageVm
import brameTra.main.model.CommonMsg
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityMessageSpeedBinding

/**
 * @description 超速报警日志
 */
class MessageSpeedActivity : BaseRecyclerViewActivity<MessageVm, ActivityMessageSpeedBinding,
        CommonMsg, MessageSpeedAdapter>(), View.OnClickListener, SelectCarNum3DialogFragment.IOnCarNumClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener,ActionListener,SelectFenceTaskDialogFragment.ActionListener {
    /**
     * Current page, starting at 1. onRefreshData resets it to 1, onLoadMoreData increments it, and
     * a failed load steps it back, so the next load-more asks for the same page again.
     */
    private var mPage = 1
    /**
     * Read from the launching intent, with 0 when the extra is absent, and used only as the
     * argument to the delete-all request.
     */
    private var msgId: Int? = null
    /**
     * Stored as a string, but the group picker branch parses it back to an Int, so it holds either
     * null or the text of a numeric id taken from onCarClick.
     */
    private var mCarGroupId: String? = null
    private var mVKey: String? = null
    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null
    /**
     * Speed threshold typed by the user. It is copied from the field only when the search button
     * is pressed, or cleared when the field becomes empty.
     */
    private var mOverspeedStr: String? = null
    /**
     * These three values come from the extraInfo of the latest successful list response and are
     * handed to the operations popup; until then they are false and 0.
     */
    private var mShowSet = false
    private var mMessageNum = 0
    private var mPhoneNum = 0
    /**
     * Holds the getSwitch subscription so onDestroy can dispose it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Driver, type and fence filters. Pickers inside the filter popup set them without reloading;
     * the list only picks them up on the next onRefreshData, such as the popup's Sure button.
     */
    var mDriverNameStr: String? = null
    var mDriverKeyStr: String? = null
    var mTypeStr: String? = null
    var mTypeId: Int? = null
    private var mFenceNameStr: String? = null
    private var mFenceId: Int? = null
    /**
     * Labels inside the currently inflated filter popup. They are reassigned on each showPop, and
     * the fence callback writes through mTvFence.
     */
    private var mTvFence: TextView? = null
    var mTvDriver: TextView? = null
    var mTvType: TextView? = null

    override fun initView() {
        setTitle(getString(R.string.an_zhi_velocity_measurement))
        super.initView()
        mAdapter = MessageSpeedAdapter()
        initRecyclerView(LinearLayoutManager(this))
        msgId = intent.getIntExtra("msgId", 0)

        // This activity implements ActionListener, whose callbacks onDeleteAllClick,
        // onMessageClick, onPhoneClick and onSetClick appear below.
        setOnActionListener(this)

        v.apply {
            btnSearch.setOnClickListener {
                // Typing alone never filters; the threshold is captured here and the list restarts
                // at page 1.
                mOverspeedStr = etOverspeed.text.toString()
                onRefreshData()
            }

            etOverspeed.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Emptying the field removes the threshold and reloads at once, with no button
                    // press. Non-empty edits wait for the search button.
                    if (s.toString().isEmpty()) {
                        mOverspeedStr = null
                        onRefreshData()
                    }
                }
            })
        }
    }

    override fun initClick() {
        v.apply {
            btnOperation.setOnClickListener(this@MessageSpeedActivity)
            sunDownCarGroup.setOnClickListener(this@MessageSpeedActivity)
            sunDownCar.setOnClickListener(this@MessageSpeedActivity)
            sunDownTime.setOnClickListener(this@MessageSpeedActivity)
            sunDownMore.setOnClickListener(this@MessageSpeedActivity)
        }

        // Opens a track screen for the row's vehicle over the entry's time window. The stored
        // "mapType" picks the screen: 1 (also the default when unset) gives CarTrackLogActivity, 2
        // gives the Here screen, and any other value, e.g. 3, gives the Google screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: CommonMsg = (mAdapter as MessageSpeedAdapter).data.get(position)
            val index = SharePreferenceUtil.getInstance().getValue("mapType", 1)
            val intent = if (index == 1) {
                Intent(this, CarTrackLogActivity::class.java)
            } else if (index == 2) {
                Intent(this, HereCarTrajectoryActivity::class.java)
            } else {
                Intent(this, GoogleCarTrajectoryActivity::class.java)
            }
            intent.apply {
                // The track is queried by time, with createTime and toTime of the entry as the
                // range and its vkey as the vehicle.
                this.putExtra("is_query_by_time", 1)
                this.putExtra("time_from", bean.createTime)
                this.putExtra("time_to", bean.toTime)
                this.putExtra("vkey", bean.vkey)
            }
            startActivity(intent)
        }
    }

    override fun initData() {
        // The first page is requested and the switch request runs separately; the switch only
        // affects the "more" dropdown label.
        onRefreshData()
        getSwitch()

        vm.apply {
            mSmsComMsgListData.observe(this@MessageSpeedActivity) {
                if (it.errorCode == 0) {
                    it.extraInfo?.apply {
                        mMessageNum = smsCount
                        mPhoneNum = voiceCount
                        mShowSet = !goSettingPath.isNullOrEmpty()
                    }

                    // Page 1 replaces the list and later pages append. For example, after two
                    // load-mores mPage is 3 and these rows are appended. An endMark of 1 is passed
                    // as the flag that ends paging.
                    setNewOrAddData(mPage == 1, it.results, it.endMark == 1)

                } else {
                    // Undoes the increment from onLoadMoreData so a retry fetches the same page;
                    // page 1 never drops below 1.
                    if (mPage > 1) mPage--
                    ToastUtil.showTextApi(this@MessageSpeedActivity, it.errorStr, it.errorCode)
                }
            }

            mSmsDeleteAllData.observe(this@MessageSpeedActivity) {
                // The list reloads only when the delete succeeds, but the result toast is shown in
                // both cases.
                if (it.errorCode == 0) {
                    onRefreshData()
                }
                ToastUtil.showTextApi(this@MessageSpeedActivity, it.errorStr, it.errorCode)
            }
        }
    }

    private fun getData() {
        // Sends the page number together with every current filter; filters that are unset go
        // through as null.
        vm.carOverSpeedLogList(mPage, 20, mCarGroupId, mVKey, mTimeFrom,
            mTimeTo, 1, mDriverKeyStr, mOverspeedStr,mFenceId,mTypeId)
    }

    override fun onRefreshData() {
        // Every filter change ends here, so a new filter always restarts from the first page.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Incremented before the request. The error branch of the list observer decrements it
        // again.
        mPage++
        getData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_operation -> {
                // The popup receives the message and phone counts plus the settings flag from the
                // last successful list response.
                showPopOpera(this, mMessageNum, mPhoneNum, v, mShowSet)
            }
            R.id.sun_down_car_group -> {
                val fragment = SelectCarGroup2DialogFragment()
                fragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // A null or empty group id is sent to the picker as 0; otherwise the id string
                // stored by onCarClick is parsed back to an Int.
                val carGroupId = if (mCarGroupId.isNullOrEmpty()) {
                    0
                } else {
                    Integer.parseInt(mCarGroupId!!)
                }
                bundle.putInt("carGroupId", carGroupId)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }
            R.id.sun_down_car -> {
                val fragment = SelectCarNum3DialogFragment()
                fragment.setOnCarNumClickListener(this)
                val bundle = Bundle()
                // The vehicle picker receives the current group id, which is null when no group is
                // chosen.
                bundle.putString("CarGroupId", this.mCarGroupId)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectCarNum3DialogFragment")
            }
            R.id.sun_down_time -> {
                // Opens the date screen in range mode, prefilled with the current range; its
                // answer arrives in mStartActivity.
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mTimeFrom)
                intent.putExtra("dateTo", mTimeTo)
                mStartActivity.launch(intent)

            }
            R.id.sun_down_more->{
                // The default text set by getSwitch picks the mode. "still more" opens the
                // multi-filter popup, which applies on Sure. Any other text opens the driver
                // picker, whose choice reloads immediately.
                var str = this.v.sunDownMore.defaultText
               if(getString(R.string.still_more) == str){
                   showPop(v)
               }else{
                   val fragment = SelectDriver7DialogFragment()
                   fragment.setOnDriverClickListener(object :
                       SelectDriver7DialogFragment.IOnDriverClickListener {
                       override fun onDriverClick(car: DriverGroupBean.SubList?) {

                           mDriverNameStr = car?.userName
                           mDriverKeyStr = car?.userKey
                           this@MessageSpeedActivity.v.sunDownMore.setMStr(mDriverNameStr)
                           onRefreshData()
                       }
                   })
                   val bundle = Bundle()
                   bundle.putString("title", getString(R.string.driver))
                   bundle.putString("userKey", mDriverKeyStr)
                   fragment.arguments = bundle
                   fragment.show(supportFragmentManager, "SelectDriver7DialogFragment")
               }

                return

            }
        }
    }

    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent: Intent? = result.data
                // On RESULT_OK both dates replace the current range, becoming null if an extra is
                // missing. They are shown through a temporary User and the list reloads. A
                // cancelled result leaves the range as it was.
                mTimeFrom = intent?.getStringExtra("dateFrom")
                mTimeTo = intent?.getStringExtra("dateTo")
                val user = User()
                user.createTime = mTimeFrom
                user.endTime = mTimeTo
                v.sunDownTime.setUser(user)
                onRefreshData()
            }
        }

    override fun onCarClick(car: CarGroupBean.SubList?) {
        if (car != null) {
            v.sunDownCarGroup.setCarGroup(car)
            mCarGroupId = car.id.toString()
        } else {
            v.sunDownCarGroup.setCarGroup(null)
            mCarGroupId = null
        }
        // Any group change, including clearing the group, also clears a previously chosen vehicle
        // before reloading.
        if (mVKey != null) {
            mVKey = null
            v.sunDownCar.setCar(null)
        }
        onRefreshData()
    }

    override fun onCarNumClick(car: Car) {
        // Choosing a vehicle keeps the current group filter.
        mVKey = car.vkey
        v.sunDownCar.setCar(car)
        onRefreshData()
    }

    override fun onDeleteAllClick() {
        // Deletion runs only after the user confirms in the tips dialog. The position argument is
        // ignored, and the outcome arrives through mSmsDeleteAllData.
        val fragment = TipsDialogFragment()
        fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.smsDeleteAll(msgId ?: 0)
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(R.string.warning_please_be_careful_not_to_recover_after_deletion))
        bundle.putInt("isDelete", 1)

        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "TipsDialogFragment")
    }

    override fun onMessageClick() {
        // Both this and onPhoneClick open VasActivity; they differ only in the "param" extra.
        val intent = Intent(this, VasActivity::class.java)
        intent.putExtra("param", 2)
        startActivity(intent)
    }

    override fun onPhoneClick() {
        val intent = Intent(this, VasActivity::class.java)
        intent.putExtra("param", 3)
        startActivity(intent)
    }

    override fun onSetClick() {
        startActivity(Intent(this, CarOverSpeedSetActivity::class.java))
    }

    override fun getRecycleViewId() = R.id.rv_notice

    override fun getSmartRefreshLayout() = R.id.refreshView

    override fun onItemClick(bean: SelectAreaBean?) {
        // A null bean clears the fence filter. Only the state and the popup label change here; the
        // list reloads when Sure is pressed.
        mFenceNameStr = bean?.fenceName
        mFenceId = bean?.id

        mTvFence?.text = mFenceNameStr
    }
    private fun showPop(viewMore: View) {
        // Each call inflates a fresh popup whose labels are filled from the current filter fields,
        // so earlier picks show again when it is reopened.
        val conetetView = View.inflate(this, R.layout.view_message_speed_filter, null)
        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height, and true makes the popup
        // focusable.
        val window = PopupWindow(conetetView, -1, -2, true);

        mTvDriver = conetetView.findViewById(R.id.tv_driver)
        mTvDriver?.text = mDriverNameStr

        mTvDriver?.setOnClickListener {
            val fragment = SelectDriver7DialogFragment()
            fragment.setOnDriverClickListener(object : SelectDriver7DialogFragment.IOnDriverClickListener {
                override fun onDriverClick(car: DriverGroupBean.SubList?) {

                    mDriverNameStr = car?.userName
                    mDriverKeyStr = car?.userKey
                    mTvDriver?.text = mDriverNameStr

                }
            })
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.driver))
            bundle.putString("userKey", mDriverKeyStr)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectDriver7DialogFragment")
        }
        mTvType = conetetView.findViewById(R.id.tv_type)
        mTvType?.text = mTypeStr
        mTvType?.setOnClickListener {
            val fragment = SelectStatus4DialogFragment()
            fragment.setOnStatusClickListener(object :
                SelectStatus4DialogFragment.IOnStatusClickListener {
                override fun onStatusClick(bean: Status4Bean?) {
                    mTypeStr = bean?.statusStr
                    mTypeId = bean?.status
                    mTvType?.text = mTypeStr
                }
            })
            val bundle = Bundle()
            bundle.putInt("isPage", 29)
            // The status picker preselects the current type id, or 0 when none is set.
            bundle.putInt("status", mTypeId?:0)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectStatus4DialogFragment")
        }
        mTvFence = conetetView.findViewById(R.id.tv_fence)
        mTvFence?.text = mFenceNameStr
        mTvFence?.setOnClickListener {
            val fragment = SelectFenceTaskDialogFragment()
            fragment.setOnActionClickListener(this)
            val bundle = Bundle()
            bundle.putInt("fenceId", mFenceId ?:0)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectFenceTaskDialogFragment")
        }

        conetetView.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            // Reset clears all three filters and their labels but does not reload; the cleared
            // state takes effect on Sure.
            mDriverNameStr = null
            mDriverKeyStr = null
            mTvDriver?.text = ""
            mTypeId = null
            mTypeStr = null
            mTvType?.text = ""
            mFenceId = null
            mFenceNameStr = null
            mTvFence?.text = ""
        }
        conetetView.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // If any of the three filters is set, the dropdown shows "still more"; otherwise it
            // shows an empty string. The list then reloads from page 1 and the overlay is hidden.
            if(mTypeId!=null||mFenceId!=null||mDriverKeyStr!=null){
                v.sunDownMore.setMStr(getString(R.string.still_more))
            }else{
                v.sunDownMore.setMStr("")
            }
            onRefreshData()
            v.view.visibility = View.GONE
            window.dismiss()
        }
        // A background drawable together with outside-touchable lets a tap outside dismiss the
        // popup.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)

        // The overlay view is shown while the popup is open. The dismiss listener hides it again
        // however the popup closes.
        v.view.visibility = View.VISIBLE
        window.setOnDismissListener {
           v.view.visibility = View.GONE
        }

    }
    private fun getSwitch() {
        // Reads the company fence over-speed setting. A value of 1 makes the dropdown default
        // "still more"; any other value makes it "driver". An error response leaves the label
        // unchanged, and a failure only fills in the stack trace.
        val apiUrl = RetrofitManager.getRetrofit().create(ApiService::class.java)
        mDisposable = apiUrl.getCompanyFenceOverSpeed()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    if(it.results?.fenceOverSpeed == 1){
                        v.sunDownMore.setDefTextView(getString(R.string.still_more))
                    }else{
                        v.sunDownMore.setDefTextView(getString(R.string.driver))
                    }
                }
            }) {
                it.fillInStackTrace()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the switch callback from touching views after the activity is destroyed.
        mDisposable?.dispose()
    }
}
