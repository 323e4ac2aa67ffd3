/*
 * Shows one task's participants in two tabs, undone and done, and lets the user end the task. The
 * id extra goes into the view model first. Then the pager gets both fragments, and a coroutine
 * keeps the tab titles in step with the view model's two count flows. The menu's only action
 * collects endTask() and closes the screen when it emits.
 */
package quasara.view.todo.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.dorrora.common.adapter.CommonTabAdapter
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import net.peldevia.bsms.R
import quasara.framework.app.AppFrameworkActivity

/** 待办详情: the participants still to do it and those done (the "id" extra, a string), reminding and ending the task. */
class TodoDetailActivity : AppFrameworkActivity() {

    private val viewModel by viewModels<TodoDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so the view model's id is never null.
        viewModel.id = intent.getStringExtra("id").orEmpty()
        super.onCreate(savedInstanceState)
        setViewModel(viewModel)
        setContentView(R.layout.todo_detail_activity)
        val adapter = CommonTabAdapter(supportFragmentManager, listOf(UndoneFragment(), DoneFragment()), mutableListOf("待办", "已办"))
        val pager = findViewById<ViewPager>(R.id.vp)
        pager.adapter = adapter
        findViewById<TabLayout>(R.id.tbl).setupWithViewPager(pager)
        lifecycleScope.launch {
            // combine emits nothing until both counts have emitted, then re-emits on every change
            // of either; 3 undone and 5 done give 待办(3) and 已办(5).
            viewModel.undoneTabCount.combine(viewModel.doneTabCount) { undone, done -> undone to done }.collect {
                adapter.setPageTitle(0, "待办(${it.first})")
                adapter.setPageTitle(1, "已办(${it.second})")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.btn_finish, Menu.NONE, "结束任务").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.btn_finish) return super.onOptionsItemSelected(item)
        lifecycleScope.launch {
            // finish runs on each emission, so if the flow completes without emitting, the screen
            // stays open.
            viewModel.endTask().collect { finish() }
        }
        return true
    }
}
