/*
 * Shows the vehicles given by key with their running values for one maintenance project, lets the
 * user pick a base date and toggle rows, then submits the batch setup. Car keys, the project and
 * an optional start date come from the host activity's intent in initView, which also builds the
 * adapter and runs the first fetch. Fetched rows flow from mCarInfoListData into the adapter.
 * Picking a new date updates mTimeStr and the project's cycleWorkDate, then fetches again. Saving
 * serializes the project and the per-row values with Gson, and a zero error code on
 * mSerMaintainProjectData closes the activity and posts a finish event.
 */
package brameTra.maintain

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DateUtil
import com.dorrora.maintain.databinding.FragmentMaintainRealRunBinding
import com.dorrora.maintain.modei.MaintainCarInfoBean
import com.dorrora.maintain.modei.MaintainCommitRealRunHourBean
import com.dorrora.maintain.modei.MaintainCommitRealRunKmBean
import com.dorrora.maintain.modei.MaintainProjectInfoBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.google.gson.Gson
import brameTra.widget.DateUtil.DatesActivity
import org.greenrobot.eventbus.EventBus

class MaintainRealRunFragment :
    BaseFragment<MaintainRemindViewModel, FragmentMaintainRealRunBinding>() {
    /**
     * Defaults to today's date. initView replaces it with a non-empty "time" extra, and the date
     * picker replaces it on RESULT_OK.
     */
    private var mTimeStr: String? = DateUtil.getCurrentDate() // 计算保养基准时间

    //车辆keys
    private var mCarList: List<String>? = null
    
    //新增的保养项目
    private var mAddInfoBean: MaintainProjectInfoBean.ProjectListInfoV2? = null
    private lateinit var mAdapter: MaintainRealRunAdapter
    private var mStartActivity: ActivityResultLauncher<Intent>

    init {
        // Registered in the initializer because the Activity Result API requires registration
        // before the fragment is created; registering later would throw. On RESULT_OK the
        // "dateFrom" extra, possibly null, becomes the shown date and the project's cycleWorkDate,
        // and the list is refetched for it.
        mStartActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    mTimeStr = result.data?.getStringExtra("dateFrom")
                    v.tvTime.text = mTimeStr
                    mAddInfoBean?.cycleWorkDate = mTimeStr
                    getData()
                }
            }
    }


    /**
     * Requests the rows for the selected project and base date. Car keys are joined with commas,
     * so ["A1","B2"] is sent as "A1,B2", and the project id string is parsed to Int. It needs
     * mCarList, mAddInfoBean with a projectId, and mTimeStr to be non-null, so it must run after
     * initView has read the extras.
     */
    private fun getData() {
        vm.setMaintCarCycleRunInfo(
            mCarList!!.joinToString(","),
            mAddInfoBean!!.projectId!!.toInt(),
            1,
            mTimeStr!!,
            false
        )
    }

    override fun initView() {
        mCarList = activity?.intent?.getStringArrayListExtra("carKeys")
        mAddInfoBean =
            activity?.intent?.getParcelableExtra<MaintainProjectInfoBean.ProjectListInfoV2>("MaintainProjectInfoBean")
        
        
        var time = activity?.intent?.getStringExtra("time")
        if (!time.isNullOrEmpty()) {
            mTimeStr = time!!
            mAddInfoBean?.cycleWorkDate = mTimeStr
        }
        // The project's unit, possibly null, is handed to the adapter. This lateinit field must be
        // assigned here before initClick uses it.
        mAdapter = MaintainRealRunAdapter(mAddInfoBean?.unit)
        v.rvCar.layoutManager = LinearLayoutManager(requireContext())
        v.rvCar.adapter = mAdapter

        getData()
        // Only checking the box triggers the adapter's updateItem; unchecking leaves the rows as
        // they are.
        v.cbOil.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) mAdapter.updateItem()
        }
        // The checkbox label depends on the account type: value 13 gets one wording, and every
        // other value gets the other.
        if (BaseUser.currentUser.accountType == 13) {
            v.cbOil.text = "批量取消已设置船只"
        } else {
            v.cbOil.text = "批量取消已设置车辆"
        }
        v.tvTime.text = mTimeStr
    }

    override fun lazyLoadData() {

    }

    override fun initData() {
        // Only error code 0 is handled. A null or empty result list resets the adapter to a new
        // empty list, and other codes leave the current rows untouched.
        vm.mCarInfoListData.observe(this) {
            when (it.errorCode) {
                0 -> {
                    if (it.results != null && it.results.isNotEmpty()) {
                        mAdapter.setNewInstance(it.results.toMutableList())
                    } else {
                        mAdapter.setNewInstance(ArrayList())
                    }
                }
            }
        }

        vm.mSerMaintainProjectData.observe(this) {
            when (it.errorCode) {
                0 -> {
                    // On success the host activity is finished, a FINISH_ACTIVITY event carrying 1
                    // is posted on the default EventBus, and the server message is shown. Any
                    // non-zero code only shows the message with toast type 2.
                    activity?.finish()
                    EventBus.getDefault().post(
                        EventMessage(
                            EventCode.FINISH_ACTIVITY,
                            "设置保养完成",
                            1
                        )
                    );
                    ToastUtil.showText(requireContext(), it.errorStr, 1)
                }
                else -> ToastUtil.showText(requireContext(), it.errorStr, 2)
            }
        }
    }

    override fun initClick() {
        // Tapping img_status flips the row's selection: isSelect 1 becomes 0, while null or any
        // other value becomes 1.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]!! as MaintainCarInfoBean
            when (view.id) {
                net.peldevia.bsms.R.id.img_status -> {
                    mAdapter.updateStatus(
                        position,
                        if (item.isSelect != null && item.isSelect!! == 1) 0 else 1
                    )
                }
            }
        }

        v.tvTime.setOnClickListener {
            // Opens the picker in single-date mode, with the current mTimeStr as its starting
            // value. The result returns through mStartActivity.
            val intent = Intent(requireContext(), DatesActivity::class.java)
            intent.putExtra("isSingle", true)
            intent.putExtra("dateFrom", mTimeStr)
            mStartActivity.launch(intent)
        }

        v.btnSave.setOnClickListener {
            // Does nothing without a project. An empty selection list shows a warning chosen by
            // account type and returns before any request.
            if (null != mAddInfoBean) {
                if (mAdapter.getMaintainCarInfoList() == null || mAdapter.getMaintainCarInfoList().isEmpty()) {
                    if (BaseUser.currentUser.accountType == 13) {
                        ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_0_0_810), 3)
                    } else {
                        ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_0_0_811), 3)
                    }
                    return@setOnClickListener
                }
                // Unit 1 sends vkey plus cycleWorkMil for each row; any other unit sends vkey with
                // cycleWorkHour and cycleWorkMinutes. These row values are unwrapped with !!, so
                // each must be non-null. Both branches pass the whole project and the row list as
                // two JSON strings to batchSetCarMaintProjectV3.
                if (mAddInfoBean!!.unit == 1) {
                    val list: MutableList<MaintainCommitRealRunKmBean> = mutableListOf()

                    mAdapter.getMaintainCarInfoList().forEach {
                        val mileageBean = MaintainCommitRealRunKmBean()
                        mileageBean.vkey = it.vkey
                        mileageBean.cycleWorkMil = it.cycleWorkMil!!
                        list.add(mileageBean)
                    }
                    
                    vm.batchSetCarMaintProjectV3(
                        Gson().toJson(mAddInfoBean),
                        Gson().toJson(list)
                    )
                } else {
                    val list: MutableList<MaintainCommitRealRunHourBean> = mutableListOf()

                    mAdapter.getMaintainCarInfoList().forEach {
                        val mileageBean = MaintainCommitRealRunHourBean()
                        mileageBean.vkey = it.vkey
                        mileageBean.cycleWorkHour = it.cycleWorkHour!!
                        mileageBean.cycleWorkMinutes = it.cycleWorkMinutes!!
                        list.add(mileageBean)
                    }

                    vm.batchSetCarMaintProjectV3(
                        Gson().toJson(mAddInfoBean),
                        Gson().toJson(list)
                    )
                }
            }
        }
    }
}
