/*
 * Shows a list of certificate expiration reminders backed by paged data from the view model.
 * Tapping a row opens CertificateAddTimeActivity with that row's item. Because the adapter is
 * created in initView, initView must run before initClick and initData.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import brameTra.fix.adapter.CertificateExpirationReminderAdapter
import brameTra.fix.vm.MessageVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.ActivityCertificateExpirationReminderBinding
import kotlinx.coroutines.Job

class CertificateExpirationReminderActivity : BaseActivity<MessageVm, ActivityCertificateExpirationReminderBinding>() {
    lateinit var mAdapter: CertificateExpirationReminderAdapter

    override fun initView() {
        setTitle("证件到期提醒")
        mAdapter = CertificateExpirationReminderAdapter()
        v.rvRemind.layoutManager = LinearLayoutManager(this)
        v.rvRemind.adapter = mAdapter
        initRv(v.refreshView, mAdapter)
    }

    override fun initClick() {
        // Because mAdapter is lateinit, it throws if this runs before initView has assigned it.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getData(position)
            val intent = Intent(this, CertificateAddTimeActivity::class.java)
            // The receiving activity must read the item under this "Bean" key.
            intent.putExtra("Bean",data)
            startActivity(intent)
        }
    }

    override fun initData() {
        getData()
    }

    /**
     * Holds the running collection so that a repeated getData call replaces it instead of adding a
     * second collector.
     */
    private var mDataJob: Job? = null

    private fun getData() {
        // Cancels the previous collection first, so two flows never feed the adapter at once.
        mDataJob?.cancel()
        // collectLatest abandons handling of an older PagingData once a newer one is emitted.
        // lifecycleScope cancels the job when the activity is destroyed.
        mDataJob = lifecycleScope.launch {  vm.inspectCautionList().collectLatest {
            mAdapter.setPagingData(lifecycle, it)
        } }
    }
}
