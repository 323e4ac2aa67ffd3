/*
 * Shows a paged list of bill recovery records, filtered by a date range, a user key and an unload
 * point ID. The filters live in four fields. The date activity (reached through a result
 * launcher), the user dialog and the unload point dialog each update their field and the label on
 * their view, then call onRefreshData. getData sends the current filters to BillVm with mPage and
 * a page size of 20. Results come back through vm.mNoteRecoveryRecordData, observed in initData,
 * which puts the total count in the title and hands the rows to setNewOrAddData.
 */
package com.dorrora.scene.ui.activity.bill

import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.dorrora.scene.adapter.bill.BillRecoveryAdapter
import com.dorrora.scene.databinding.ActivityBillRecoveryListBinding
import com.dorrora.scene.model.BillRecoveryBean
import com.dorrora.scene.vm.BillVm

class BillRecoveryListActivity :
    BaseRecyclerView2Activity<BillVm, ActivityBillRecoveryListBinding, BillRecoveryBean, BillRecoveryAdapter>(),
    View.OnClickListener, UserWithCar2DialogFragment.ActionListener {

    private var mUserKey: String? = null   //用户key
    private var mUnloadId: Int? = null     //卸货点ID

    private var mDateFrom: String? = null   //查询开始时间
    private var mDateTo: String? = null     //查询结束时间

    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.text_9_0_0_32))
        mDateFrom = intent?.getStringExtra("dateFrom")
        mDateTo = intent?.getStringExtra("dateTo")
        // If either extra is null or empty, both dates fall back to the current date, so the first
        // query always has a full range and the label shows today twice.
        if (!mDateFrom.isNullOrEmpty()&&!mDateTo.isNullOrEmpty()){
            v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
        }else{
            mDateFrom = DateUtil.getCurrentDate()
            mDateTo = DateUtil.getCurrentDate()
            v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
        }
        // The adapter is assigned before initRecyclerView, which is given only the layout manager.
        mAdapter = BillRecoveryAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownUser.setOnClickListener(this)
        v.sunDownUnload.setOnClickListener(this)
    }

    /**
     * Refreshing here reloads the list on first show and every time the screen comes back to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        // Only errorCode 0 updates the list; any other code only shows a toast with errorStr.
        vm.mNoteRecoveryRecordData.observe(this, {
            if (it.errorCode == 0) {
                // When extraInfo is present, a countTotal of 5 gives the title text followed by
                // (5); when extraInfo is null, the title gets (0).
                if (it.extraInfo != null) {
                    setTitle(
                        StringUtil.contact(
                            getString(R.string.text_9_0_0_32),
                            "(",
                            it.extraInfo!!.countTotal.toString(),
                            ")"
                        )
                    )
                } else {
                    setTitle(StringUtil.contact(getString(R.string.text_9_0_0_32), "(0)"))
                }
                // An endMark of 1 is passed as true and any other value as false.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })
    }

    /**
     * Null filter fields are passed as they are, so a cleared user or unload point is sent as
     * null.
     */
    override fun getData() {
        vm.noteRepoRecord(mPage, 20, mDateFrom, mDateTo, mUserKey, mUnloadId)
    }

    /**
     * The launcher is created in a property initializer because the activity result API requires
     * registration before the activity is started.
     */
    private val mStartActivity=
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            val data = it.data
            // A cancelled or other result leaves the filters as they were and skips the refresh.
            if (it.resultCode==RESULT_OK){
                mDateFrom = data?.getStringExtra("dateFrom")
                mDateTo = data?.getStringExtra("dateTo")
                // Unlike initView, empty returned dates are not replaced by today; the label is
                // cleared and the null or empty dates go into the next query.
                if (!mDateFrom.isNullOrEmpty()&&!mDateTo.isNullOrEmpty()){
                    v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
                }else{
                    v.sunDownDate.mStr = ""
                }
                onRefreshData()
            }
        }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_date -> {
                val intent = Intent()
                // The picker activity is started by its class name string, with the current range
                // so it can show the existing selection.
                intent.setClassName(this@BillRecoveryListActivity, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom",mDateFrom)
                intent.putExtra("dateTo",mDateTo)
                mStartActivity.launch(intent)
            }
            R.id.sun_down_user -> {
                //选择用户
                val userWithCarDialogFragment = UserWithCar2DialogFragment()
                userWithCarDialogFragment.setOnUserClickListener(this)
                val bundle = Bundle()
                bundle.putString("userKey", mUserKey)
                bundle.putString("title", getString(R.string.text_8_14_0_63))
                bundle.putString("searchHint", getString(R.string.text_9_0_0_514))
                userWithCarDialogFragment.arguments = bundle
                userWithCarDialogFragment.show(
                    supportFragmentManager,
                    "UserWithCar2DialogFragment"
                )
            }
            R.id.sun_down_unload -> {
                val unloadPointPage3DialogFragment = UnloadPointPage3DialogFragment()
                unloadPointPage3DialogFragment.setOnUnloadPointClickListener(object :
                    UnloadPointPage3DialogFragment.ActionListener {
                    override fun onUnloadPointClick(item: SelectUnloadBean?) {
                        // A null item clears the unload filter and its label before the refresh.
                        mUnloadId = item?.unloadId
                        this@BillRecoveryListActivity.v.sunDownUnload.mStr = item?.unloadName
                        onRefreshData()
                    }
                })
                val bundle2 = Bundle()
                // A null unload ID is passed to the dialog as 0.
                bundle2.putInt("unloadId", mUnloadId ?: 0)
                unloadPointPage3DialogFragment.arguments = bundle2
                unloadPointPage3DialogFragment.show(
                    supportFragmentManager,
                    "UnloadPointPage3DialogFragment"
                )
            }
        }

    }

    /**
     * Called by UserWithCar2DialogFragment through the listener set in onClick. A null item clears
     * the user filter and its label.
     */
    override fun onUserClick(item: UserWithCarBean.ItemInfos?) {
        mUserKey = item?.userKey
        v.sunDownUser.mStr = item?.userName
        onRefreshData()
    }

}
