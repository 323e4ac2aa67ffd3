/*
 * Shows a paged list of associated inventory records, optionally filtered by a remark, and opens
 * the add and edit screens. initView connects the adapter to the list and the pull-to-refresh
 * layout. getData runs on every resume and on each search. It cancels the previous collection job
 * first, so only the newest paging flow feeds the adapter.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R
import brameTra.fix.adapter.AssociatedInventoryAdapter
import brameTra.fix.vm.BillVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.ActivityAssociatedInventoryBinding
import kotlinx.coroutines.Job

class AssociatedInventoryActivity : BaseActivity<BillVm, ActivityAssociatedInventoryBinding>() {

    private lateinit var mAdapter: AssociatedInventoryAdapter
    private var mRemarkStr: String? = null

    override fun initView() {
        title = getString(R.string.text_9_0_0_00)
        mAdapter = AssociatedInventoryAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh,mAdapter)
    }

    override fun initClick() {
        v.btnSearch.setOnClickListener {
            mRemarkStr = v.etRemark.text.toString()
            // A blank remark is sent as null rather than an empty string, so the view model
            // receives no filter at all.
            if (mRemarkStr.isNullOrEmpty()) {
                mRemarkStr = null
            }
            getData()
        }
        v.btnLink.setOnClickListener {
            startActivity(Intent(this, AssociatedInventoryAddActivity::class.java))
        }
        mAdapter.setOnItemClickListener { _, _, pos ->
            val bean = mAdapter.getData(pos)
            val intent = Intent(this, AssociatedInventoryEditActivity::class.java)
            // The id extra is null when the adapter returns no bean for that position.
            intent.putExtra("id", bean?.id)
            startActivity(intent)
        }
    }

    override fun initData() {

    }

    /**
     * Reloading on resume brings in records created or changed in the add and edit screens.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    private var mDataJob: Job? = null

    private fun getData() {
        // Without the cancel, an older flow could keep pushing stale paging data into the same
        // adapter alongside the new one.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.associatedInventoryList(mRemarkStr).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }


}
