/*
 * Lets the user check cars from the "carList" extra, pick a start date, and recalculate the
 * checked cars one at a time, marking each row with its result. The calculation button resets the
 * shared index mCycleTimes and sends the first key in selectVKeys to the view model. A zero
 * errorCode from mUnBindData passes the same car on to reCalculateOilConsumption, while any
 * non-zero errorCode ends that car as failed. recycle records the status and requests the next
 * key, or, after the last one, hides loading and shows the finish button.
 */
package brameTra.fix.ui.activity.gps

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.maintain.modei.MaintainCarGroupBean.CarSimpleListInfoList
import brameTra.base.BaseApp
import brameTra.fix.adapter.RecalculationCarAdapter
import brameTra.fix.vm.GpsVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityRecalculationBinding

class RecalculationActivity : BaseActivity<GpsVm, ActivityRecalculationBinding>(), View.OnClickListener {

    private lateinit var mAdapter: RecalculationCarAdapter
    /**
     * Index into mAdapter.selectVKeys of the car being processed; it only advances in recycle, so
     * one car is handled at a time.
     */
    private var mCycleTimes = 0
    private var mAllChecked = false
    private var mSelectTime: String? = null

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; the picked date comes back under "dateFrom".
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                mSelectTime = it.data?.getStringExtra("dateFrom")
                v.btnDate.text = mSelectTime
            }
        }

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.recalculation))
        val data =
            intent.getParcelableArrayListExtra<CarSimpleListInfoList>("carList")

        mAdapter = RecalculationCarAdapter()
        v.rvCar.layoutManager = LinearLayoutManager(this)
        v.rvCar.adapter = mAdapter
        mAdapter.setNewInstance(data)
        // Sets the header icon from the rows already checked, e.g. 3 checked out of 5 gives the
        // unselected icon.
        isCheckedAll()

        BaseApp.initToast(this)
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item: CarSimpleListInfoList = mAdapter.data[position]
            when (view.id) {
                R.id.img_status -> {
                    mAdapter.updateItem(position, item.isChecked)
                    isCheckedAll()
                    // A selection change shows the calculation button again, unless a run has
                    // finished and the finish button is showing, in which case it stays hidden.
                    if (v.btnCalculation.visibility != View.VISIBLE) {
                        v.btnCalculation.visibility = View.VISIBLE
                    }
                    if (v.btnCalculationFinish.visibility == View.VISIBLE) {
                        v.btnCalculation.visibility = View.GONE
                    }
                }
            }
        }
        v.btnDate.setOnClickListener(this)
        v.imgStatus.setOnClickListener(this)
        v.btnCalculation.setOnClickListener(this)
        v.btnCalculationFinish.setOnClickListener(this)
    }

    override fun initData() {
        vm.mUnBindData.observe(this) {
            if (it.errorCode == 0) {
                // Uses the same index as the pending request. mSelectTime is non-null here because
                // a run only starts after the date check.
                val carId = mAdapter.selectVKeys[mCycleTimes]
                vm.reCalculateOilConsumption(carId, mSelectTime!!)
            } else {
                recycle(2)
            }
        }
        vm.mReCalculateOilConsumptionData.observe(this) {
            if (it.errorCode == 0) {
                //状态修改为成功
                recycle(1)
            } else {
                recycle(2)
            }
        }
    }

    /**
     * status is 1 for success and 2 for failure. With two selected keys, the first call marks key
     * 0 and requests key 1; the second marks key 1, reaches size 2 and ends the run.
     */
    private fun recycle(status: Int) {
        mAdapter.updateItem(mAdapter.selectVKeys[mCycleTimes], status)
        mCycleTimes++
        if (mCycleTimes < mAdapter.selectVKeys.size) {
            val vKey = mAdapter.selectVKeys[mCycleTimes]
            val today = DateUtil.getCurrentDate()
            vm.carFuelTankReCount(vKey, mSelectTime!!, today)
        } else {
            BaseApp.dismissToast()
            v.btnCalculation.visibility = View.GONE
            v.btnCalculationFinish.visibility = View.VISIBLE
        }
    }

    /**
     * The parameter v shadows the binding property v, so binding views below are reached through
     * this.v.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_date -> {
                Intent(this, DatesActivity::class.java).run {
                    putExtra("isSingle", true)
                    putExtra("dateFrom", mSelectTime)
                    mStartActivity.launch(this)
                }
            }

            R.id.btn_calculation -> {
                // Both checks must pass before the loop starts; they keep the later mSelectTime!!
                // calls and the first selectVKeys lookup from failing.
                if (mSelectTime.isNullOrEmpty()) {
                    ToastUtil.showText(this, getString(com.dorrora.common.R.string.customer_stories_48), 3)
                    return
                }
                if (mAdapter.selectVKeys.isNullOrEmpty()) {
                    ToastUtil.showText(this, getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
                    return
                }
                mCycleTimes = 0
                mAdapter.updateItem()
                BaseApp.showLoading("计算中")
                this.v.btnCalculationFinish.visibility = View.GONE
                val vKey = mAdapter.selectVKeys[mCycleTimes]
                val today = DateUtil.getCurrentDate()
                vm.carFuelTankReCount(vKey, mSelectTime!!, today)
            }

            R.id.img_status -> {
                if (mAllChecked) {
                    this.v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                    mAdapter.unSelectAll()
                } else {
                    mAdapter.selectAll()
                    this.v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                }
                // Flipped after the adapter call, so each tap alternates between selecting all
                // rows and clearing all rows.
                mAllChecked = !mAllChecked
                if (this.v.btnCalculation.visibility != View.VISIBLE) {
                    this.v.btnCalculation.visibility = View.VISIBLE
                }
                if (this.v.btnCalculationFinish.visibility == View.VISIBLE) {
                    this.v.btnCalculation.visibility = View.GONE
                }
            }

            R.id.btn_calculation_finish -> {
                finish()
            }
        }
    }

    private fun isCheckedAll() {
        var check = mAdapter.totalCheckItemNum
        // The header shows as selected only when the checked count equals the row count.
        mAllChecked = check == mAdapter.data.size
        if (mAllChecked) {
            v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
        } else {
            v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        }
    }

}
