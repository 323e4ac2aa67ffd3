/*
 * Edits an existing fence task: it loads the task by the id in its start intent, shows how many
 * fences and vehicles it holds, and submits the edited selection through FenceVm. The fence list
 * arrives by two paths: from the detail response in initData, and later from a new intent in
 * onNewIntent. The vehicle keys come either from the detail response or from the car picker's
 * result. save() joins both lists into comma-separated strings and will not submit while either is
 * empty.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.content.Intent
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil

import java.io.Serializable

import brameTra.fix.model.FenceSelectBean
import brameTra.fix.vm.FenceVm

import net.peldevia.bsms.databinding.ActivityTaskEditBinding

class TasksEditActivity : BaseActivity<FenceVm, ActivityTaskEditBinding>(), View.OnClickListener {

    /**
     * Receives the car picker's result, handling only result code 100; its carKeys list replaces
     * mCarKeyList, and a null or empty list is shown as a count of 0.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode==100) {
                mCarKeyList = data?.getStringArrayListExtra("carKeys")
                if (!mCarKeyList.isNullOrEmpty()) {
                    v.tvCarNum.text =
                        String.format(getString(com.dorrora.common.R.string.text_9_0_0_969), mCarKeyList?.size)
                } else {
                    v.tvCarNum.text = String.format(getString(com.dorrora.common.R.string.text_9_0_0_969), 0)
                }
            }
        }

    /**
     * Task id read in initView; it defaults to 0 when the intent has no "id" extra.
     */
    private var mId: Int? = null
    private var mFilterList: ArrayList<FenceSelectBean>? = null
    private var mCarKeyList: ArrayList<String>? = null
    private var mFenceIds: String? = null
    private var mVKeys: String? = null

    /**
     * Replaces mFilterList with the filterList extra that TasksFenceFilterActivity sends when
     * editing, then refreshes the fence count; a missing list shows 0.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mFilterList = intent?.getParcelableArrayListExtra("filterList")
        if (!mFilterList.isNullOrEmpty()) {
            v.tvTaskPoint.text =
                String.format(getString(com.dorrora.scene.R.string.text_9_0_0_971), mFilterList?.size)
        } else {
            v.tvTaskPoint.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_971), 0)
        }
    }

    override fun initView() {
        title = getString(com.dorrora.scene.R.string.text_8_6_42)
        mId = intent.getIntExtra("id", 0)
    }

    override fun initClick() {
        v.tvTaskPoint.setOnClickListener(this)
        v.tvCarNum.setOnClickListener(this)
        v.btnConfirm.setOnClickListener(this)
    }

    override fun initData() {
        vm.fenceTaskUpdateDetail(mId ?: 0)

        // On errorCode 0 the screen closes; the toast with the response's message is shown
        // whatever the code.
        vm.mFenceTaskAddData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
        vm.mFenceTaskUpdateDetailData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.let { data ->
                    if (!data.fenceIds.isNullOrEmpty()) {
                        // Fence ids from the response are appended as selected beans, so entries
                        // already in mFilterList stay; for example, an existing list of 2 plus ids
                        // [4, 9] shows a count of 4.
                        if (mFilterList == null) {
                            mFilterList = arrayListOf()
                        }
                        data.fenceIds?.forEach { s ->
                            mFilterList?.add(FenceSelectBean().apply {
                                id = s
                                isSelected = true
                            })
                        }
                    }
                    if (!mFilterList.isNullOrEmpty()) {
                        v.tvTaskPoint.text =
                            String.format(getString(com.dorrora.scene.R.string.text_9_0_0_971), mFilterList?.size)
                    } else {
                        v.tvTaskPoint.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_971), 0)
                    }
                    // Vehicle keys replace mCarKeyList only when the response has some; otherwise
                    // the current list is kept.
                    if (!data.vkeys.isNullOrEmpty()) {
                        mCarKeyList = data.vkeys as ArrayList<String>
                    }
                    if (!mCarKeyList.isNullOrEmpty()) {
                        v.tvCarNum.text =
                            String.format(getString(com.dorrora.common.R.string.text_9_0_0_969), mCarKeyList?.size)
                    } else {
                        v.tvCarNum.text = String.format(getString(com.dorrora.common.R.string.text_9_0_0_969), 0)
                    }
                }
            }else{
                ToastUtil.showText(this,it.errorStr,it.errorCode)
            }

        }
    }

    private fun save() {
        if (!mFilterList.isNullOrEmpty()) {
            // Only selected fences are joined: beans with ids 3 and 7 selected and 5 not selected
            // give "3,7". If none is selected, the empty string is stopped by the check below.
            mFenceIds = mFilterList?.filter {
                it.isSelected
            }?.joinToString(",") {
                it.id.toString()
            }
        }
        if (mFenceIds.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_601), 3)
            return
        }

        if (!mCarKeyList.isNullOrEmpty()) {
            mVKeys = mCarKeyList?.joinToString(",")
        }
        if (mVKeys.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
            return
        }

        vm.fenceTaskUpdate(mId ?: 0, mFenceIds, mVKeys)
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.tv_task_point -> {
                val intent = Intent(this, TaskFenceSelectActivity::class.java)
                // An existing selection is passed on to the picker. isEdit is the flag
                // TasksFenceFilterActivity reads to choose this activity rather than
                // TasksAddActivity as its target. The screen is started without a result callback,
                // and the list comes back through onNewIntent.
                if (!mFilterList.isNullOrEmpty()) {
                    intent.putExtra("filterList", mFilterList as Serializable)
                }
                intent.putExtra("isEdit", true)
                startActivity(intent)
            }

            net.peldevia.bsms.R.id.tv_car_num -> {
                val intent = Intent(this, TaskSelectCarActivity::class.java)
                if (!mCarKeyList.isNullOrEmpty()) {
                    intent.putExtra("carKeys", mCarKeyList as Serializable)
                }
                // Launched through mStartActivity so that the picked keys arrive in its result
                // callback.
                mStartActivity.launch(intent)
            }

            com.dorrora.scene.R.id.btn_confirm -> {
                save()
            }
        }
    }
}
