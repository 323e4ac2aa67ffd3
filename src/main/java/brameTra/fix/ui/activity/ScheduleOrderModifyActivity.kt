/*
 * Lets the user change a schedule order's time and crew and lists the order's entries, where each
 * entry can be marked finished or cancelled. The time picker and the crew picker share one result
 * launcher, and the result code tells which one answered: RESULT_OK carries a date and 101 carries
 * a crew list. Both results are kept in mTime and mUserList, and saving reads them from there.
 * Each finish or cancel result reloads the list through getData. A successful result on
 * mNoResultData closes the screen.
 */
package brameTra.fix.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.InputReasonDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.google.gson.Gson
import brameTra.fix.adapter.OrderModifyAdapter
import brameTra.fix.model.SchedulePeopleBean
import brameTra.fix.vm.CrewSchedulingVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.ActivityScheduleOrderModifyBinding
import kotlinx.coroutines.Job

/**
 * 排单更改
 */
class ScheduleOrderModifyActivity :
    BaseActivity<CrewSchedulingVm, ActivityScheduleOrderModifyBinding>() {

    lateinit var mAdapter: OrderModifyAdapter

    private var mTime: String? = null

    private var mUserList: ArrayList<SchedulePeopleBean.SubList>? = null

    private lateinit var mStartActivity: ActivityResultLauncher<Intent>

    init {
        // Registered in init so the launcher exists before the activity starts, which the result
        // API requires; the callback runs later, after the binding v is ready.
        mStartActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                mTime = DateUtil.stringToDateYYYYMDHM(data?.getStringExtra("dateFrom"))
                v.btnTime.text = mTime
            } else if (result.resultCode == 101) {
                // mUserList is replaced even when the result holds no list, so an empty pick makes
                // save send null for the crew while the button keeps its old names.
                mUserList = data?.getParcelableArrayListExtra("selectBean")
                if (!mUserList.isNullOrEmpty()) {
                    val userNames = ArrayList<String>()
                    for (item in mUserList!!) {
                        userNames.add(item.userName)
                    }
                    // Two picked users named A and B give the label "A,B".
                    v.btnUser.text = userNames.joinToString(separator = ",")
                }
            }
        }
    }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.dispatch_10))
        mAdapter = OrderModifyAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mAdapter.getData(position)
            when (view.id) {
                net.peldevia.bsms.R.id.btn_finish -> {   //完成
                    val dialogFragment = TipsDialogFragment()
                    dialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            // The id is captured from the tapped row when the listener is built,
                            // so the call acts on the entry whose button was pressed.
                            vm.subPersonnelSchedulingManualComplete(data?.id!!)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", getString(com.dorrora.scene.R.string.dispatch_102))
                    dialogFragment.arguments = bundle
                    dialogFragment.show(supportFragmentManager, "TipsDialogFragment")
                }
                com.dorrora.carapply.R.id.btn_cancel -> {   //取消
                    val dialogFragment = InputReasonDialogFragment()
                    dialogFragment.setOnSureClickListener(object : InputReasonDialogFragment.IOnSureClickListener {
                        override fun onSureClick(content: String) {
                            vm.personnelSchedulingCancelUser(data?.id!!, content)
                        }
                    })
                    dialogFragment.show(supportFragmentManager, "InputReasonDialogFragment")
                }
            }
        }
        //选择时间
        v.btnTime.setOnClickListener {
            val intent = Intent()
            // The picker is started by class name, with the current mTime passed so it can show
            // the existing value.
            intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
            intent.putExtra("isSingle", true)
            intent.putExtra("dateFrom", mTime)
            mStartActivity.launch(intent)
        }
        //人员选择
        v.btnUser.setOnClickListener {
            val intent = Intent(this, SelectSchedulePeopleActivity::class.java)
            intent.putParcelableArrayListExtra("selectBean", mUserList)
            mStartActivity.launch(intent)
        }
        //保存
        v.btnSave.setOnClickListener {
            // Time is required; the crew is optional.
            if (mTime.isNullOrEmpty()) {
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.dispatch_29), 3)
                return@setOnClickListener
            }
            if (mUserList.isNullOrEmpty()) {
                // If the "id" extra is missing, the order id falls back to 0.
                vm.personnelSchedulingUpdate(intent.getIntExtra("id", 0), mTime!!, null)
            } else {
                // The crew is sent as JSON keyed by vkey, so items with vkeys k1 and k2 and
                // userKeys u1 and u2 give {"k1":"u1","k2":"u2"}. A repeated vkey keeps only the
                // last userKey.
                val map = mutableMapOf<String, String>()
                for (item in mUserList!!) {
                    map[item.vkey] = item.userKey!!
                }
                vm.personnelSchedulingUpdate(
                    intent.getIntExtra("id", 0),
                    mTime!!,
                    Gson().toJson(map)
                )
            }
        }
    }

    override fun initData() {
        getData()
        vm.mFinishData.observe(this) { bean ->
            if (bean.errorCode == 0) {
                // After a successful finish, the list is reloaded so the row shows its new state.
                getData()
                ToastUtil.showText(this, bean.errorStr, 1)
            } else {
                ToastUtil.showText(this, bean.errorStr, 2)
            }
        }
        vm.mCancelData.observe(this) { bean ->
            if (bean.errorCode == 0) {
                getData()
                ToastUtil.showText(this, bean.errorStr, 1)
            } else {
                ToastUtil.showText(this, bean.errorStr, 2)
            }
        }
        vm.mNoResultData.observe(this) { bean ->
            if (bean.errorCode == 0) {
                // A success here ends the activity, so the toast is shown over the previous
                // screen.
                finish()
                ToastUtil.showText(this, bean.errorStr, 1)
            } else {
                ToastUtil.showText(this, bean.errorStr, 2)
            }
        }
    }

    private var mDataJob: Job? = null

    private fun getData() {
        // Cancelling the previous collector stops two flows from pushing paging data into the same
        // adapter after repeated reloads.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            val flow = vm.personnelSchedulingReceiveList(intent.getIntExtra("id", 0))
            // collectLatest drops work on an older PagingData as soon as a newer one arrives.
            flow.collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

}
