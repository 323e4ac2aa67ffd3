/*
 * Drives a car-use application form that is shown as a RecyclerView of FieldList rows, where each
 * row's numeric id decides how it is edited and submitted. initView reads the intent extras
 * "processBean" and "id" and attaches the adapter. initData asks the view model for the detail,
 * copies any saved values into the rows, and adds a fund-type row (id 999) and a group row (id 0).
 * initClick sends each row click to a dialog, picker or the location screen. Those tools write
 * back through mAdapter.updateItem at the stored click position. onClick checks the rows in order
 * and calls carApprovalAdd when mId is 0, otherwise carApprovalUpdate, and the mOperaData observer
 * closes the screen on success.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.carapply.model.CarApplyHeadBean.FieldList
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.dialog.SelectApproverDialogFragment
import com.dorrora.common.dialog.SelectCarNumGroupDialogFragment
import com.dorrora.common.dialog.SelectDriverDialogFragment
import com.dorrora.common.dialog.SelectFundTypeFragment
import com.dorrora.common.dialog.SelectLinkPersonDialog
import com.dorrora.common.dialog.SelectPermissions3DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ApproverBean
import com.dorrora.common.model.CarApplyProcessSetBean
import com.dorrora.common.model.CarSelect2Bean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.FundType
import com.dorrora.common.model.PermissionBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.baidu.mapapi.search.core.PoiInfo
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import brameTra.carApproval.model.PurposeSelect
import brameTra.carApproval.view.LocationActivity
import brameTra.fix.adapter.CarApplyAddEditAdapter
import brameTra.fix.dialog.SelectUseFragment
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCarApplyAddEdit2Binding

/**
 * 新增/编辑
 */
class CarApplyAddEdit2Activity :
    BaseActivity<CarApplyViewModel, ActivityCarApplyAddEdit2Binding>(), View.OnClickListener,
    TimePicker.OnTimeSelectListener, SelectFundTypeFragment.ActionListener,
    CarApplyAddEditAdapter.ActionListener {

    /**
     * Built lazily on the first time-row click and reused after that; because this activity is its
     * listener, every pick arrives in onTimeSelect.
     */
    private var mTimePicker: TimePicker? = null
    private var mAdapter: CarApplyAddEditAdapter? = null
    /**
     * Holds 0 when the intent carries no "id"; onClick uses 0 to choose add over update, and the
     * value is also passed to getCarApplyDetail.
     */
    private var mId: Int? = null
    /**
     * Refreshed on every row child click; the location result callback and selectFundType read its
     * id later to decide which row they serve.
     */
    private var mCurrentData: FieldList? = null//点击的数据
    /**
     * The only link between an asynchronous callback (time pick, fund pick, location result) and
     * the row that opened it, so it must be set before any of those screens is shown.
     */
    private var mCurrentPosition = 0 //点击的下标
    /**
     * Kept between visits and sent back to LocationActivity as the "PoiInfo" extra, so that screen
     * reopens on the last departure pick.
     */
    private var mDeparturePoiInfo: PoiInfo? = null //出发地点
    private var mDestinationPoiInfo: PoiInfo? = null //目的地
    /**
     * Set by the group dialog on row 0 and sent to SelectLinkPersonDialog as -1 while unset;
     * onUserChanged clears it again.
     */
    private var authUserGroupId: Int? = null
    /**
     * Its id is sent both in the detail request and as the process id of the submitted form.
     */
    private var mCurrentProcessData: CarApplyProcessSetBean? = null //点击的items对象
    /**
     * Runs the intent reads here because initData sends mId and mCurrentProcessData straight to
     * the view model; the adapter gets this activity as listener so onUserChanged arrives here.
     */
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.sending_application))
        mCurrentProcessData = intent.getParcelableExtra("processBean")
        mId = intent.getIntExtra("id", 0)

        mAdapter = CarApplyAddEditAdapter()
        mAdapter?.setOnActionListener(this)
        v.rvContent.layoutManager = LinearLayoutManager(this)
        v.rvContent.adapter = mAdapter

    }

    override fun initClick() {
        // Every child click first records the row and its index, because later results only read
        // mCurrentData and mCurrentPosition to know where to write.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            mCurrentData = mAdapter?.data?.get(position)
            mCurrentPosition = position
            // Routes on the clicked view first and on the row id second: btn_select serves rows 1
            // and 5, cac the selector and time rows, btn_locate rows 11 and 12; any other
            // combination does nothing.
            when (view.id) {
                R.id.btn_select -> {
                    when (mCurrentData?.id) {
                        1 -> selectCarUser(position)
                        5 -> selectDriver(position)
                    }
                }
                R.id.cac -> {
                    when (mCurrentData?.id) {
                        2 -> selectUse(position)
                        3 -> selectApprove(position)
                        4 -> selectCarNum(position)
                        // Row 0 is the group row that initData adds at the top whenever a car-user
                        // row exists.
                        0 -> {
                            val fragment = SelectPermissions3DialogFragment()
                            fragment.setOnActionListener(object :
                                SelectPermissions3DialogFragment.ActionListener {
                                override fun onPermissionClick(bean: PermissionBean.SubList?) {
                                    // The chosen group id is stored for the later car-user dialog;
                                    // if bean or its id is null, toString() writes the text "null"
                                    // as the row key.
                                    authUserGroupId = bean?.id
                                    mAdapter?.updateItem(position, bean?.groupName, bean?.id.toString())
                                    // Empties whatever row sits at adapter index 1, which relies
                                    // on the car-user row directly following the added group row.
                                    mAdapter?.updateItem(1, "", "")
                                }
                            })
                            // Preselects the current group: an empty key or the literal "null"
                            // written at the line above both give 0, any other key is parsed as an
                            // Int.
                            val datas = mAdapter?.data?.get(0)
                            if (datas != null) {
                                val bundle = Bundle()
                                bundle.putInt(
                                    "id",
                                    if (datas.valueKey.isNullOrEmpty() || "null" == datas.valueKey) 0
                                    else
                                        datas.valueKey!!.toInt()
                                )
                                fragment.arguments = bundle
                            }
                            fragment.show(supportFragmentManager, "SelectPermissions3DialogFragment")
                        }
                        // These ids are all date-time rows, and they share the single TimePicker
                        // instance.
                        6, 7, 9, 10, 16 -> {
                            timePicker(mCurrentData)
                        }
                        // 999 is the fund-type row that initData builds when extraInfo.isFund is
                        // 1.
                        999 -> {
                            selectFundType()
                        }
                    }
                }
                // Each location row opens LocationActivity with its own earlier pick; the reply
                // comes back through mStartActivity.
                R.id.btn_locate -> {
                    when (mCurrentData?.id) {
                        11 -> {
                            val intent = Intent(this@CarApplyAddEdit2Activity,LocationActivity::class.java)
                            intent.putExtra("PoiInfo",mDeparturePoiInfo)
                            mStartActivity.launch(intent)
                        }
                        12 -> {
                            val intent = Intent(this@CarApplyAddEdit2Activity, LocationActivity::class.java)
                            intent.putExtra("PoiInfo",mDestinationPoiInfo)
                            mStartActivity.launch(intent)
                        }
                    }
                }
            }
        }
        v.btnSave.setOnClickListener(this)
    }

    /**
     *百度地图
     */
    private var mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        val data = activityResult.data
        // The reply is matched to a row through mCurrentData.id, not through the request, so it
        // always applies to the row clicked last; any other result code is ignored.
        if (activityResult.resultCode == RESULT_OK) {
            //获取开始定位时携带的数据
            when (mCurrentData?.id) {
                11 ->{
                    val poiInfo=data?.getParcelableExtra<PoiInfo>("data")
                    // The stored pick is replaced even by a null reply, but the row text only
                    // changes when a place came back.
                    this.mDeparturePoiInfo = poiInfo
                    if (poiInfo!=null){
                        mAdapter?.updateItem(mCurrentPosition,poiInfo?.address, mDeparturePoiInfo?.location!!)
                        mAdapter?.updateItem()
                    }
                }
                12 ->{
                    val poiInfo=data?.getParcelableExtra<PoiInfo>("data")
                    this.mDestinationPoiInfo = poiInfo
                    if (poiInfo!=null){
                        mAdapter?.updateItem(mCurrentPosition, poiInfo?.address, mDestinationPoiInfo?.location!!)
                    }
                    // Unlike the departure branch, the no-argument updateItem here runs even when
                    // no place was returned.
                    mAdapter?.updateItem()
                }
            }
        }
    }

    /**
     * Returns null for a null date; otherwise formats the date as "yyyy-MM-dd HH:mm:ss" in the
     * device locale, with a new formatter on each call.
     */
    private fun getTime(date: Date?): String? {
        if (date == null)return null
        val formatter =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return formatter.format(date)
    }

    private fun timePicker(mData: FieldList?) {
        // Sets the class-level dialog creator again on every call, so every BasePicker built after
        // this point uses DatePickerDialog.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { DatePickerDialog(this) }
        // The picker is built only once with mode 31 and this activity as listener; later calls
        // just reset its date and show it.
        if (mTimePicker == null) {
            // 31：年、月、日、时、分
            mTimePicker = TimePicker.Builder(this, 31, this)
                .setContainsStarDate(true)
                .create()
        }
        // Preselects the date parsed from the row's current text, so an edited time reopens on its
        // saved value.
        mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mData?.value, ""))
        mTimePicker?.show()
    }

    override fun initData() {
        // The detail request is sent even for a new form (mId 0); in that case the observer below
        // gets a null results and only adjusts row flags.
        vm.getCarApplyDetail(mId, 0, mCurrentProcessData?.id, 0, false)

        vm.mApplyDetailData.observe(this) { result ->
            if (result.errorCode == 0) {
                val field = result.extraInfo.fieldList
                val results = result.results
                // isIndex turns 1 once a row with id 1 exists; isIndex1 stores the list index of
                // the row with id 4 and stays 0 when there is none.
                var isIndex = 0
                var isIndex1 = 0

                if (!field.isNullOrEmpty()) {
                    // When results is non-null this is an edit, and saved values are copied into
                    // the matching rows by id; rows with ids not listed keep what the server sent.
                    if (results != null) {
                        field.forEachIndexed { f, it ->
                            if (it?.id == 1) {
                                it?.value = results.carUserName
                                it?.valueKey = results.carUserKey
                                isIndex = 1
                            }
                            if (it?.id == 2) {
                                it?.valueKey = results.purposeId.toString()
                                it?.value = results.purpose
                            }
                            if (it?.id == 3) {
                                it?.valueKey = results.userKey
                                it?.value = results.approverName
                            }
                            if (it?.id == 5) {
                                it?.valueKey = results.driverKey
                                it?.value = results.driverName
                            }
                            if (it?.id == 4) {
                                isIndex1 = f
                                it?.valueKey = results.vkey
                                it?.value = results.carNum
                            }
                            if (it?.id == 6) {
                                it?.value = results.departTime
                            }
                            if (it?.id == 16) {
                                it?.value = results.startTime
                            }
                            if (it?.id == 7) {
                                it?.value = results.expectTime
                            }
                            if (it?.id == 9) {
                                it?.value = results.delayTime
                            }
                            if (it?.id == 8) {
                                it?.value = results.delayReson
                            }
                            if (it?.id == 10) {
                                it?.value = results.returnTime
                            }
                            if (it?.id == 11) {
                                // A missing coordinate becomes 0.0, and onClick treats a location
                                // row with an empty name and both coordinates at 0.0 as unfilled.
                                it?.lat = results.depLat ?: 0.0
                                it?.lng = results.depLng ?: 0.0
                                it?.value = results.departure
                            }
                            if (it?.id == 12) {
                                it?.lat = results.desLat ?: 0.0
                                it?.lng = results.desLng ?: 0.0
                                it?.value = results.destination
                            }
                            if (it?.id == 13) {
                                it?.value = results.estimateKm
                                // value keeps the raw number and valueKey adds the kilometer
                                // label; for example, an estimateKm of "12" gives value "12" and
                                // valueKey "12" plus that label.
                                it?.valueKey = results.estimateKm + getString(com.dorrora.scene.R.string.kilometer)
                                it?.isInput = result.extraInfo.isInput
                                // isSingle is true only when isOneWay is exactly 1; any other
                                // value counts as a round trip.
                                it?.isSingle = results.isOneWay == 1
                            }
                            if (it?.id == 15) {
                                it?.value = results.remark
                            }
                        }
                    } else {
                        // A new form gets no values, only the index flags and the isInput flag for
                        // the distance row.
                        field.forEachIndexed { f, it ->
                            if (it?.id == 1) {
                                isIndex = 1
                            }
                            if (it?.id == 4) {
                                isIndex1 = f
                            }
                            if (it?.id == 13) {
                                it?.isInput = result.extraInfo.isInput
                            }
                        }
                    }

                    // The fund row goes right after the vehicle row. If row 4 sits at index 3, the
                    // fund row lands at index 4, or at index 1 when there is no row 4.
                    if (result.extraInfo.isFund == 1) {
                        val fundType = FieldList()
                        fundType.id = 999
                        fundType.name = "备用金类型"
                        fundType.required = 1
                        if (results != null) {
                            // isHasFund is only set from saved data, so a new form keeps the
                            // default of FieldList.
                            fundType.isHasFund = results.isUseReserveFund == 1
                        }
                        if (results != null) {
                            if (!results.subList.isNullOrEmpty()) {
                                // Copies each saved entry into a FundType; the list is created on
                                // the first entry, so an empty subList leaves fundList null.
                                results.subList?.forEach {
                                    val type = FundType()
                                    type.id = it.id
                                    type.typeId = it.typeId
                                    type.name = it.name
                                    type.price = it.price
                                    if (fundType.fundList == null) fundType.fundList = ArrayList()
                                    fundType.fundList?.add(type)
                                }
                            }
                        }
                        field.add(isIndex1 + 1, fundType)
                    }

                    // The group row is added after the fund row, so isIndex1 still pointed at the
                    // right place during that insert; this insert then moves every row down by
                    // one.
                    if (isIndex == 1) {
                        val fields = FieldList()
                        fields.id = 0
                        fields.name = getString(com.dorrora.scene.R.string.text_9_0_0_1062)
                        field.add(0, fields)
                    }
                    mAdapter?.setNewInstance(field)
                }
            }
        }
        // Handles the answer to add or update: on errorCode 0 it posts FINISH_ACTIVITY and closes,
        // and the toast with errorStr and errorCode is shown in every case.
        vm.mOperaData.observe(this) {
            if (it.errorCode == 0) {
                EventBus.getDefault().post(EventMessage(EventCode.FINISH_ACTIVITY, "关闭新增"))
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    /**
     * 选择用车人
     */
    private fun selectCarUser(position: Int) {
        // On a pick it writes the user's name and key into the clicked row, and also writes the
        // group's name and id into row 0, which assumes row 0 is the group row.
        val dialog = SelectLinkPersonDialog()
        dialog.setOnUserClickListener(object : SelectLinkPersonDialog.IOnUserClickListener {
            override fun onUserClick(
                groupBean: SelectUserBean,
                bean: SelectUserBean.SubList
            ) {
                mAdapter?.updateItem(position, bean?.userName, bean?.userKey)
                mAdapter?.updateItem(0, groupBean.authName, groupBean.authUserGroupId.toString())
            }
        })
        val bundle = Bundle()
        bundle.putString("title", mAdapter?.data?.get(position)?.name)
        // The dialog gets the current user key and group id (-1 when none is set), so it can open
        // on the existing choice.
        bundle.putString("userkey",mAdapter?.data?.get(position)?.valueKey)
        bundle.putInt("authUserGroupId",authUserGroupId?:-1)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "SelectLinkPersonDialog")
    }

    /**
     * 选择驾驶员
     */
    private fun selectDriver(position: Int) {
        // The driver dialog gets only the title, so nothing is preselected; a pick writes the
        // driver's name and key into the clicked row.
        val fragment = SelectDriverDialogFragment()
        fragment.setOnDriverClickListener(object : SelectDriverDialogFragment.IOnDriverClickListener {
            override fun onDriverClick(car: DriverGroupBean.SubList) {
                mAdapter?.updateItem(position, car?.userName, car?.userKey)
            }
        })
        val bundle = Bundle()
        bundle.putString("title", mAdapter?.data?.get(position)?.name)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "SelectDriverDialogFragment")
    }

    /**
     * 选择目的
     */
    private fun selectUse(position: Int) {
        val name = mAdapter?.data?.get(position)?.name
        // The stored purpose id is parsed back to an Int to preselect it, with an empty key giving
        // 0; a pick stores the purpose text and the id as a string.
        val useId = mAdapter?.data?.get(position)?.valueKey
        val fragment = SelectUseFragment()
        fragment.setOnUseClickListener(object : SelectUseFragment.IOnUseClickListener {
            override fun onUseClick(bean: PurposeSelect?) {
                mAdapter?.updateItem(
                    position,
                    bean?.purpose,
                    bean?.id.toString()
                )
            }
        })
        val bundle = Bundle()
        bundle.putInt("useId", if (useId.isNullOrEmpty()) 0 else useId.toInt())
        bundle.putString("title", name)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "SelectUseFragment")
    }

    /**
     * 选择审批人
     */
    private fun selectApprove(position: Int) {
        val name = mAdapter?.data?.get(position)?.name
        val fragment = SelectApproverDialogFragment()
        fragment.setOnActionListener(object : SelectApproverDialogFragment.ActionListener {
            override fun onApproverClick(bean: ApproverBean.SubList) {
                mAdapter?.updateItem(position, bean.userName, bean.userKey)
            }
        })
        val bundle = Bundle()
        // Fixed arguments for the approver dialog; a pick writes the approver's name and key into
        // the clicked row.
        bundle.putInt("modelId", 2)
        bundle.putInt("isApprove", 1)
        bundle.putString("title", name)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "SelectApproverDialogFragment")
    }

    /**
     * 选择车牌
     */
    private fun selectCarNum(position: Int) {
        val  name = mAdapter?.data?.get(position)?.name
        // A pick writes the car number as the row text and vkey as the row key, which onClick
        // later sends as carKey.
        val fragment = SelectCarNumGroupDialogFragment()
        fragment.setOnCarClickListener(object : SelectCarNumGroupDialogFragment.IOnCarClickListener {
            override fun onCarClick(bean: CarSelect2Bean.GroupList.SubList) {
                mAdapter?.updateItem(position, bean?.carNum, bean?.vkey)
            }
        })
        val bundle = Bundle()
        bundle.putString("title", name)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "SelectCarNumGroupDialogFragment")
    }

    /**
     * 选择备用金类型
     */
    private fun selectFundType() {
        // This activity is the listener, so confirmed types arrive in onSupplierSureClick;
        // "fundIds" is only added when the row already holds types, otherwise the bundle stays
        // empty.
        val fragment = SelectFundTypeFragment()
        fragment.setOnFundSureListener(this)
        val list = ArrayList<Int>()
        val bundle = Bundle()
        if (mCurrentData != null) {
            if (!mCurrentData?.fundList.isNullOrEmpty()) {
                mCurrentData?.fundList!!.forEach { list.add(it.id) }
                bundle.putIntegerArrayList("fundIds", list)
            }
        }
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "SelectFundTypeFragment")
    }


    /**
     * Rows are checked in adapter order, and the first required row that is empty shows a toast
     * and ends the whole save.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save -> { //普通提交
                val id: String? = mCurrentProcessData?.id.toString()
                if (id.isNullOrEmpty()) return
                var carUserKey: String? = null //用车人userKey
                var carUserName: String? = null //用车人userName
                var purposeId: String = ""
                var userKey: String? = null //审批人userKey
                var driverKey: String? = null //驾驶员userKey
                var driverName: String? = null //驾驶员userName
                var carKey: String? = null //车辆vkey
                var departTime: String? = null //离开接车时间
                var reference: String? = null //备用金类型
                var delayTime: String? = null //延迟时间
                var delayReson: String? = null //延迟原因
                var startTime: String? = null //出发时间
                var expectTime: String? = null //预计返回时间
                var returnTime: String? = null //实际返回时间

                var depLat: Double = 0.0 //出发经纬度
                var depLng: Double = 0.0 //出发经纬度

                var destinationLat: Double = 0.0 //目的经纬度
                var destinationLng: Double = 0.0 //目的经纬度

                var estimateKm: String? = null //预估公里
                var isOneWay :Int? = null //是否单程
                var remark: String? = null //备注

                var depName: String? = null //出发名称
                var desName: String? = null //目的地名称
                // forEach is inline, so each return below leaves onClick itself, not just the
                // loop, and no request is sent.
                mAdapter?.data?.forEach {
                    if (it?.id == 1) {
                        carUserKey = it?.valueKey
                        carUserName = it?.value
                        if (it?.required == 1) {
                            // Person rows count as filled when either the key or the displayed
                            // name is set.
                            if (carUserKey.isNullOrEmpty() && carUserName.isNullOrEmpty()) {
                                ToastUtil.showText(
                                    this,
                                    StringUtil.contact(
                                        getString(com.dorrora.scene.R.string.text_9_4_0_31),
                                        it.name
                                    ), 3
                                )
                                return
                            }
                        }
                    }
                    if (it?.id == 2) {
                        // The purpose row is always checked, whatever its required flag says.
                        if(it?.valueKey.isNullOrEmpty()){
                            ToastUtil.showText(
                                this,
                                StringUtil.contact(
                                    getString(com.dorrora.scene.R.string.please_select),
                                    it.name
                                ), 3
                            )
                            return
                        }
                        purposeId = it?.valueKey!!
                    }
                    if (it?.id == 3) {
                        userKey = it?.valueKey
                        if (it?.required == 1) {
                            if (userKey.isNullOrEmpty()) {
                                ToastUtil.showText(
                                    this,
                                    StringUtil.contact(
                                        getString(com.dorrora.scene.R.string.please_select),
                                        it.name
                                    ), 3
                                )
                                return
                            }
                        }
                    }
                    if (it?.id == 5) {
                        driverKey =  it?.valueKey
                        driverName = it?.value
                        if (it?.required == 1) {
                            if (driverKey.isNullOrEmpty() && driverName.isNullOrEmpty()) {
                                ToastUtil.showText(
                                    this,
                                    StringUtil.contact(
                                        getString(com.dorrora.scene.R.string.text_9_4_0_31),
                                        it.name
                                    ), 3
                                )
                                return
                            }
                        }
                    }
                    if (it?.id == 4) {
                        carKey = it?.valueKey
                        if (it?.required == 1) {
                            if (carKey.isNullOrEmpty()) {
                                ToastUtil.showText(
                                    this,
                                    StringUtil.contact(
                                        getString(com.dorrora.scene.R.string.please_select),
                                        it.name
                                    ), 3
                                )
                                return
                            }
                        }
                    }
                    if(it?.id == 999){
                        // reference stays null when the row has no fund flag or an empty list;
                        // otherwise each FundType id in the row's own list is set to 0 before the
                        // list is turned into JSON, so the row keeps those zeroed ids.
                        reference = if (!it?.isHasFund!!){
                            null
                        }else {
                            if (it?.fundList.isNullOrEmpty()){
                                null
                            }else{
                                it?.fundList?.forEach { it1-> it1.id=0 }
                                Gson().toJson(it?.fundList)
                            }
                        }
                    }

                    if (it?.id == 6) {
                        departTime = it?.value
                        if (it?.required == 1) {
                            if (departTime.isNullOrEmpty()) {
                                ToastUtil.showText(
                                    this,
                                    StringUtil.contact(
                                        getString(com.dorrora.scene.R.string.please_select),
                                        it.name
                                    ), 3
                                )
                                return
                            }
                        }
                    }
                    if (it?.id == 16) {
                        startTime = it?.value
                        if (it?.required == 1) {
                            if (startTime.isNullOrEmpty()) {
                                ToastUtil.showText(
                                    this,
                                    StringUtil.contact(
                                        getString(com.dorrora.scene.R.string.please_select),
                                        it.name
                                    ), 3
                                )
                                return
                            }
                        }
                    }
                    if (it?.id == 7) {
                        expectTime = it?.value
                        if (it?.required == 1) {
                            if (expectTime.isNullOrEmpty()) {
                                ToastUtil.showText(
                                    this,
                                    StringUtil.contact(
                                        getString(com.dorrora.scene.R.string.please_select),
                                        it.name
                                    ), 3
                                )
                                return
                            }
                        }
                    }
                    if (it?.id == 9) {
                        delayTime = it?.value
                        if (it?.required == 1) {
                            if (delayTime.isNullOrEmpty()) {
                                ToastUtil.showText(
                                    this,
                                    StringUtil.contact(
                                        getString(com.dorrora.scene.R.string.please_select),
                                        it.name
                                    ), 3
                                )
                                return
                            }
                        }
                    }
                    if (it?.id == 8) {
                        delayReson = it?.value
                        if (it?.required == 1) {
                            if (delayReson.isNullOrEmpty()) {
                                ToastUtil.showText(
                                    this,
                                    StringUtil.contact(
                                        getString(com.dorrora.scene.R.string.input),
                                        it.name
                                    ), 3
                                )
                                return
                            }
                        }
                    }
                    if (it?.id == 10) {
                        returnTime = it?.value
                        if (it?.required == 1) {
                            if (returnTime.isNullOrEmpty()) {
                                ToastUtil.showText(
                                    this,
                                    StringUtil.contact(
                                        getString(com.dorrora.scene.R.string.please_select),
                                        it.name
                                    ), 3
                                )
                                return
                            }
                        }
                    }
                    if (it?.id == 11) {
                        depLat = it?.lat!!
                        depLng = it?.lng!!
                        depName = it?.value
                        if (it?.required == 1) {
                            // A required location passes if it has a name or any coordinate other
                            // than exactly 0.0.
                            if (depName.isNullOrEmpty() && depLat==0.0 && depLng==0.0){
                                ToastUtil.showText(
                                    this,
                                    StringUtil.contact(
                                        getString(com.dorrora.scene.R.string.text_9_4_0_31),
                                        it.name
                                    ), 3
                                )
                                return
                            }
                        }
                    }
                    if (it?.id == 12) {
                        destinationLat = it?.lat!!
                        destinationLng = it?.lng!!
                        desName = it?.value
                        if (it?.required == 1) {
                            if (desName.isNullOrEmpty() && destinationLat==0.0 && destinationLng==0.0) {
                                ToastUtil.showText(
                                    this,
                                    StringUtil.contact(
                                        getString(com.dorrora.scene.R.string.text_9_4_0_31),
                                        it.name
                                    ), 3
                                )
                                return
                            }
                        }
                    }
                    if (it?.id == 13) {
                        if (it?.required == 1) {
                            if (it?.value.isNullOrEmpty()) {
                                ToastUtil.showText(
                                    this,
                                    StringUtil.contact(
                                        getString(com.dorrora.scene.R.string.input),
                                        it.name
                                    ), 3
                                )
                                return
                            }
                        }
                        // An empty optional distance is written back into the row as "0" and is
                        // then sent as "0".
                        if (it?.value.isNullOrEmpty()){
                            it?.value="0"
                        }
                        // The kilometer text becomes whole meters, with the fraction dropped by
                        // toInt: "12.5" gives 12500.0 and then "12500", while "0.0004" gives 0.4
                        // and then "0".
                        estimateKm= (it?.value!!.toDouble()*1000).toInt().toString()
                        isOneWay=if (it?.isSingle!!) 1 else 0
                    }
                    if (it?.id == 15) {
                        remark = it?.value
                        if (it?.required == 1) {
                            if (remark.isNullOrEmpty()) {
                                ToastUtil.showText(
                                    this,
                                    StringUtil.contact(
                                        getString(com.dorrora.scene.R.string.input),
                                        it.name
                                    ), 3
                                )
                                return
                            }
                        }
                    }
                }
                // A new form (mId 0) is added; otherwise the same fields are sent with mId as an
                // update.
                if (mId == 0){
                    vm.carApprovalAdd(
                        id, carUserKey, carUserName, purposeId, userKey, driverKey, driverName, carKey,reference,
                        departTime, startTime, expectTime, delayTime, delayReson, returnTime,
                        depLat, depLng, depName, destinationLat, destinationLng, desName, estimateKm,
                        remark,isOneWay
                    )
                }else{
                    vm.carApprovalUpdate(
                        mId, id, carUserKey, carUserName, purposeId, userKey, driverKey, driverName, carKey,reference,
                        departTime, startTime, expectTime, delayTime, delayReson, returnTime,
                        depLat, depLng, depName, destinationLat, destinationLng, desName, estimateKm,
                        remark,isOneWay
                    )
                }

            }
        }
    }

    /**
     * 获取对应的时间
     */
    override fun onTimeSelect(picker: TimePicker?, date: Date?) {
        // Writes the formatted time into the clicked row and passes a null key, so time rows keep
        // only their text.
        var resultDate = getTime(date)
        mAdapter?.updateItem(mCurrentPosition, resultDate, null as String?)
    }

    override fun onSupplierSureClick(mList: List<FundType>?) {
        // Replaces the fund list of the clicked row, which is the fund row since only that row
        // opens the dialog.
        mAdapter?.updateItem(mCurrentPosition,mList)
    }

    override fun onUserChanged() {
        // Called by the adapter: clears the stored group and empties row 0, so the next car-user
        // dialog opens with -1 as the group id.
        authUserGroupId=null
        mAdapter?.updateItem(0, "", "")
    }
}
