/*
 * Lets the user apply one maintenance project to a batch of cars, giving each car its current
 * mileage or running time as of a chosen date. The car keys, the project bean and an optional date
 * come from the host activity's intent. getData asks the view model for each car's cycle info for
 * that date, and the mCarInfoListData observer loads the rows into the adapter. Values typed in
 * the km, hour and minute fields go to the adapter, and save sends the project plus per-car values
 * as JSON. initClick uses mAdapter, which initView assigns, so initView must run first.
 */
package brameTra.maintain

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DateUtil
import com.dorrora.maintain.databinding.FragmentMaintainFixedMilBinding
import com.dorrora.maintain.modei.MaintainCarInfoBean
import com.dorrora.maintain.modei.MaintainCommitRealRunHourBean
import com.dorrora.maintain.modei.MaintainCommitRealRunKmBean
import com.dorrora.maintain.modei.MaintainProjectInfoBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.google.gson.Gson
import brameTra.utils.NumUtil
import brameTra.widget.DateUtil.DatesActivity
import org.greenrobot.eventbus.EventBus

class MaintainFixedMilFragment : BaseFragment<MaintainRemindViewModel, FragmentMaintainFixedMilBinding>() {

    /**
     * Holds the car rows. It is built with the project's unit so the rows match the km or
     * hour/minute mode.
     */
    private lateinit var mAdapter: MaintainRealRunAdapter
    /**
     * The project being applied. Its cycleWorkDate is kept equal to mTimeStr, and the whole object
     * is serialized on save.
     */
    private var mAddInfoBean :MaintainProjectInfoBean.ProjectListInfoV2?= null
    /**
     * Car keys from the intent. getData joins them with commas, so ["A1","B2"] becomes "A1,B2".
     */
    private var mCarList: List<String>? = null
    /**
     * The reference date for the query and the save. It starts as today and is replaced by the
     * intent's "time" extra or the date picker result.
     */
    private var mTimeStr = DateUtil.getCurrentDate()


    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // The picker returns the chosen date under the same "dateFrom" key that the tvTime
                // click sends.
                mTimeStr = intent?.getStringExtra("dateFrom")
                v.tvTime.text = mTimeStr
                mAddInfoBean?.cycleWorkDate  = mTimeStr

                // Reloads the car rows for the new date. A cancelled picker leaves the date and
                // the rows unchanged.
                getData()
            }
        }

    override fun lazyLoadData() {

    }
    private fun getData() {
        val listStr = mCarList!!.joinToString(separator = ",")
        // Needs mCarList and projectId to be non-null, as set from the intent in initView;
        // otherwise the !! operators throw. projectId is converted to Int before the call.
        vm.setMaintCarCycleRunInfo(listStr, mAddInfoBean?.projectId?.toInt()!!, 2, mTimeStr,false)
    }

    override fun initView() {
        mCarList = activity?.intent?.getStringArrayListExtra("carKeys")
        mAddInfoBean = activity?.intent?.getParcelableExtra("MaintainProjectInfoBean")

        val timeStr = activity?.intent?.getStringExtra("time")
        // A missing or empty "time" extra keeps today's date.
        if (timeStr!= null&& timeStr.isNotEmpty()){
            mTimeStr = timeStr
            mAddInfoBean?.cycleWorkDate  = mTimeStr
        }

        mAdapter = MaintainRealRunAdapter(mAddInfoBean?.unit)
        v.rvCar.layoutManager = LinearLayoutManager(requireContext())
        v.rvCar.adapter = mAdapter

        // unit 1 is mileage, otherwise running time
        if (mAddInfoBean?.unit== 1){
            v.llMil.visibility = View.VISIBLE
            v.llTime.visibility = View.GONE
        }else{
            v.llMil.visibility = View.GONE
            v.llTime.visibility = View.VISIBLE
        }

        getData()
        // Only checking the box calls updateItem; unchecking does nothing.
        v.cbOil.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                mAdapter.updateItem()
            }
        }
        // The label text depends on whether accountType is 13.
        if (BaseUser.currentUser.accountType == 13){
            v.cbOil.text = "批量取消已设置船只"
        }else{
            v.cbOil.text = "批量取消已设置车辆"
        }

        v.tvTime.text = mTimeStr

        // Empty text counts as 0. Text that fails isNumeric is ignored, so the adapter keeps its
        // previous hour value.
        val hourWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mAdapter.updateHour(0)
                } else {

                    if (NumUtil.isNumeric(s.toString())) {
                        // Inputs that pass isNumeric can still overflow Int, for example
                        // "99999999999"; such values are ignored.
                        s.toString().toIntOrNull()?.let { mAdapter.updateHour(it) }
                    }

                }
            }

        }

        // The watcher is attached only while the field has focus. Text changes made while the
        // field is unfocused therefore never reach the adapter.
        v.etHour.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                v.etHour.addTextChangedListener(hourWatcher)
            } else {
                v.etHour.clearTextChangedListeners()  // 移除所有已注册的监听器
            }
        }

        // Same rule as the hour field: empty means 0, and non-numeric text is ignored.
        val minuteWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mAdapter.updateMinute(0)
                } else {

                    if (NumUtil.isNumeric(s.toString())) {
                        s.toString().toIntOrNull()?.let { mAdapter.updateMinute(it) }
                    }

                }
            }

        }

        // Same focus-scoped attachment as the hour field.
        v.etMinute.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                v.etMinute.addTextChangedListener(minuteWatcher)
            } else {
                v.etMinute.clearTextChangedListeners()  // 移除所有已注册的监听器
            }
        }

        // Mileage watcher for unit 1. It follows the same empty-means-0 and ignore-non-numeric
        // rules.
        val km = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mAdapter.updateKm(0)
                } else {

                    if (NumUtil.isNumeric(s.toString())) {
                        s.toString().toIntOrNull()?.let { mAdapter.updateKm(it) }
                    }

                }
            }

        }

        // Same focus-scoped attachment as the hour field.
        v.etKm.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                v.etKm.addTextChangedListener(km)
            } else {
                v.etKm.clearTextChangedListeners()  // 移除所有已注册的监听器
            }
        }

    }

    override fun initData() {
        // Only responses with errorCode 0 touch the list; other codes are ignored silently. A null
        // or empty result clears the rows.
        vm.mCarInfoListData.observe(this) {
            if (it.errorCode == 0) {
                if (it.results.isNullOrEmpty()) {
                    mAdapter.setNewInstance(ArrayList())
                } else {
                    mAdapter.setNewInstance(it.results as MutableList<MaintainCarInfoBean>)
                }
            }
        }

        // On errorCode 0 it closes the host activity, posts FINISH_ACTIVITY on EventBus and shows
        // the server message. Any other code only shows the message.
        vm.mSerMaintainProjectData.observe(this) {
            if (it.errorCode == 0) {
                activity?.finish()
                EventBus.getDefault()
                    .post(
                        EventMessage(
                            EventCode.FINISH_ACTIVITY,
                            "设置保养完成",
                            1
                        )
                    )
                ToastUtil.showText(requireContext(), it.errorStr, 1)
            }else{
                ToastUtil.showText(requireContext(), it.errorStr, 2)
            }
        }
    }

    override fun initClick() {

        // Tapping img_status flips isSelect. A value of 1 becomes 0, and any other value becomes
        // 1.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position] as MaintainCarInfoBean
            when (view.id) {
                net.peldevia.bsms.R.id.img_status -> {
                    mAdapter.updateStatus(
                        position,
                        if (bean.isSelect == 1) {
                            0
                        } else {
                            1
                        }
                    )
                }
            }
        }
        v.tvTime.setOnClickListener {
            // Opens the picker in single-date mode, starting at the current mTimeStr.
            val intent = Intent(requireContext(),DatesActivity::class.java)
            intent.putExtra("isSingle",true)
            intent.putExtra("dateFrom",mTimeStr)
            mStartActivity.launch(intent)
        }
        v.btnSave.setOnClickListener {
            // With no project bean, the save click does nothing.
            if (mAddInfoBean != null){
                val datas = mAdapter.getMaintainCarInfoList()
                // If the adapter returns no cars to send, the user gets a toast chosen by account
                // type and no request is made.
                if (datas.isNullOrEmpty()){
                    if (BaseUser.currentUser.accountType == 13){
                        ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_0_0_810), 3)
                    }else{
                        ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_0_0_811), 3)
                    }
                }else{
                    // For unit 1, each car sends only vkey and cycleWorkMil. Otherwise each car
                    // sends vkey, cycleWorkHour and cycleWorkMinutes.
                    if (mAddInfoBean?.unit== 1){
                        val list = ArrayList<MaintainCommitRealRunKmBean>()
                        for (item in mAdapter.getMaintainCarInfoList()){
                            val bean = MaintainCommitRealRunKmBean()
                            bean.vkey = item.vkey

                            bean.cycleWorkMil = item.cycleWorkMil
                            list.add(bean)

                        }

                        // The serialized project includes the cycleWorkDate kept in sync with
                        // mTimeStr, so the server receives the chosen date.
                        val maintainJson = Gson().toJson(mAddInfoBean)
                        val json = Gson().toJson(list)

                        vm.batchSetCarMaintProjectV3(maintainJson,json)
                    }else{
                        val list = ArrayList<MaintainCommitRealRunHourBean>()
                        for (item in mAdapter.getMaintainCarInfoList()){
                            val bean = MaintainCommitRealRunHourBean()
                            bean.vkey = item.vkey

                            bean.cycleWorkHour = item.cycleWorkHour
                            bean.cycleWorkMinutes = item.cycleWorkMinutes
                            list.add(bean)

                        }

                        val maintainJson = Gson().toJson(mAddInfoBean)
                        val json = Gson().toJson(list)

                        // Both branches call the same endpoint; only the shape of the per-car JSON
                        // differs.
                        vm.batchSetCarMaintProjectV3(maintainJson,json)
                    }

                }



            }
        }

        v.btnClear.setOnClickListener {
            if (mAddInfoBean?.unit== 1){
                // The adapter is zeroed directly because the watchers may be detached when the
                // field is unfocused, so setText alone would not reach it.
                v.etKm.setText("")
                mAdapter.updateKm(0)
            }else{
                // In hour/minute mode, both fields are cleared and both adapter values are set to
                // 0.
                v.etHour.setText("")
                v.etMinute.setText("")
                mAdapter.updateMinute(0)
                mAdapter.updateHour(0)
            }

        }
    }
}
