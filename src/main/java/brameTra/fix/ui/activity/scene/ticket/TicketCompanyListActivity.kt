/*
 * Shows a paged list of companies and lets users whose ugid is 2 or 3 add, rename and delete
 * companies and flip a global company switch, while the row switch icon is open to every user.
 * getData asks the view model for a page of 20, and initData observes mVotesCompanyListData to
 * fill the adapter and set which views are visible. Each edit opens an InputDialogFragment or
 * TipsDialogFragment, then on confirm sends a TicketApiService request on the io scheduler and
 * handles the result on the main thread. A successful edit either patches one adapter row or
 * reloads the list through onRefreshData. mSwitchInt stores the switch value from the last
 * response and decides both what a switch tap sends and whether rows are shown.
 */
package brameTra.fix.ui.activity.scene.ticket

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.InputDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.retrofit.RetrofitManager
import com.here.sdk.core.errors.InstantiationErrorException
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.ticket.PrinterCompanyListAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.VotesCompanyBean
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.ActivityTicketCompanyListBinding

/**
 * 公司列表
 */
class TicketCompanyListActivity : BaseRecyclerView2Activity<TicketVm, ActivityTicketCompanyListBinding, VotesCompanyBean, PrinterCompanyListAdapter>() {
    /**
     * Copy of voteCompanySwitch from the last successful list response that had extraInfo, where 1
     * means on; it starts at 0, so a switch tap before any response sends 1.
     */
    private var mSwitchInt = 0
    /**
     * Every request overwrites this field, so it only ever references the most recent
     * subscription.
     */
    private var mDisposable: Disposable? = null

    /**
     * Sets the title from the "title" intent extra, creates the adapter and passes a vertical
     * LinearLayoutManager to the base list setup.
     */
    @Throws(InstantiationErrorException::class)
    override fun initView() {
        super.initView()
        setTitle(intent.getStringExtra("title"))
        mAdapter = PrinterCompanyListAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getData() {
        // Page size is fixed at 20; the result is not returned here but arrives through
        // mVotesCompanyListData, which initData observes.
        vm.votesCompanyList(mPage, 20)
    }

    override fun initClick() {
        val activity = this
        // The add button opens an empty input dialog, and the confirmed text goes straight to
        // addName.
        v.btnAdd.setOnClickListener {
            val fragment = InputDialogFragment()
            fragment.setOnSureClickListener(object : InputDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int, content: String) {
                    addName(content)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", activity.getString(com.dorrora.scene.R.string.text_9_0_0_447))
            bundle.putString("hint", activity.getString(com.dorrora.carapply.R.string.please_enter_a_name))
            fragment.setArguments(bundle)
            fragment.show(activity.getSupportFragmentManager(), "InputDialogFragment")
        }
        // Only ugid 2 or 3 sees the add button; the same check guards the switch tap, the row tap
        // and the long press, but not the row's img_switch child click.
        if (BaseUser.currentUser.ugid != 2 && BaseUser.currentUser.ugid != 3) {
            v.btnAdd.setVisibility(View.GONE)
        } else {
            v.btnAdd.setVisibility(View.VISIBLE)
        }

        v.imgSwitch.setOnClickListener {
            if (BaseUser.currentUser.ugid != 2 && BaseUser.currentUser.ugid != 3) {
                return@setOnClickListener
            }
            // Any value other than 0, not just 1, is sent as 0; for example mSwitchInt 0 sends 1,
            // and 1 sends 0.
            val voteCompanySwitch = if (mSwitchInt == 0) 1 else 0 //修改状态
            updateVotesCompanySwitch(voteCompanySwitch)
        }
        // A row tap opens the rename dialog prefilled with the row's name and position, and bean
        // is captured at tap time so the request uses that row's id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (BaseUser.currentUser.ugid != 2 && BaseUser.currentUser.ugid != 3) {
                return@setOnItemClickListener
            }
            val bean = mAdapter.getData()[position]
            val fragment = InputDialogFragment()
            fragment.setOnSureClickListener(object : InputDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int, content: String) {
                    // The position used here is the parameter of onSureClick, which shadows the
                    // outer lambda's position, so the row that gets updated is whichever position
                    // the dialog reports.
                    updateName(position, bean.id, content)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", activity.getString(com.dorrora.scene.R.string.text_9_0_0_447))
            bundle.putString("hint", activity.getString(com.dorrora.carapply.R.string.please_enter_a_name))
            bundle.putString("name", bean.name)
            bundle.putInt("position", position)
            fragment.setArguments(bundle)
            fragment.show(activity.getSupportFragmentManager(), "InputDialogFragment")
        }

        // A tap on img_switch inside a row starts updateStatus with that row's current status; no
        // ugid check is applied here.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.getData()[position]
            when (view.getId()) {
                net.peldevia.bsms.R.id.img_switch -> updateStatus(position, bean.id, bean.status)
            }
        }

        // The long press is consumed once the delete dialog opens, so the row click does not also fire.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            if (BaseUser.currentUser.ugid != 2 && BaseUser.currentUser.ugid != 3) {
                // Returning false leaves the long press unconsumed for users outside groups 2 and
                // 3.
                return@setOnItemLongClickListener false
            }
            val bean = mAdapter.getData()[position]
            val fragment = TipsDialogFragment()
            fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // The row id comes from the bean captured at long-press time, and the position
                    // comes from the dialog callback.
                    deleteCompany(position, bean.id)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", activity.getString(com.dorrora.scene.R.string.text_9_4_0_27))
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            fragment.setArguments(bundle)
            fragment.show(activity.getSupportFragmentManager(), "TipsDialogFragment")
            return@setOnItemLongClickListener true
        }
    }

    /**
     * 修改公司名称
     */
    fun updateName(position: Int, id: Int, string: String) {
        // On errorCode 0 only the local row's name is replaced, with no reload, and the toast
        // shows the server message on both success and failure; a stream error only calls
        // fillInStackTrace, so the user sees nothing.
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
                .votesCompanyUpdate(id, string)
                .subscribeOn(Schedulers.io())!!
                .observeOn(AndroidSchedulers.mainThread())!!
                .subscribe({ result ->
                    if (result!!.getErrorCode() == 0) {
                        mAdapter.updateName(position, string)
                    }
                    ToastUtil.showTextApi(this, result.getErrorStr(), result.getErrorCode())

                }, { throwable ->
                    throwable!!.fillInStackTrace()
                })
    }

    /**
     * 添加公司
     */
    fun addName(string: String) {
        // On success the whole list is reloaded through onRefreshData instead of inserting a row
        // locally; the literal 1 is passed through unchanged as the second argument.
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
                .votesCompanyAdd(string, 1)
                .subscribeOn(Schedulers.io())!!
                .observeOn(AndroidSchedulers.mainThread())!!
                .subscribe({ result ->
                    if (result!!.getErrorCode() == 0) {
                        onRefreshData()
                    }
                    ToastUtil.showTextApi(this, result.getErrorStr(), result.getErrorCode())

                }, { throwable ->
                    throwable!!.fillInStackTrace()
                })
    }

    /**
     * 修改公司启用状态
     */
    private fun updateStatus(position: Int, id: Int, status: Int?) {
        // The dialog text depends on the current status: 1 picks text_9_4_0_26, while 0, null or
        // any other value picks text_9_4_0_25.
        val fragment = TipsDialogFragment()
        val bundle = Bundle()
        if (status != null && status == 1) {
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_4_0_26))
        } else {
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_4_0_25))
        }
        bundle.putInt("position", position)
        fragment.setArguments(bundle)
        fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                // The request sends the opposite state, so status 1 sends 0 and anything else,
                // including null, sends 1; for example, null sends 1.
                mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
                        .votesCompanyClose(id, if (status != null && status == 1) 0 else 1)
                        .subscribeOn(Schedulers.io())!!
                        .observeOn(AndroidSchedulers.mainThread())!!
                        .subscribe({ result ->
                            if (result!!.getErrorCode() == 0) {
                                // The adapter receives the old status value, not the value that
                                // was just sent to the server.
                                mAdapter.updateStatus(position, status)
                            }
                            // The qualified this is needed because a bare this here would be the
                            // anonymous listener object.
                            ToastUtil.showTextApi(this@TicketCompanyListActivity, result.getErrorStr(), result.getErrorCode())

                        }, { throwable ->
                            throwable!!.fillInStackTrace()
                        })
            }
        })
        fragment.show(getSupportFragmentManager(), "TipsDialogFragment")
    }

    /**
     * 删除公司
     */
    fun deleteCompany(position: Int, id: Int) {
        // On success only the row at the dialog's position is removed locally, with no reload.
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
                .votesCompanyDel(id)
                .subscribeOn(Schedulers.io())!!
                .observeOn(AndroidSchedulers.mainThread())!!
                .subscribe({ result ->
                    if (result!!.getErrorCode() == 0) {
                        mAdapter.removeAt(position)
                    }
                    ToastUtil.showTextApi(this, result.getErrorStr(), result.getErrorCode())

                }, { throwable ->
                    throwable!!.fillInStackTrace()
                })
    }

    /**
     * 修改公司开关
     */
    private fun updateVotesCompanySwitch(voteCompanySwitch: Int) {
        // On success the list is reloaded, because initData uses the new switch value to decide
        // whether rows are shown at all.
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
                .updateVotesCompanySwitch(voteCompanySwitch)
                .subscribeOn(Schedulers.io())!!
                .observeOn(AndroidSchedulers.mainThread())!!
                .subscribe({ result ->
                    if (result!!.getErrorCode() == 0) {
                        onRefreshData()
                    }
                    ToastUtil.showTextApi(this, result.getErrorStr(), result.getErrorCode())

                }, { throwable ->
                    throwable!!.fillInStackTrace()
                })
    }

    /**
     * The list is reloaded on every resume, including the first one, so the screen always shows
     * fresh server data.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    /**
     * Gives the base class the id of the RecyclerView it manages.
     */
    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }

    /**
     * Gives the base class the id of the refresh layout it drives.
     */
    override fun getSmartRefreshLayout(): Int {
        return net.peldevia.bsms.R.id.srl_refresh
    }

    override fun initData() {
        // If extraInfo is null, visibility and list contents stay as they were, but the switch
        // icon below is still set from the previous mSwitchInt.
        vm.mVotesCompanyListData.observe(this) { result ->
            if (result!!.getErrorCode() == 0) {
                val extraInfo = result.extraInfo
                if (extraInfo != null) {
                    mSwitchInt = extraInfo.voteCompanySwitch
                    // Users with ugid 2 or 3 always see the switch, but rows appear only when it
                    // is 1; otherwise an empty list marked as the last page is set.
                    if (BaseUser.currentUser.ugid == 2 || BaseUser.currentUser.ugid == 3) {
                        v.tvTips.visibility = View.GONE
                        v.tvStatus.visibility = View.GONE
                        v.imgSwitch.visibility = View.VISIBLE
                        v.bgSwitch.visibility = View.VISIBLE
                        if (mSwitchInt == 1) {
                            v.bgSwitch.setBackgroundResource(net.peldevia.bsms.R.drawable.bg_ticket_print_load)
                            // An endMark of 1 marks this page as the last one, and the cast
                            // assumes results holds VotesCompanyBean items.
                            setNewOrAddData(result.results as MutableList<VotesCompanyBean>, result.getEndMark() == 1)
                        } else {
                            setNewOrAddData(ArrayList(), true)
                            v.bgSwitch.setBackgroundResource(com.dorrora.scene.R.drawable.bg_radius_white_10)
                        }
                    } else {
                        // For other users, switch 1 shows the rows and the status text, and any
                        // other value hides the list area and shows the tips text.
                        if (mSwitchInt == 1) {
                            v.tvTips.visibility = View.GONE
                            v.bgSwitch.visibility = View.VISIBLE
                            v.tvStatus.visibility = View.VISIBLE
                            v.imgSwitch.visibility = View.GONE
                            setNewOrAddData(result.results as MutableList<VotesCompanyBean>, result.getEndMark() == 1)
                        } else {
                            v.tvTips.visibility = View.VISIBLE
                            v.bgSwitch.visibility = View.GONE
                            setNewOrAddData(ArrayList(), true)
                        }
                    }
                }
                // The icon always follows mSwitchInt, so it keeps showing the last known value
                // when the response had no extraInfo.
                if (mSwitchInt == 1) {
                    v.imgSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
                } else {
                    v.imgSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
                }
            } else {
                // An error response only shows the server message, and the current rows stay on
                // screen.
                ToastUtil.showTextApi(this, result.getErrorStr(), result.getErrorCode())
            }
        }
    }

}
