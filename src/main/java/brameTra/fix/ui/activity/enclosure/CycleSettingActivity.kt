/*
 * Shows a paged list of cycles fetched through FenceVm, twenty per page, and reloads from page one
 * every time the screen resumes. Tapping a row opens the edit screen with that row's id.
 * Long-pressing asks for confirmation in a tips dialog and then requests deletion through the view
 * model. List results replace or extend the adapter data depending on whether the current page is
 * the first, and the title shows the total count when the response carries it.
 */
package brameTra.fix.ui.activity.enclosure

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import brameTra.fix.adapter.enclosure.CycleSettingAdapter
import brameTra.fix.model.CycleSettingBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.databinding.ActivityCycleSettingBinding

/**
 * 描述：周期设置
 */
class CycleSettingActivity : BaseRecyclerViewActivity<FenceVm, ActivityCycleSettingBinding, CycleSettingBean, CycleSettingAdapter>() {

    /**
     * Current page; a refresh resets it to 1 and load-more increments it, and initData uses it to
     * decide whether results replace or append.
     */
    private var mPage = 1
    /**
     * Adapter position of the latest long press, -1 until one happens; a successful result on
     * mFenceCycleAddData removes the row at this position.
     */
    private var mLongClickPos: Int = -1

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_110))
        super.initView()
        mAdapter = CycleSettingAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initClick() {
        v.btnAdd.setOnClickListener{
            startActivity(Intent(this, CycleSettingAddActivity::class.java))
        }
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val bean = mAdapter.data[i]
            val intent = Intent(this, CycleSettingEditActivity::class.java)
            // The edit screen receives the cycle id under the "id" extra.
            intent.putExtra("id", bean.id)
            startActivity(intent)
        }
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            mLongClickPos = position
            val bean = mAdapter.data[position]
            val fragment = TipsDialogFragment()
            fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener{
                override fun onSureClick(position: Int) {
                    // The id comes from the bean captured at long-press time, not from the
                    // position the dialog passes back.
                    vm.fenceCycleDelete(bean.id)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_410))
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press.
            true
        }
    }

    /**
     * Refreshing here reloads page one whenever the screen comes back, for example after adding or
     * editing a cycle.
     */
    override fun onResume() {
        super.onResume()
        //获取最新数据
        onRefreshData()
    }

    override fun initData() {
        vm.mFenceCycleListData.observe(this) {
            if (it.errorCode == 0) {
                it.extraInfo?.let {
                    setTitle("${getString(R.string.text_9_0_0_110)}(${it.countTotal})")
                }
                // Page 1 replaces the list and later pages append to it; endMark 1 tells the list
                // that no more pages follow.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
        vm.mFenceCycleAddData.observe(this) {
            // A row is removed only after a long press has recorded a position; the toast shows
            // the server message in both cases.
            if (it.errorCode == 0 && mLongClickPos != -1) mAdapter.removeAt(mLongClickPos)
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    fun getData() {
        // Pages are requested twenty items at a time, so page 2 covers items 21 to 40.
        vm.fenceCycleList(mPage, 20)
    }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.common.R.id.refreshLayout
    }
}
