/*
 * Shows a refreshable list of subcategory labels and a switch that turns a vote-site setting on or
 * off. onResume and pull-to-refresh call getData, which asks TicketVm to load the list. The
 * observer set in initData puts the result into the adapter and ends the refresh. Tapping an item
 * opens TicketLabelEditActivity, and each network request started here is kept in mDisposable so
 * that onDestroy can dispose it.
 */
package brameTra.fix.ui.activity.scene.ticket.label.subcategory

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.utils.toJson
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.JsonUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.ticket.label.TicketLabelSubcategoryListAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketLabelListBean
import brameTra.fix.ui.activity.scene.ticket.label.TicketLabelEditActivity
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.ActivityTicketSubcategoryLabelListBinding

class TicketSubcategoryLabelListActivity : BaseActivity<TicketVm, ActivityTicketSubcategoryLabelListBinding>() {

    /**
     * This is lateinit and assigned in initView, so initClick and initData must run after
     * initView.
     */
    private lateinit var mAdapter: TicketLabelSubcategoryListAdapter

    /**
     * A new request overwrites this, so it holds only the most recent subscription.
     */
    private var mDisposable: Disposable? = null

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_7_1_20))
        mAdapter = TicketLabelSubcategoryListAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        v.refreshLayout.setOnRefreshListener {
            getData()
        }
    }

    /**
     * The switch state as this screen knows it. It starts at 0, which shows the off icon, and
     * changes only after the server accepts an update.
     */
    var mVoteSite: Int? = 0

    override fun initClick() {
        v.cbSwitch.setOnClickListener {
            // The request sends the flipped value. For example, when mVoteSite is 0 it sends 1,
            // and on errorCode 0 the value becomes 1 and the on icon is shown.
            mDisposable = RetrofitManager.retrofit.create(TicketApiService::class.java)
                .updateVoteSite(if (mVoteSite == 1) 0 else 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        mVoteSite = if (mVoteSite == 1) 0 else 1
                        if (mVoteSite == 1) {
                            v.cbSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
                        } else {
                            v.cbSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
                        }
                    }
                    // The server message is shown whether or not the update succeeded.
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }, {
                    it.fillInStackTrace()
                })
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val temp = adapter.data[position] as TicketLabelListBean
            Intent(this, TicketLabelEditActivity::class.java).run {
                putExtra("id", temp.id)
                putExtra("type", temp.type)
                // The edit screen receives false here, which disables its own switch option.
                putExtra("needSwitch", false)
                startActivity(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes edits made in TicketLabelEditActivity show when the user
        // returns.
        getData()
    }

    override fun initData() {
        vm.mLinkTagsInfoListData.observe(this, { res ->
            if (res.errorCode == 0) {
                val resList = res.results
                if (null != resList && resList.isNotEmpty()) {
                    mAdapter.setNewInstance(resList as MutableList<TicketLabelListBean>)
                } else {
                    mAdapter.setNewInstance(mutableListOf())
                }
            }
            // The refresh spinner stops even when errorCode is non-zero, but the old list stays in
            // that case.
            v.refreshLayout.finishRefresh()
        })
    }

    private fun getData() {
        vm.linkTagsInfoList(4)
    }

    private fun updateInfo(
        id: Int,
        status: Int,
        adapter: TicketLabelSubcategoryListAdapter,
        childPosition: Int
    ) {
        // The request sends the opposite of status. On success, the id is read from the results
        // converted to JSON and passed to the adapter together with the original status.
        mDisposable = RetrofitManager.retrofit.create(TicketApiService::class.java)
            .linkTagsStatusUpdate(id, if (status == 0) 1 else 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val jo = it.results
                    val id = JsonUtil.getInt(jo.toJson(), "id")
                    adapter.updateItem(childPosition, status, id)
                } else {
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }
            }, {

            })
    }
}
