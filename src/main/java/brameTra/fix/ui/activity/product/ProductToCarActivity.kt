/*
 * Shows a paged list of per-car production records with totals for cars, loads and unloads,
 * filtered by a date range and date type, a car group, a single car, a loading point and an
 * unloading point. Initial filters come from intent extras; dialog fragments, a popup and
 * activities launched for a result change them, and each change calls the base class's
 * onRefreshData. getData sends every current filter field to ProductVm.productToCar, and the
 * observer in initData turns each response into totals and list pages. A date type picked in the
 * dialog waits in mTempDateType and only becomes mDateType once the date range activity returns
 * with result -1.
 */
package brameTra.fix.ui.activity.product

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.SelectCarGroup4DialogFragment
import com.dorrora.common.dialog.SelectCarNum3DialogFragment
import com.dorrora.common.dialog.SelectStatus5DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Bs
import com.dorrora.common.model.Car
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.UnloadingSite
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil

import java.util.ArrayList

import brameTra.base.BaseApp
import brameTra.bsManger.view.BsSelectActivity
import brameTra.bsManger.view.UnloadingSiteSelectActivity
import brameTra.fix.adapter.product.ProductToCarAdapter
import brameTra.fix.model.ProductToCarBean
import brameTra.fix.vm.ProductVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityProductToCarBinding

/**
 * 产量分布
 */
class ProductToCarActivity : BaseRecyclerView2Activity<ProductVm, ActivityProductToCarBinding, ProductToCarBean, ProductToCarAdapter>(), View.OnClickListener,
    SelectCarGroup4DialogFragment.ActionListener,SelectCarNum3DialogFragment.IOnCarNumClickListener,SelectStatus5DialogFragment.IOnStatusClickListener {

    private var mBsId: Int? = null
    private var mBsName: String? = null
    /**
     * Null means no unloading-point filter is sent; initView and the popup's reset both restore
     * null.
     */
    private var mUnloadingSiteId: Int? = null
    private var mUnloadName: String? = null
    private var mDateType=1 //时间类型
    private var mCarGroupIds: String? = null
    /**
     * Holds the date type chosen in the status dialog until a date range comes back, so cancelling
     * the range picker leaves mDateType unchanged.
     */
    private var mTempDateType=1 //时间类型
    /**
     * Set from the car picked in SelectCarNum3DialogFragment; null until a car is chosen.
     */
    private var mVkey: String? = null

    /**
     * Both point at views inside the latest popup built by showPop. They are null before the first
     * popup, and results that arrive later write into these views.
     */
    private var mTvLoad: TextView? = null
    private var mTvUnLoad: TextView? = null

    /**
     * These defaults are overwritten in initView by the intent extras, so either date can become
     * null when an extra is missing.
     */
    private var mDateFrom: String?= DateUtil.getCurrentDate() //用户选择开始日期
    private var mDateTo: String?= DateUtil.getCurrentDate() //用户选择结束日期

    override fun initView() {
        title = getString(com.dorrora.scene.R.string.text_9_0_0_153)

        super.initView()

        mAdapter = ProductToCarAdapter()

        initRecyclerView(LinearLayoutManager(this))

        // A missing extra gives 0 rather than null, so 0 is sent as the loading-point id.
        mBsId = intent.getIntExtra("bsId",0)
        mBsName = intent.getStringExtra("bsName")

        // -10 marks a missing extra; it is swapped for null so no unloading filter applies, and
        // only then is the name read.
        mUnloadingSiteId = intent.getIntExtra("unloadId",-10)
        if (mUnloadingSiteId != -10) {
            mUnloadName = intent.getStringExtra("unloadName")
        } else {
            mUnloadingSiteId = null
        }

        mDateFrom = intent.getStringExtra("startTime")
        mDateTo = intent.getStringExtra("endTime")
        // The label needs both dates; for example "2024-01-01" and "2024-01-31" show on two lines
        // joined by "\n".
        if (mDateFrom.isNullOrEmpty() || mDateTo.isNullOrEmpty()) {
            v.sunDownDate.mStr = ""
        } else {
            v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
        }

        mDateType = intent.getIntExtra("dateType",1)
        // Keeps the temporary type in step, so a date result that comes without a new dialog pick
        // keeps the current type.
        mTempDateType = mDateType

    }

    override fun getData() {
        // Page size is fixed at 20; mPage is managed by the base class as it refreshes and loads
        // more.
        vm.productToCar(mPage,20,mDateFrom,mDateTo,mDateType,mCarGroupIds,mVkey,mBsId,mUnloadingSiteId)
    }

    override fun initClick() {

        v.sunDownDate.setOnClickListener(this)
        v.sunDownCarGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
    }

    override fun initData() {

        getData()

        // Every response, success or error, reaches setNewOrAddData, and endMark == 1 tells the
        // base list that no further page exists.
        vm.mProductToCarData.observe(this, Observer { it ->
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                v.tvTotalCar.text = "${extraInfo?.carCount}"
                v.tvLoadNum.text = "${extraInfo?.loadCount}"
                v.tvUnloadNum.text = "${extraInfo?.unloadCount}"

                val results = it.results
                if (!results.isNullOrEmpty()) {
                    for (bean in results) {
                        // Each record is stamped with the date type in force when the response
                        // arrives, not the one used for the request.
                        bean.setDateType(this.mDateType)
                    }
                    setNewOrAddData(results, it.endMark == 1)
                }else {
                    // An empty list is still passed on so the base list can finish its refresh or
                    // load-more state.
                    val list: ArrayList<ProductToCarBean> = arrayListOf()
                    setNewOrAddData(list, it.endMark == 1)
                }
            } else {
                val list: ArrayList<ProductToCarBean> = arrayListOf()
                setNewOrAddData(list, it.endMark == 1)
                // On error, the list is first handed an empty page, then the error text and code
                // are shown.
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }
        })
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    /**
     * Each of the four filter views opens its own picker; only the car and car-group pickers
     * report back through listener callbacks.
     */
    override fun onClick(v: View) {

        when(v.id) {

            //选择车辆
            R.id.sun_down_car -> {
                val fragment = SelectCarNum3DialogFragment()
                fragment.setOnCarNumClickListener(this)
                val bundle = Bundle()
                // The car picker gets the current car-group ids under the key "CarGroupId".
                bundle.putString("CarGroupId", mCarGroupIds)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectCarNum3DialogFragment")
            }
            //选择车组
            R.id.sun_down_car_group -> {
                val fragment = SelectCarGroup4DialogFragment()
                fragment.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putString("carGroupIds",  mCarGroupIds)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectCarGroup4DialogFragment")
            }
            //选择时间
            R.id.sun_down_date -> {
                val fragment = SelectStatus5DialogFragment()
                val bundle = Bundle()
                bundle.putInt("isPage", 2)
                // Passes the current date type so the dialog can show the present choice.
                bundle.putInt("status", mDateType) //时间类型
                fragment.arguments = bundle
                fragment.setOnStatusClickListener(this)
                fragment.show(supportFragmentManager, "SelectStatus5DialogFragment")
            }
            R.id.sun_down_more -> {
                //显示筛选框
                showPop(v)
            }
        }
    }

    /**
     * One launcher serves three child activities, told apart by result code: 100 for an unloading
     * site, 101 for a loading point and -1 (RESULT_OK) for the date range. Any other code, such as
     * a cancel, changes nothing. It is registered as a field initializer, because registration
     * must happen before the activity starts.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        when (it.resultCode) {
            100 -> {
                val unloadingSite = data?.getParcelableExtra<UnloadingSite>("UnloadingSite")
                // A missing site or id 0 is rejected with a toast, and the current filter stays as
                // it was.
                if (unloadingSite == null || unloadingSite.id == 0) {
                    BaseApp.showToast(resources.getString(com.dorrora.scene.R.string.select_the_main_unloading_point_from_the_unloading_point_list))
                    return@registerForActivityResult
                }
                mUnloadName = unloadingSite.unloadingSite
                mTvUnLoad?.text = mUnloadName
                mUnloadingSiteId = unloadingSite.id
                onRefreshData()
            }
            101 -> {
                val bs = data?.getParcelableExtra<Bs>("Bs")
                if (bs == null || bs.id == 0) {
                    BaseApp.showToast(resources.getString(com.dorrora.scene.R.string.select_the_main_loading_point_from_the_unloading_point_list))
                    return@registerForActivityResult
                }
                mBsName = bs.bsName
                mTvLoad?.text = mBsName
                mBsId = bs.id
                onRefreshData()
            }
            -1 -> {
                // Either date may come back null; the label is then cleared and nulls are sent to
                // the request.
                mDateFrom = data?.getStringExtra("dateFrom")
                mDateTo = data?.getStringExtra("dateTo")
                if (mDateFrom.isNullOrEmpty() || mDateTo.isNullOrEmpty()) {
                    v.sunDownDate.mStr = ""
                } else {
                    v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
                }
                // The temporary type is committed only here, together with the new range.
                mDateType = mTempDateType
                onRefreshData()
            }
        }
    }

    override fun onStatusClick(bean: Status2Bean) {
        // Picking a type does not reload; it opens the range picker, prefilled with the current
        // range.
        mTempDateType = bean.status

        val mIs = Intent(this, DatesActivity::class.java)
        mIs.putExtra("isSingle", false)
        mIs.putExtra("dateFrom", mDateFrom)
        mIs.putExtra("dateTo", mDateTo)
        mStartActivity.launch(mIs)
    }

    /**
     * A new popup and new views are inflated on each call, and mTvLoad and mTvUnLoad are repointed
     * to them.
     */
    private fun showPop(viewMore: View) {
        val inflate = View.inflate(this, R.layout.view_product_to_car_filter,null)
        val pop = PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true)

        mTvLoad = inflate.findViewById(R.id.tv_load)
        mTvLoad?.setOnClickListener {
            val mIs = Intent(this, BsSelectActivity::class.java)
            mIs.putExtra("paramGpsType", 1)
            mIs.putExtra("siteType", 0)
            mStartActivity.launch(mIs)
        }
        mTvUnLoad = inflate.findViewById(R.id.tv_unload)
        mTvUnLoad?.setOnClickListener {
            val mIs = Intent(this, UnloadingSiteSelectActivity::class.java)
            mIs.putExtra("paramGpsType", 1)
            mIs.putExtra("siteType", 0)
            mStartActivity.launch(mIs)
        }
        // Reset clears the point filters and labels but does not reload; only the confirm button
        // reloads.
        inflate.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            //重置
            mBsId = null
            mBsName = null
            mTvLoad?.text = null
            mUnloadingSiteId = null
            mUnloadName = null
            mTvUnLoad?.text = null
        }
        inflate.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            //确定
            onRefreshData()
            // The overlay view is shown while the popup is open and hidden both on confirm and by
            // the dismiss listener.
            v.view.visibility = View.GONE
            pop.dismiss()
        }
        // Fills the labels with the current names, so reopening the popup shows earlier choices.
        mTvLoad?.text = mBsName
        mTvUnLoad?.text = mUnloadName

        // A background is set together with outside touch, so tapping outside the popup dismisses
        // it.
        pop.setBackgroundDrawable(ColorDrawable())
        pop.isOutsideTouchable = true
        pop.showAsDropDown(viewMore)
        v.view.visibility = View.VISIBLE
        pop.setOnDismissListener { v.view.visibility = View.GONE }
    }

    override fun onCarNumClick(car: Car) {
        mVkey = car.vkey
        // Selecting a car reloads at once, with its vkey as the car filter.
        v.sunDownCar.car = car
        onRefreshData()
    }

    override fun onSureClickListener(carGroupIds: String) {
        mCarGroupIds = carGroupIds
        // An empty id string clears the label and keeps "" as the filter; any selection shows one
        // fixed string resource instead of group names.
        if (carGroupIds.isNullOrEmpty()) {
            v.sunDownCarGroup.mStr = ""
        } else {
            v.sunDownCarGroup.mStr = getString(com.dorrora.scene.R.string.oil_10)
        }
        onRefreshData()
    }
}
