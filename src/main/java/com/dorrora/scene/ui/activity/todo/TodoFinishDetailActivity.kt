package com.dorrora.scene.ui.activity.todo

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R
import com.dorrora.scene.adapter.todo.TodoFinishDetailAdapter
import com.dorrora.scene.databinding.ActivityTodoFinishDetailBinding
import com.dorrora.scene.vm.TodoVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TodoFinishDetailActivity : BaseActivity<TodoVm, ActivityTodoFinishDetailBinding>() {

    lateinit var mAdapter: TodoFinishDetailAdapter

    override fun initView() {
        setTitle(this.getString(R.string.details))
        mAdapter = TodoFinishDetailAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {
    }

    override fun initData() {
        lifecycleScope.launch {
            // Both extras fall back to 0 when absent.
            vm.toDoMatterParticipantList(
                intent.getIntExtra("id", 0),
                intent.getIntExtra("status", 0)
            ).collectLatest {
                // collectLatest stops handling an older emission once a newer one arrives, and
                // each emission is handed over with this activity's lifecycle.
                mAdapter.setPagingData(this@TodoFinishDetailActivity.lifecycle, it)
            }
        }
    }
}
