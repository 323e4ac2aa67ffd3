/*
 * Shows the company's units as a paged, pull-to-refresh list and routes add, edit and delete
 * actions. The list is requested in pages of 20 through the view model. Its list LiveData either
 * replaces or extends the adapter, depending on whether page 1 was asked for, and every resume
 * restarts from page 1. Edits happen in UnitEditActivity, which gets the unit id for an existing
 * row and none for a new one. A delete records the row's position first, so the delete response
 * can remove that row.
 */
package brameTra.fix.ui.activity.func

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.UnitBean
import brameTra.fix.adapter.UnitAdapter
import brameTra.fix.vm.UnitVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityUnitManagerBinding

/**
 * 单位管理: the units of the company (the goods unit picker's manage button opens it); the add button and a tapped row
 * open UnitEditActivity, a long press deletes the unit.
 */
class UnitManagerActivity : BaseRecyclerViewActivity<UnitVm, ActivityUnitManagerBinding, UnitBean, UnitAdapter>() {

    //当前操作的item位置
    var mCurrentPos: Int = -1

    //页码
    private var mPage = 1

    override fun initView() {
        setTitle(getString(R.string.unit_manager))
        super.initView()
        mAdapter = UnitAdapter()
        initRecyclerView(LinearLayoutManager(this))

        v.btnAddUnit.setOnClickListener {
            startActivity(Intent(this, UnitEditActivity::class.java))
        }
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, UnitEditActivity::class.java)
            intent.putExtra("id", mAdapter.data[position].id)
            startActivity(intent)
        }

        mAdapter.setOnItemLongClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            TipsDialogFragment().apply {
                setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        // The position the dialog reports back is kept, so the reply on
                        // mNoResultData can find the row. The reply removes it only when the
                        // position is not -1 and is still inside the list: for example, position 5
                        // in a list of 5 rows is ignored.
                        mCurrentPos = position
                        vm.unitDelete(bean.id)
                    }
                })
                arguments = Bundle().apply {
                    putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_354))
                    putInt("position", position)
                    putInt("isDelete", 1)
                }
            }.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press, so it does not also fire the row click and
            // open the editor.
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, so a unit added or edited shows on return.
        onRefreshData()
    }

    override fun initData() {
        vm.mUnitListData.observe(this) { result ->
            if (result.errorCode == 0) {
                // Whether mPage is 1 decides between replacing and appending; endMark equal to 1
                // is passed as the last flag.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        }

        vm.mNoResultData.observe(this) { result ->
            if (result.errorCode == 0 && mCurrentPos != -1 && mCurrentPos < mAdapter.data.size) {
                mAdapter.removeAt(mCurrentPos)
            }
            // The toast shows for success and failure alike; only a success removes the row.
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        }
    }

    override fun onRefreshData() {
        mPage = 1
        vm.unitList(mPage, 20, false)
    }

    override fun onLoadMoreData() {
        mPage += 1
        vm.unitList(mPage, 20, false)
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_unit
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }
}
