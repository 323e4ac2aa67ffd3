/*
 * Lets the user adjust a list of maintenance projects for a batch of cars and submit it. The
 * starting list comes from the "Projects" extra into MaintainInfoAdapter, and the adapter's data
 * is the single working copy that every handler reads or changes. Adding or editing a row opens
 * another activity through mStartActivity, and its result callback appends or replaces the row. A
 * long press opens a TipsDialogFragment, and onSureClick removes the row once confirmed. btn_sure
 * serializes the rows with Gson and sends them with a comma-joined car key string to the view
 * model, whose observer in initData closes the screen on success.
 */
package com.dorrora.maintain.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.adapter.MaintainInfoAdapter
import com.dorrora.maintain.databinding.ActivityMaintainSetProjectAllBinding
import com.dorrora.maintain.modei.MaintainProjectInfoBean.ProjectListInfoV2
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class MaintainSetProjectAllActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainSetProjectAllBinding>(), View.OnClickListener, TipsDialogFragment.IOnSureClickListener {
    private var mAdapter: MaintainInfoAdapter? = null
    /**
     * This launcher is shared by the add and edit flows, and its callback tells them apart by
     * result code.
     */
    private lateinit var mStartActivity: ActivityResultLauncher<Intent>

    override fun initView() {
        setTitle(getString(R.string.text_8_16_0_30))
        mAdapter = MaintainInfoAdapter()
        v.rvInfo.layoutManager = LinearLayoutManager(this)
        v.rvInfo.adapter = mAdapter

        // 100: a project was added, 101: the project at "position" was edited
        mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 100) {
                val projectListInfo = it.data?.getParcelableExtra<ProjectListInfoV2>("ProjectBean")
                val oldFormat = projectListInfo?.cycleWorkDate
                // This converts the date from the dash pattern to the pattern the list displays,
                // so rows that come back match the others. A value that does not fit "yyyy-MM-dd"
                // depends on how DateUtil handles it.
                projectListInfo?.cycleWorkDate = DateUtil.changeDateTimeFormat(oldFormat, "yyyy-MM-dd", "yyyy年MM月dd日")
                // If a result has code 100 but no "ProjectBean" extra, the !! throws.
                mAdapter?.addData(projectListInfo!!)
            } else if (it.resultCode == 101) {
                val projectListInfo = it.data?.getParcelableExtra<ProjectListInfoV2>("ProjectBean")
                val oldFormat = projectListInfo?.cycleWorkDate
                projectListInfo?.cycleWorkDate = DateUtil.changeDateTimeFormat(oldFormat, "yyyy-MM-dd", "yyyy年MM月dd日")
                // This is the index sent with the edit intent. If the extra is missing it defaults
                // to 0, which would overwrite the first row.
                val position = it.data?.getIntExtra("position", 0)
                mAdapter?.updateItem(position!!, projectListInfo!!)
            }
        }

        v.tvCarNum.setOnClickListener {
            val intent = Intent()
            // This returns the current, possibly edited rows to the caller without submitting
            // them. The cast requires the adapter's data to be an ArrayList.
            intent.putParcelableArrayListExtra("Projects", mAdapter?.data as ArrayList<ProjectListInfoV2>)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        val projects = intent.getParcelableArrayListExtra<ProjectListInfoV2>("Projects")
        mAdapter?.setNewInstance(projects)
    }

    override fun initClick() {
        v.btnAddProject.setOnClickListener(this)
        v.btnSure.setOnClickListener(this)

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter?.data?.get(position)
            if (view.id == R.id.img_switch) {
                // A switch value of 1 becomes 0, and any other value, including null, becomes 1.
                mAdapter?.updateItem(position, if (item?.carMaintRemindSwitch == 1) 0 else 1)
            }
        }

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter?.data?.get(position)
            val intent = Intent(this, MaintainProjectEditActivity::class.java)
            val arrayList: ArrayList<String> = ArrayList()
            // This collects the projectIds of every other row so the editor knows which ids are
            // taken. For example, with three rows, tapping index 1 sends the ids of rows 0 and 2.
            // A null projectId is sent as the string "null".
            for (i in mAdapter?.data!!.indices) {
                if (i != position) {
                    arrayList.add(
                        mAdapter?.data?.get(i)?.projectId.toString()
                    )
                }
            }
            intent.putExtra("projectIds", arrayList)
            intent.putExtra("position", position)
            intent.putExtra("ProjectBean", item)
            mStartActivity.launch(intent)
        }

        mAdapter?.setOnItemLongClickListener { adapter, view, position ->
            val dialogFragment = TipsDialogFragment()
            dialogFragment.setOnSureClickListener(this)
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_354))
            bundle.putInt("isDelete", 1)
            // The row index travels in the dialog's arguments, and onSureClick below receives a
            // position and removes that row.
            bundle.putInt("position", position)
            dialogFragment.arguments = bundle
            dialogFragment.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press, so the row click does not also fire.
            true
        }

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter?.data?.get(position)
            val intent = Intent(this, MaintainProjectEditActivity::class.java)
            val arrayList: ArrayList<String> = ArrayList()
            for (i in mAdapter?.data!!.indices) {
                if (i != position) {
                    arrayList.add(
                        mAdapter?.data?.get(i)?.projectId.toString()
                    )
                }
            }
            intent.putExtra("projectIds", arrayList)
            intent.putExtra("position", position)
            intent.putExtra("ProjectBean", item)
            mStartActivity.launch(intent)
        }
    }

    override fun initData() {
        val carKeys = intent.getStringArrayListExtra("carKeys")
        // If the "carKeys" extra is absent, size is null, so the count shown is the text "null".
        v.tvCarNum.text = StringUtil.contact("已选", carKeys?.size.toString(), "辆车")

        vm.mSerMaintainProjectData.observe(this) {
            // On errorCode 0 the screen finishes, FINISH_ACTIVITY is posted for other listeners,
            // and a type-1 toast appears. Any other code shows a type-2 toast and keeps the screen
            // open.
            if (it.errorCode == 0) {
                finish()
                EventBus.getDefault().post(EventMessage(EventCode.FINISH_ACTIVITY, "保养成功"))
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_add_project -> {
                val intent = Intent(this, MaintainProjectAddActivity::class.java)
                val arrayList: ArrayList<String> = ArrayList()
                // Unlike the edit flow, this sends the ids of all rows, because a new project must
                // not repeat any of them.
                for (i in mAdapter?.data!!.indices) {
                    arrayList.add(
                        mAdapter?.data?.get(i)?.projectId.toString()
                    )
                }
                intent.putExtra("projectIds", arrayList)
                // This forwards the single "carKey" extra, which is separate from the "carKeys"
                // list used for submission.
                intent.putExtra("carKey", this.intent.getStringExtra("carKey"))
                mStartActivity.launch(intent)
            }

            R.id.btn_sure -> {
                val list = mAdapter?.data
                if (list.isNullOrEmpty()) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_625), 3)
                    return
                }
                val toJson = Gson().toJson(list)
                // This second guard also rejects a list that serializes to an empty JSON array.
                if (TextUtils.isEmpty(toJson) || "[]" == toJson) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_625), 3)
                    return
                }

                // Join the car keys with commas, dropping the leading separator
                val carKeys = this.intent.getStringArrayListExtra("carKeys")
                val carKeyAll = StringBuilder()
                if (carKeys != null) {
                    for (tmp in carKeys) {
                        carKeyAll.append(",").append(tmp)
                    }
                }
                // For example, keys A and B build ",A,B", and the substring turns it into "A,B". A
                // null or empty key list leaves an empty string.
                var carKeyAllStr = carKeyAll.toString()
                if (carKeyAllStr.isNotEmpty()) {
                    carKeyAllStr = carKeyAllStr.substring(1, carKeyAllStr.length)
                }

                vm.batchSetCarMaintainProject(carKeyAllStr, toJson)
            }
        }
    }

    override fun onSureClick(position: Int) {
        // This is called after the delete dialog is confirmed. It drops the row at the index the
        // long press stored.
        mAdapter?.removeAt(position)
    }
}
