/*
 * Lists print templates in a two-column grid, loading pages of 20 through TemplateVm. Refresh,
 * load-more and every onResume all go through getData with the current mPage, and the
 * mDataTemplateListData observer uses mPage to decide whether to replace or append. A long press
 * on an item's view child asks for confirmation before calling printDelete, while a plain tap
 * opens TemplateEditActivity with that item. A successful mPrintAddData result reloads the list
 * from page 1.
 */
package brameTra.fix.ui.activity.template

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R

import brameTra.dataTemplates.model.DataTemplates
import brameTra.fix.adapter.template.TemplateManagementAdapter
import brameTra.fix.vm.TemplateVm

import net.peldevia.bsms.databinding.ActivityTemplateManagementBinding

/**
 * 功能描述：打印模板管理
 */
class TemplateManagementActivity :
    BaseRecyclerViewActivity<TemplateVm, ActivityTemplateManagementBinding, DataTemplates, TemplateManagementAdapter>() {
    /**
     * Page number sent with each request. It starts at 1, refresh resets it, load-more raises it,
     * and a failed load steps it back so the next attempt retries the same page.
     */
    private var mPage = 1
    override fun getSmartRefreshLayout(): Int {
        return net.peldevia.bsms.R.id.srl_refresh
    }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }

    override fun initView() {

        title = getString(R.string.text_9_0_0_224)
        super.initView()
        mAdapter = TemplateManagementAdapter()
        initRecyclerView(GridLayoutManager(this, 2))
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initClick() {
        v.btnAdd.setOnClickListener {
            startActivity(Intent(this, TemplateSelectActivity::class.java))
        }
        mAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            val templates = (mAdapter.data[position]) as DataTemplates
            when (view.id) {
                net.peldevia.bsms.R.id.view -> {
                    val tipsDialogFragment = TipsDialogFragment()
                    tipsDialogFragment.setOnSureClickListener(object :
                        TipsDialogFragment.IOnSureClickListener {
                        // Deletion happens only after the user confirms. The dialog's own position
                        // argument is ignored; the id captured from the long-pressed item is used
                        // instead.
                        override fun onSureClick(position: Int) {
                            vm.printDelete(templates.id)
                        }

                    })
                    val bundle = Bundle()
                    // The keys tips, position and isDelete carry the prompt text, the item
                    // position and a flag of 1 into the dialog.
                    bundle.putString("tips", getString(R.string.text_9_0_0_444))
                    bundle.putInt("position", position)
                    bundle.putInt("isDelete", 1)
                    tipsDialogFragment.arguments = bundle
                    tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
                }
            }
            // Returning true consumes the long press, as the listener's return value.
            true
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val templates = (mAdapter.data[position]) as DataTemplates
            when (view.id) {
                net.peldevia.bsms.R.id.view -> {
                    val intent = Intent(this, TemplateEditActivity::class.java)
                    intent.putExtra("data", templates)
                    startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        vm.mDataTemplateListData.observe(this) {
            if (it.errorCode == 0) {
                // The first page replaces the list and later pages append to it. For example,
                // after a load-more mPage is 2, so the results are appended. An endMark equal to 1
                // is passed as true in the third argument.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Undoes the increment from onLoadMoreData, so a failed page 3 load leaves mPage
                // at 2. Page 1 is never lowered.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        vm.mPrintAddData.observe(this){
            if(it.errorCode==0){
                onRefreshData()
            }
            // The toast shows for success and failure alike, with errorStr and errorCode.
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 every time the screen comes back to the front.
        onRefreshData()
    }

    private fun getData() {
        // Uses a fixed page size of 20, no userKey or vkey, isAll set to 1, and no loading
        // indicator.
        vm.getPrintList(
            mPage,
            20,
            userKey = null,
            vkey = null,
            isAll = 1,
            isShowLoading = false
        )
    }
}
