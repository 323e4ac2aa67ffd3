/*
 * Shows a paged list of jobs fetched through vm.bsLoadedJobList, filtered by the values held in
 * this activity's m-prefixed fields. The toolbar dialogs for load point, car group and status call
 * back through the listener interfaces; each callback updates its field and its label and reloads
 * at once. The driver, date and car filters are picked in a drop-down popup and only take effect
 * when its confirm button calls onRefreshData. Each row's more button opens a delete popup. That
 * popup picks one of two delete endpoints by isDelayUnload, and after a successful delete it calls
 * reCountJob when the row's bsDate equals today's date.
 */
package brameTra.fix.ui.activity.product

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.CommonApiService
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.LoadPointPageDialogFragment
import com.dorrora.common.dialog.SelectCarGroup4DialogFragment
import com.dorrora.common.dialog.SelectCarOutputReportDialogFragment
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.dialog.SelectStatus5DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Bs
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.product.ProductNotUnloadAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.ProductNotUnloadBean
import brameTra.fix.vm.ProductVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityProductNotUnloadBinding
import io.reactivex.disposables.Disposable

/**
 * @desc 物料未卸车列表
 */
class ProductNotUnloadActivity :
    BaseRecyclerView2Activity<ProductVm, ActivityProductNotUnloadBinding, ProductNotUnloadBean, ProductNotUnloadAdapter>(),
    View.OnClickListener,
    SelectCarGroup4DialogFragment.ActionListener,
    SelectStatus5DialogFragment.IOnStatusClickListener,
    SelectDriver5DialogFragment.IOnDriverClickListener,
    SelectCarOutputReportDialogFragment.IOnCarClickListener,
    LoadPointPageDialogFragment.ActionListener {

    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    private var mDriverUserKey: String? = null
    /**
     * Set from the load-point dialog; it is sent back to that dialog as "loadId", with 0 when
     * null.
     */
    private var mBsId: Int? = null
    /**
     * A null value here stands for the stored choice -1; initView and onStatusClick both map -1 to
     * null before a query.
     */
    private var mStatus: Int? = null
    private var mCarGroupIds: String? = null
    private var mDriverNameStr: String? = null
    private var mCarNumStr: String? = null
    private var mVkey: String? = null
    /**
     * Holds only the latest subscription from delete, delete2 or reCountJob; each call replaces
     * it, and onDestroy disposes what is held then.
     */
    private var mDisposable: Disposable? = null
    /**
     * These three views belong to the most recently built filter popup; dialog callbacks write
     * into them, so they are replaced every time showPop(View) runs.
     */
    private var mTvDriver: TextView? = null
    private var mTvLoadTime: TextView? = null
    private var mTvCarNum: TextView? = null
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_151))
        super.initView()
        mAdapter = ProductNotUnloadAdapter()
        initRecyclerView(LinearLayoutManager(this))
        // On first run the status filter defaults to 1 and is persisted. Later runs restore it: a
        // stored "-1" gives null and a stored "0" gives 0. This class only writes "1" or an Int's
        // string to this key.
        if (SpUtil.getInstance().getStringValue("productStatus").isNullOrEmpty()) {
            SpUtil.getInstance().setStringValue("productStatus", "1")
            mStatus = 1
        } else {
            val statusStr = SpUtil.getInstance().getStringValue("productStatus")
            mStatus = if (statusStr.toInt() == -1) {
                null
            } else statusStr.toInt()
        }
        // The null and -1 cases share one label; any other status leaves the label as the layout
        // set it.
        when (mStatus) {
            null, -1 -> v.sunDownStatus.mStr = getString(com.dorrora.scene.R.string.dispatch_02)
            0 -> v.sunDownStatus.mStr = getString(com.dorrora.scene.R.string.text_9_0_0_160)
            1 -> v.sunDownStatus.mStr = getString(com.dorrora.scene.R.string.text_9_0_0_150)
        }
    }

    override fun getData() {
        // Page size is fixed at 20, and mPage comes from the base class. Null filters are passed
        // through as null.
        vm.bsLoadedJobList(mPage, 20, mBsId, mCarGroupIds, mStatus, mDriverUserKey, mDateFrom, mDateTo, mVkey)
    }

    override fun initClick() {
        v.sunDownLoad.setOnClickListener(this)
        v.sunDownCarGroup.setOnClickListener(this)
        v.sunDownStatus.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
        // Only the btn_more child is handled; it opens the row popup for that position.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val productNotUnloadBean = mAdapter.data[position]
            when (view.id) {
                R.id.btn_more -> {
                    showPop(view, position, productNotUnloadBean)

                }
            }
        }


    }

    override fun initData() {
        getData()
        // The title gets the server's countTotal appended in parentheses, e.g. a countTotal of 12
        // gives the title followed by "(12)". The second argument to setNewOrAddData is true only
        // when endMark equals 1.
        vm.mBsLoadedJobListData.observe(this) {
            val baseResult = it as BaseResult<CommonExtraInfoBean, List<ProductNotUnloadBean>>
            if (baseResult.errorCode == 0) {
                baseResult.extraInfo?.let {
                    setTitle(
                        StringUtil.contact(
                            getString(com.dorrora.scene.R.string.text_9_0_0_151),
                            "(",
                            it.countTotal.toString(),
                            ")"
                        )
                    )
                }
                setNewOrAddData(baseResult.results, baseResult.endMark === 1)
            } else {
                // On an error result an empty list still goes through setNewOrAddData, and the
                // server's error text is toasted.
                setNewOrAddData(ArrayList(), baseResult.endMark === 1)
                ToastUtil.showTextApi(this, baseResult.errorStr, baseResult.errorCode)
            }

        }
    }


    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    /**
     * Each toolbar button opens its dialog with the current selection in the arguments and this
     * activity as the listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_load -> {
                LoadPointPageDialogFragment().apply {
                    setOnLoadPointClickListener(this@ProductNotUnloadActivity)
                    val bundle = Bundle().apply {
                        putInt("loadId", mBsId?: 0)
                    }
                    arguments = bundle
                }.show(supportFragmentManager, "LoadPointPageDialogFragment")
            }           R.id.sun_down_car_group -> {
                SelectCarGroup4DialogFragment().apply {
                    setOnCarClickListener(this@ProductNotUnloadActivity)
                    val bundle = Bundle().apply {
                        putString("carGroupIds", mCarGroupIds)
                    }

                    arguments = bundle
                }.show(supportFragmentManager, "SelectCarGroup4DialogFragment")
            }
            R.id.sun_down_status -> {
                SelectStatus5DialogFragment().apply {
                    setOnStatusClickListener(this@ProductNotUnloadActivity)
                    val bundle = Bundle().apply {
                        putInt("isPage", 3)
                        // A null status is sent as -1, the same code initView reads from storage.
                        putInt("status", mStatus?: -1)
                    }
                    arguments = bundle
                }.show(supportFragmentManager, "SelectStatus4DialogFragment")
            }
            R.id.sun_down_more -> {
                showPop(v)
            }
        }

    }

    /**
     * Builds the extra-filter popup. Selections made in it only change fields and text. The list
     * reloads only when Sure is tapped, not on Reset or on dismiss.
     */
    private fun showPop(viewMore: View) {
        val view: View = View.inflate(this, R.layout.view_product_not_unload_filter, null)
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mTvDriver = view.findViewById(com.dorrora.maintain.R.id.tv_driver)
        mTvDriver?.setOnClickListener {
            SelectDriver5DialogFragment().apply {
                setOnDriverClickListener(this@ProductNotUnloadActivity)

            }.show(supportFragmentManager, "SelectDriver5DialogFragment")
        }
        mTvLoadTime = view.findViewById(R.id.tv_load_time)
        mTvLoadTime?.setOnClickListener {
            // Opens DatesActivity in range mode with the current dates. The result comes back
            // through mStartActivity.
            val intent = Intent(this, DatesActivity::class.java)
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", mDateFrom)
            intent.putExtra("dateTo", mDateTo)
            mStartActivity.launch(intent)
        }
        mTvCarNum = view.findViewById(R.id.tv_car_num)
        mTvCarNum?.setOnClickListener {
            SelectCarOutputReportDialogFragment().apply {
                setOnCarClickListener(this@ProductNotUnloadActivity)
                val bundle = Bundle().apply {
                    // The dialog receives the current car-group filter under the key "CarGroupId".
                    putString("CarGroupId", mCarGroupIds)
                }
                arguments = bundle
            }.show(supportFragmentManager, "SelectCarOutputReportDialogFragment")
        }
        val btnReset = view.findViewById<TextView>(R.id.btn_reset)
        val btnSure = view.findViewById<TextView>(R.id.btn_sure)
        // Reset clears only the driver, date and car filters and their text. Load point, car group
        // and status keep their values, and nothing reloads here.
        btnReset.setOnClickListener {
            mDriverUserKey = null
            mDriverNameStr = null
            mTvDriver?.text = mDriverNameStr
            mDateFrom = null
            mDateTo = null
            mTvLoadTime?.text = null
            mVkey = null
            mCarNumStr = null
            mTvCarNum?.text = mCarNumStr
        }
        // Sure reloads with all current fields, then hides v.view and dismisses. The dismiss
        // listener hides v.view again.
        btnSure.setOnClickListener {
            onRefreshData()
            v.view.visibility = View.GONE
            window.dismiss()
        }
        mTvDriver?.text = mDriverNameStr
        // The date text shows "from", the "to" string resource, then "to", and only when both
        // dates are non-empty. Otherwise the text is blank.
        if (mDateFrom.isNullOrEmpty().not() && mDateTo.isNullOrEmpty().not()) {

            mTvLoadTime?.text = StringUtil.contact(
                mDateFrom, getString(com.dorrora.scene.R.string.to), mDateTo
            )
        } else {
            mTvLoadTime?.text = ""
        }
        mTvCarNum?.text = mCarNumStr
        // Setting a background drawable together with isOutsideTouchable lets a touch outside the
        // popup dismiss it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
        // v.view stays visible for as long as the popup is open; the dismiss listener below hides
        // it.
        v.view.visibility = View.VISIBLE
        window.setOnDismissListener {
            v.view.visibility = View.GONE

        }
    }

    /**
     * The raw status, including -1, is persisted before mStatus becomes null. This keeps the
     * stored value in the form initView expects.
     */
    override fun onStatusClick(bean: Status2Bean) {
        mStatus = bean.status
        v.sunDownStatus.mStr = bean.statusName
        SpUtil.getInstance().setStringValue("productStatus", bean.status.toString())
        if (mStatus == -1) {
            mStatus = null
        }
        onRefreshData()
    }

    /**
     * A null selection clears both the key and the name. No reload happens until Sure in the
     * filter popup.
     */
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        mDriverUserKey = car?.userKey
        mDriverNameStr = car?.userName
        mTvDriver?.text = mDriverNameStr

    }

    /**
     * Chooses the popup layout by the button's screen position. Example: with a screen height of
     * 2000 the limit is 2000*3/4 = 1500. A button at y = 1600 gets the layout shown above it, and
     * a button at y = 800 gets the drop-down layout.
     */
    private fun showPop(viewMore: View, position: Int, data: ProductNotUnloadBean) {
        val location = IntArray(2)
        viewMore.getLocationOnScreen(location)
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val screenHeight = metrics.heightPixels
        var view: View? = null
        if (location[1] > screenHeight * 3 / 4) {
            view = View.inflate(this, R.layout.view_delete_unload_top, null)
        } else {
            view = View.inflate(this, R.layout.view_delete_unload, null)
        }
        val window = PopupWindow(
            view, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        val btnDel = view.findViewById<TextView>(com.dorrora.carapply.R.id.btn_delete)
        btnDel.setOnClickListener {
            TipsDialogFragment().apply {
                setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    // The dialog hands back a position, which is the one put in the bundle below.
                    // isDelayUnload decides the endpoint, and delete and delete2 re-read the row
                    // from mAdapter.data at that position.
                    override fun onSureClick(position: Int) {
                        if (data.isDelayUnload == 1) {
                            delete2(position)
                        } else {
                            delete(position)
                        }

                    }
                })
                val bundle = Bundle().apply {
                    if (data.isDelayUnload== 1) {
                        putString("tips", this@ProductNotUnloadActivity.getString(com.dorrora.scene.R.string.text_9_0_0_429))
                    } else {
                        putString("tips", this@ProductNotUnloadActivity.getString(com.dorrora.scene.R.string.text_9_10_0_19))
                    }
                    putInt("position", position)
                    putInt("isDelete", 1)
                }
                arguments = bundle
            }.show(supportFragmentManager, "TipsDialogFragment")
            window.dismiss()
        }
        // The button label follows the same isDelayUnload test as the endpoint choice above.
        if (data.isDelayUnload== 1) {
            btnDel.text = getString(com.dorrora.scene.R.string.text_9_8_0_24)
        } else {
            btnDel.text = getString(com.dorrora.scene.R.string.text_9_10_0_18)
        }
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        if (location[1] > screenHeight * 3 / 4) {
            // measure(0, 0) measures with both specs UNSPECIFIED, so the popup's size is known
            // before it is shown.
            view!!.measure(0, 0)
            val width = view.measuredWidth
            val height = view.measuredHeight
            // Centers the popup on the button, moves it 40dp left, and places its bottom 10dp
            // below the button's top. Example: x = 900, button width 100, popup width 300 and 40dp
            // = 120px give 900 + 50 - 150 - 120 = 680.
            window.showAtLocation(
                viewMore, Gravity.NO_GRAVITY, location[0] + viewMore.width / 2 - width / 2 - DpUtil.dp2px(40), location[1] -
                        height + DpUtil.dp2px(10)
            )
        } else {
            // Below the button, shifted 100dp left and 10dp up, and aligned to START.
            window.showAsDropDown(viewMore, -DpUtil.dp2px(100), -DpUtil.dp2px(10), Gravity.START)
        }


    }

    /**
     * Deletes by vkey through ApiService. On errorCode 0 it may trigger a recount and then removes
     * the row. The server message is toasted on every result, while a thrown error only gets
     * fillInStackTrace and shows the user nothing.
     */
    fun delete(position: Int) {
        val productNotUnloadBean = mAdapter.data[position]
        mDisposable = RetrofitManager.retrofit.create(ApiService::class.java)
            .deleteBsLoadedJob(productNotUnloadBean.vkey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { baseResult: BaseResult<*, *> ->
                    if (baseResult.errorCode == 0) {
                        // This is a plain string comparison, so a recount only happens when bsDate
                        // has exactly the format DateUtil.getCurrentDate returns.
                        if (DateUtil.getCurrentDate() == productNotUnloadBean.bsDate) {
                            reCountJob(productNotUnloadBean.bsDate, productNotUnloadBean.vkey)
                        }
                        mAdapter.removeAt(position)
                    }
                    ToastUtil.showTextApi(this, baseResult.errorStr, baseResult.errorCode)
                },
                Consumer { throwable: Throwable -> throwable.fillInStackTrace() })


    }

    /**
     * Same flow as delete, but it deletes by jobLogId through CommonApiService. It is used for
     * rows whose isDelayUnload is 1.
     */
    fun delete2(position: Int) {
        val productNotUnloadBean = mAdapter.data[position]
        mDisposable = RetrofitManager.retrofit.create(CommonApiService::class.java)
            .delayUnloadDelete(productNotUnloadBean.jobLogId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { baseResult: BaseResult<*, *> ->
                    if (baseResult.errorCode == 0) {
                        if (DateUtil.getCurrentDate() == productNotUnloadBean.bsDate) {
                            reCountJob(productNotUnloadBean.bsDate, productNotUnloadBean.vkey)
                        }
                        mAdapter.removeAt(position)
                    }
                    ToastUtil.showTextApi(this, baseResult.errorStr, baseResult.errorCode)
                },
                Consumer { throwable: Throwable -> throwable.fillInStackTrace() })


    }

    /**
     * Requests a recount for one date and vkey with every other argument null. Both the result and
     * any error are ignored.
     */
    fun reCountJob(date: String, vkey: String) {
        mDisposable = RetrofitManager.retrofit.create(ApiService::class.java)
            .reCountJob(date, null, vkey, null, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
    }

    /**
     * Only the subscription held in mDisposable is disposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * Registered as a property initializer so that registerForActivityResult runs before the
     * activity is started, as that API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode === RESULT_OK) {
                val data = result.data
                mDateFrom = data?.getStringExtra("dateFrom")
                mDateTo = data?.getStringExtra("dateTo")
                mTvLoadTime?.text = StringUtil.contact(mDateFrom)
                if (mDateFrom.isNullOrEmpty().not() && mDateTo.isNullOrEmpty().not()) {
                    mTvLoadTime?.text = StringUtil.contact(
                        mDateFrom, getString(com.dorrora.scene.R.string.to), mDateTo
                    )
                } else {
                    mTvLoadTime?.text = ""
                }

            }
        }

    /**
     * A non-empty selection shows a fixed label rather than the group names, and an empty one
     * clears the label. The list reloads immediately.
     */
    override fun onSureClickListener(carGroupIds: String) {
        mCarGroupIds = carGroupIds
        if (carGroupIds.isNullOrEmpty().not()) {
            v.sunDownCarGroup.mStr = getString(com.dorrora.scene.R.string.oil_10)
        } else {
            v.sunDownCarGroup.mStr = ""
        }
        onRefreshData()

    }

    /**
     * The label is carNum, or carNum with its alias in parentheses, e.g. "A1" and "Van" give
     * "A1(Van)". Only mVkey is used as the query filter, and it applies on Sure.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val carNum = if (bean.carAlias.isNullOrEmpty()) {
            bean.carNum
        } else {
            StringUtil.contact(
                bean.carNum, "(", bean.carAlias, ")"
            )
        }
        mVkey = bean.vkey
        mCarNumStr = carNum
        mTvCarNum?.text = mCarNumStr
    }

    /**
     * A null item clears both the load filter and its label, then reloads.
     */
    override fun onLoadPointClick(item: Bs?) {
        mBsId = item?.id
        v.sunDownLoad.mStr = item?.bsName
        onRefreshData()
    }
}
