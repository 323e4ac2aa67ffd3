/*
 * Shows a paged list of fixed-asset warehouses that reloads from page 1 each time the screen
 * resumes, and lets the user open, delete or add entries. Page requests go through the view model,
 * and the list observer either replaces or appends rows depending on mPage. The observer also
 * stores the header info that the add button's popup menu is built from. A long press opens a
 * confirm dialog whose row position comes back in onSureClick, which deletes by id; a successful
 * delete result triggers a reload from page 1.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.utils.DpUtil

import brameTra.fix.adapter.RouteEditAdapter
import brameTra.fix.adapter.fixedassets.FixedAssetsWareHouseAdapter
import brameTra.fix.model.RouteEditBean
import brameTra.fix.model.WarehouseHeadBean
import brameTra.fix.vm.FixedAssetsVm

import net.peldevia.bsms.databinding.ActivityFixedAssetsWarehouseManagerBinding

class FixedAssetsWarehouseManagerActivity :
    BaseRecyclerViewActivity<FixedAssetsVm, ActivityFixedAssetsWarehouseManagerBinding,
            WarehouseBean, FixedAssetsWareHouseAdapter>(), TipsDialogFragment.IOnSureClickListener {

    override fun getRecycleViewId(): Int = net.peldevia.bsms.R.id.recyclerView

    override fun getSmartRefreshLayout(): Int = com.dorrora.common.R.id.refreshLayout

    /**
     * Header info from the latest successful list response; it stays null until then, so the add
     * button does nothing before the first load succeeds.
     */
    private var mWarehouseHeadBean: WarehouseHeadBean? = null
    /**
     * Current page number, 1-based, raised before a load-more request and rolled back if that
     * request fails.
     */
    private var mPage = 1

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_54))
        super.initView()
        mAdapter = FixedAssetsWareHouseAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        v.btnAdd.setOnClickListener {
            if (mWarehouseHeadBean != null) {
                showPop(it)
            }
        }
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.data[i]
            val intent = Intent(this@FixedAssetsWarehouseManagerActivity, FixedAssetsWarehouseOperaActivity::class.java)
            // isAdd 0 together with the row's id opens the existing warehouse, unlike the popup's
            // isAdd 1 with id 0.
            intent.putExtra("isAdd", 0)
            intent.putExtra("id", bean.id)
            startActivity(intent)
        }
        mAdapter.setOnItemLongClickListener { _, _, i ->
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(this)
            val bundle = Bundle()
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_409))
            // The row index travels in the dialog arguments so the confirmed delete can find the
            // item in mAdapter.data.
            bundle.putInt("position", i)
            bundle.putInt("isDelete", 1)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true marks the long press as handled.
            true
        }
    }

    override fun initData() {
        vm.mFixedAssetsWarehouseListData.observe(this) {
            if (it.errorCode == 0) {
                mWarehouseHeadBean = it.extraInfo
                // Page 1 replaces the list and later pages append, with endMark 1 meaning no more
                // pages; for example, after a refresh mPage is 1 and rows are replaced, and after
                // one load-more mPage is 2 and rows are appended.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Undoes the increment from onLoadMoreData so the next load-more asks for the same
                // page again; a failed page-1 load leaves mPage at 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this@FixedAssetsWarehouseManagerActivity, it.errorStr, it.errorCode)
            }
        }
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                // Only a successful result reloads from page 1, but the toast is shown either way.
                onRefreshData()
            }
            ToastUtil.showTextApi(this@FixedAssetsWarehouseManagerActivity, it.errorStr, it.errorCode)
        }
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made in the screens this one opens.
        onRefreshData()
    }

    private fun getData() {
        // Always asks for 20 rows per page, with null as the third argument.
        vm.fixedAssetsWarehouseList(mPage, 20, null)
    }

    override fun onSureClick(position: Int) {
        val bean = mAdapter.data[position]
        vm.fixedAssetsWarehouseDelete(bean.id)
    }

    private fun showPop(viewMore: View) {
        val contentView: View = View.inflate(this, net.peldevia.bsms.R.layout.view_route_opera, null)
        val recyclerView = contentView.findViewById<RecyclerView>(net.peldevia.bsms.R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        val adapter = RouteEditAdapter()
        recyclerView.adapter = adapter
        // The menu rows come from the stored header items; when there are none, the popup shows an
        // empty list.
        val items = mWarehouseHeadBean?.wareHouseItemInfo
        // 要显示的数据
        val data = arrayListOf<RouteEditBean>()
        if (!items.isNullOrEmpty()){
            items.forEach {
                data.add(RouteEditBean(it.id,it.title))
            }
        }
        adapter.setNewInstance(data)
        // 设置PopupWindow的View
        val window = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, true)

        adapter.setOnItemClickListener { _, _, i ->
            when (adapter.data[i].id) {
                0 -> {
                    // 仓库新增
                    val intent = Intent(this, FixedAssetsWarehouseOperaActivity::class.java)
                    intent.putExtra("isAdd", 1)
                    intent.putExtra("id", 0)
                    startActivity(intent)
                }
                1 -> {
                    val intent = Intent(this, FixedAssetsCloneAddressActivity::class.java)
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }
                2 -> {
                    val intent = Intent(this, FixedAssetsCloneAddressActivity::class.java)
                    intent.putExtra("type", 2)
                    startActivity(intent)
                }
                3 -> {
                    val intent = Intent(this, FixedAssetsCloneAddressActivity::class.java)
                    intent.putExtra("type", 3)
                    startActivity(intent)
                }
            }
            if (window.isShowing) {
                window.dismiss()
            }
        }
        // Giving the popup a background lets the outside-touch setting below dismiss it.
        window.setBackgroundDrawable(ColorDrawable())
        // 点击外部消失
        window.isOutsideTouchable = true
        // Drops below the add button, shifted 100dp to the left.
        window.showAsDropDown(viewMore, -DpUtil.dp2px(100), 0, Gravity.START)

    }
}
