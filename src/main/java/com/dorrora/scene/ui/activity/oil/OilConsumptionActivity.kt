/*
 * Shows fuel consumption in three tabs (summary, a second tab titled from a string resource, and
 * per-trip) and sends each one its filters through setDate. Each tab keeps its own date range,
 * while the vehicle key, the status type and the sort order are shared by all three. Filter
 * changes from the date picker, the car and status dialogs and the sort button reload only the
 * visible tab. Switching pages then pushes that tab's stored range and the current shared filters
 * to its fragment. A confirmed overview dialog fetches a token, stores it and replaces this screen
 * with FuelConsumptionMonitoringActivity.
 */
package com.dorrora.scene.ui.activity.oil

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorrora.common.CommonApiService
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.model.TokenCompanyBean
import com.dorrora.common.model.User
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityOilConsumptionBinding
import com.dorrora.scene.ui.fragment.oil.OilDayFragment
import com.dorrora.scene.ui.fragment.oil.OilMonthFragment
import com.dorrora.scene.ui.fragment.oil.OilTimesFragment
import com.dorrora.scene.vm.OilVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OilConsumptionActivity : BaseActivity<OilVm, ActivityOilConsumptionBinding>(), SelectStatus4DialogFragment.IOnStatusClickListener,  SelectCarNumGroup2DialogFragment.IOnCarClickListener{
    private lateinit var mAdapter: CommonTabAdapter
    /**
     * Index of the visible ViewPager page (0, 1 or 2); every handler uses it to pick both the
     * date-range pair and the fragment to reload.
     */
    private var mCurrentPage: Int = 0
    /**
     * Vehicle key for the chosen car; it stays null until onCarClick sets it and is passed as-is
     * to setDate and to the car dialog.
     */
    private var mVKey: String? = null
    /**
     * Status filter from the status dialog; null until one is picked, in which case the dialog is
     * sent -1 instead.
     */
    private var mType: Int?=null
    override fun initData() {
    }

     /**
      * Runs when the date picker returns; any result code other than RESULT_OK leaves every range
      * unchanged. A missing extra still overwrites the stored bound with null, because nothing
      * here refills it.
      */
     private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val intent: Intent? = it.data
        if (it.resultCode == Activity.RESULT_OK) {
            val from =  intent?.getStringExtra("dateFrom")
            val to =  intent?.getStringExtra("dateTo")
            // The range is written to the tab that is current when the result arrives, not
            // necessarily when the picker was opened.
            when(mCurrentPage){
                0->{
                    departTimeFrom = from
                    departTimeTo = to
                    val date = User()
                    date.createTime =departTimeFrom
                    date.endTime = departTimeTo
                    // A User object is used only to carry createTime and endTime into the date
                    // label's binding.
                    v.sunDownTime.user = date
                    mOilMonthFragment.setDate(departTimeFrom, departTimeTo, mVKey,mType, if (isUp) "ASC" else "DESC")
                }
                1->{
                    selectDateFrom = from
                    selectDateTo = to
                    val date = User()
                    date.createTime =selectDateFrom
                    date.endTime = selectDateTo
                    v.sunDownTime.user = date
                    v.sunDownTime.user = date
                    mOilDayNewFragment.setDate(selectDateFrom, selectDateTo, mVKey,mType, if (isUp) "ASC" else "DESC")
                }
                2->{
                    timesDateFrom = from
                    timesDateTo = to
                    val date = User()
                    date.createTime =timesDateFrom
                    date.endTime = timesDateTo
                    v.sunDownTime.user = date
                    v.sunDownTime.user = date
                    mOilTimesFragment.setDate(timesDateFrom, timesDateTo, mVKey,mType, if (isUp) "ASC" else "DESC")
                }
            }
        }
    }
    /**
     * Created in initView; touching these before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOilMonthFragment: OilMonthFragment
    private lateinit var mOilDayNewFragment : OilDayFragment
    private lateinit var mOilTimesFragment: OilTimesFragment
    /**
     * Each tab has its own from/to pair, so changing one tab's dates leaves the others alone. All
     * start from the value DateUtil.getMonthAdded gives for the current date with offset -1, up to
     * the current date.
     */
    private var departTimeFrom: String? =
        DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
    private  var departTimeTo: String? =DateUtil.getCurrentDate()
    private var selectDateFrom: String? =
        DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
    private var selectDateTo: String? = DateUtil.getCurrentDate()
    private var timesDateFrom: String? =
        DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
    private  var timesDateTo: String? = DateUtil.getCurrentDate()

    /**
     * true maps to "ASC" and false to "DESC" in every setDate call.
     */
    private var isUp = true
    override fun initView() {
        setTitle(getString(R.string.oil_14))
        // Fragments and titles are added in the same order, so page index 0, 1 and 2 means month,
        // day and times fragment in every when block below.
        val listFrag: MutableList<Fragment> = java.util.ArrayList<Fragment>()
        mOilMonthFragment = OilMonthFragment()
        mOilDayNewFragment = OilDayFragment()
        mOilTimesFragment = OilTimesFragment()
        listFrag.add(mOilMonthFragment)
        listFrag.add(mOilDayNewFragment)
        listFrag.add(mOilTimesFragment)
        val listTitle: MutableList<String> = java.util.ArrayList<String>()
        listTitle.add("汇总")
        listTitle.add(getString(R.string.text_9_0_0_243))
        listTitle.add("按次")
        mAdapter = CommonTabAdapter(supportFragmentManager, listFrag, listTitle)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // With three pages, a limit of 2 keeps all three fragments retained whichever page is
        // visible.
        v.vp.offscreenPageLimit = 2
        v.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // On a page switch, shows the new tab's stored range and reloads it with the shared
            // car, status and sort order. A filter changed on another tab therefore reaches this
            // one here.
            override fun onPageSelected(position: Int) {
                mCurrentPage = position
                when (position) {
                    0 -> {
                        val date = User()
                        date.createTime =departTimeFrom
                        date.endTime = departTimeTo
                        v.sunDownTime.user = date
                        mOilMonthFragment.setDate(departTimeFrom, departTimeTo, mVKey,mType,if (isUp)"ASC" else "DESC")
                    }
                    1 -> {
                        val date = User()
                        date.createTime =selectDateFrom
                        date.endTime = selectDateTo
                        v.sunDownTime.user = date
                        mOilDayNewFragment.setDate(selectDateFrom, selectDateTo, mVKey,mType,if (isUp)"ASC" else "DESC")
                    }
                    2 -> {
                        val date = User()
                        date.createTime =timesDateFrom
                        date.endTime = timesDateTo
                        v.sunDownTime.user = date
                        mOilTimesFragment.setDate(timesDateFrom, timesDateTo, mVKey,mType,if (isUp)"ASC" else "DESC")
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Sets only the initial date label, without a setDate call; mCurrentPage is still 0 on a
        // fresh start, so the summary range is shown.
        when (mCurrentPage) {
            0 -> {
                val date = User()
                date.createTime =departTimeFrom
                date.endTime = departTimeTo
                v.sunDownTime.user = date
                }
            1 -> {
                val date = User()
                date.createTime =selectDateFrom
                date.endTime = selectDateTo
                v.sunDownTime.user = date
                }
            2 -> {
                val date = User()
                date.createTime =timesDateFrom
                date.endTime = timesDateTo
                v.sunDownTime.user = date
              }
        }
    }


    override fun initClick() {
        //汽车项目切换
        v.sunDownCar.setOnClickListener {
            // The current vehicle key is passed in, and the choice comes back through onCarClick.
            val fragment = SelectCarNumGroup2DialogFragment()
            fragment.setOnCarClickListener(this)
            val bundle = Bundle()
            bundle.putString("vkey", mVKey)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectCarNumGroup2DialogFragment")
        }
        //油耗总览
        v.btnOilTotal.setOnClickListener {
            // The request below starts only when the user confirms this tips dialog.
            val dialog = TipsDialogFragment()
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_398))
            dialog.arguments = bundle
            dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    //请求接口获取到token与companyKey 并存储 跳转到新的油耗界面
                    RetrofitManager.getRetrofit().create(CommonApiService::class.java).getPresentionToken()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result: BaseResult<Any, TokenCompanyBean> ->
                            if (result.errorCode == 0) {
                                // Both values are stored before the new activity starts. finish()
                                // then removes this screen, so Back does not return to it.
                                SharePreferenceUtil.getInstance().setValue("tempToken", result.results.token)
                                SharePreferenceUtil.getInstance().setValue("tempCompany", result.results.companyKey)
                                startActivity(
                                    Intent(
                                        this@OilConsumptionActivity,
                                        FuelConsumptionMonitoringActivity::class.java
                                    )
                                )
                                finish()
                            } else {
                                // A non-zero errorCode keeps the user here and shows the server's
                                // error text.
                                ToastUtil.showTextApi(this@OilConsumptionActivity,result.errorStr,result.errorCode)
                            }
                        }
                        ) { e: Throwable? -> e?.fillInStackTrace() }

                }

            })
            dialog.show(supportFragmentManager, "TipsDialogFragment")
        }
        //日期过滤
        v.sunDownTime.setOnClickListener {
            val intent = Intent()
            // Targets the picker by class name string, so a rename of that class is not caught at
            // compile time.
            intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
            // isSingle false asks for a range, and the current tab's bounds are sent as the
            // starting selection.
            when(mCurrentPage){
                0->{
                    intent.putExtra("isSingle",false)
                    intent.putExtra("dateFrom",departTimeFrom)
                    intent.putExtra("dateTo",departTimeTo)
                }
                1->{
                    intent.putExtra("isSingle",false)
                    intent.putExtra("dateFrom",selectDateFrom)
                    intent.putExtra("dateTo",selectDateTo)
                }
                2->{
                    intent.putExtra("isSingle",false)
                    intent.putExtra("dateFrom",timesDateFrom)
                    intent.putExtra("dateTo",timesDateTo)
                }
            }
            // The picked range comes back through mStartActivity, which applies it to whichever
            // tab is current then.
            mStartActivity.launch(intent)
        }
        //油耗状态过滤
        v.sunDownFilter.setOnClickListener {
            // isPage 4 selects the dialog's mode; status is the current filter, or -1 when none
            // has been chosen.
            val fragment = SelectStatus4DialogFragment()
            fragment.setOnStatusClickListener(this)
            val bundle = Bundle()
            bundle.putInt("isPage", 4)
            bundle.putInt("status", mType?:-1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectStatus4DialogFragment")
        }
        v.btnFilter.setOnClickListener {
            // The icon is set from the old value before the flip. For example, isUp true shows the
            // down icon, then isUp becomes false and "DESC" is sent.
            if(isUp){
                v.imgFilter.setImageResource(R.mipmap.icon_filter_down)
            }else{
                v.imgFilter.setImageResource(R.mipmap.icon_filter_up)
            }
            isUp = !isUp
            when (mCurrentPage) {
                0 -> {
                    // Restores default bounds when a bound is null or empty, such as after the
                    // picker returned no extra. The sort request therefore always carries a range.
                    if(departTimeFrom.isNullOrEmpty()){
                        departTimeFrom =  DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
                    }
                    if(departTimeTo.isNullOrEmpty()){
                        departTimeTo =  DateUtil.getCurrentDate()
                    }
                    mOilMonthFragment.setDate(departTimeFrom, departTimeTo, mVKey,mType, if (isUp)"ASC" else "DESC")
                }
                1 -> {
                    if(selectDateFrom.isNullOrEmpty()){
                        selectDateFrom =  DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
                    }
                    if(selectDateTo.isNullOrEmpty()){
                        selectDateTo  = DateUtil.getCurrentDate()
                    }
                    mOilDayNewFragment.setDate(selectDateFrom, selectDateTo, mVKey,mType, if (isUp)"ASC" else "DESC")
                }
                2 -> {
                    if(timesDateFrom.isNullOrEmpty()){
                        timesDateFrom =  DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
                    }
                    if(timesDateTo.isNullOrEmpty()){
                        timesDateTo  = DateUtil.getCurrentDate()
                    }
                    mOilTimesFragment.setDate(timesDateFrom, timesDateTo, mVKey,mType, if (isUp)"ASC" else "DESC")
                }
            }
        }
    }

    /**
     * A null bean clears both the status filter and its label. Only the visible tab reloads now;
     * the others get the new mType on their next page switch.
     */
    override fun onStatusClick(bean: Status4Bean?) {
        mType = bean?.status
        v.sunDownFilter.mStr = bean?.statusStr
        when (mCurrentPage) {
            0 -> {
                mOilMonthFragment.setDate(departTimeFrom, departTimeTo, mVKey,mType, if (isUp)"ASC" else "DESC")
            }
            1 -> {
                mOilDayNewFragment.setDate(selectDateFrom, selectDateTo, mVKey,mType, if (isUp)"ASC" else "DESC")
            }
            2 -> {
                mOilTimesFragment.setDate(timesDateFrom, timesDateTo, mVKey,mType, if (isUp)"ASC" else "DESC")
            }
        }
    }


    /**
     * The Car object only feeds the label binding. The vehicle key is then stored and used for the
     * visible tab's reload.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        //设置汽车并更新数据
        val user = Car()
        user.vkey = bean.vkey
        user.carNum = bean.carNum
        v.sunDownCar.car = user
        mVKey = user.vkey
        when (mCurrentPage) {
            0 -> {
                mOilMonthFragment.setDate(departTimeFrom, departTimeTo, mVKey,mType, if (isUp)"ASC" else "DESC")
            }
            1 -> {
                mOilDayNewFragment.setDate(selectDateFrom, selectDateTo, mVKey,mType, if (isUp)"ASC" else "DESC")
            }
            2 -> {
                mOilTimesFragment.setDate(timesDateFrom, timesDateTo, mVKey,mType, if (isUp)"ASC" else "DESC")
            }
        }
    }
}
