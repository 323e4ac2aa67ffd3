/*
 * Builds a two-tab to-do screen in which CommonTabAdapter places the two fragments in a view pager
 * and the tab layout takes its tabs and titles from the pager. The first page shown comes from the
 * intent's "page" extra, and the add button starts another activity by class name.
 */
package com.dorrora.scene.ui.activity.todo

import android.content.Intent
import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityTodoBinding
import com.dorrora.scene.ui.fragment.todo.TodoMyCreateFragment
import com.dorrora.scene.ui.fragment.todo.TodoMyWaitFragment
import com.dorrora.scene.vm.TodoVm

//待办事项
class TodoActivity : BaseActivity<TodoVm, ActivityTodoBinding>() {

    private lateinit var mAdapter: CommonTabAdapter

    override fun initView() {
        setTitle(this.getString(R.string.text_9_0_0_1211))
        // The fragment order must match the titles order below, since both lists are indexed by
        // tab position.
        val arrayListOf = arrayListOf<Fragment>(
            TodoMyCreateFragment(), TodoMyWaitFragment(),
        )
        val titles =
            arrayListOf<String>(
                this.getString(R.string.text_9_0_0_1128),//我创建的
                this.getString(R.string.text_9_0_0_1129)//待我办理
            )
        mAdapter = CommonTabAdapter(supportFragmentManager, arrayListOf, titles)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        v.vp.offscreenPageLimit = 1
        v.btnAdd.setOnClickListener {
            //新增
            var intent = Intent()
            intent.setClassName(this, "quasara.view.todo.add.TodoAddActivity")
            startActivity(intent)
        }
        // A missing "page" extra gives 0, the first tab, and 1 selects the second.
        val stringExtra = intent.getIntExtra("page", 0)
        v.vp.currentItem = stringExtra
    }

    /**
     * Usable only after initView has run, because reading the lateinit mAdapter earlier throws.
     */
    fun getAdapter(): CommonTabAdapter {
        return mAdapter
    }

    override fun initClick() {

    }

    override fun initData() {

    }

}
