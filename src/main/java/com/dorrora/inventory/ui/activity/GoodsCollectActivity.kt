/*
 * Shows a paged list of the user's collected goods, with a manager mode for choosing items and
 * removing them from the collection. Clicks and list events go to the GoodsVm calls commodityList
 * and cancelCollectCommodity, and the results come back through the mCollectListData and
 * mUnCollectData observers set up in initData. The page state in mPage and the mode flag
 * mShowManager are shared by the refresh, load-more, observer and toggle paths. The list adapter
 * holds the checked state, and the header icon is redrawn from isAllChecked after each change to
 * that state.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import coil.load
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.GoodsCollectAdapter
import com.dorrora.inventory.databinding.ActivityGoodsCollectBinding
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.vm.GoodsVm
import androidx.recyclerview.widget.LinearLayoutManager

class GoodsCollectActivity :
    BaseRecyclerViewActivity<GoodsVm, ActivityGoodsCollectBinding, GoodsBean, GoodsCollectAdapter>(),
    View.OnClickListener {

    /**
     * Search keyword sent with every page request; it is only set by the search button, so later
     * refreshes and load-more keep the last search.
     */
    private var mKeyword: String? = null
    /**
     * Holds the opposite of the value last passed to showSelect: btnManager passes the current
     * value and then flips it.
     */
    private var mShowManager = false
    /**
     * One-based page number of the latest request; reset to 1 by a refresh and raised by one for
     * load-more.
     */
    private var mPage = 1

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.inventory_08))
        mAdapter = GoodsCollectAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        v.btnManager.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
        v.btnCancelCollect.setOnClickListener(this)
        v.btnAddCollect.setOnClickListener(this)
        v.btnAll.setOnClickListener(this)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.btn_more -> {
                    showPop(view, bean)
                }

                R.id.img_select -> {
                    // The item's current isChecked is passed; the adapter decides the new state,
                    // and the header icon is then drawn from the result.
                    mAdapter.updateItem(position, bean.isChecked)
                    if (mAdapter.isAllChecked()) {
                        v.imgStatus.load(R.drawable.ic_circle_selected)
                    } else {
                        v.imgStatus.load(R.drawable.ic_circle_unselected)
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            startActivity(
                Intent(
                    this@GoodsCollectActivity,
                    GoodsDetailActivity::class.java
                ).putExtra("id", bean.id)
            )
        }
    }

    private fun getData() {
        // Asks for 20 items per page; the rows come back through mCollectListData.
        vm.commodityList(mPage, 20, mKeyword, 1, null, null, null, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on first start and on return from the detail or add screens, so page 1 is always
        // reloaded then.
        onRefreshData()
    }

    override fun initData() {
        vm.mCollectListData.observe(this) {
            if (it.errorCode == 0) {
                // Keep the selection state of items already shown when refreshing the first page
                if (mPage == 1 && mAdapter.data.isNotEmpty()) {
                    if (!it.results.isNullOrEmpty()) {
                        // Matches old and new rows by id, for each pair (n times m checks), so
                        // rows still present keep their isShow and isChecked flags.
                        for (bean in mAdapter.data) {
                            for (bean1 in it.results) {
                                if (bean.id == bean1.id) {
                                    bean1.isShow = bean.isShow
                                    bean1.isChecked = bean.isChecked
                                }
                            }
                        }
                    }
                }
                // Page 1 replaces the list and later pages append; the last argument is true only
                // when endMark is 1.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
                // Reapplies the last showSelect argument, so newly loaded rows follow the current
                // mode: false while manager mode is on, true otherwise.
                mAdapter.showSelect(!mShowManager)
            } else {
                // Undoes the increment from onLoadMoreData, so the next load-more asks for the
                // same page again.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        vm.mUnCollectData.observe(this) {
            if (it.errorCode == 0) {
                onRefreshData()
                // Toggles the mode once; removing items from manager mode leaves manager mode.
                btnManager()
            }
            // Shown on success and on failure alike.
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }


    override fun getRecycleViewId() = R.id.recyclerView

    override fun getSmartRefreshLayout() = R.id.refreshLayout

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_manager -> {
                btnManager()
            }

            R.id.btn_search -> {
                mKeyword = this.v.etGoodsName.text.toString()
                onRefreshData()
            }

            R.id.btn_cancel_collect -> {
                val goodsIds = mAdapter.getGoodsIds()
                // With nothing checked, a toast is shown and no dialog opens.
                if (goodsIds.isEmpty()) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_580), 3)
                    return
                }
                TipsDialogFragment().apply {
                    setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener{
                        // The dialog calls back only on confirm; the result arrives in
                        // mUnCollectData.
                        override fun onSureClick(position: Int)=vm.cancelCollectCommodity(goodsIds)
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", this@GoodsCollectActivity.getString(R.string.text_9_0_0_360))
                    bundle.putInt("isDelete", 1)
                    arguments = bundle
                }.show(supportFragmentManager, "TipsDialogFragment")
            }

            R.id.btn_all -> {
                mAdapter.checkOrNotAll()
                if (mAdapter.isAllChecked()) {
                    this.v.imgStatus.load(R.drawable.ic_circle_selected)
                } else {
                    this.v.imgStatus.load(R.drawable.ic_circle_unselected)
                }
            }

            R.id.btn_add_collect -> {
                startActivity(Intent(this@GoodsCollectActivity, GoodsCollectNotActivity::class.java))
            }
        }
    }

    private fun btnManager() {
        // Passes the value held before the toggle: false when entering manager mode, true when
        // leaving it.
        mAdapter.showSelect(mShowManager)
        if (!mShowManager) {
            if (mAdapter.isAllChecked()) {
                v.imgStatus.load(R.drawable.ic_circle_selected)
            } else {
                v.imgStatus.load(R.drawable.ic_circle_unselected)
            }
            // The bottom bar with select-all and remove is shown only while manager mode is on.
            v.llCollect.visibility = View.VISIBLE
        } else {
            v.llCollect.visibility = View.GONE
        }
        mShowManager = !mShowManager
    }

    private fun showPop(viewMore: View, mData: GoodsBean) {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.view_goods_collect, null)
        val window =
            PopupWindow(view, DpUtil.dp2px(140), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        view.findViewById<TextView>(R.id.btn_cancel_collect).setOnClickListener {
            // The popup is closed before the confirm dialog appears, so only one of them is on
            // screen.
            window.dismiss()
            TipsDialogFragment().apply {
                setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    // Removes only this row's id, through the same call the bulk remove uses.
                    override fun onSureClick(position: Int)=vm.cancelCollectCommodity(mData.id.toString())
                })
                val bundle = Bundle()
                bundle.putString("tips", this@GoodsCollectActivity.getString(R.string.text_9_0_0_363))
                bundle.putInt("isDelete", 1)
                arguments = bundle
            }.show(
                supportFragmentManager,
                "TipsDialogFragment"
            )
        }
        //这样设置才能点击外部关闭
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        // Shifts the popup 110dp to the left of the anchor, so its 140dp width lines up near the
        // right edge of the more button.
        window.showAsDropDown(viewMore, -DpUtil.dp2px(110), 0, Gravity.START)
    }

}
