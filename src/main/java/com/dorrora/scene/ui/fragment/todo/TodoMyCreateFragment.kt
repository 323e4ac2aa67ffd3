/*
 * Shows a paged list of to-do items in a RecyclerView, filtered by mType, which the radio group
 * switches between 0 and 1. getData is the single loading path: it cancels any earlier collection
 * and feeds the view model's paging flow for the current mType into the adapter. It runs on every
 * resume, on every radio change and whenever mNoResultData reports errorCode 0. Item buttons open
 * an edit screen or confirm finishing through a dialog, while item clicks open a detail screen
 * chosen by mType. LiveData counts from the view model fill the tab title and radio labels.
 */
package com.dorrora.scene.ui.fragment.todo

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.todo.TodoMyCreateAdapter
import com.dorrora.scene.databinding.FragmentTodoMyCreateBinding
import com.dorrora.scene.ui.activity.todo.TodoActivity
import com.dorrora.scene.ui.activity.todo.TodoFinishDetailActivity
import com.dorrora.scene.vm.TodoVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * Description:我创建的
 */
class TodoMyCreateFragment : BaseFragment<TodoVm, FragmentTodoMyCreateBinding>() {
    /**
     * Filter passed to myCreateToDoMatterList: 0 when rb_1 is checked and 1 for rb_2. It also
     * decides which detail screen an item click opens.
     */
    private var mType = 0
    lateinit var mAdapter: TodoMyCreateAdapter

    override fun initView() {
        mAdapter = TodoMyCreateAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        // initClick registers listeners on mAdapter, so it must be assigned here first, because
        // reading a lateinit property before assignment throws.
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {


        // Any other checked id leaves mType as it was but still reloads the list.
        v.rgStatus.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_1) {
                mType = 0
            } else if (checkedId == R.id.rb_2) {
                mType = 1
            }
            getData()
        }


        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getData(position)
            when (view.id) {
                R.id.btn_edit -> {
                    val intent = Intent()
                    intent.setClassName(requireContext(), "quasara.view.todo.add.TodoAddActivity")
                    // The id is sent as a String, so a null item or id becomes the text "null".
                    intent.putExtra("id", item?.id.toString())
                    startActivity(intent)
                }
                R.id.btn_finish -> {
                    val tipsDialog = TipsDialogFragment()
                    tipsDialog.setOnSureClickListener(object :
                        TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            // Runs only when the dialog is confirmed, and the !! throws if the
                            // item or its id is null.
                            vm.finishToDoMatter(item?.id!!)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", getString(R.string.text_9_0_0_389))
                    tipsDialog.arguments = bundle
                    tipsDialog.show(childFragmentManager, "TipsDialogFragment")
                }
                else -> {}
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getData(position)
            if (mType == 0) {
                val intent = Intent()
                intent.setClassName(requireContext(), "quasara.view.todo.detail.TodoDetailActivity")
                intent.putExtra("id", item?.id.toString())
                startActivity(intent)
            } else {
                val intent = Intent(requireContext(), TodoFinishDetailActivity::class.java)
                intent.putExtra("id", item?.id)
                intent.putExtra("status", item?.status)
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        val activity = requireActivity()
        vm.mMyCreateNum.observe(this) {
            if (activity is TodoActivity) {
                activity.getAdapter().setPageTitle(0,  getString(R.string.text_9_0_0_1128) + "($it)")
            }
        }
        vm.mToBeCompletedNum.observe(this) {
            v.rb1.text = StringUtil.contact(getString(R.string.dispatch_04), "(", "$it", ")")
        }
        vm.mCompletedNum.observe(this) {
            v.rb2.text = StringUtil.contact(getString(R.string.completed), "(", "$it", ")")
        }
        vm.mNoResultData.observe(this) {
            // An errorCode of 0 reloads the list, and any other code shows errorStr in a toast.
            if (0 == it.errorCode) {
                getData()
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }

    }

    /**
     * Holds the running collection so that getData can cancel it. Without the cancel, an older
     * flow could keep pushing pages into the shared adapter.
     */
    private var mDataJob: Job? = null

    private fun getData() {
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // Each call cancels the previous collection and starts a new one in lifecycleScope;
            // collectLatest drops work on an older PagingData as soon as a newer one arrives.
            vm.myCreateToDoMatterList(mType).collectLatest { mAdapter.setPagingData(lifecycle, it) }
        }
    }

    /**
     * Reloads on each resume, so returning from the edit or detail screens shows current data.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun lazyLoadData() {

    }
}
