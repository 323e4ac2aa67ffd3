/*
 * Manages the route list: it loads pages of 20 routes through FenceVm, keeps its own mPage counter
 * and reloads from page 1 on every resume. Row buttons open the edit, landmark edit or preview
 * screen with the route id, or switch the route's isMap state, and a long press asks before
 * deleting. mCurrentPos records the row last switched or long-pressed, so the observers of
 * mFenceCycleAddData and mFenceDeleteData can update or remove that row without reloading. Both
 * add buttons, the one in the empty view and the one in the layout, open
 * RouteTrackSelectDialogFragment with isRoutePage 0.
 */
package brameTra.fix.ui.activity.enclosure.route

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.adapter.enclosure.route.RouteListAdapter
import brameTra.fix.dialog.RouteTrackSelectDialogFragment
import brameTra.fix.model.RouteListBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityRouteListBinding

/**
 * Description: 线路管理
 */
class RouteListActivity :
    BaseRecyclerViewActivity<FenceVm, ActivityRouteListBinding, RouteListBean, RouteListAdapter>() {

    /**
     * Starts at 1, is reset to 1 by onRefreshData, goes up by one in onLoadMoreData and goes back
     * down by one when a load fails.
     */
    private var mPage = 1
    /**
     * -1 means no row has been chosen, and both result observers skip their row update while it
     * holds that value. After a result it keeps the last chosen row.
     */
    private var mCurrentPos = -1

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_122))
        super.initView()
        mAdapter = RouteListAdapter()
        initRecyclerView(LinearLayoutManager(this))
        // This empty view has its own add button, so a user with no routes can still add one.
        val v = View.inflate(this, com.dorrora.scene.R.layout.state_empty_route, null)
        val addView = v.findViewById<TextView>(R.id.btn_add)
        addView.setOnClickListener {
            val dialog = RouteTrackSelectDialogFragment()
            val bundle = Bundle()
            bundle.putInt("isRoutePage", 0)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "RouteTrackSelectDialogFragment")
        }
        mAdapter.setEmptyView(v)
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as RouteListBean
            when (view.id) {
                R.id.btn_edit -> { //修改
                    val intent = Intent(this, RouteEditActivity::class.java)
                    intent.putExtra("id", bean.id)
                    startActivity(intent)
                }
                R.id.btn_marker_edit -> { //地标修改
                    val intent = Intent(this, RouteEditParkApiActivity::class.java)
                    intent.putExtra("id", bean.id)
                    startActivity(intent)
                }
                R.id.btn_preview -> { //预览
                    val intent = Intent(this, RouteParkPreviewActivity::class.java)
                    intent.putExtra("id", bean.id)
                    startActivity(intent)
                }
                R.id.img_switch -> { //切换
                    mCurrentPos = position
                    // Switching off a route with isMap 1 first asks for confirmation through
                    // showNoticeDialog. Any other value sends the update right away.
                    if (bean.isMap == 1) {
                        showNoticeDialog(bean)
                    } else {
                        // In this branch isMap is never 1, so the value sent is always 1.
                        vm.routeIsMapUpdate(bean.id, if (bean.isMap == 1) 0 else 1)
                    }
                }
                else -> {}
            }
        }
        // Returning true consumes the long press after the delete dialog is shown.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            mCurrentPos = position
            val bean = adapter.data[position] as RouteListBean
            var dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                // The position the dialog passes back is not used, and the delete uses the id of
                // the bean captured at the long press.
                override fun onSureClick(position: Int) {
                    vm.routeIndentyfyDelete(bean.id)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_411))
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TipsDialogFragment")
            true
        }
    }

    private fun showNoticeDialog(bean: RouteListBean) {
        var dialog = TipsDialogFragment()
        dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                // This is only reached for routes with isMap 1, so the value sent is 0.
                vm.routeIsMapUpdate(bean.id, if (bean.isMap == 1) 0 else 1)
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_412))
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "TipsDialogFragment")
    }

    override fun initData() {
        vm.mRouteIndentyfyListData.observe(this) {
            it.apply {
                if (it.errorCode == 0) {
                    // When mPage is 1 the results replace the list. On later pages they are added
                    // to it.
                    setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
                } else {
                    // Moving the counter back lets the next load-more ask for the same page again.
                    // For example, if page 3 fails, mPage goes back to 2 and the next load-more
                    // asks for 3 again.
                    if (mPage > 1) mPage--
                    ToastUtil.showTextApi(this@RouteListActivity, it.errorStr, it.errorCode)
                }
            }
        }

        vm.mFenceCycleAddData.observe(this) {
            // For code 485 the server's errorStr is shown in a dialog, and both the row update and
            // the toast are skipped.
            if (it.errorCode == 485) {
                var dialog = TipsDialogFragment()
                val bundle = Bundle()
                bundle.putString("tips", it.errorStr)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
            } else {
                if (it.errorCode == 0 && mCurrentPos != -1) {
                    // updateItem gets the row position and the isMap value this bean holds at this
                    // point, because nothing in this activity changes the bean before the call.
                    val bean = mAdapter.data[mCurrentPos] as RouteListBean
                    mAdapter.updateItem(mCurrentPos, bean.isMap)
                }
                // The toast is shown for success and for every error other than 485, with the
                // errorCode passed along.
                ToastUtil.showTextApi(this@RouteListActivity, it.errorStr, it.errorCode)
            }
        }

        vm.mFenceDeleteData.observe(this) {
            // A successful delete removes the long-pressed row from the adapter without reloading.
            // A failure leaves the list unchanged and shows nothing.
            if (it.errorCode == 0 && mCurrentPos != -1) {
                mAdapter.removeAt(mCurrentPos)
            }
        }

        // Opens the same dialog as the empty-view button, with the same isRoutePage argument.
        v.btnAdd.setOnClickListener {
            val dialog = RouteTrackSelectDialogFragment()
            val bundle = Bundle()
            bundle.putInt("isRoutePage", 0)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "RouteTrackSelectDialogFragment")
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
        // Every return to the screen resets to page 1, so edits made in the opened screens appear
        // in the list.
        onRefreshData()
    }

    private fun getData() {
        // The page size is always 20, and the result arrives through mRouteIndentyfyListData.
        vm.routeIndentyfyList(mPage, 20)
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

}
