/*
 * Shows real-time fuel consumption on two tabbed fragment pages and keeps one shared set of query
 * filters in activity fields: date range, car group, car key, order type and consumption range.
 * Each filter control opens a dialog, a date-picker activity or a popup. Its callback writes the
 * chosen value into those fields and calls getData, which passes the whole set to the fragment of
 * the selected tab only. Switching tabs also calls getData, so the page that becomes visible gets
 * the latest filters. Choosing a car group clears any car already chosen.
 */
package com.dorrora.scene.ui.activity.oil

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.model.User
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.oil.OilFilterAdapter
import com.dorrora.scene.databinding.ActivityFuelConsumptionRealTime2Binding
import com.dorrora.scene.model.OilFilterBean
import com.dorrora.scene.ui.fragment.oil.FuelConsumptionRealTimeAllFragment
import com.dorrora.scene.ui.fragment.oil.FuelConsumptionRealTimeDayFragment
import com.dorrora.scene.vm.OilVm

class FuelConsumptionRealTime2Activity : BaseActivity<OilVm, ActivityFuelConsumptionRealTime2Binding>(),
    View.OnClickListener, SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener {
    private lateinit var mFuelConsumptionRealTimeAllFragment: FuelConsumptionRealTimeAllFragment
    private lateinit var mFuelConsumptionRealTimeDayFragment: FuelConsumptionRealTimeDayFragment
    private lateinit var mAdapter: CommonTabAdapter
    /**
     * Tab position: 0 is the all page and 1 is the day page, in the order the fragments are added
     * in initView. getData ignores any other value.
     */
    var mCurrentIndex = 0
    /**
     * The default range runs from one month before today to today. The date-picker result handler
     * restores this default when it gets back no range.
     */
    private var mDateFrom: String? = DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
    private var mDateTo: String? = DateUtil.getCurrentDate()
    /**
     * Holds the numeric group id as a string, or null for no group. The group dialog converts it
     * back with toInt, and empty becomes 0.
     */
    private var mCarGroupId: String? = null
    private var mCarKey: String? = null
    /**
     * Set either from the status dialog's status or from the popup's sort type. Null means no
     * order is passed to the fragments.
     */
    private var mOrderType: Int? = null
    /**
     * The consumption bounds are set only when the popup applies the item at index 2 or a stored
     * item with sort type 3. Otherwise they are null.
     */
    private var mConsumeFrom: Int? = null
    private var mConsumeTo: Int? = null
    /**
     * The popup row last tapped or applied. While it is null, the popup's confirm button takes its
     * first-time branch.
     */
    private var mCurrentFilter: OilFilterBean? = null

    override fun initView() {
        mFuelConsumptionRealTimeAllFragment = FuelConsumptionRealTimeAllFragment()
        mFuelConsumptionRealTimeDayFragment = FuelConsumptionRealTimeDayFragment()
        val fragment = ArrayList<Fragment>()
        fragment.add(mFuelConsumptionRealTimeAllFragment)
        fragment.add(mFuelConsumptionRealTimeDayFragment)
        val strings = ArrayList<String>()
        strings.add(getString(R.string.oil_71))
        strings.add(getString(R.string.oil_72))
        mAdapter = CommonTabAdapter(supportFragmentManager, fragment, strings)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // With two pages, a limit of 1 keeps both fragments alive while the other page is shown.
        v.vp.offscreenPageLimit = 1
        v.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The index is updated before getData so that the newly selected page receives the
                // filters.
                mCurrentIndex = position
                getData()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    fun setPageTitle(title: String) {
        setTitle(title)
    }

    override fun initClick() {
        v.sunDownCarGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownDate.setOnClickListener(this)
        v.sunDownFilter.setOnClickListener(this)
        v.btnRecalculate.setOnClickListener(this)
    }


    /**
     * Only displays the default range on the date control. The User object carries createTime as
     * the start and endTime as the end of the range.
     */
    override fun initData() {
        val user = User()
        user.createTime = mDateFrom
        user.endTime = mDateTo
        v.sunDownDate.user = user
    }

    /**
     * Pushes every current filter, including nulls, to the fragment of the current tab. The other
     * page keeps its old parameters until it is selected.
     */
    private fun getData() {
        if (mCurrentIndex == 0) {
            mFuelConsumptionRealTimeAllFragment.setParams(
                mDateFrom,
                mDateTo,
                mCarKey,
                mCarGroupId,
                mOrderType,
                mConsumeFrom,
                mConsumeTo
            )
        } else if (mCurrentIndex == 1) {
            mFuelConsumptionRealTimeDayFragment.setParams(
                mDateFrom,
                mDateTo,
                mCarKey,
                mCarGroupId,
                mOrderType,
                mConsumeFrom,
                mConsumeTo
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_car_group -> {
                val mCarGroupFilterFragment = SelectCarGroup2DialogFragment()
                mCarGroupFilterFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // The dialog expects an int. A null or empty group id is sent as 0, and a stored
                // id such as "12" is sent as 12.
                bundle.putInt("carGroupId", if (mCarGroupId.isNullOrEmpty()) 0 else mCarGroupId!!.toInt())
                mCarGroupFilterFragment.arguments = bundle
                mCarGroupFilterFragment.show(
                    supportFragmentManager,
                    "SelectCarGroup2DialogFragment"
                )
            }

            R.id.sun_down_car -> {
                val mCarNum4GroupFilterFragment = SelectCarNumGroup2DialogFragment()
                mCarNum4GroupFilterFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // This dialog gets the group and car key as strings, so it can start with the
                // current selection.
                bundle.putString("CarGroupId", mCarGroupId)
                bundle.putString("vkey", mCarKey)
                mCarNum4GroupFilterFragment.arguments = bundle
                mCarNum4GroupFilterFragment.show(
                    supportFragmentManager,
                    "SelectCarNum5DialogFragment"
                )
            }

            R.id.sun_down_date -> {
                val intent=Intent()
                // The date picker is resolved by class name at runtime. Its result arrives in
                // mStartActivity.
                intent.setClassName(this,"brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle",false)
                intent.putExtra("dateFrom",mDateFrom)
                intent.putExtra("dateTo",mDateTo)
                mStartActivity.launch(intent)
            }

            R.id.sun_down_filter -> {
                val statusFragment = SelectStatus4DialogFragment()
                statusFragment.setOnStatusClickListener(object :
                    SelectStatus4DialogFragment.IOnStatusClickListener {
                    // A null bean means the status was cleared, so the label returns to its
                    // default text. In both cases mOrderType follows the bean, and null clears the
                    // order.
                    override fun onStatusClick(bean: Status4Bean?) {
                        val binding = this@FuelConsumptionRealTime2Activity.v
                        if (bean != null) {
                            binding.sunDownFilter.mStr = getString(R.string.oil_11)
                        } else binding.sunDownFilter.setDefTextView(getString(R.string.oil_11))
                        mOrderType = bean?.status
                        getData()
                    }
                })
                val bundle = Bundle()
                bundle.putInt("isPage", 1)
                // A null order type is sent to the dialog as 0.
                bundle.putInt("status", if (mOrderType == null) 0 else mOrderType!!)
                statusFragment.arguments = bundle
                statusFragment.show(
                    supportFragmentManager,
                    "SelectStatus4DialogFragment"
                )
            }
            R.id.btn_recalculate -> {
                startActivity(Intent(this, FuelConsumptionRecalculationActivity::class.java))
            }
        }
    }
    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires. Results other than RESULT_OK leave the range unchanged.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        val data=it.data
        if (it.resultCode==Activity.RESULT_OK) {
            mDateFrom = data?.getStringExtra("dateFrom")
            mDateTo = data?.getStringExtra("dateTo")
            // Fall back to the last month when no range was returned
            if (mDateFrom.isNullOrEmpty()) {
                if (mDateTo.isNullOrEmpty()) {
                    mDateFrom = DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
                    mDateTo = DateUtil.getCurrentDate()
                }
            }
            val user = User()
            user.createTime = mDateFrom
            user.endTime = mDateTo
            v.sunDownDate.user = user
            getData()
        }
    }

    /**
     * A null bean clears the group. Any chosen car is also cleared and its label emptied before
     * the reload, so the query never pairs the new group with the old car key.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            v.sunDownCarGroup.carGroup = bean
            mCarGroupId = bean.id.toString()
        } else {
            v.sunDownCarGroup.carGroup = null
            mCarGroupId = null
        }
        if (mCarKey != null) {
            this.mCarKey = null
            v.sunDownCar.mStr = null
        }
        getData()
    }

    /**
     * Builds a focusable dropdown of filter rows anchored under viewMore. Tapping a row only
     * records it, and the confirm button applies it.
     */
    private fun showPop(viewMore: View) {
        val viewPopFilter = LayoutInflater.from(mContext)
            .inflate(R.layout.view_oil_real_time, null, false)
        val popViewFilter = PopupWindow(
            viewPopFilter,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        val rvList = viewPopFilter.findViewById<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(this)
        val oilFilterAdapter = OilFilterAdapter()
        rvList.adapter = oilFilterAdapter
        viewPopFilter.findViewById<View>(R.id.btn_dismiss).setOnClickListener {
            popViewFilter.dismiss()
        }
        viewPopFilter.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // First-time branch. With nothing applied yet, the row at index 2 is applied if the
            // adapter reports a value. Otherwise a toast is shown and the popup stays open.
            if (mCurrentFilter == null) {
                if (oilFilterAdapter.isHaveValue()) {
                    oilFilterAdapter.updateItem(2)
                    mOrderType = null
                    mCurrentFilter = oilFilterAdapter.data[2]
                    // The order type is dropped and the bounds come from the row converted with
                    // toInt. For example, a row with 20 and 50 sends mConsumeFrom 20 and
                    // mConsumeTo 50.
                    mConsumeFrom = mCurrentFilter?.consumeFrom?.toInt()
                    mConsumeTo = mCurrentFilter?.consumeTo?.toInt()
                    getData()
                    v.sunDownFilter.mStr = getString(R.string.oil_11)
                    popViewFilter.dismiss()
                } else {
                    ToastUtil.showText(this, getString(R.string.oil_28), 3)
                }
            } else {
                // When the adapter reports its edit field changed, row 2 is re-applied the same
                // way as in the first-time branch, replacing the stored row.
                if (oilFilterAdapter.isEtChanged) {
                    oilFilterAdapter.updateItem(2)
                    mOrderType = null
                    mCurrentFilter = oilFilterAdapter.data[2]
                    mConsumeFrom = mCurrentFilter?.consumeFrom?.toInt()
                    mConsumeTo = mCurrentFilter?.consumeTo?.toInt()
                    getData()
                    v.sunDownFilter.mStr = getString(R.string.oil_11)
                    popViewFilter.dismiss()
                } else {
                    // With no edit, the stored row decides. Sort type 3 sends its consumption
                    // range without an order. Any other sort type is sent as the order with both
                    // bounds cleared.
                    mOrderType = mCurrentFilter?.sortType
                    if (mOrderType != null && mOrderType == 3) {
                        mOrderType = null
                        mConsumeFrom = mCurrentFilter?.consumeFrom?.toInt()
                        mConsumeTo = mCurrentFilter?.consumeTo?.toInt()
                        getData()
                    } else {
                        mConsumeFrom = null
                        mConsumeTo = null
                        getData()
                    }
                    v.sunDownFilter.mStr = getString(R.string.oil_11)
                    popViewFilter.dismiss()
                }
            }
        }
        // Resets the adapter and every popup-controlled filter, then reloads. The popup stays
        // open.
        viewPopFilter.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            oilFilterAdapter.updateList()
            v.sunDownFilter.mStr = ""
            mConsumeFrom = null
            mConsumeTo = null
            mOrderType = null
            mCurrentFilter = null
            getData()
        }
        oilFilterAdapter.setOnItemClickListener { adapter, view, position ->
            mCurrentFilter = oilFilterAdapter.data[position]
            oilFilterAdapter.updateItem(position)
        }
        // Setting a background drawable together with isOutsideTouchable lets a tap outside the
        // popup dismiss it.
        popViewFilter.setBackgroundDrawable(ColorDrawable(0x00000000))
        popViewFilter.isOutsideTouchable = true
        // Opens below the anchor view, 10 dp lower, converted to pixels.
        popViewFilter.showAsDropDown(viewMore, 0, DpUtil.dp2px(10))
    }

    /**
     * A car chosen from the car dialog shows its number on the label and filters by its vkey. The
     * group filter is left unchanged.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        v.sunDownCar.mStr = bean.carNum
        this.mCarKey = bean.vkey
        getData()
    }
}
