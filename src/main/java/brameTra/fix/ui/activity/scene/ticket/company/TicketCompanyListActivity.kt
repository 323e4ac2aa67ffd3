/*
 * Shows a paged list of ticket companies and lets users whose ugid is 2 or 3 add, edit, delete and
 * enable or disable companies, and flip a global switch. getData asks the view model for a page,
 * and initData observes the result. That observer stores the switch value, sets which views are
 * visible, and either fills the list or clears it. Each change goes through TicketApiService on
 * the io scheduler and returns on the main thread. The result then updates the adapter in place or
 * triggers a full refresh, followed by a toast built from the response's errorStr and errorCode.
 */
package brameTra.fix.ui.activity.scene.ticket.company

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.ticket.PrinterCompanyListAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.VotesCompanyBean
import brameTra.fix.vm.TicketVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketCompanyListBinding

/**
 * 选单公司列表
 */
class TicketCompanyListActivity : BaseRecyclerView2Activity<TicketVm, ActivityTicketCompanyListBinding, VotesCompanyBean, PrinterCompanyListAdapter>() {

    /**
     * Each of the three request methods stores its subscription here, replacing whatever
     * subscription the field held before.
     */
    private var mDisposable: Disposable? = null
    /**
     * Stays 0 until a list response carries extraInfo, so a switch tap before that sends 1.
     */
    private var mSwitchInt: Int = 0

    override fun initView() {
        super.initView()
        setTitle(intent.getStringExtra("title"))
        // mAdapter is assigned before initRecyclerView is called.
        mAdapter = PrinterCompanyListAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }


    override fun getData() {
        // Requests page mPage with 20 rows per page; the response arrives through
        // mVotesCompanyListData, which initData observes.
        vm.votesCompanyList(mPage, 20)
    }

    override fun initClick() {

        v.btnAdd.setOnClickListener {
            val intent = Intent(this, TicketCompanyEditActivity::class.java)
            intent.putExtra("isEdit", false)
            startActivity(intent)
        }

        // Only ugid 2 or 3 see the add button; the switch tap, row tap and long press below repeat
        // the same check, but the in-row switch handler does not.
        if (BaseUser.currentUser.ugid != 2 && BaseUser.currentUser.ugid != 3) {
            v.btnAdd.visibility = View.GONE
        } else {
            v.btnAdd.visibility = View.VISIBLE
        }

        v.imgSwitch.setOnClickListener {
            val ugid = BaseUser.currentUser.ugid
            if (ugid != 2 && ugid != 3)
                return@setOnClickListener
            // Sends the opposite of the last known value, so mSwitchInt 1 sends 0; the screen only
            // shows the change after the refresh in updateVotesCompanySwitch reloads the list.
            updateVotesCompanySwitch(if (mSwitchInt == 0) 1 else 0)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val ugid = BaseUser.currentUser.ugid
            if (ugid != 2 && ugid != 3)
                return@setOnItemClickListener
            val bean = (mAdapter.data[position] as VotesCompanyBean)
            val intent = Intent(this, TicketCompanyEditActivity::class.java)
            intent.putExtra("isEdit", true)
            intent.putExtra("id", bean.id)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = (mAdapter.data[position] as VotesCompanyBean)
            when (view.id) {
                R.id.img_switch -> {
                    // Passes the row's current status, and updateStatus works out which value to
                    // send from it.
                    updateStatus(position, bean.id, bean.status)
                }
            }
        }

        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val ugid = BaseUser.currentUser.ugid
            if (ugid != 2 && ugid != 3)
                return@setOnItemLongClickListener false

            val bean = (mAdapter.data[position] as VotesCompanyBean)
            val dfTips = TipsDialogFragment()
            dfTips.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                // This position is the dialog's callback parameter, which shadows the long-click
                // position, so deleteCompany uses whatever the dialog hands back; the bundle below
                // stores the row index under "position".
                override fun onSureClick(position: Int) {
                    deleteCompany(position, bean.id)
                }
            })
            val mBundle = Bundle()
            mBundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_4_0_27))
            mBundle.putInt("position", position)
            mBundle.putInt("isDelete", 1)
            dfTips.arguments = mBundle
            dfTips.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true marks the long press as handled.
            return@setOnItemLongClickListener true
        }

    }

    private fun updateStatus(position: Int, id: Int, status: Int?) {
        val dfTips = TipsDialogFragment()
        val bundle = Bundle()
        // The same test appears twice: status 1 picks one tip and sends 0, while null or any other
        // value picks the other tip and sends 1.
        if (status != null && status == 1) {
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_4_0_26))
        } else {
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_4_0_25))
        }
        bundle.putInt("position", position)
        dfTips.arguments = bundle
        dfTips.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                val apiService = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
                val ob = apiService.votesCompanyClose(
                    id, if (status != null && status == 1)
                        0 else
                        1
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                mDisposable = ob.subscribe({ result ->
                    run {
                        if (result.errorCode == 0) {
                            // Gives the adapter the status as it was before the request, not the
                            // value just sent.
                            mAdapter.updateStatus(position, status)
                        }
                        ToastUtil.showTextApi(
                            this@TicketCompanyListActivity,
                            result.errorStr,
                            result.errorCode
                        )
                    }
                }) { throwable -> throwable.fillInStackTrace() }
            }
        })
        dfTips.show(supportFragmentManager, "TipsDialogFragment")
    }


    /*删除选单公司*/
    internal fun deleteCompany(position: Int, id: Int) {
        val apiService = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
        val ob = apiService.votesCompanyDel(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = ob.subscribe({ result ->
            run {
                if (result.errorCode == 0) {
                    // Removes the row only on errorCode 0, using the index from the dialog
                    // callback; the toast shows either way.
                    mAdapter.removeAt(position)
                }
                ToastUtil.showTextApi(
                    this@TicketCompanyListActivity,
                    result.errorStr,
                    result.errorCode
                )
            }
        }) { throwable -> throwable.fillInStackTrace() }
    }

    private fun updateVotesCompanySwitch(voteCompanySwitch: Int) {
        val apiService = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
        val ob = apiService.updateVotesCompanySwitch(voteCompanySwitch)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = ob.subscribe({ result ->
            run {
                if (result.errorCode == 0) {
                    // Reloads instead of patching rows, because the switch decides whether the
                    // list is shown at all.
                    onRefreshData()
                }
                ToastUtil.showTextApi(
                    this@TicketCompanyListActivity,
                    result.errorStr,
                    result.errorCode
                )
            }
        }) { throwable -> throwable.fillInStackTrace() }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first start and the return from
        // TicketCompanyEditActivity, so changes made there appear in the list.
        onRefreshData()
    }

    override fun initData() {
        vm.mVotesCompanyListData.observe(this@TicketCompanyListActivity) { result ->
            if (result.errorCode == 0) {
                // With no extraInfo, mSwitchInt keeps its previous value and the list is not
                // touched, but the switch icon below is still set from it.
                if (null != result.extraInfo) {
                    //开单开关[0:关；1：开]
                    mSwitchInt = result.extraInfo.voteCompanySwitch
                    val ugid = BaseUser.currentUser.ugid
                    // Users with ugid 2 or 3 always see the switch control, whatever its value;
                    // other users see the status and the list when the switch is 1, and only the
                    // tips text when it is not.
                    if (ugid == 2 || ugid == 3) {
                        v.tvTips.visibility = View.GONE
                        v.tvStatus.visibility = View.GONE
                        v.imgSwitch.visibility = View.VISIBLE
                        v.bgSwitch.visibility = View.VISIBLE
                        if (mSwitchInt == 1) {
                            v.bgSwitch.setBackgroundResource(R.drawable.bg_ticket_print_load)
                            setNewOrAddData(result.results, result.endMark == 1)
                        } else {
                            // With the switch off, the server's results are dropped and an empty
                            // list is set, with true as the second argument.
                            setNewOrAddData(arrayListOf(), true)
                            v.bgSwitch.setBackgroundResource(com.dorrora.scene.R.drawable.bg_radius_white_10)
                        }
                    } else {
                        if (mSwitchInt == 1) {
                            v.tvTips.visibility = View.GONE
                            v.bgSwitch.visibility = View.VISIBLE
                            v.tvStatus.visibility = View.VISIBLE
                            v.imgSwitch.visibility = View.GONE
                            setNewOrAddData(result.results, result.endMark == 1)
                        } else {
                            v.tvTips.visibility = View.VISIBLE
                            v.bgSwitch.visibility = View.GONE
                            setNewOrAddData(arrayListOf(), true)
                        }
                    }
                }


                // The icon is set on every successful response from the stored value, even when
                // extraInfo is missing.
                if (mSwitchInt == 1) {
                    v.imgSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
                } else {
                    v.imgSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
                }
            } else {
                // Any errorCode other than 0 only shows a toast; the list and the switch state
                // stay as they were.
                ToastUtil.showTextApi(
                    this@TicketCompanyListActivity,
                    result.errorStr,
                    result.errorCode
                )
            }
        }
    }

    /**
     * Returns the view id of the list; the base class receives it through this override.
     */
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    /**
     * Returns the view id of the refresh layout; the base class receives it through this override.
     */
    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }
}
