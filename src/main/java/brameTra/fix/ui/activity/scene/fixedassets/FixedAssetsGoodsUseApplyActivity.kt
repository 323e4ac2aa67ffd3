/*
 * Shows a paged list of fixed-asset use applications and reloads page 1 on every resume, so
 * changes made on the screens it opens appear on return. A row tap opens the detail screen, the
 * sign button opens the sign screen, and the other child button asks for confirmation before
 * calling assetUseUpdate with the row id and 3. One observer fills or appends rows from the list
 * result. The other handles the update response: it reloads the list on success and shows a toast
 * in every case.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.inventory.databinding.ActivityFixedAssetsGoodsUseApplyBinding
import brameTra.fix.adapter.fixedassets.FixedAssetsGoodsUseApplyAdapter
import brameTra.fix.model.FixedAssetsGoodsUseApplyBean
import brameTra.fix.vm.FixedAssetsVm

/**
 * 领用申请
 */
class FixedAssetsGoodsUseApplyActivity :
    BaseRecyclerViewActivity<FixedAssetsVm, ActivityFixedAssetsGoodsUseApplyBinding, FixedAssetsGoodsUseApplyBean, FixedAssetsGoodsUseApplyAdapter>(),
    View.OnClickListener {
    /**
     * This page counter is shared by refresh, load-more and the rollback in the list observer.
     */
    private var mPage = 1
    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.common.R.id.refreshLayout
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // A failed load-more steps this back in the observer, so the same page is requested again.
        mPage++
        getData()
    }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_185))
        super.initView()
        mAdapter = FixedAssetsGoodsUseApplyAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            val intent = Intent(this, FixedAssetsGoodsUseReportDetailActivity::class.java)
            intent.putExtra("id", item.id)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                net.peldevia.bsms.R.id.btn_sign -> {  //签收
                    val intent = Intent(this, FixedAssetsGoodsUseSignActivity::class.java)
                    intent.putExtra("id", item.id)
                    startActivity(intent)
                }
                net.peldevia.bsms.R.id.btn_useless -> {
                    val mDialog = TipsDialogFragment()
                    mDialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            // The update runs only after the user confirms. The dialog's position
                            // argument is unused, and the item comes from the enclosing click.
                            vm.assetUseUpdate(null, item.id, null, 3, true)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_435))
                    bundle.putInt("isDelete", 1)
                    mDialog.arguments = bundle
                    mDialog.show(supportFragmentManager, "TipsDialogFragment")
                }
            }
        }
        v.btnAdd.setOnClickListener(this)
    }

    override fun initData() {
        vm.mFixedAssetUseApplyData.observe(this) {
            if (it.errorCode == 0) {
                // Page 1 replaces the rows and later pages append to them. endMark == 1 ends
                // paging.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // On failure the page number rolls back, but never below 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        vm.mNoResultData.observe(this) {
            // A successful update reloads from page 1. The toast shows the server message whether
            // the update succeeded or failed.
            if (it.errorCode == 0) {
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onResume() {
        super.onResume()
        // initData starts no fetch itself. This call loads the first page when the screen opens
        // and again after returning from the detail, sign or add screens.
        onRefreshData()
    }

    private fun getData() {
        // Asks for 20 rows per page.
        vm.fixedAssetUseApply(mPage, 20)
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_add -> {   //新增领用申请
                startActivity(Intent(this, FixedAssetsStockUseActivity::class.java))
            }
        }
    }
}
