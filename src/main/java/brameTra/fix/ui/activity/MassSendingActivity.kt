/*
 * Shows a paged list of mass-send records that is reloaded on every onResume through
 * MessageVm.getMassSendingList. Tapping a row opens MassSendingDetailActivity with that row's id.
 * btnSend opens MassSendSelectActivity. initRv links refreshView to the same adapter that receives
 * the paging data.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R
import brameTra.fix.adapter.MassSendingAdapter
import brameTra.fix.vm.MessageVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.ActivityMassSendingBinding
import kotlinx.coroutines.Job

class MassSendingActivity : BaseActivity<MessageVm, ActivityMassSendingBinding>() {
    lateinit var mAdapter: MassSendingAdapter

    override fun initView() {
        title = getString(R.string.text_9_0_0_106)
        mAdapter = MassSendingAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        initRv(v.refreshView, mAdapter)

    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            var item = mAdapter.getData(position)
            val intent = Intent(this@MassSendingActivity, MassSendingDetailActivity::class.java)
            // If getData returns null for the position, the "id" extra is put as null.
            intent.putExtra("id", item?.id)
            startActivity(intent)
        }

        v.btnSend.setOnClickListener {
            startActivity(Intent(this, MassSendSelectActivity::class.java))
        }

    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    private var mDataJob: Job? = null

    private fun getData() {
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // Each onResume cancels the previous collector and starts another in lifecycleScope.
            vm.getMassSendingList().collectLatest {
                // collectLatest drops handling of an older emission once a newer one arrives. Each
                // emitted page set is handed to the adapter together with the activity lifecycle.
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }
}
