/*
 * Lists load-point overlap records page by page, filtered by an optional load point and status,
 * and lets the user add, edit or toggle them. The filter dialogs write mBsId and mStatus back
 * through the listener callbacks, and each callback then restarts paging through onRefreshData.
 * getData sends both filters with a page size of 20. A row tap opens the set dialog filled from
 * the item, and its confirm callback chooses add or update by whether an id came back. Status
 * toggles call the API directly and patch only the tapped row on success, without reloading the
 * list.
 */
package brameTra.fix.ui.activity.product

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.LoadPointPageDialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Bs
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.product.LoadPointOverlyAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.dialog.LoadPointOverlySetDialogFragment
import brameTra.fix.model.LoadPointOverlyBean
import brameTra.fix.vm.ProductVm
import net.peldevia.bsms.databinding.ActivityLoadPointOverlyBinding

/**
 * 裝卸點重疊
 */
class LoadPointOverlyActivity :
    BaseRecyclerView2Activity<ProductVm, ActivityLoadPointOverlyBinding, LoadPointOverlyBean, LoadPointOverlyAdapter>(),
    LoadPointOverlySetDialogFragment.ActionListener,
    LoadPointPageDialogFragment.ActionListener,
    SelectStatus4DialogFragment.IOnStatusClickListener {

    /**
     * Holds only the most recent status-update subscription, which is disposed in onDestroy.
     */
    private var mDisposable: Disposable? = null
    /**
     * Load-point filter, null while unset and sent as null in the list query.
     */
    private var mBsId: Int? = null
    /**
     * Status filter, null while unset; the status dialog receives it as -1 in that case.
     */
    private var mStatus: Int? = null

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.text_9_11_0_03))
        mAdapter = LoadPointOverlyAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getData() {
        vm.jobSiteCoveredList(mPage, 20, mBsId, mStatus)
    }

    override fun initClick() {
        v.btnSet.setOnClickListener {
            LoadPointOverlySetDialogFragment().apply {
                setActionListener(this@LoadPointOverlyActivity)
            }.show(supportFragmentManager, "LoadPointOverlySetDialogFragment")
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                net.peldevia.bsms.R.id.img_status -> {
                    // Flips the status: 1 becomes 0, and 0 or any other value becomes 1.
                    updateStatus(item.id, if (item.status == 1) 0 else 1, position)
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            LoadPointOverlySetDialogFragment().apply {
                setActionListener(this@LoadPointOverlyActivity)
                // The btnSet button opens this dialog with no arguments, while a row tap fills it
                // with the item's id and both load points.
                arguments = Bundle().apply {
                    putInt("id", item.id)
                    putInt("bsId", item.bsId)
                    putString("bsName", item.bsName)
                    putInt("bsCoveredId", item.bsCoveredId)
                    putString("bsCoveredName", item.bsCoveredName)
                }
            }.show(supportFragmentManager, "LoadPointOverlySetDialogFragment")
        }
        v.sunDownLoad.setOnClickListener {
            LoadPointPageDialogFragment().apply {
                setOnLoadPointClickListener(this@LoadPointOverlyActivity)
                arguments = Bundle().apply {
                    // An unset load-point filter is handed to the dialog as 0.
                    putInt("loadId", mBsId ?: 0)
                }
            }.show(supportFragmentManager, "LoadPointPageDialogFragment")
        }
        v.sunDownState.setOnClickListener {
            SelectStatus4DialogFragment().apply {
                setOnStatusClickListener(this@LoadPointOverlyActivity)
                arguments = Bundle().apply {
                    putInt("isPage", 33)
                    // The fixed isPage value and the current status, or -1 when no status is set,
                    // go to the dialog as they are.
                    putInt("status", mStatus ?: -1)
                }
            }.show(supportFragmentManager, "SelectStatus4DialogFragment")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    private fun updateStatus(id: Int, status: Int, position: Int) {
        val disposable =
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .jobSiteCoveredStatusUpdate(id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The row is changed in place only when errorCode is 0, and the toast shows
                    // the server's message and code in either case.
                    if (it.errorCode == 0) mAdapter.updateStatus(position, status)
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }, { it.fillInStackTrace() })
        mDisposable = disposable
    }

    override fun initData() {
        onRefreshData()
        vm.mJobSiteCoveredListData.observe(this) {
            if (it.errorCode == 0) {
                // Only successful responses reach the list, and an endMark of 1 is passed as the
                // last-page flag.
                setNewOrAddData(it.results, it.endMark == 1)
            }
        }

        vm.mUpdateDelayUnloadData.observe(this) {
            if (it.errorCode == 0) {
                // A successful result reloads the list from page one, and the toast is shown
                // whether or not the call succeeded.
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun getRecycleViewId(): Int = net.peldevia.bsms.R.id.rv_list
    override fun getSmartRefreshLayout(): Int = com.dorrora.maintain.R.id.refreshView
    override fun onSureClick(id: Int?, bsId: Int, bsOverlyId: Int) {
        // A null id means the dialog came back without a record, so a new overlap is added; any
        // other id updates that record.
        if (id == null) {
            vm.jobSiteCoveredAdd(bsId, bsOverlyId)
        } else {
            vm.jobSiteCoveredUpdate(id, bsId, bsOverlyId)
        }
    }

    override fun onLoadPointClick(item: Bs?) {
        // A null item clears both the load-point filter and its label before the reload.
        mBsId = item?.id
        v.sunDownLoad.mStr = item?.bsName
        onRefreshData()
    }

    override fun onStatusClick(bean: Status4Bean?) {
        mStatus = bean?.status
        v.sunDownState.mStr = bean?.statusStr
        onRefreshData()
    }
}
