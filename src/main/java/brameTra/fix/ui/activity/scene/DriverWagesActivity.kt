/*
 * Shows one driver's wage report for a single month, as a grid of summary tiles above a grouped
 * list that expands and collapses. initView reads the month, name and userKey extras and builds
 * the adapters, which initClick then needs. initData sends the first request and observes
 * WagesVm's result, which fills both views. Every month change (previous, next or the picker)
 * updates mSelectMonth and the button label, then requests again. Tile and row clicks open detail
 * screens or a reward dialog for the selected month.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import quasara.utils.dip

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import brameTra.expendRegster.view.ExpendRegisterDetailListActivity
import brameTra.fix.adapter.DriverWagesDetailAdapter
import brameTra.fix.adapter.DriverWagesTitleAdapter
import brameTra.fix.dialog.WagesRewardDialogFragment
import brameTra.fix.model.DriverWagesTitleBean
import brameTra.fix.ui.activity.product.TransportReportDetailActivity
import brameTra.fix.vm.WagesVm
import brameTra.monthlySalary.model.MonthlySalary

import net.peldevia.bsms.databinding.ActivityDriverWagesBinding

/**
 * 司机报表
 */

class DriverWagesActivity : BaseActivity<WagesVm, ActivityDriverWagesBinding>(),
    View.OnClickListener {

    private lateinit var mTitleAdapter: DriverWagesTitleAdapter
    private lateinit var mAdapter: DriverWagesDetailAdapter
    /**
     * Built in initTimePicker and only shown from the current-month button.
     */
    private var mTimePicker: TimePicker? = null
    /**
     * Month in "yyyy-MM" form, as getTime produces and "$mSelectMonth-01" assumes; every request,
     * label and detail screen reads it.
     */
    private var mSelectMonth: String = DateUtil.getCurrentMonth()
    /**
     * Fixed when the screen is created and used as the upper limit when moving forward.
     */
    private var mCurrentMonth: String = DateUtil.getCurrentMonth()
    /**
     * May be null when the caller passes no userKey; it goes unchanged to the request and the
     * reward dialog.
     */
    private var mUserKey: String? = null
    /**
     * Reused for each response: cleared, refilled, then handed to the tile adapter.
     */
    private val mTitleList: ArrayList<DriverWagesTitleBean> = ArrayList()

    override fun initView() {
        // The picker is created first, so it already exists when the current-month button is
        // clicked.
        initTimePicker()
        val month = intent.getStringExtra("month")
        // A missing or empty month extra falls back to the current month.
        mSelectMonth = if (month.isNullOrEmpty()) {
            DateUtil.getCurrentMonth()
        } else {
            month
        }
        val name = intent.getStringExtra("name")
        mUserKey = intent.getStringExtra("userKey")
        // The driver name shows only when one was passed and the current user is not in the driver
        // group (isDriverGroup == 1).
        if (name.isNullOrEmpty()) {
            v.tvDriver.visibility = View.GONE
        } else {
            if (BaseUser.currentUser.isDriverGroup == 1) {
                v.tvDriver.visibility = View.GONE
            } else {
                v.tvDriver.visibility = View.VISIBLE
                v.tvDriver.text = name
            }
        }
        v.btnCurrentMonth.text = mSelectMonth
        mTitleAdapter = DriverWagesTitleAdapter()
        v.rvTitle.adapter = mTitleAdapter
        v.rvTitle.addItemDecoration(SpaceItemDecoration(10.dip(resources).toInt()))
        mAdapter = DriverWagesDetailAdapter(this)
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        // Pull to refresh repeats the request for the same month; the observer in initData ends
        // the refresh animation.
        v.refreshView.setOnRefreshListener {
            getData()
        }
        mAdapter.let {
            val dividerHeight: Int = DpUtil.dp2px(1)
            val dividerColor: Drawable? =
                ContextCompat.getDrawable(this, com.dorrora.scene.R.drawable.gray_divider)
            val childDividerHeight: Int = DpUtil.dp2px(1)
            val childDividerColor: Drawable? =
                ContextCompat.getDrawable(this, com.dorrora.scene.R.drawable.gray_divider)
            // A 1-dp gray divider follows group headers and children; the middle pair is 0 and
            // null, so that slot draws nothing.
            val decoration = GroupedLinearItemDecoration(
                it,
                dividerHeight,
                dividerColor,
                0,
                null,
                childDividerHeight,
                childDividerColor
            )
            v.rvList.addItemDecoration(decoration)
        }
    }

    override fun initClick() {
        v.btnLastMonth.setOnClickListener(this)
        v.btnCurrentMonth.setOnClickListener(this)
        v.btnNextMonth.setOnClickListener(this)
        v.btnBack.setOnClickListener(this)
        // Tiles are matched by comparing their title with localized strings. Only total output and
        // fuel open a screen, and any other tile click does nothing.
        mTitleAdapter.setOnItemClickListener { adapter, view, position ->
            val title =
                (mTitleAdapter.data[position] as DriverWagesTitleBean).title
            when (title) {
                getString(com.dorrora.scene.R.string.total_output) -> {
                    val intent4 = Intent(this, TransportReportDetailActivity::class.java)
                    intent4.putExtra("month", mSelectMonth)
                    // shiftId -1 is passed instead of a real shift id.
                    intent4.putExtra("shiftId", -1) //班次id
                    intent4.putExtra("shiftTitle", "产量详情")
                    startActivity(intent4)
                }
                getString(com.dorrora.scene.R.string.add_oil_yuan) -> {
                    val intent = Intent().setClassName(this, "brameTra.expendGps.view.ExpendDetailListDriverActivity")
                    intent.putExtra("car_num", getString(com.dorrora.scene.R.string.refueling_details))
                    intent.putExtra("month", mSelectMonth)
                    startActivity(intent)
                }

            }
        }
        // Tapping a group header toggles whether its children are shown.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val childBean =
                (mAdapter.getData()[groupPosition] as MonthlySalary).info[childPosition]
            // Rows without isNeedJump == 1 ignore clicks. jumpType 3 or 4 opens the reward dialog
            // instead of a list screen.
            if (childBean.isNeedJump == 1) {
                if (childBean.jumpType == 3 || childBean.jumpType == 4) {
                    val dialogFragment = WagesRewardDialogFragment()
                    val bundle = Bundle()
                    bundle.putInt("jumpType", childBean.jumpType)
                    bundle.putString("month", mSelectMonth)
                    bundle.putString("userKey", mUserKey)
                    dialogFragment.arguments = bundle
                    dialogFragment.show(supportFragmentManager, "WagesRewardDialogFragment")
                } else {
                    val intent = Intent()
                    // Driver-group users get the driver list screen, named by class string;
                    // everyone else gets ExpendRegisterDetailListActivity.
                    if (BaseUser.currentUser.isDriverGroup == 1) {
                        intent.setClassName(this, "brameTra.expendRegster.view.ExpendRegisterDetailListDriverActivity")
                    } else {
                        intent.setClass(this, ExpendRegisterDetailListActivity::class.java)
                    }
                    // jumpType 1 filters on type 10 (rewards) and 2 on type 9 (deductions). Other
                    // values add no type filter but still open the list.
                    when (childBean.jumpType) {
                        1 -> {
                            intent.putExtra("typeIds", "10")
                            intent.putExtra("expendDesc", "运输奖励(收)")
                        }
                        2 -> {
                            intent.putExtra("typeIds", "9")
                            intent.putExtra("expendDesc", "运输扣款(支)")
                        }
                    }
                    // The range covers the whole selected month, from "<month>-01" to the last day
                    // DateUtil reports for it.
                    intent.putExtra("date_from", "$mSelectMonth-01")
                    intent.putExtra("date_to", DateUtil.getLastDayOfMonth("$mSelectMonth-01"))
                    startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        // The request goes out before the observer is registered; LiveData passes its latest value
        // to an observer once it becomes active.
        getData()
        vm.mMonthSalaryByUserToAppData.observe(this, Observer {
            // errorCode 0 means success; any other code shows a toast and leaves the current views
            // unchanged, and the refresh is finished in both cases.
            if (it.errorCode == 0) {
                if (it.extraInfo != null) {
                    v.tvWages.text = it.extraInfo.monthSalary.toString()
                    mTitleList.clear()
                    // The first argument is 1 only for the two tiles the click listener handles
                    // (output and fuel), and 0 for the others.
                    mTitleList.add(
                        DriverWagesTitleBean(
                            0,
                            it.extraInfo.attDays.toString(),
                            getString(com.dorrora.scene.R.string.days_of_driving)
                        )
                    )
                    mTitleList.add(
                        DriverWagesTitleBean(
                            1,
                            it.extraInfo.shipmentQty.toString(),
                            getString(com.dorrora.scene.R.string.total_output)
                        )
                    )
                    mTitleList.add(
                        DriverWagesTitleBean(
                            1,
                            it.extraInfo.gas.toString(),
                            getString(com.dorrora.scene.R.string.add_oil_yuan)
                        )
                    )

                    // Mileage is listed only when hideKm is 0, and total freight unless
                    // driverFreightSwitch is 2, so there are 3 to 5 tiles.
                    if (it.extraInfo.hideKm == 0) {
                        mTitleList.add(
                            DriverWagesTitleBean(
                                0,
                                it.extraInfo.monthMil.toString(),
                                getString(com.dorrora.scene.R.string.zh_mileage_m)
                            )
                        )
                    }

                    if (it.extraInfo.driverFreightSwitch != 2) {
                        mTitleList.add(
                            DriverWagesTitleBean(
                                0,
                                it.extraInfo.shipmentTotalPrice.toString(),
                                getString(com.dorrora.scene.R.string.total_freight)
                            )
                        )
                    }

                    // 5 tiles use 3 columns (rows of 3 and 2); 3 or 4 tiles use 2 columns, e.g. 4
                    // gives two rows of two.
                    if (mTitleList.size == 5) {
                        v.rvTitle.layoutManager = GridLayoutManager(this, 3)
                    } else {
                        v.rvTitle.layoutManager = GridLayoutManager(this, 2)
                    }
                    mTitleAdapter.setNewInstance(mTitleList)
                } else {
                    // Without extraInfo the wage reads "0" and the tile grid is emptied.
                    v.tvWages.text = "0"
                    v.rvTitle.layoutManager = GridLayoutManager(this, 3)
                    mTitleAdapter.setNewInstance(ArrayList())
                }
                // Null results clear the grouped list instead of keeping the previous month's
                // rows.
                if (it.results != null) {
                    mAdapter.setData(it.results)
                } else {
                    mAdapter.setData(ArrayList())
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
            v.refreshView.finishRefresh()
        })
    }

    /**
     * Always requests for the current values of mSelectMonth and mUserKey, so update those first.
     */
    private fun getData() {
        vm.monthSalaryByUserToApp(mSelectMonth, mUserKey)
    }

    private fun initTimePicker() {
        // This sets the shared default on BasePicker, so it is not limited to this picker's
        // dialog.
        BasePicker.sDefaultDialogCreator =
            BasePicker.IDialogCreator { context -> DatePickerDialog(context!!) }
        mTimePicker =
            TimePicker.Builder(mContext, 3) { picker, date ->
                if (DateUtil.isMonthOneBigger(mCurrentMonth, getTime(date!!))) {
                    mSelectMonth = getTime(date)
                    v.btnCurrentMonth.text = mSelectMonth
                    getData()
                } else {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.no_more), 3)
                }
            }
                .setContainsStarDate(true)
                .create()
    }

    private fun getTime(date: Date): String {
        // Formats with the same "yyyy-MM" pattern as mSelectMonth, so picked values match the rest
        // of the screen.
        val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        return format.format(date)
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_last_month -> {
                // Moving back has no lower limit.
                mSelectMonth = DateUtil.dateAddMonth(mSelectMonth, -1)
                this.v.btnCurrentMonth.text = mSelectMonth
                getData()
            }
            net.peldevia.bsms.R.id.btn_current_month -> {
                // Opens the picker on the month already selected.
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mSelectMonth, "yyyy-MM"))
                mTimePicker?.show()
            }
            net.peldevia.bsms.R.id.btn_next_month -> {
                // The next month is checked against mCurrentMonth with isMonthOneBigger1 before
                // stepping; when the check fails, a toast shows and the month stays as it is.
                if (DateUtil.isMonthOneBigger1(mCurrentMonth, DateUtil.dateAddMonth(mSelectMonth, 1))) {
                    mSelectMonth = DateUtil.dateAddMonth(mSelectMonth, 1)
                    this.v.btnCurrentMonth.text = mSelectMonth
                    getData()
                } else {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.no_more), 3)
                }
            }
            // This id comes from another module's R class, unlike the three month buttons.
            com.dorrora.maintain.R.id.btn_back -> {
                finish()
            }
        }
    }

}
