/*
 * Screen for creating a task: it gathers a name, fence points, vehicle keys, a cycle and a run
 * count, then passes them to the view model. Fence choices arrive through onNewIntent, vehicle
 * keys through an activity-result callback with result code 100, and the cycle through the
 * dialog's onCycleClick. save checks the fields in a fixed order and stops at the first missing
 * one with a toast. The view model's add result closes the screen when errorCode is 0.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import java.io.Serializable
import brameTra.fix.dialog.TaskCycleDialogFragment
import brameTra.fix.model.CycleSettingBean
import brameTra.fix.model.FenceSelectBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.databinding.ActivityTaskAddBinding

/**
 * @desc 任务-新建任务
 */
class TasksAddActivity : BaseActivity<FenceVm, ActivityTaskAddBinding>(),
    View.OnClickListener,
    TaskCycleDialogFragment.ActionListener {


    /**
     * Only written in save, from the selected entries of mFilterList.
     */
    private var mFenceIds: String? = null
    private var mVKeys: String? = null
    /**
     * Stays null until a cycle is picked. A value of 0 means no cycle, so the run count is not
     * required.
     */
    private var mCycleId: Int? = null
    /**
     * Holds the full list from the fence picker, including unselected entries. Only entries with
     * isSelected are sent.
     */
    private var mFilterList: ArrayList<FenceSelectBean>? = null
    private var mCarKeyList: ArrayList<String>? = null


    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val intent: Intent? = it.data
            when (it.resultCode) {
                // Only result code 100 is handled. Any other code, including a cancel, leaves
                // mCarKeyList unchanged.
                100 -> { // 返回多选 车辆 结果
                    mCarKeyList = intent?.getStringArrayListExtra("carKeys")
                    if (!mCarKeyList.isNullOrEmpty()) {
                        v.tvCarNum.text =
                            String.format(getString(com.dorrora.common.R.string.text_9_0_0_969), mCarKeyList?.size)
                    } else {
                        v.tvCarNum.text = String.format(getString(com.dorrora.common.R.string.text_9_0_0_969), 0)
                    }
                }
            }
        }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The label below counts every entry in the list, whether it is selected or not.
        mFilterList = intent?.getParcelableArrayListExtra("filterList")
        if (!mFilterList.isNullOrEmpty()) {
            v.tvTaskPoint.text =
                String.format(getString(com.dorrora.scene.R.string.text_9_0_0_971), mFilterList?.size)
        } else {
            v.tvTaskPoint.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_971), 0)
        }
    }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_137))
    }

    override fun initClick() {
        v.tvTaskPoint.setOnClickListener(this)
        v.tvCarNum.setOnClickListener(this)
        v.tvCycle.setOnClickListener(this)
        v.btnConfirm.setOnClickListener(this)
    }

    override fun initData() {
        vm.mFenceTaskAddData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            // The toast is shown on both success and failure, after finish on success.
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.tv_task_point -> {
                val intent = Intent(this, TaskFenceSelectActivity::class.java)
                if (!mFilterList.isNullOrEmpty()) {
                    // The earlier list is sent only when it is non-empty.
                    intent.putExtra("filterList", mFilterList as Serializable)
                }
                // This starts the picker without a result callback. The fence list is read back in
                // onNewIntent instead.
                startActivity(intent)
            }
            net.peldevia.bsms.R.id.tv_car_num -> {
                val intent = Intent(this, TaskSelectCarActivity::class.java)
                if (!mCarKeyList.isNullOrEmpty()) {
                    intent.putExtra("carKeys", mCarKeyList as Serializable)
                }
                mStartActivity.launch(intent)
            }
            net.peldevia.bsms.R.id.tv_cycle -> {
                val dialog = TaskCycleDialogFragment()
                dialog.setOnActionListener(this)
                val bundle = Bundle()
                // -1 is sent when no cycle has been chosen yet.
                bundle.putInt("cycleId", mCycleId ?: -1)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TaskCycleDialogFragment")
            }
            com.dorrora.scene.R.id.btn_confirm -> {
                save()
            }
        }
    }

    private fun save() {
        val name = v.etName.text.toString()
        if (name.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_678), 3)
            return
        }

        if (!mFilterList.isNullOrEmpty()) {
            // For entries with ids 3, 5 and 8, where only 5 is unselected, this gives "3,8". If
            // nothing is selected, the result is an empty string and the check below stops the
            // save.
            mFenceIds = mFilterList!!.filter { it.isSelected }.joinToString(",") { it.id.toString() }
        }
        if (mFenceIds.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_601), 3)
            return
        }

        if (!mCarKeyList.isNullOrEmpty()) {
            // mVKeys is rebuilt from the car list on every save and cleared when the list is
            // empty.
            mVKeys = mCarKeyList!!.joinToString(",")
        } else {
            mVKeys = null
        }
        if (mVKeys.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
            return
        }

        if (mCycleId == null) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_596), 3)
            return
        }

        // For cycle 0 the times field is skipped and null is sent. For any other cycle, an empty
        // field stops the save.
        val times = if (mCycleId != null && mCycleId == 0) {
            null // 0无周期 执行次数可以无填写
        } else {
            val times = v.etTimes.text.toString()
            if (times.isEmpty()) {
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_597), 3)
                return
            }
            times
        }

        val remark = v.etRemark.text.toString()
        // The result arrives through mFenceTaskAddData, observed in initData.
        vm.fenceTaskAdd(
            name,
            mFenceIds,
            mVKeys,
            mCycleId,
            times,
            remark
        )
    }

    override fun onCycleClick(bean: CycleSettingBean?) {
        mCycleId = bean?.id
        v.tvCycle.text = bean?.name
        // A null or non-zero cycle shows the run-count row, and 0 hides it. This matches save
        // skipping times only for 0.
        if (mCycleId == null || mCycleId != 0) {
            v.llTimes.visibility = View.VISIBLE
        } else {
            v.llTimes.visibility = View.GONE
        }
    }
}
