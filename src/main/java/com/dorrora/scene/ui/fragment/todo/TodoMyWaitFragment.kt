package com.dorrora.scene.ui.fragment.todo

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.response.BaseResult
import com.dorrora.scene.R
import com.dorrora.scene.adapter.todo.TodoMyWaitAdapter
import com.dorrora.scene.databinding.FragmentTodoMyWaitBinding
import com.dorrora.scene.ui.activity.todo.TodoActivity
import com.dorrora.scene.vm.TodoVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * 日程
 */
class TodoMyWaitFragment : BaseFragment<TodoVm, FragmentTodoMyWaitBinding>() {
    //类型：0.待完成 1.已完成
    private var mType = 0
    /**
     * Kept so a new load can cancel the collector that is still feeding the adapter the previous
     * type's pages.
     */
    private var mLoadJob: Job? = null
    lateinit var mAdapter: TodoMyWaitAdapter
    override fun initView() {
        mAdapter = TodoMyWaitAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
    }


    override fun initClick() {
        v.rgStatus.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.rb_1) {
                // Any other checked id keeps the previous mType but still triggers a reload.
                mType = 0
            } else if (checkId == R.id.rb_2) {
                mType = 1
            }
            getData()
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val dataBean = mAdapter.getData(position)
            if (view.id == R.id.btn_switch) {
                //切换状态
                update(dataBean?.id!!, if (mType == 0) 2 else 1)
            }
        }
    }

    private fun update(id: Int, state: Int) {
        vm.myToDoMatterUpdate(id, state)
    }

    override fun initData() {
        val activity = requireActivity()
        vm.mMyWaitNum.observe(this) { integer: Int? ->
            if (activity is TodoActivity) {
                activity.getAdapter().setPageTitle(
                    1,
                    getString(R.string.text_9_0_0_1129) + "(" + integer + ")"
                )
            }
        }
        vm.mToBeCompletedNum.observe(this) { num: Int? ->
            v.rb1.text = getString(R.string.dispatch_04) + "(" + num + ")"
        }
        vm.mCompletedNum.observe(this) { num: Int? ->
            v.rb2.text = getString(R.string.completed) + "(" + num + ")"
        }
        vm.mNoResultData.observe(this) { noResultData: BaseResult<Any, Any> ->
            if (noResultData.errorCode == 0) {
                getData()
            } else {
                ToastUtil.showTextApi(
                    requireContext(),
                    noResultData.errorStr,
                    noResultData.errorCode
                )
            }
        }
    }

    private fun getData() {
        // The same extra is passed as both range bounds, and it is null when the activity or the
        // extra is absent.
        val currDate = activity?.intent?.getStringExtra("date")
        mLoadJob?.cancel()
        mLoadJob = lifecycleScope.launch {
            // collectLatest drops the previous page stream when a new one arrives, and each
            // getData call cancels the previous collector before launching a new one.
            vm.myToDoMatterList(mType, currDate, currDate).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning to the screen refreshes the current tab.
        getData()
    }

    /**
     * Left empty because loading is driven by onResume and the radio group instead.
     */
    override fun lazyLoadData() {

    }
}
