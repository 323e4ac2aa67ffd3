/*
 * Shows one vehicle's fence task: a summary header and an on-demand list of the task's fences. The
 * id and type extras read in initView key both view-model requests and are passed on to the
 * preview screen. initData requests the summary and observes both LiveData results. The fence list
 * is requested only when the collapsed panel is tapped or the list is pulled to refresh. The
 * adapter's filter narrows the list when searching, and a non-zero errorCode from either request
 * is shown as a toast instead.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.enclosure.TasksCarDetailAdapter
import brameTra.fix.ext.searchList
import brameTra.fix.model.FenceRunInfoListsBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.databinding.ActivityTaskCarDetailBinding

/**
 * @desc 围栏任务 车辆里程
 */
class TasksCarDetailActivity : BaseActivity<FenceVm, ActivityTaskCarDetailBinding>() {
    /**
     * Filled from the intent extras; getIntExtra falls back to 0, so a missing extra becomes 0
     * rather than null.
     */
    private var mId: Int? = null
    private var mType: Int? = null

    private lateinit var mAdapter: TasksCarDetailAdapter
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_138))
        mId = intent.getIntExtra("id", 0)
        mType = intent.getIntExtra("type", 0)

        mAdapter = TasksCarDetailAdapter()
        v.recyclerView.layoutManager = LinearLayoutManager(this)
        v.recyclerView.adapter = mAdapter

        // A pull-to-refresh re-requests the fence list only, not the summary header; the list
        // observer ends the spinner.
        v.refreshLayout.setOnRefreshListener {
            vm.fenceCarTaskFenceList(mId ?: 0)
        }

        v.etFence.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only clearing the box resets the filter to show every row; typing non-empty text
                // filters nothing until the search button is pressed.
                if (s.toString().isEmpty()) mAdapter.filter.filter("")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun initClick() {
        v.btnSearch.setOnClickListener {
            val s = v.etFence.text.toString()
            // Runs the adapter's filter with the box's current text, e.g. typing "A" and tapping
            // search narrows the rows, and clearing the box later restores them.
            mAdapter.filter.filter(s)
        }
        // Swaps the collapsed panel for the list and makes the first fence-list request; each
        // further tap on the panel (once hidden it cannot be tapped) would not re-request.
        v.llFence.setOnClickListener {
            v.llFence.visibility = View.GONE
            v.llList.visibility = View.VISIBLE
            vm.fenceCarTaskFenceList(mId ?: 0)
        }


        // Forwards the same id and type extras so the preview shows the same task.
        v.btnPreview.setOnClickListener {
            val intent = Intent(this, TaskPreviewActivity::class.java)
            intent.putExtra("id", mId)
            intent.putExtra("type", mType)
            startActivity(intent)
        }

    }

    override fun initData() {
        // Requests the header data once; the observer below fills the views when it arrives.
        vm.fenceTaskCarDetail(mId ?: 0)
        vm.mFenceTaskCarDetailData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.let { data ->
                    v.tvTotalMil.text = data.km?.let { StringUtil.contact(data.km.toString(), "km") } ?: "-"
                    v.tvCarNum.text = data.carNum
                    v.tvTaskName.text = data.taskName
                    v.tvCreatePerson.text = data.createUserName
                    v.tvCycle.text = data.cycleStr
                    v.tvDays.text = StringUtil.contact(data.runDays.toString(), getString(com.dorrora.common.R.string.day))
                    v.tvRunFenceNum.text = data.fenceCount.toString()
                    // Shows the effective period as "from to to", with "-" for either missing end.
                    v.tvTime.text = StringUtil.contact(data.effectFrom ?: "-", getString(com.dorrora.scene.R.string.to), data.effectTo ?: "-")

                    // Statuses 1 to 5 each set text, colour and background; any other value leaves
                    // the status view as laid out.
                    when (data.status) {
                        1 -> {
                            v.tvStatus.text = getString(com.dorrora.scene.R.string.doing)
                            v.tvStatus.setTextColor(Color.parseColor("#3ac25a"))
                            v.tvStatus.setBackgroundResource(com.dorrora.scene.R.drawable.bg_green_raduis_2)
                        }
                        2 -> {
                            v.tvStatus.text = getString(com.dorrora.scene.R.string.text_9_0_0_1200)
                            v.tvStatus.setTextColor(Color.parseColor("#EF5A5A"))
                            v.tvStatus.setBackgroundResource(net.peldevia.bsms.R.drawable.bg_sim_status_off)
                        }
                        3 -> {
                            v.tvStatus.text = getString(com.dorrora.maintain.R.string.text_9_0_0_257)
                            v.tvStatus.setTextColor(Color.parseColor("#F39F32"))
                            v.tvStatus.setBackgroundResource(com.dorrora.common.R.drawable.bg_radius_yellow_2)
                        }
                        4 -> {
                            v.tvStatus.text = getString(com.dorrora.maintain.R.string.completed)
                            v.tvStatus.setTextColor(Color.parseColor("#3794FF"))
                            v.tvStatus.setBackgroundResource(com.dorrora.scene.R.drawable.bg_sim_status_02)
                        }
                        5 -> {
                            v.tvStatus.text = getString(com.dorrora.scene.R.string.text_9_0_0_309)
                            v.tvStatus.setTextColor(Color.parseColor("#43494E"))
                            v.tvStatus.setBackgroundResource(net.peldevia.bsms.R.drawable.bg_instruction_status_03)
                        }
                    }
                }
            } else {
                // Passes the code along with the message so the toast can reflect it.
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }

        vm.mFenceCarTaskFenceListData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.let { data ->
                    mAdapter.setNewInstance(data as MutableList<FenceRunInfoListsBean>)
                    mAdapter.appendList(data)
                    searchList(data)
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
            // Called after both success and error, so the refresh spinner always stops once a
            // response arrives.
            v.refreshLayout.finishRefresh()
        }
    }

}
