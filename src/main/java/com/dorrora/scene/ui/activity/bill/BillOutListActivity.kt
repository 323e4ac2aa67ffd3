/*
 * Shows a paged list of records filtered by a date range, a user and an unload point. The filters
 * start from the launch intent and are later replaced by a date-picker activity and two selection
 * dialogs. Each change stores the filter field, updates the matching selector label and calls
 * onRefreshData. getData sends all four filters to BillVm.noteSendRecord, and the observer in
 * initData writes the total count into the title and passes the rows to the base list.
 */
package com.dorrora.scene.ui.activity.bill

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.UnloadPointPage3DialogFragment
import com.dorrora.common.dialog.UserWithCar2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.model.UserWithCarBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillOutAdapter
import com.dorrora.scene.databinding.ActivityBillOutListBinding
import com.dorrora.scene.model.BillOutBean
import com.dorrora.scene.vm.BillVm

class BillOutListActivity :
    BaseRecyclerView2Activity<BillVm, ActivityBillOutListBinding, BillOutBean, BillOutAdapter>(),
    View.OnClickListener, UserWithCar2DialogFragment.ActionListener {

    /**
     * Together with mDateTo, this may hold null after a cancelled or partial pick in the result
     * callback, and getData passes it on unchanged.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    /**
     * A null value means no unload-point filter; 0 from the intent or dialog is normalised to null
     * before queries.
     */
    private var mUnloadId: Int? = null
    private var mUserKey: String? = null

    /**
     * The launcher is registered as a property initializer because the Activity Result API
     * requires registration before the activity reaches STARTED.
     */
    private var mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val data = result.data
        if (result.resultCode == RESULT_OK) {
            mDateFrom = data?.getStringExtra("dateFrom")
            mDateTo = data?.getStringExtra("dateTo")
            // If either date comes back empty, only the label is cleared; the empty or null values
            // still reach getData.
            if (!mDateFrom.isNullOrEmpty()) {
                if (!mDateTo.isNullOrEmpty()) {
                    getV().sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
                } else {
                    getV().sunDownDate.mStr = ""
                }
            } else {
                getV().sunDownDate.mStr = ""
            }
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
        setTitle(getString(R.string.text_9_0_0_29))
        mDateFrom = intent.getStringExtra("dateFrom")
        mDateTo = intent.getStringExtra("dateTo")
        // Both dates must be present to be used; if dateTo is missing, for example, both are reset
        // to the current date so the first query always has a full range.
        if (!mDateFrom.isNullOrEmpty()) {
            if (!mDateTo.isNullOrEmpty()) {
                getV().sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
            } else {
                mDateFrom = DateUtil.getCurrentDate()
                mDateTo = DateUtil.getCurrentDate()
                getV().sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
            }
        } else {
            mDateFrom = DateUtil.getCurrentDate()
            mDateTo = DateUtil.getCurrentDate()
            getV().sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
        }
        // getIntExtra returns 0 when the extra is absent, so 0 stands for "none" and is converted
        // to null below.
        mUnloadId = intent.getIntExtra("unloadId", 0)
        if (mUnloadId != null) {
            if (mUnloadId != 0) {
                val unloadName = intent.getStringExtra("unloadName")
                getV().sunDownUnload.mStr = unloadName
            } else {
                mUnloadId = null
            }
        }
        mUserKey = intent.getStringExtra("userKey")
        val userName = intent.getStringExtra("userName")
        getV().sunDownUser.mStr = userName
        mAdapter = BillOutAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getData() {
        // The page size is fixed at 20; mPage comes from the base class.
        getVm().noteSendRecord(mPage, 20, mDateFrom, mDateTo, mUserKey, mUnloadId)
    }

    override fun initClick() {
        getV().sunDownDate.setOnClickListener(this)
        getV().sunDownUser.setOnClickListener(this)
        getV().sunDownUnload.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first, so the list also reloads after returning
        // from the date picker or another screen.
        onRefreshData()
    }


    override fun initData() {
        getVm().mNoteSendRecordData.observe(this) {
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                if (extraInfo != null) {
                    // A countTotal of 12 produces a title such as the base string followed by
                    // "(12)".
                    setTitle(StringUtil.contact(getString(R.string.text_9_0_0_29), "(", extraInfo.countTotal.toString(), ")"))
                } else {
                    setTitle(StringUtil.contact(getString(R.string.text_9_0_0_29), "(0)"))
                }
                // Any endMark other than 1 gives false for the second argument.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.sun_down_date) { //时间
            val intent = Intent()
            // The picker is started by class name only, so the launch throws
            // ActivityNotFoundException if no activity with exactly this name is declared.
            intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", mDateFrom)
            intent.putExtra("dateTo", mDateTo)
            mStartActivity.launch(intent)
        } else if (v.id == R.id.sun_down_user) {
            val userDialog = UserWithCar2DialogFragment()
            userDialog.setOnUserClickListener(this)
            val bundle = Bundle()
            // The current user key is passed so the dialog can show the existing selection.
            bundle.putString("userKey", mUserKey)
            bundle.putString("title", getString(R.string.text_9_0_0_510))
            bundle.putString("searchHint", getString(R.string.text_9_0_0_511))
            userDialog.arguments = bundle
            userDialog.show(this@BillOutListActivity.supportFragmentManager, "UserWithCar2DialogFragment")
        } else if (v.id == R.id.sun_down_unload) {
            val dialogFragment = UnloadPointPage3DialogFragment()
            dialogFragment.setOnUnloadPointClickListener(
                object : UnloadPointPage3DialogFragment.ActionListener {
                    override fun onUnloadPointClick(item: SelectUnloadBean?) {
                        // A null item clears the unload filter and its label.
                        mUnloadId = item?.unloadId
                        getV().sunDownUnload.mStr = item?.unloadName
                        onRefreshData()
                    }
                }
            )
            val bundle = Bundle()
            // null is mapped back to 0 here, matching the 0 convention read in initView.
            bundle.putInt("unloadId", mUnloadId ?: 0)
            dialogFragment.arguments = bundle
            dialogFragment.show(this@BillOutListActivity.supportFragmentManager, "UnloadPointPage3DialogFragment")
        }
    }

    override fun onUserClick(item: UserWithCarBean.ItemInfos?) {
        // A null item clears the user filter and its label.
        mUserKey = item?.userKey
        getV().sunDownUser.mStr = item?.userName
        onRefreshData()
    }


}
