/*
 * Shows a paged list of certificate expiration reminders, filtered by reminder type, due date,
 * vehicle and vehicle group, and opens a detail or sharing screen from each row. Every filter
 * change stores its value in a field, updates the matching binding view and calls onRefreshData,
 * which resets the page to 1 and asks MessageVm for that page with all current filters. Results
 * arrive through the observed mCertificateExpirationReminderData, which replaces the list on page
 * 1, appends on later pages and steps the page back on error. A separate compress-config request,
 * started once in initData, fills mAppendUrl for the detail screen and is disposed in onDestroy.
 */
package brameTra.fix.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.api.SignApiService
import com.here.sdk.core.errors.InstantiationErrorException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import brameTra.dataTemplates.view.DataTemplatesActivity
import brameTra.fix.adapter.user.CertificateExpirationReminderAdapter
import brameTra.fix.model.CertificateExpirationReminderBean
import brameTra.fix.vm.MessageVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.databinding.ActivityCertificateExpirationReminderBinding

class CertificateExpirationReminderActivity :
    BaseRecyclerViewActivity<MessageVm, ActivityCertificateExpirationReminderBinding, CertificateExpirationReminderBean, CertificateExpirationReminderAdapter>(),
    View.OnClickListener, SelectCarNumGroup2DialogFragment.IOnCarClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectStatus4DialogFragment.IOnStatusClickListener {
    /**
     * Due-date filter; seeded from the "date" extra and replaced by the "dateFrom" result of the
     * date picker.
     */
    private var mDueDate: String? = null
    /**
     * Reminder type from the status dialog; null sends no type, and the dialog is then opened with
     * 0 as the current status.
     */
    private var mTypes: Int? = null
    /**
     * Selected vehicle key; cleared whenever a vehicle group is picked, so a vehicle chosen under
     * the old group is dropped.
     */
    private var mVKey: String? = null
    /**
     * Group id kept as a string; it is turned back into an Int only when the group dialog is
     * reopened.
     */
    private var mCarGroupId: String? = null
    /**
     * Stays null until getPicConfig succeeds, so a row tapped before then passes a null appendUrl
     * extra.
     */
    private var mAppendUrl: String? = null
    /**
     * Kept so the config request can be disposed in onDestroy.
     */
    private var mDisposable: Disposable?= null

    /**
     * Registered as a field initializer because registration has to happen before the activity is
     * started; only RESULT_OK changes the date, so a cancelled picker keeps the current filter.
     */
    private val mActivityStart =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                mDueDate = it.data?.getStringExtra("dateFrom")
                v.sunDownTime.mStr = mDueDate
                onRefreshData()
            }
        }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_remind
    }

    override fun getSmartRefreshLayout(): Int = com.dorrora.maintain.R.id.refreshView

    /**
     * 1-based page shared by getData and the result observer, where it picks replace versus
     * append.
     */
    private var mPage: Int = 1

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * The page is bumped before the request, and the observer rolls it back when the load fails.
     */
    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    @Throws(InstantiationErrorException::class)
    override fun initView() {
        title = getString(com.dorrora.scene.R.string.text_9_0_0_77)
        super.initView()
        // May be null; it is passed unchanged to inspectCautionList until the picker sets a date.
        mDueDate = intent.getStringExtra("date")
        v.sunDownTime.mStr = mDueDate
        mAdapter = CertificateExpirationReminderAdapter()
        this.initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        // A row tap opens the detail screen by class name with the row's vkey and the current
        // compress value.
        mAdapter.setOnItemClickListener { _, _, i ->
            val mData: CertificateExpirationReminderBean = mAdapter.data[i]
            val intent = Intent().setClassName(this, "brameTra.fix.ui.activity.user.CarImgInfoActivity")
            intent.putExtra("vkey", mData.vkey)
            intent.putExtra("appendUrl", mAppendUrl)
            startActivity(intent)
        }
        // Only btn_share is handled; taps on other child views do nothing.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val mData: CertificateExpirationReminderBean = mAdapter.data[i]
            when (view.id) {
                net.peldevia.bsms.R.id.btn_share -> {
                    val intent = Intent(this, DataTemplatesActivity::class.java)
                    intent.putExtra("vkey", mData.vkey)
                    intent.putExtra("userKey", mData.userKey)
                    intent.putExtra("isLocal", true)
                    startActivity(intent)
                }
                else -> {}
            }
        }
        v.sunDownType.setOnClickListener(this)
        v.sunDownTime.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownCarGroup.setOnClickListener(this)

    }

    override fun initData() {
        onRefreshData()
        getPicConfig()
        vm.mCertificateExpirationReminderData.observe(this) { result: BaseResult<CommonExtraInfoBean, List<CertificateExpirationReminderBean>> ->
            if (result.errorCode == 0) {
                // The title shows the total, e.g. a countTotal of 35 gives the base title followed
                // by "(35)".
                result.extraInfo?.let {
                    title = StringUtil.contact(
                        getString(com.dorrora.scene.R.string.text_9_0_0_77), "(",
                        it.countTotal.toString(), ")"
                    )
                }
                // Page 1 replaces the rows and later pages append; endMark equal to 1 becomes
                // setNewOrAddData's last flag.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
            } else {
                // Rolls back a failed load-more, e.g. a failure on page 3 returns mPage to 2, so
                // the next load-more asks for page 3 again; page 1 is never lowered.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    private fun getPicConfig(){
        // Config type 2 is fetched on the io scheduler and handled on the main thread; a stream
        // error reaches the empty error consumer and leaves mAppendUrl unchanged without a
        // message.
        mDisposable = RetrofitManager.retrofit.create(SignApiService::class.java)
            .getCompressConfig(2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {  result ->
                if (result.errorCode == 0) {
                    result.results?.let {
                        mAppendUrl = it.compress

                    }
                }else {
                    ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                }

            }, Consumer {  throwable ->  })
    }

    private fun getData() {
        // Sends the current page, a fixed page size of 20 and every filter field as it stands at
        // call time.
        vm.inspectCautionList(
            mPage,
            20,
            mTypes,
            mDueDate,
            mVKey,
            mCarGroupId,
            0,
            false
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            //提醒类型
            net.peldevia.bsms.R.id.sun_down_type -> {
                val mFragment = SelectStatus4DialogFragment()
                mFragment.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 12)
                // The current type goes to the dialog, with 0 standing in when no type is set.
                bundle.putInt("status", mTypes ?: 0)
                mFragment.arguments = bundle
                mFragment.show(supportFragmentManager, "SelectStatus4DialogFragment")
            }
            //提醒日期
            net.peldevia.bsms.R.id.sun_down_time -> {
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", true)
                // The picker receives the current date; its answer comes back through
                // mActivityStart.
                intent.putExtra("dateFrom", mDueDate)
                mActivityStart.launch(intent)
            }
            //选择车牌
            net.peldevia.bsms.R.id.sun_down_car -> {
                val mFragment = SelectCarNumGroup2DialogFragment()
                mFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putString("CarGroupId", mCarGroupId)
                bundle.putString("vkey", mVKey)
                mFragment.arguments = bundle
                mFragment.show(supportFragmentManager, "SelectCarNumGroup2DialogFragment")
            }
            //选择车队
            net.peldevia.bsms.R.id.sun_down_car_group -> {
                val mFragment = SelectCarGroup2DialogFragment()
                mFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putInt(
                    "carGroupId",
                    if (mCarGroupId.isNullOrEmpty()) 0 else mCarGroupId?.toInt() ?: 0
                )
                mFragment.arguments = bundle
                mFragment.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }
        }
    }

    /**
     * Group picked in the group dialog; null clears the group filter and its label.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            v.sunDownCarGroup.carGroup = bean
            mCarGroupId = bean.id.toString()
        } else {
            v.sunDownCarGroup.carGroup = null
            mCarGroupId = null
        }
        // Any group change, including clearing it, also drops the selected vehicle before
        // reloading.
        if (mVKey != null) {
            mVKey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    override fun onStatusClick(bean: Status4Bean?) {
        // A null bean clears both the type filter and its label.
        mTypes = bean?.status
        v.sunDownType.mStr = bean?.statusStr
        onRefreshData()
    }

    /**
     * Vehicle picked in the plate dialog; only vkey and carNum are copied into a new Car for the
     * view, and the group filter is left as is.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mVKey = car.vkey
        onRefreshData()
    }
}
