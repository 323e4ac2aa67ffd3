/*
 * Shows the fence choices from the "fenceList" extra in a list with an ItemTouchHelper attached.
 * On confirm it sends the adapter's current data as "filterList" to TasksEditActivity or
 * TasksAddActivity, then closes. The isEdit extra picks the target, and the add screen is the
 * default.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.RvItemLinearTouchHelper

import brameTra.fix.adapter.enclosure.TasksFenceFilterAdapter
import brameTra.fix.model.FenceSelectBean
import brameTra.fix.vm.FenceVm

import net.peldevia.bsms.databinding.ActivityTaskFenceFilterBinding

class TasksFenceFilterActivity : BaseActivity<FenceVm, ActivityTaskFenceFilterBinding>(),
    View.OnClickListener {

    private lateinit var mAdapter: TasksFenceFilterAdapter

    override fun initView() {
        title = getString(com.dorrora.scene.R.string.text_9_0_0_140)
        val fenceList = intent.getParcelableArrayListExtra<FenceSelectBean>("fenceList")
        mAdapter = TasksFenceFilterAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter

        val itemTouchHelper = ItemTouchHelper(RvItemLinearTouchHelper(mAdapter))
        itemTouchHelper.attachToRecyclerView(v.rvList)
        mAdapter.setNewInstance(fenceList)
    }

    override fun initClick() {
        v.btnConfirm.setOnClickListener {
            val intent: Intent = if (intent.getBooleanExtra("isEdit", false)) {
                Intent(this, TasksEditActivity::class.java)
            } else {
                Intent(this, TasksAddActivity::class.java)
            }
            // The whole adapter list is sent, unselected beans included; TasksEditActivity keeps
            // only beans with isSelected true when it saves.
            intent.putExtra("filterList", mAdapter.data as ArrayList<FenceSelectBean>)
            startActivity(intent)
            // finish() removes this screen so it does not stay on the back stack behind the
            // target.
            finish()
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }
}
