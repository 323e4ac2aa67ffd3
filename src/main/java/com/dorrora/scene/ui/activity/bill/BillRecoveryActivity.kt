/*
 * Screen that lets the user pick a person, loads that person's remaining note items into an
 * editable list, and submits the edited counts. initView sets up the list and shows the server's
 * current date, falling back to the device date. Picking someone in UserWithCarDialogFragment
 * calls onUserClick, which fills the adapter. recovery checks the selection and rows, then submits
 * through the view model. initData watches mNoResultData and clears the form after a successful
 * submit. The two request subscriptions are held in fields so onDestroy can dispose them.
 */
package com.dorrora.scene.ui.activity.bill

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.CommonApiService
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.UserWithCarDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BillOutPointCommitBean
import com.dorrora.common.model.UserWithCarBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.JsonUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillRecoveryTicketAdapter
import com.dorrora.scene.databinding.ActivityBillRecoveryBinding
import com.dorrora.scene.vm.BillVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BillRecoveryActivity : BaseActivity<BillVm, ActivityBillRecoveryBinding>(),
    View.OnClickListener, UserWithCarDialogFragment.ActionListener {

    /**
     * Subscription for the server-date request started by initView; disposed in onDestroy.
     */
    private var mDisposable: Disposable? = null
    private var mNoteDisposable: Disposable? = null
    /**
     * Key of the selected user. It is null until onUserClick runs and is set back to null by
     * clear(); recovery will not submit while it is null or empty.
     */
    private var mUserKey: String? = null
    private lateinit var mAdapter: BillRecoveryTicketAdapter

    override fun initView() {
        //获取从上个页面传递过来的标题
        val mTitle = intent.getStringExtra("nextTitle")
        setTitle(mTitle)

        mAdapter = BillRecoveryTicketAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        v.rvList.isNestedScrollingEnabled = false
        getCurrentDate()
    }

    /**
     * Shows the server's nowDate. If errorCode is 0 but results is null, or the request fails, it
     * shows the device date instead; any other errorCode leaves the text unchanged.
     */
    private fun getCurrentDate() {
        mDisposable = RetrofitManager.retrofit.create(CommonApiService::class.java)
            .getCompanyNowDate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    if (it.results == null) {
                        v.tvDate.text = DateUtil.getCurrentDate()
                    } else {
                        v.tvDate.text = it.results?.nowDate
                    }
                }
            }, {
                v.tvDate.text = DateUtil.getCurrentDate()
            })
    }

    override fun initClick() {
        v.tvUser.setOnClickListener(this)
        v.btnRecovery.setOnClickListener(this)
        // nums is a local copy of the row's count, and the pre-increment or pre-decrement passes
        // the new value. For example, a count of 3 becomes 2 on minus. Minus refuses to go below 1
        // and shows a toast; plus has no upper limit; delete removes the whole row.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            var nums = mAdapter.data[i].nums
            when (view.id) {
                R.id.btn_del -> {
                    if (nums <= 1) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_759), 3)
                    } else {
                        mAdapter.updateItem(i, --nums)
                    }
                }
                R.id.btn_add -> {
                    mAdapter.updateItem(i, ++nums)
                }
                R.id.btn_delete -> {
                    mAdapter.removeAt(i)
                }
            }
        }
    }

    override fun initData() {
        // The server's message is shown whether or not the submit worked; only errorCode 0 resets
        // the form.
        getVm().mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                clear()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    private fun recovery() {
        if (mUserKey.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_8_14_0_63), 3)
            return
        }
        if (mAdapter.data.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_508), 3)
            return
        }
        // Serializes the adapter's current rows, including edited counts, with the two field names
        // passed to JsonUtil.
        val noteSumJson = JsonUtil.toJson(mAdapter.data, "noteNums", "unloadName")
        // The early return above ensures mUserKey is non-empty here. The date sent is read from
        // the device when this runs, not taken from tvDate.
        vm.noteRepo(DateUtil.getCurrentDate(), mUserKey!!, noteSumJson, v.etRemark.text.toString())
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.tv_user -> {
                val userWithCarDialogFragment = UserWithCarDialogFragment()
                userWithCarDialogFragment.setOnUserClickListener(this)
                val mBundle = Bundle().apply {
                    // Passes the current key, or null if nobody has been chosen yet.
                    putString("userKey", mUserKey)
                    putString("title", getString(R.string.text_8_14_0_63))
                    putString("searchHint", getString(R.string.text_9_0_0_514))
                }
                userWithCarDialogFragment.arguments = mBundle
                userWithCarDialogFragment.show(supportFragmentManager, "UserWithCarDialogFragment")
            }
            R.id.btn_recovery -> {
                recovery()
            }
        }
    }

    override fun onUserClick(item: UserWithCarBean.ItemInfos) {
        mUserKey = item.userKey
        // Any earlier note request is disposed so only the latest user's notes are shown; the
        // user fields below are set at once, before the response arrives.
        mNoteDisposable?.dispose()
        mNoteDisposable = RetrofitManager.retrofit.create(CommonApiService::class.java)
            .unloadNoteRemain(mUserKey.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On a nonzero errorCode the previous rows stay in the list and only the message
                // is shown.
                if (it.errorCode == 0) {
                    if (it.results.isNullOrEmpty()) {
                        mAdapter.setNewInstance(mutableListOf())
                    } else {
                        mAdapter.setNewInstance(it.results as MutableList<BillOutPointCommitBean>)
                    }
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
        // These fields update right away, while the note request is still pending.
        v.tvUser.text = item.userName
        v.tvCarNum.text = item.carNum
    }

    /**
     * Disposing both subscriptions stops late responses from writing to views after the screen is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
        mNoteDisposable?.dispose()
    }

    /**
     * Resets the form after a successful submit: user, car number, rows and remark are all
     * emptied, so a new user must be chosen before the next submit.
     */
    private fun clear() {
        v.tvUser.text = ""
        mUserKey = null
        v.tvCarNum.text = ""
        mAdapter.setList(mutableListOf())
        v.etRemark.setText("")
    }

}
