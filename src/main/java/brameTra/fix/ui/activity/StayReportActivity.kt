/*
 * Shows a paged list of stay records that can be filtered by vehicle, date range, status and idle
 * time. Each filter lives in its own field. Every filter control updates its field and its header
 * view, then calls getData, which cancels the running collection and restarts the view model's
 * flow with all current filters. Tapping a row opens a map screen chosen by the mapType
 * preference. initClick reads the adapter that initView assigns, so it must run after initView.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.IdleTimeBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.User
import com.dorrora.common.utils.SharePreferenceUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import brameTra.fix.ui.activity.google.activity.GoogleMapLocationActivity
import brameTra.fix.ui.activity.here.activity.HereMapLocationActivity
import brameTra.fix.ui.adapter.IdleTimeAdapter
import brameTra.fix.ui.adapter.StayReportAdapter
import brameTra.fix.vm.StayReportVm
import brameTra.view.LocationSelectActivity
import brameTra.widget.DateUtil.DatesActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityStayReportBinding

/**
 * Describe:怠速
 */

class StayReportActivity : BaseActivity<StayReportVm, ActivityStayReportBinding>(),
    SelectCarNumGroup2DialogFragment.IOnCarClickListener,
    SelectStatus2DialogFragment.IOnStatusClickListener, View.OnClickListener {

    /**
     * Vehicle key set by onCarClick. It is null until a vehicle is picked, and is passed unchanged
     * to the query and back to the vehicle dialog.
     */
    private var mVKey: String? = null
    /**
     * Status chosen in the status dialog. It is null until one is picked or when the dialog
     * returns null, and goes to the dialog as -1 when null.
     */
    private var mStatus: Int? = null
    /**
     * Idle-time filter parsed from the chosen IdleTimeBean.time. It is null at start, after reset,
     * or when the first option is confirmed.
     */
    private var mIdleTime: Int? = null
    /**
     * Date range returned by DatesActivity. Both stay null until a successful result arrives.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    /**
     * Option selected in the idle popup. It is kept across popup openings so the next popup can
     * restore the checked item and any typed custom time.
     */
    private var mCurrentIdleBean: IdleTimeBean? = null
    /**
     * Registered as a field initializer, because the result API requires registration before the
     * activity is started. A result other than RESULT_OK leaves the date filters and the list
     * untouched.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            if (it.resultCode == RESULT_OK) {
                val intent = it.data
                mDateFrom = intent?.getStringExtra("dateFrom")
                mDateTo = intent?.getStringExtra("dateTo")
                // The User object only carries the two dates so the time header view can display
                // them.
                val user = User()
                user.createTime = mDateFrom
                user.endTime = mDateTo
                v.sunDownTime.user = user
                getData()
            }
        }
    /**
     * lateinit: it is assigned in initView and used by initClick and getData, so neither may run
     * before initView.
     */
    lateinit var mAdapter: StayReportAdapter

    override fun initView() {
        setTitle(intent.getStringExtra("title"))
        mAdapter = StayReportAdapter()
        v.recyclerView.layoutManager = LinearLayoutManager(this)
        v.recyclerView.adapter = mAdapter
        initRv(v.refreshLayout, mAdapter)
    }

    override fun initClick() {
        v.sunDownCar.setOnClickListener(this)
        v.sunDownTime.setOnClickListener(this)
        v.sunDownIdle.setOnClickListener(this)
        v.sunDownStatus.setOnClickListener(this)
        // Builds a map intent from the tapped record. All three branches pass the same extras and
        // differ only in the target activity.
        mAdapter.setOnItemClickListener { _, _, position ->

            var bean = mAdapter.getData(position)

           // The stored map type defaults to 1 when unset. A value of 1 opens
           // LocationSelectActivity, 2 opens the Here screen, and any other value opens the Google
           // screen.
           when (SharePreferenceUtil.getInstance().getValue("mapType", 1)) {
                1 -> {
                    //设置百度地图
                    val intent = Intent(this@StayReportActivity, LocationSelectActivity::class.java)

                    intent.putExtra("lat", bean?.lat)
                    intent.putExtra("lng", bean?.lng)
                    // When stayTimes is null, the label falls back to "0" followed by the minutes
                    // string.
                    intent.putExtra("carNum", bean?.stayTimes ?: ("0" + getString(com.dorrora.scene.R.string.minutes)))
                    intent.putExtra("time", "${bean?.fromTime}" + getString(com.dorrora.scene.R.string.to) + "${bean?.toTime}")
                    intent.putExtra("markerType", 17)
                    intent.putExtra("isBaidu", false)
                    intent.putExtra("onlyShowPoint", true)
                    intent.putExtra("isStop", 1)
                    startActivity(intent)
                }
                2 -> {
                    //设置here地图
                    val intent = Intent(this@StayReportActivity, HereMapLocationActivity::class.java)
                    intent.putExtra("lat", bean?.lat)
                    intent.putExtra("lng", bean?.lng)
                    intent.putExtra("carNum", bean?.stayTimes ?: ("0" + getString(com.dorrora.scene.R.string.minutes)))
                    intent.putExtra("time", "${bean?.fromTime}" + getString(com.dorrora.scene.R.string.to) + "${bean?.toTime}")
                    intent.putExtra("markerType", 17)
                    intent.putExtra("isBaidu", false)
                    intent.putExtra("onlyShowPoint", true)
                    intent.putExtra("isStop", 1)
                    startActivity(intent)
                }
                else -> {
                    //设置Google地图
                    val intent = Intent(this@StayReportActivity, GoogleMapLocationActivity::class.java)
                    intent.putExtra("lat", bean?.lat)
                    intent.putExtra("lng", bean?.lng)
                    intent.putExtra("carNum", bean?.stayTimes ?: ("0" + getString(com.dorrora.scene.R.string.minutes)))
                    intent.putExtra("time", "${bean?.fromTime}" + getString(com.dorrora.scene.R.string.to) + "${bean?.toTime}")
                    intent.putExtra("markerType", 17)
                    intent.putExtra("isBaidu", false)
                    intent.putExtra("onlyShowPoint", true)
                    intent.putExtra("isStop", 1)
                    startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        // The first load runs before any filter is chosen, so every filter argument is null.
        getData()
        // The vehicle header label depends on the account type: 12, 13 and 14 each get their own
        // string, and any other type gets the default car-number label.
        val car = if (BaseUser.currentUser.accountType == 12) {
            getString(com.dorrora.scene.R.string.work_card)
        } else if (BaseUser.currentUser.accountType == 13) {
            getString(com.dorrora.scene.R.string.text_9_0_0_166)
        } else if (BaseUser.currentUser.accountType == 14) {
            getString(com.dorrora.scene.R.string.equipment)
        } else {
            getString(com.dorrora.inventory.R.string.carNum)
        }
        v.sunDownCar.setDefTextView(car)
    }

    private var mListJob: Job? = null

    private  fun getData() {

        // The old job is cancelled first so that a slower, earlier query cannot later push stale
        // pages into the adapter.
        mListJob?.cancel()
        mListJob = lifecycleScope.launch {
            // Each filter change cancels the previous collection and launches a new one in
            // lifecycleScope; collectLatest cancels stale pages within this one flow.
            vm.stopAccLogReport(mVKey, mDateFrom, mDateTo, mStatus, mIdleTime)
                    .collectLatest {
                        mAdapter.setPagingData(lifecycle, it)
                    }
        }
    }


    /**
     * Builds a new popup on every call, listing six idle-time options. Only the confirm and reset
     * buttons write the idle filter back and reload.
     */
    private fun showPop(viewMore: View) {
        val popContent = View.inflate(this, R.layout.view_idle_time, null)
        // A width of -1 is MATCH_PARENT. Passing true makes the popup focusable so it can take
        // input.
        val popupWindow = PopupWindow(popContent, -1, WRAP_CONTENT, true)
        val typeList = popContent.findViewById<RecyclerView>(R.id.rv_type)
        val adapter = IdleTimeAdapter()
        val lm = FlexboxLayoutManager(this@StayReportActivity)
        lm.flexDirection = FlexDirection.ROW
        lm.flexWrap = FlexWrap.WRAP
        lm.justifyContent = JustifyContent.FLEX_START
        typeList.layoutManager = lm
        typeList.adapter = adapter
        // Option 1's time equals the dispatch_02 label, options 2–5 carry fixed numbers, and
        // option 6 starts empty for a custom value.
        var list = mutableListOf<IdleTimeBean>()
        list.add(IdleTimeBean(1, getString(com.dorrora.scene.R.string.dispatch_02), getString(com.dorrora.scene.R.string.dispatch_02)))
        list.add(IdleTimeBean(2, "1", getString(com.dorrora.scene.R.string.text_9_0_0_1056)))
        list.add(IdleTimeBean(3, "3", getString(com.dorrora.scene.R.string.text_9_0_0_1057)))
        list.add(IdleTimeBean(4, "5", getString(com.dorrora.scene.R.string.text_9_0_0_1058)))
        list.add(IdleTimeBean(5, "10", getString(com.dorrora.scene.R.string.text_9_0_0_1059)))
        list.add(IdleTimeBean(6, "", getString(com.dorrora.scene.R.string.text_9_0_0_1060)))
        // Restores the previous selection by matching id. For option 6, the previously entered
        // time is copied back because the fresh bean starts empty.
        list.forEach {
            if (mCurrentIdleBean != null && mCurrentIdleBean?.id == it.id) {
                it.isChecked = true
                if (it.id == 6)
                    it.time = mCurrentIdleBean?.time
            }
        }
        adapter.setNewInstance(list)

        // A tap only records the bean and updates the adapter. The filter itself changes only when
        // the selection is confirmed.
        adapter.setOnItemClickListener { _, _, position ->
            mCurrentIdleBean = adapter.data[position]
            adapter.updateItem(position, mCurrentIdleBean?.isChecked!!)
        }
        popContent.findViewById<View>(com.dorrora.maintain.R.id.btn_dismiss).setOnClickListener { v -> popupWindow.dismiss() }
        // Reset clears the selection, the header and the idle filter, then reloads and closes the
        // popup.
        popContent.findViewById<TextView>(R.id.btn_reset).setOnClickListener { v ->
            mCurrentIdleBean = null
            this.v.sunDownIdle.mIdle = mCurrentIdleBean
            adapter.updateItem()
            mIdleTime = null
            getData()
            popupWindow.dismiss()
        }
        // Confirm rejects two cases with a toast: nothing selected, or option 6 with an empty
        // time.
        popContent.findViewById<TextView>(R.id.btn_sure).setOnClickListener { v ->
            if (mCurrentIdleBean == null) {
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_591), 3)
                return@setOnClickListener
            }

            if (mCurrentIdleBean?.id == 6 && mCurrentIdleBean?.time.isNullOrEmpty()) {
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_670), 3)
                return@setOnClickListener
            }
            this.v.sunDownIdle.mIdle = mCurrentIdleBean
            // Option 1 maps to null because its time equals the dispatch_02 text. Other options
            // parse their time, for example option 4's "5" becomes 5.
            if (!mCurrentIdleBean?.time.isNullOrEmpty())
                mIdleTime = if (mCurrentIdleBean?.time == getString(com.dorrora.scene.R.string.dispatch_02)) null else mCurrentIdleBean?.time?.toInt()
            getData()
            popupWindow.dismiss()
        }
        popupWindow.setBackgroundDrawable(ColorDrawable())
        // The second call replaces the first, leaving a fully transparent background. Together
        // with isOutsideTouchable, this lets a touch outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(viewMore)
    }

    /**
     * The parameter v shadows the binding, which is why the idle branch reaches the binding
     * through this.v.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_car -> {//车牌
                val selectCarNumDialogFragment = SelectCarNumGroup2DialogFragment()
                //设置接口回调和传递相关参数
                selectCarNumDialogFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // Passes the current vehicle key, which may be null, to the vehicle dialog.
                bundle.putString("vkey", mVKey)
                selectCarNumDialogFragment.arguments = bundle
                selectCarNumDialogFragment.show(supportFragmentManager, "SelectCarNumDialogFragment")
            }
            R.id.sun_down_idle -> {
                showPop(this.v.sunDownIdle)
            }
            R.id.sun_down_status -> {
                val status2DialogFragment = SelectStatus2DialogFragment()
                status2DialogFragment.setOnStatusClickListener(this)
                val bundle = Bundle()
                // Passes the current status to the dialog, with -1 standing for none chosen yet.
                bundle.putInt("isPage", 4)
                bundle.putInt("status", mStatus ?: -1)
                status2DialogFragment.arguments = bundle
                status2DialogFragment.show(supportFragmentManager, "SelectStatus2DialogFragment")
            }
            R.id.sun_down_time -> {
                val intent = Intent(this, DatesActivity::class.java)
                // Opens the date picker in range mode, pre-filled with the current range. The
                // result comes back through mStartActivity.
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
        }
    }

    /**
     * A null bean clears the status filter before the reload.
     */
    override fun onStatusClick(bean: Status2Bean?) {
        mStatus = bean?.status
        v.sunDownStatus.mStatus2 = bean
        getData()
    }

    /**
     * Builds a Car from the chosen item only to update the vehicle header, then filters the list
     * by its vkey.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        this@StayReportActivity.v.sunDownCar.car = car
        mVKey = car.vkey
        getData()
    }
}
