/*
 * Shows a paged list of clone addresses fetched through FixedAssetsVm for the "type" extra, and
 * lets the user check one row. The checked row is then handed to
 * FixedAssetsWarehouseOperaActivity. mPage is shared by the refresh and load-more paths and by the
 * result observer, which rolls it back when a page request fails.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.adapter.fixedassets.FixedAssetsWareHouseCloneAddressAdapter
import brameTra.fix.model.FixedAssetsCloneAddressBean
import brameTra.fix.vm.FixedAssetsVm

import net.peldevia.bsms.databinding.ActivityFixedAssetsCloneAddressBinding

/**
 * Describe:固定资产从仓库选择克隆地址
 */
class FixedAssetsCloneAddressActivity :
    BaseRecyclerViewActivity<FixedAssetsVm, ActivityFixedAssetsCloneAddressBinding, FixedAssetsCloneAddressBean, FixedAssetsWareHouseCloneAddressAdapter>() {

    private var mPage = 1

    override fun onRefreshData() {
        mPage = 1
        getData()

    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initView() {
        // Only type values 1, 2 and 3 set a title. Any other value, including the default 0 when
        // the extra is missing, leaves the title unchanged.
        when (intent.getIntExtra("type",0)){
            1->{
                setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_182))
            }

            2->{
                setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_183))
            }

            3->{
                setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_184))
            }

        }

        super.initView()
        mAdapter = FixedAssetsWareHouseCloneAddressAdapter()

        initRecyclerView(LinearLayoutManager(this))

    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.updateItem(position)
        }
        v.btnNext.setOnClickListener {
            val item = mAdapter.getCheckedItem()
            // With nothing checked, a prompt chosen by the same type extra is shown and the screen
            // stays open. Other type values show no prompt.
            if (item == null){
                when (intent.getIntExtra("type",0)){
                    1->{
                        ToastUtil.showText(this,getString(com.dorrora.scene.R.string.app_pda_10),3)
                    }

                    2->{
                        ToastUtil.showText(this,getString(com.dorrora.common.R.string.app_pda_13),3)
                    }

                    3->{

                        ToastUtil.showText(this,getText(com.dorrora.scene.R.string.dispatch_136),3)
                    }

                }
            }else{
                // The checked bean goes out as "data" together with isAdd 1 and id 0. finish then
                // closes this picker, so pressing back does not return to it.
                val intent = Intent(this, FixedAssetsWarehouseOperaActivity::class.java)
                intent.putExtra("isAdd", 1)
                intent.putExtra("id", 0)
                intent.putExtra("data",item)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun initData() {

        // The first request is sent before the observer is attached. LiveData delivers its latest
        // value to an observer once it becomes active, so this result is still received.
        onRefreshData()

        vm.mFixedAssetsCloneAddressData.observe(this){
            if (it.errorCode == 0){
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // A failed load-more steps the page back so the same page is requested again. For
                // example, failing on page 3 leaves mPage at 2, and the next onLoadMoreData asks
                // for 3.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    private fun getData(){
        val type = intent.getIntExtra("type",0)
        // Requests 20 rows per page for the intent's type, or 0 if the extra is absent.
        vm.fixedAssetsCloneAddress(mPage,20,type)
    }

    override fun getRecycleViewId() = net.peldevia.bsms.R.id.recyclerView

    override fun getSmartRefreshLayout() = com.dorrora.common.R.id.refreshLayout
}
