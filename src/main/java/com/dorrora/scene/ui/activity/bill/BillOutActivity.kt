/*
 * Runs a dispatch form in which the user picks a date, a user with a car, and a list of unload
 * points with counts, then submits them through BillVm. initData requests today's summary, and its
 * observer fills the counters and sets both today's date and the selected date. The date comes
 * back from a separate picker activity, the user comes back through onUserClick, and unload points
 * arrive through a dialog callback. sendTicket checks these inputs before calling noteSend. A
 * successful send result reloads the summary and resets the form through clear.
 */
package com.dorrora.scene.ui.activity.bill

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.UnloadPointPageOutDialogFragment
import com.dorrora.common.dialog.UserWithCarDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BillOutPointCommitBean
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.model.UserWithCarBean
import com.dorrora.common.utils.JsonUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillOutTicketAdapter
import com.dorrora.scene.databinding.ActivityBillOutBinding
import com.dorrora.scene.vm.BillVm
import io.reactivex.disposables.Disposable

class BillOutActivity : BaseActivity<BillVm, ActivityBillOutBinding>(),
    View.OnClickListener,
    UserWithCarDialogFragment.ActionListener {
    private var mDisposable: Disposable? = null
    private lateinit var mAdapter: BillOutTicketAdapter
    /**
     * Kept apart from mDateFrom so that clear can put the selected date back to today's date after
     * a send.
     */
    private var mNowDate: String? = null//今日日期
    private var mDateFrom: String? = null//所选日期
    /**
     * Null until a user is picked in the dialog; sendTicket refuses to send while it is null or
     * empty, and clear sets it back to null.
     */
    private var mUserKey: String? = null

    /**
     * Registered as a field initializer, so it exists before the activity starts. A result other
     * than RESULT_OK leaves the previous date and its label unchanged.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            mDateFrom = result.data?.getStringExtra("dateFrom")
            v.tvDate.text = mDateFrom
        }
    }

    override fun initView() {
        setTitle(intent.getStringExtra("nextTitle"))
        mAdapter = BillOutTicketAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        v.rvList.isNestedScrollingEnabled = false
    }


    override fun initClick() {
        v.tvDate.setOnClickListener(this)
        v.tvUser.setOnClickListener(this)
        v.btnAdd.setOnClickListener(this)
        v.btnTicket.setOnClickListener(this)

        // The prefix ++ and -- pass the new value to updateItem. A row with nums 3 goes to 2 on
        // btn_del, but a row with nums 1 only shows a toast, so a count never drops below 1 this
        // way. btn_delete removes the whole row instead.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            var count = (mAdapter.data[position] as BillOutPointCommitBean).nums
            when (view.id) {
                R.id.btn_del -> {
                    if (count <= 1) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_759), 3)
                        return@setOnItemChildClickListener
                    }
                    mAdapter.updateItem(position, --count)
                }
                R.id.btn_add -> mAdapter.updateItem(position, ++count)
                R.id.btn_delete -> mAdapter.removeAt(position)
            }
        }
    }

    override fun initData() {
        vm.noteSendTodayData()
        // Both date fields take the server's nowDate, so the form starts on today's date until the
        // picker returns another one.
        vm.mNoteSendTodayDataData.observe(this) { basicBean ->
            if (0 == basicBean.errorCode) {
                val item = basicBean.results
                v.tvTimes.text = item?.sendTimes.toString()//已派车次
                v.tvUserNum.text = item?.userCount.toString()//已派用户数
                v.tvUnloadNum.text = item?.unloadCount.toString()//已派卸货点
                v.tvTicketNum.text = item?.sendNums.toString()//已派单据数

                mNowDate = item?.nowDate
                mDateFrom = item?.nowDate
                v.tvDate.text = mDateFrom
            } else {
                ToastUtil.showTextApi(this, basicBean.errorStr!!, basicBean.errorCode)
            }
        }
        // A successful send refreshes the counters and empties the form. The toast runs for both
        // success and failure.
        vm.mNoResultData.observe(this) { basicBean ->
            if (0 == basicBean.errorCode) {
                vm.noteSendTodayData()
                //清空
                clear()
            }
            ToastUtil.showTextApi(this, basicBean.errorStr!!, basicBean.errorCode)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_date -> {
                val intent = Intent()
                // The picker is started by class name, and it receives the current selection as
                // dateFrom.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mDateFrom)
                mStartActivity.launch(intent)
            }
            R.id.tv_user -> {
                val userWithCarDialogFragment = UserWithCarDialogFragment()
                userWithCarDialogFragment.setOnUserClickListener(this)
                val bundle = Bundle()
                bundle.putString("userKey", mUserKey)
                bundle.putString("title", getString(R.string.text_8_14_0_12))
                bundle.putString("searchHint", getString(R.string.text_8_14_0_15))
                userWithCarDialogFragment.arguments = bundle
                userWithCarDialogFragment.show(supportFragmentManager, "UserWithCarDialogFragment")
            }
            R.id.btn_add -> {
                val unloadPointPageOutDialogFragment = UnloadPointPageOutDialogFragment()
                unloadPointPageOutDialogFragment.setOnUnloadPointClickListener(object :
                    UnloadPointPageOutDialogFragment.ActionListener {
                    override fun onUnloadPointClick(item: SelectUnloadBean) {
                        // Each newly picked unload point enters the list with a count of 1, which
                        // btn_add and btn_del then adjust.
                        mAdapter.addData(
                            BillOutPointCommitBean(
                                item.unloadId, item.unloadName, 0, item.inventory, 1
                            )
                        )
                    }
                })
                val bundle = Bundle()
                // Gives the dialog the unload points already in the list, along with the flag for
                // inventory.
                bundle.putString("unloadIds", mAdapter.unloadIds)
                bundle.putBoolean("needInventory", true)
                unloadPointPageOutDialogFragment.arguments = bundle
                unloadPointPageOutDialogFragment.show(
                    supportFragmentManager,
                    "UnloadPointDialogFragment"
                )
            }
            R.id.btn_ticket -> {
                sendTicket()
            }
        }
    }

    /**
     * Called back by UserWithCarDialogFragment because the activity registers itself as its
     * listener. The key is stored for sendTicket, and the name and car number are shown.
     */
    override fun onUserClick(item: UserWithCarBean.ItemInfos) {
        mUserKey = item.userKey
        v.tvUser.text = item.userName
        v.tvCarNum.text = item.carNum
    }

    //派单
    private fun sendTicket() {
        // The checks run in order (date, then user, then a non-empty list), and the first failure
        // shows a toast and stops. These checks are what make the !! in the noteSend call below
        // hold.
        if (mDateFrom.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(R.string.please_select_date), 3)
            return
        }
        if (mUserKey.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_8_14_0_12), 3)
            return
        }
        if (mAdapter.data.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_509), 3)
            return
        }
        // All adapter rows are sent as one JSON string, and the remark is sent as typed, even when
        // it is empty.
        val noteNums =
            JsonUtil.toJson(mAdapter.data, "noteNums", "unloadName", "inventory")
        val remark = v.etRemark.text.toString()

        vm.noteSend(mDateFrom!!, mUserKey!!, noteNums, remark)
    }

    /**
     * Returns the form to its starting state: the date goes back to today's date, the user, car
     * and remark are blanked, and the list is replaced with an empty one.
     */
    private fun clear() {
        v.tvDate.text = mNowDate
        mDateFrom = mNowDate
        v.tvUser.text = ""
        mUserKey = null
        v.tvCarNum.text = ""
        mAdapter.setList(ArrayList())
        v.etRemark.setText("")
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }
}
