/*
 * Shows a paged, pull-to-refresh list of maintenance entries and sends item and button taps to
 * other screens, passing the entry's vkey and carNum as extras. initView attaches the adapter to
 * the RecyclerView and refresh layout. Loading starts in initData, and a FINISH_ACTIVITY event or
 * the search button repeats it. Each reload goes through getMaintainAllList, which cancels the
 * previous collection before starting a new one. The search keyword is kept in mKeyword and is
 * read on every reload.
 */
package com.dorrora.maintain.ui.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.maintain.R
import com.dorrora.maintain.adapter.MaintainListAllAdapter
import com.dorrora.maintain.databinding.FragmentMaintainNotSetBinding
import com.dorrora.maintain.modei.MaintainListBean
import com.dorrora.maintain.ui.activity.MaintainNoticeDetailActivity
import com.dorrora.maintain.ui.activity.MaintainRecordActivity
import com.dorrora.maintain.ui.activity.MaintainSetProjectActivity
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * @Description 未设置
 */
class MaintainNotSetFragment :
    BaseFragment<MaintainRemindViewModel, FragmentMaintainNotSetBinding>(), View.OnClickListener {


    private val mAdapter: MaintainListAllAdapter by lazy {
        MaintainListAllAdapter()
    }
    /**
     * Null means no keyword filter. Only the search button changes it, and every later reload
     * reuses it, including reloads started by events.
     */
    private var mKeyword: String?=null

    override fun lazyLoadData() {

    }

    override fun initView() {
        v.rvMaintainWait.run {
            layoutManager = LinearLayoutManager(this@MaintainNotSetFragment.context)
            adapter = mAdapter
        }
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {
        // If the tapped item is null, the extras below carry null values instead of being skipped.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getData(position) as MaintainListBean?
            when (view.id) {
                R.id.btn_set_project -> {
                    val intent = Intent(requireContext(), MaintainSetProjectActivity::class.java)
                    intent.putExtra("carKey", item?.vkey)
                    startActivity(intent)
                }

                R.id.btn_maintain_record -> {
                    val intent = Intent(requireContext(), MaintainRecordActivity::class.java)
                    intent.putExtra("carKey", item?.vkey)
                    intent.putExtra("carNum", item?.carNum)
                    startActivity(intent)
                }

                R.id.btn_go_maintain -> {
                    //java类
                    val intent = Intent()
                    // The target is named by a string, so it is not checked at compile time.
                    intent.setClassName(requireContext(), "brameTra.maintain.MaintainCommitActivity")
                    intent.putExtra("carKey", item?.vkey)
                    intent.putExtra("carNum", item?.carNum)
                    startActivity(intent)
                }
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getData(position) as MaintainListBean?
            if (item != null && item.maintProjectIsSet == 1) {
                val intent = Intent(context, MaintainNoticeDetailActivity::class.java)
                intent.putExtra("carKey", item.vkey)
                intent.putExtra("carNum", item.carNum)
                startActivity(intent)
            }
        }
        v.btnSearch.setOnClickListener(this)
    }

    override fun initData() {
        getMaintainAllList()
    }

    override fun handleEvent(msg: EventMessage) {
        // Any FINISH_ACTIVITY event reloads the list with the current keyword.
        if (msg.code == EventCode.FINISH_ACTIVITY) {
            getMaintainAllList()
        }
    }


    /**
     * Keeps the running collection so a reload can cancel it; otherwise two collectors would both
     * push data into the adapter.
     */
    private var mDataJob: Job? = null

    //获取全部维保列表
    private fun getMaintainAllList() {
        mDataJob?.cancel()
        // Launched in lifecycleScope, so the collection is cancelled when the fragment's lifecycle
        // is destroyed.
        mDataJob = lifecycleScope.launch {
            vm.getMaintainList(
                null, null, 1, 2, null,
                mKeyword, null, null
            ).collectLatest {
                mAdapter.setPagingData(lifecycle,it)
            }
        }
    }


    override fun onClick(v: View) {
        when (v.id) {

            R.id.btn_search -> {
                // this.v is the binding; the parameter v is the clicked view and hides it.
                mKeyword = this.v.etCarNum.text.toString()
                // An empty field becomes null and clears the filter, but a field of spaces, such
                // as " ", is still sent as a keyword.
                if (mKeyword.isNullOrEmpty()) {
                    mKeyword = null
                }
                getMaintainAllList()
            }
        }
    }
}
