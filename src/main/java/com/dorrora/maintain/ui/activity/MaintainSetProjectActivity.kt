/*
 * Edits the maintenance projects of one car, identified by the carKey extra, and the people
 * reminded about them. initData loads the car's data through the view model, fills the header
 * fields and hands the project list to the adapter. One result launcher, registered in initView,
 * serves the person picker, add screen and edit screen, and its handler branches on result codes
 * 200, 100 and 101. Dates are kept in the yyyy年MM月dd日 form while shown and are converted back to
 * yyyy-MM-dd on confirm, just before the list is serialized with Gson and sent together with
 * mUserKeys.
 */
package com.dorrora.maintain.ui.activity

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
import com.dorrora.common.ext.accountTypeCarAgeStr
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.adapter.MaintainInfoAdapter
import com.dorrora.maintain.databinding.ActivityMaintainSetProjectBinding
import com.dorrora.maintain.modei.MaintainPersonGroupBean
import com.dorrora.maintain.modei.MaintainProjectInfoBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/**
 * @Des 保养设置项目Activity
 */
class MaintainSetProjectActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainSetProjectBinding>(), View.OnClickListener,
    TipsDialogFragment.IOnSureClickListener {

    private var mAdapter: MaintainInfoAdapter? = null
    /**
     * Comma-joined reminder user keys sent on confirm; first set from the loaded data, then
     * replaced by any non-empty picker result.
     */
    private var mUserKeys: String? = null
    /**
     * Users returned by the picker with result code 200; only read inside the result callback.
     */
    private var mUserBeanList: ArrayList<MaintainPersonGroupBean.SubList>? = null
    /**
     * Shared by the three launches in initClick and onClick, so the result code alone tells the
     * callback what came back.
     */
    private lateinit var mStartActivity: ActivityResultLauncher<Intent>

    override fun initView() {
        setTitle(getString(R.string.text_8_16_0_33))
        mAdapter = MaintainInfoAdapter()
        v.rvInfo.layoutManager = LinearLayoutManager(this)
        v.rvInfo.adapter = mAdapter

        // Registered in initView because result launchers must be registered before the activity
        // is started; result codes other than 200, 100 and 101, including a cancel, are ignored.
        mStartActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            val intent = it.data
            when (it.resultCode) {
                200 -> {
                    mUserBeanList = intent?.getParcelableArrayListExtra("selectUserBean")
                    // A null or empty selection leaves the shown names and mUserKeys as they were.
                    if (!mUserBeanList.isNullOrEmpty()) {
                        val stringBuilder = StringBuilder()
                        // Each name is prefixed with a comma and the first comma is cut off, so
                        // users A and B show as "A,B".
                        if (mUserBeanList!!.size <= 2) {
                            mUserBeanList!!.forEach { bean ->
                                stringBuilder.append(",").append(bean.userName)
                            }
                            v.tvUserName.text = stringBuilder.toString().substring(1)
                        } else {
                            // Only the first two names are joined; for users A, B and C this
                            // passes "A,B", "等", "3" and "人" to StringUtil.contact.
                            for (i in mUserBeanList!!.indices) {
                                if (i < 2) {
                                    stringBuilder.append(",").append(mUserBeanList!![i].userName)
                                }
                            }
                            v.tvUserName.text = StringUtil.contact(
                                stringBuilder.toString().substring(1), "等",
                                mUserBeanList?.size.toString(), "人"
                            )
                        }
                        // Keys are collected from every selected user, not just the two whose
                        // names are shown.
                        val stringBuilder_key = StringBuilder()
                        mUserBeanList!!.forEach { bean ->
                            stringBuilder_key.append(",").append(bean.userKey)
                        }
                        mUserKeys = stringBuilder_key.toString().substring(1)
                    }
                }
                100 -> {
                    val projectListInfoV2 =
                        intent?.getParcelableExtra<MaintainProjectInfoBean.ProjectListInfoV2>("ProjectBean")
                    // The returned date is in yyyy-MM-dd form and is changed to the display form
                    // before the item is appended.
                    val cycleWorkDate = projectListInfoV2?.cycleWorkDate
                    projectListInfoV2?.cycleWorkDate =
                        DateUtil.changeDateTimeFormat(
                            cycleWorkDate,
                            "yyyy-MM-dd",
                            "yyyy年MM月dd日"
                        )
                    mAdapter?.addData(projectListInfoV2!!)
                }
                101 -> {
                    val projectListInfoV2 =
                        intent?.getParcelableExtra<MaintainProjectInfoBean.ProjectListInfoV2>("ProjectBean")
                    // Row to replace; defaults to 0 when the extra is absent.
                    val position = intent?.getIntExtra("position", 0)
                    val cycleWorkDate = projectListInfoV2?.cycleWorkDate
                    // Only a date without 年 is reformatted, so a date already in display form is
                    // not parsed with the dash pattern; a null or empty date is left as it is.
                    if (!cycleWorkDate.isNullOrEmpty()) {
                        if (!cycleWorkDate.contains("年")) {
                            projectListInfoV2!!.cycleWorkDate =
                                DateUtil.changeDateTimeFormat(
                                    cycleWorkDate,
                                    "yyyy-MM-dd",
                                    "yyyy年MM月dd日"
                                )
                        } else {
                            projectListInfoV2!!.cycleWorkDate = cycleWorkDate
                        }
                    }
                    mAdapter?.updateItem(position!!, projectListInfoV2!!)
                }
            }
        }

    }

    override fun initClick() {
        v.btnAddProject.setOnClickListener(this)
        v.btnUser.setOnClickListener(this)
        v.btnSure.setOnClickListener(this)
        // The switch flips the reminder flag: 1 becomes 0, and any other value, null included,
        // becomes 1, which is passed to the adapter's updateItem for that row.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean: MaintainProjectInfoBean.ProjectListInfoV2? = mAdapter?.data?.get(position)
            when (view.id) {
                R.id.img_switch -> {
                    mAdapter?.updateItem(
                        position, when (bean?.carMaintRemindSwitch) {
                            1 -> {
                                0
                            }
                            else -> {
                                1
                            }
                        }
                    )
                }
            }
        }
        // The dialog carries the row position, which comes back through onSureClick to remove that
        // row.
        mAdapter?.setOnItemLongClickListener { adapter, view, position ->
            val fragment = TipsDialogFragment()
            fragment.setOnSureClickListener(this@MaintainSetProjectActivity)
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_354))
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press, so the row click does not also fire.
            true
        }
        // Opens the edit screen for the tapped row.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean: MaintainProjectInfoBean.ProjectListInfoV2? = mAdapter?.data?.get(position)
            Intent(
                this,
                MaintainProjectEditActivity::class.java
            ).apply {
                // Ids of every row except the tapped one; with ids 5, 7 and 9 and position 1, the
                // list is ["5","9"].
                val idList = ArrayList<String>()
                mAdapter?.data?.apply {
                    if (this.isNotEmpty()) {
                        this.forEachIndexed { index, projectListInfoV2 ->
                            if (index != position) {
                                idList.add(projectListInfoV2.projectId.toString())
                            }
                        }
                    }
                }
                this.putExtra("projectIds", idList)
                this.putExtra("position", position)
                this.putExtra("ProjectBean", bean)
                // Inside apply, intent resolves to this activity's own intent, so the carKey it
                // was started with is forwarded.
                this.putExtra("carKey", intent.getStringExtra("carKey"))
                mStartActivity.launch(this)
            }
        }
    }

    override fun initData() {
        val carKey = intent.getStringExtra("carKey")
        // The false flag is passed straight to the view model; the observers below still receive
        // the result because LiveData hands its latest value to a new observer.
        vm.getMaintainProjectInfo(carKey, false)
        vm.mMaintainProjectData.observe(this) {
            v.tvCarNum.text = it.results.carNum
            // Seeds mUserKeys so a confirm without using the picker still sends the existing
            // reminder users.
            mUserKeys = it.results.userKeys
            v.tvUserName.text = it.results.remindUserInfo
            v.tvCarYear.text = StringUtil.contact(accountTypeCarAgeStr(), "：", it.results.carAge)
            v.tvTotalRun.text = StringUtil.contact(getString(R.string.text_9_0_0_729), it.results.km, "/", it.results.accWorkTime)
            // Replaces the whole adapter list with the loaded projects.
            mAdapter?.setNewInstance(it.results.projectListInfoV2)
        }
        vm.mSerMaintainProjectData.observe(this) {
            // errorCode 0 means the save succeeded: a FINISH_ACTIVITY event carrying "保养" and 1 is
            // posted, the screen closes and the message shows with toast type 1; any other code
            // shows it with type 2.
            if (it.errorCode == 0) {
                EventBus.getDefault().post(EventMessage(EventCode.FINISH_ACTIVITY, "保养", 1))
                finish()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_user -> {//提醒人员
                Intent(
                    this,
                    MaintainRemainPersonActivity::class.java
                ).apply {
                    this.putExtra("carKey", intent.getStringExtra("carKey"))
                    mStartActivity.launch(this)
                }
            }
            R.id.btn_add_project -> {//添加保养
                Intent(
                    this,
                    MaintainProjectAddActivity::class.java
                ).apply {
                    // Unlike the edit path, every current project id is sent, since no row is
                    // being replaced.
                    val idList = ArrayList<String>()
                    mAdapter?.data?.apply {
                        if (this.isNotEmpty()) {
                            this.forEachIndexed { index, projectListInfoV2 ->
                                idList.add(projectListInfoV2?.projectId.toString())
                            }
                        }
                    }
                    this.putExtra("projectIds", idList)
                    this.putExtra("carKey", intent.getStringExtra("carKey"))
                    mStartActivity.launch(this)
                }
            }
            R.id.btn_sure -> {//确定
                // Dates are converted back to yyyy-MM-dd in place on the adapter's own items, so
                // that Gson serializes them in that form.
                if (!mAdapter?.data.isNullOrEmpty()) {
                    mAdapter?.data?.forEach {
                        val cycleWorkDate = it!!.cycleWorkDate
                        if (cycleWorkDate!!.contains("年")) {
                            it.cycleWorkDate =
                                DateUtil.changeDateTimeFormat(
                                    cycleWorkDate,
                                    "yyyy年MM月dd日",
                                    "yyyy-MM-dd"
                                )
                        }
                    }
                    val url = Gson().toJson(mAdapter?.data)
                    // An empty list serializes to "[]", which is handled like an empty adapter and
                    // only shows the text_9_0_0_625 toast.
                    if (TextUtils.isEmpty(url) || "[]" == url) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_625), 3)
                    } else {
                        vm.setMaintainProject(intent.getStringExtra("carKey"), url, mUserKeys)
                    }
                } else {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_625), 3)
                }
            }
        }
    }

    /**
     * Called by TipsDialogFragment on confirm with the position stored in its arguments by the
     * long-click handler.
     */
    override fun onSureClick(position: Int) {
        mAdapter?.removeAt(position)
    }

}
