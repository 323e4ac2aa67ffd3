/*
 * Lists consumption records page by page, filtered by a date range, an unload point, a driver and
 * a car. Initial filter values come from the launching Intent; each filter view opens a picker
 * whose result sets the matching field and label and then calls onRefreshData. getData reads the
 * five m* fields at call time, so a filter change must set its field before refreshing. Responses
 * arrive through mNoteConsumeDetailData, observed in initData, which updates the title count and
 * passes results to the base class list.
 */
package com.dorrora.scene.ui.activity.bill

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.dialog.UnloadPointPage3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillConsumeAdapter
import com.dorrora.scene.databinding.ActivityBillConsumeListBinding
import com.dorrora.scene.model.BillConsumeBean
import com.dorrora.scene.vm.BillVm

/**
 * 车辆消费列表界面
 */
class BillConsumeListActivity :
    BaseRecyclerView2Activity<BillVm, ActivityBillConsumeListBinding, BillConsumeBean, BillConsumeAdapter>(),
    View.OnClickListener,
    SelectDriver5DialogFragment.IOnDriverClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener {

    /**
     * Current filter values sent by getData on every request; null values are passed through
     * unchanged.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    /**
     * initView turns an Intent value of 0 into null, and the unload dialog is given 0 back when
     * this is null.
     */
    private var mUnloadId: Int? = null
    private var mUserKey: String? = null
    private var mVkey: String? = null

    /**
     * Registered as a property initializer so it exists before the Activity starts, as the
     * Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data: Intent? = it.data
            if (it.resultCode == RESULT_OK) {
                // Both dates are replaced even when the extras are missing, so a result without
                // them clears the range.
                mDateFrom = data?.getStringExtra("dateFrom")
                mDateTo = data?.getStringExtra("dateTo")
                // The label shows both dates, joined by a newline, only when both are non-empty,
                // e.g. A and B give "A\nB"; otherwise the label is cleared while the fields keep
                // what they hold.
                if (mDateFrom.isNullOrEmpty().not()) {
                    if (mDateTo.isNullOrEmpty().not())
                        v!!.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
                    else
                        v!!.sunDownDate.mStr = ""
                } else
                    v!!.sunDownDate.mStr = ""
                // Only RESULT_OK refreshes; a cancelled picker leaves the filters untouched.
                onRefreshData()
            }
        }


    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun initView() {
        super.initView()
        setTitle(resources.getString(R.string.text_9_0_0_31))

        // Same label rule as the date picker callback, applied to the dates the caller supplied.
        mDateFrom = intent.getStringExtra("dateFrom")
        mDateTo = intent.getStringExtra("dateTo")
        if (mDateFrom.isNullOrEmpty().not()) {
            if (mDateTo.isNullOrEmpty().not())
                v!!.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
            else
                v!!.sunDownDate.mStr = ""
        } else
            v!!.sunDownDate.mStr = ""

        // getIntExtra yields 0 when the extra is absent, and 0 is treated as no unload point.
        mUnloadId = intent.getIntExtra("unloadId", 0)
        if (mUnloadId != 0) {
            val unloadName = intent.getStringExtra("unloadName")
            v!!.sunDownUnload.mStr = unloadName
        } else
            mUnloadId = null

        mUserKey = intent.getStringExtra("userKey")
        // Driver and car labels are set straight from the Intent, even when their keys are null.
        v!!.sunDownDriver.mStr = intent.getStringExtra("userName")

        mVkey = intent.getStringExtra("vkey")
        v!!.sunDownCar.mStr = intent.getStringExtra("carNum")


        mAdapter = BillConsumeAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }


    override fun getData() {
        // Page size is 20 with the base class's mPage; the result comes back through
        // mNoteConsumeDetailData, not as a return value.
        vm.noteConsumeDetail(mPage, 20, mDateFrom, mDateTo, mUnloadId, mUserKey, mVkey)
    }

    override fun initClick() {
        v!!.sunDownDate.setOnClickListener(this)
        v!!.sunDownUnload.setOnClickListener(this)
        v!!.sunDownDriver.setOnClickListener(this)
        v!!.sunDownCar.setOnClickListener(this)
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from the date picker, whose result
        // callback also refreshes.
        onRefreshData()
    }

    override fun initData() {

        vm.mNoteConsumeDetailData.observe(this) {
            // Example: countTotal 15 makes the title the base string followed by "(15)"; without
            // extraInfo it shows "(0)".
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                if (extraInfo != null) {
                    setTitle(
                        StringUtil.contact(
                            getString(R.string.text_9_0_0_31),
                            "(",
                            extraInfo.countTotal.toString(),
                            ")"
                        )
                    )
                } else {
                    setTitle(StringUtil.contact(getString(R.string.text_9_0_0_31), "(0)"))
                }
                // endMark 1 tells the base list that no further page exists.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                // On error the list is left as it was and only a toast is shown.
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_date -> {
                val intent = Intent()
                // The date screen is started by a class name string, so renaming or moving that
                // class fails only at runtime.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                // isSingle false asks for a range; the current dates are passed in with it.
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(
                    intent
                )
            }
            R.id.sun_down_unload -> {
                val unloadPointPage3DialogFragment = UnloadPointPage3DialogFragment()
                unloadPointPage3DialogFragment.setOnUnloadPointClickListener(object :
                        UnloadPointPage3DialogFragment.ActionListener {
                        override fun onUnloadPointClick(item: SelectUnloadBean?) {
                            // A null item clears both the unload filter and its label.
                            mUnloadId = item?.unloadId
                            // Qualified with this@ because this method's parameter v shadows the
                            // Activity property of the same name.
                            this@BillConsumeListActivity.v!!.sunDownUnload.mStr = item?.unloadName
                            onRefreshData()
                        }
                    })


                val bundle = Bundle()
                // The current id is passed as 0 when no unload point is selected.
                bundle.putInt("unloadId", mUnloadId ?: 0)
                unloadPointPage3DialogFragment.arguments = bundle
                unloadPointPage3DialogFragment.show(
                    supportFragmentManager,
                    "UnloadPointPage3DialogFragment"
                )
            }
            R.id.sun_down_driver -> {
                // Unlike the unload and car dialogs, this one is given no current selection.
                val selectDriver5Fragment = SelectDriver5DialogFragment()
                selectDriver5Fragment.setOnDriverClickListener(this)
                selectDriver5Fragment.show(supportFragmentManager, "SelectDriver5DialogFragment")
            }
            R.id.sun_down_car -> {
                val selectCarNumGroup2DialogFragment = SelectCarNumGroup2DialogFragment()
                selectCarNumGroup2DialogFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putString("vkey", mVkey)
                selectCarNumGroup2DialogFragment.arguments = bundle
                selectCarNumGroup2DialogFragment.show(
                    supportFragmentManager,
                    "SelectCarNumGroup2DialogFragment"
                )
            }
        }

    }

    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        // A null selection clears the driver filter and its label.
        if (car != null) {
            mUserKey = car.userKey
            v!!.sunDownDriver.mStr = car.userName
        } else {
            mUserKey = null
            v!!.sunDownDriver.mStr = null
        }
        onRefreshData()
    }

    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // The label gets a Car holding only vkey and carNum, and mVkey takes that same vkey.
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v!!.sunDownCar.car = car
        mVkey = car.vkey
        onRefreshData()
    }


}
