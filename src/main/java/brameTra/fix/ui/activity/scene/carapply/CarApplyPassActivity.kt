/*
 * Shows a car application as a list of form rows and submits it through carApprovalPass. Each row
 * is told apart by a numeric field id. Loading the detail fills the rows from the reply and may
 * insert an extra fund-type row after the car number row. Tapping a row opens a dialog, time
 * picker or location screen chosen by its id, and the choice is written back into the adapter.
 * mCurrentData and mCurrentPosition hold the last tapped row for the callbacks that return later.
 * Saving checks the rows in list order, stops at the first empty required one, and otherwise sends
 * all collected values in one call.
 */
package brameTra.fix.ui.activity.scene.carapply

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
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ApproverBean
import com.dorrora.common.model.CarSelect2Bean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.FundType
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil.contact
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.baidu.mapapi.search.core.PoiInfo
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import brameTra.carApproval.model.PurposeSelect
import brameTra.carApproval.view.LocationActivity
import brameTra.fix.adapter.CarApplyPassAdapter
import brameTra.fix.dialog.ApplyDelayDialogFragment
import brameTra.fix.dialog.SelectUseFragment
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCarApplyPassBinding

/**
 *    desc   :通过
 */
class CarApplyPassActivity : BaseActivity<CarApplyViewModel, ActivityCarApplyPassBinding>(),
    View.OnClickListener, TimePicker.OnTimeSelectListener,
    SelectFundTypeFragment.ActionListener {
    /**
     * Adapter whose rows are both shown and read back by onClick; every picker result is written
     * into it through one of its updateItem overloads.
     */
    private var mAdapter: CarApplyPassAdapter? = null
    /**
     * Index of the last tapped row, set on each child click; onTimeSelect, onSupplierSureClick and
     * the location result all write to this index.
     */
    private var mCurrentPosition = 0
    /**
     * Row that was last tapped; its id decides which field a returning location result or fund
     * selection belongs to.
     */
    private var mCurrentData: FieldList? = null
    /**
     * Process id taken from the launching intent and sent as text with the approval.
     */
    private var mProcessId: Int? = null
    private var mId: Int? = null
    /**
     * Last departure place picked, passed back to the location screen so a repeat pick can start
     * from it; null until the first pick.
     */
    private var mDeparturePoiInfo: PoiInfo? = null
    /**
     * Last destination place picked, kept the same way as the departure place.
     */
    private var mDestinationPoiInfo: PoiInfo? = null
    /**
     * Built once on first use and reused, so later calls only reset its selected date.
     */
    private var mTimePicker: TimePicker? = null

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.adopt))
        // getIntExtra falls back to 0 when the extra is missing, so mId and mProcessId are set to
        // a number here either way.
        mId = intent.getIntExtra("id", 0)
        mProcessId = intent.getIntExtra("processId", 0)
        mAdapter = CarApplyPassAdapter()
        v.rvContent.layoutManager = LinearLayoutManager(this)
        v.rvContent.adapter = mAdapter

    }

    /**
     * Routes child clicks by the clicked view and then by the row's field id; ids with no branch
     * here ignore the click.
     */
    override fun initClick() {
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            mCurrentData = mAdapter?.data?.get(position)
            mCurrentPosition = position
            when (view.id) {
                // On this view, id 2 opens the purpose dialog, 3 the approver dialog, 4 the car
                // number dialog, 999 the fund type dialog, and the time ids open the shared date
                // picker.
                R.id.cac -> when (mCurrentData?.id) {
                    2 -> selectUse(position)
                    3 -> selectApprove(position)
                    4 -> selectCarNum(position)
                    // All five time rows share one picker; the picked date reaches the row at
                    // mCurrentPosition through onTimeSelect.
                    6, 7, 10, 16, 9 -> timePicker(mCurrentData)
                    999 -> {//选择的是预备金类型
                        selectFundType()
                    }
                }
                // This button is only handled for id 1, which picks the car user, and id 5, which
                // picks the driver.
                R.id.btn_select -> {
                    if (mCurrentData?.id == 1) {
                        selectCarUser(position)
                    } else if (mCurrentData?.id == 5) {
                        selectDriver(position)
                    }
                }
                // Id 11 is the departure place and id 12 the destination; each launch passes the
                // last place picked for that row under "PoiInfo".
                R.id.btn_locate -> {
                    when (mCurrentData?.id) {
                        11 -> {
                            val intent1 = Intent(
                                this,
                                LocationActivity::class.java
                            )
                            intent1.putExtra("PoiInfo", mDeparturePoiInfo)
                            mStartActivity.launch(intent1)
                        }
                        12 -> {
                            val intent = Intent(this, LocationActivity::class.java)
                            intent.putExtra("PoiInfo", mDestinationPoiInfo)
                            mStartActivity.launch(intent)
                        }
                    }
                }
            }
        }
        v.btnSave.setOnClickListener(this)
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * activity result API requires.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        // A result other than RESULT_OK leaves the row as it was.
        if (result.resultCode == RESULT_OK) {
            // mCurrentData is the row whose locate button launched the screen, so its id picks
            // which stored place the returned PoiInfo replaces.
            when (mCurrentData?.id) {
                11 -> {
                    mDeparturePoiInfo = data?.getParcelableExtra("data")
                    mDeparturePoiInfo?.apply {
                        // Writes the place address as the row text and its location into the row
                        // at mCurrentPosition.
                        mAdapter?.updateItem(
                            mCurrentPosition,
                            address,
                            mDeparturePoiInfo?.location!!
                        )
                        mAdapter?.updateItem()
                    }
                }
                12 -> {
                    mDestinationPoiInfo = data?.getParcelableExtra("data")
                    mDestinationPoiInfo?.apply {
                        // Same update as the departure branch, for the destination row.
                        mAdapter?.updateItem(
                            mCurrentPosition,
                            address,
                            mDestinationPoiInfo?.location!!
                        )
                    }
                    mAdapter?.updateItem()
                }
            }
        }
    }

    /**
     * Returns null for a null date; otherwise a text in yyyy-MM-dd HH:mm:ss using the default
     * locale.
     */
    private fun getTime(date: Date?): String? {
        if (date == null) {
            return null
        }
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return format.format(date)
    }

    /**
     * Opens the date picker for the given time row, preselecting the date parsed from the row's
     * current value.
     */
    private fun timePicker(mData: FieldList?) {
        // Assigned on every call, ahead of the first create(), to a creator that returns a
        // DatePickerDialog bound to this activity.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { DatePickerDialog(this) }
        if (mTimePicker == null) {
            // 31: picker type flags
            mTimePicker = TimePicker.Builder(this, 31, this)
                .setContainsStarDate(true)
                .create()
        }
        mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mData?.value, ""))
        mTimePicker?.show()
    }

    /**
     * Writes the picked date as text into the row at mCurrentPosition; a null date writes null.
     */
    override fun onTimeSelect(picker: TimePicker, date: Date?) {
        val dateStr = getTime(date)
        // The null key is cast to String? so the call resolves to the text and key overload of
        // updateItem rather than the one taking a location.
        mAdapter?.updateItem(mCurrentPosition, dateStr, null as String?)
    }

    /**
     * Opens the person dialog for the car user row; the listener captures position, so the
     * write-back does not depend on mCurrentPosition.
     */
    private fun selectCarUser(position: Int) {
        val dialog = SelectLinkPersonDialog()
        dialog.setOnUserClickListener(object : SelectLinkPersonDialog.IOnUserClickListener {
            override fun onUserClick(groupBean: SelectUserBean, bean: SelectUserBean.SubList) {
                // The user name becomes the row text and the user key its valueKey, which onClick
                // reads back as carUserName and carUserKey.
                mAdapter?.updateItem(position, bean?.userName, bean?.userKey)
            }
        })
        val bundle = Bundle()
        // The dialog title is the name of the tapped row.
        bundle.putString("title", mAdapter?.data?.get(position)?.name)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "SelectLinkPersonDialog")
    }

    /**
     * Same pattern as selectCarUser: the driver name and key go into the captured row, and onClick
     * reads them as driverName and driverKey.
     */
    private fun selectDriver(position: Int) {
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
     * Opens the purpose dialog, passing the row's current purpose id so the dialog knows the
     * present choice.
     */
    private fun selectUse(position: Int) {
        val title = mAdapter?.data?.get(position)?.name
        val purposeId = mAdapter?.data?.get(position)?.valueKey
        val fragment = SelectUseFragment()
        fragment.setOnUseClickListener(object : SelectUseFragment.IOnUseClickListener {
            override fun onUseClick(bean: PurposeSelect?) {
                // Purpose text becomes the row value and the purpose id as text becomes valueKey,
                // which onClick requires and sends as purposeKey.
                mAdapter?.updateItem(position, bean?.purpose, bean?.id.toString())
            }

        })
        val bundle = Bundle()
        // A null or empty key sends useId 0; otherwise the key is parsed with toInt, which throws
        // NumberFormatException for text that is not an integer.
        bundle.putInt("useId", if (purposeId.isNullOrEmpty()) 0 else purposeId.toInt())
        bundle.putString("title", title)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "SelectUseFragment")
    }

    /**
     * Opens the approver dialog; the chosen approver key becomes the row's valueKey, sent as
     * approverKey on save.
     */
    private fun selectApprove(position: Int) {
        val title = mAdapter?.data?.get(position)?.name
        val fragment = SelectApproverDialogFragment()
        fragment.setOnActionListener(object : SelectApproverDialogFragment.ActionListener {
            override fun onApproverClick(bean: ApproverBean.SubList) {
                mAdapter?.updateItem(position, bean.userName, bean.userKey)
            }

        })
        val bundle = Bundle()
        // Fixed arguments passed to the approver dialog for every call.
        bundle.putInt("modelId", 2)
        bundle.putInt("isApprove", 1)
        bundle.putString("title", title)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "SelectApproverDialogFragment")
    }

    /**
     * Opens the car number dialog; the chosen plate text and its vkey go into the captured row,
     * and onClick sends the key as carKey.
     */
    private fun selectCarNum(position: Int) {
        val title = mAdapter?.data?.get(position)?.name
        val fragment = SelectCarNumGroupDialogFragment()
        fragment.setOnCarClickListener(object : SelectCarNumGroupDialogFragment.IOnCarClickListener {
            override fun onCarClick(bean: CarSelect2Bean.GroupList.SubList) {
                mAdapter?.updateItem(position, bean?.carNum, bean?.vkey)
            }

        })
        val bundle = Bundle()
        bundle.putString("title", title)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "SelectCarNumGroupDialogFragment")
    }

    /**
     * Opens the fund type dialog for the fund row; the result comes back through
     * onSupplierSureClick, as this activity is the listener.
     */
    private fun selectFundType() {
        val fragment = SelectFundTypeFragment()
        fragment.setOnFundSureListener(this)
        // Ids of the funds already on the row, passed so the dialog knows the current selection.
        val ids = ArrayList<Int>()
        val bundle = Bundle()
        // With no funds on the row the bundle stays empty and "fundIds" is not put.
        if (!mCurrentData?.fundList.isNullOrEmpty()){
            mCurrentData?.fundList?.forEach {
                ids.add(it.id)
            }
            bundle.putIntegerArrayList("fundIds", ids)
        }
        fragment.arguments =bundle
        fragment.show(supportFragmentManager, "SelectFundTypeFragment")
    }

    /**
     * Writes the chosen fund list into the row at mCurrentPosition, which is the fund row because
     * only id 999 opens this dialog.
     */
    override fun onSupplierSureClick(mList: List<FundType>?) {
        mAdapter?.updateItem(mCurrentPosition, mList)
    }

    /**
     * Requests the detail for mId and registers observers for the detail reply and for the
     * approval reply; mId must already be read from the intent.
     */
    override fun initData() {
        vm.getCarApplyDetail(mId, 0, null, 1, false)
        vm.mApplyDetailData.observe(this, {
            // Rows are filled only for errorCode 0; any other detail reply leaves the list
            // unchanged.
            if (it.errorCode == 0) {
                val fieldList = it.extraInfo.fieldList
                val results = it.results
                // Index of the car number row, later used to place the fund row right after it; it
                // stays 0 when no row has id 4.
                var carNumPosition= 0
                if (!fieldList.isNullOrEmpty()) {
                    // With results present, each row id takes its value from the matching result
                    // property; onClick reads the same ids back.
                    if (results != null) {
                        for (i in fieldList.indices) {
                            val list = fieldList[i]
                            //申请人
                            if (list.id == 1) {
                                list.value = results.carUserName
                                // Both name and key are filled so the onClick check on id 1 passes
                                // for a loaded applicant.
                                list.valueKey =results.carUserKey
                            }
                            //用车事由
                            if (list.id == 2) {
                                // A null purposeId stays null here, so the purpose check in
                                // onClick treats the row as not chosen.
                                list.valueKey = results.purposeId?.toString()
                                list.value =results.purpose
                            }
                            //审批人
                            if (list.id == 3) {
                                list.valueKey =results.userKey
                                list.value = results.approverName
                            }
                            //指定司机
                            if (list.id == 5) {
                                list.valueKey =  results.driverKey
                                list.value = results.driverName
                            }
                            //指定车牌号
                            if (list.id == 4) {
                                list.valueKey = results.vkey
                                list.value = results.carNum
                                // Remembers where the car number row sits so the fund row can be
                                // inserted after it.
                                carNumPosition = i
                            }
                            //出发时间
                            if (list.id == 6) {
                                list.value =  results.departTime
                            }
                            //实际开始时间
                            if (list.id == 16) {
                                list.value =  results.startTime
                            }
                            //预计回程时间
                            if (list.id == 7) {
                                list.value = results.expectTime
                            }
                            //延时后时间
                            if (list.id == 9) {
                                list.value = results.delayTime
                            }
                            //延时原因
                            if (list.id == 8) {
                                list.value = results.delayReson
                            }
                            //实际交车时间
                            if (list.id == 10) {
                                list.value =  results.returnTime
                            }
                            //出发地点
                            if (list.id == 11) {
                                // Missing coordinates become 0.0; onClick treats a place as empty
                                // only when its text is empty and both coordinates are exactly
                                // 0.0.
                                list.lat = results.depLat ?: 0.0
                                list.lng =results.depLng ?: 0.0
                                list.value =results.departure
                            }
                            //目的地点
                            if (list.id == 12) {
                                list.lat =  results.desLat ?: 0.0
                                list.lng =results.desLng ?: 0.0
                                list.value =results.destination
                            }
                            //出行总里程
                            if (list.id == 13) {
                                // value keeps the bare figure, which onClick converts to meters;
                                // valueKey holds the figure followed by the kilometer unit text.
                                list.value = results.estimateKm
                                list.valueKey =results.estimateKm + getString(
                                    com.dorrora.scene.R.string.kilometer
                                )
                                // isInput comes from extraInfo rather than results, and is set in
                                // both branches.
                                list.isInput = it.extraInfo.isInput
                                // isSingle is true only when isOneWay is 1; onClick turns it back
                                // into 1 or 0.
                                list.isSingle =results.isOneWay==1
                            }
                            //备注
                            if (list.id == 15) {
                                list.value =  results.remark
                            }
                        }
                    } else {
                        // Without results only the car number row position and the input flag of
                        // row 13 are recorded; all values stay as given by the field list.
                        for (i in fieldList.indices) {
                            val list = fieldList[i]
                            if (list.id == 4) {
                                carNumPosition = i
                            }
                            if (list.id == 13) {
                                list.isInput = it.extraInfo.isInput
                            }
                        }
                    }
                    // When isFund is 1 an extra required row with id 999 is built and filled from
                    // results.subList.
                    if(it.extraInfo.isFund == 1){
                        val list = FieldList()
                        list.id = 999
                        list.name ="备用金类型"
                        list.required  = 1
                        if (results != null) {
                            // isHasFund stays at its default when results are null; onClick only
                            // sends funds when this flag is true.
                            list.isHasFund = results.isUseReserveFund == 1
                        }
                        results?.subList?.apply {
                            if(!this.isNullOrEmpty()){
                                this.forEach {
                                    val fundType = FundType()
                                    fundType.id = it.id
                                    fundType.typeId  = it.typeId
                                    fundType.name  = it.name
                                    fundType.price  = it.price
                                    // The fund list is created on the first item, so an empty or
                                    // null subList leaves it null.
                                    if(list.fundList == null){
                                        list.fundList = arrayListOf()
                                    }
                                    list.fundList?.add(fundType)
                                }
                            }
                        }
                        // Inserted right after the car number row; if that row is at index 3 the
                        // fund row goes to index 4, and with no car number row it goes to index 1.
                        fieldList.add(carNumPosition+1,list)
                    }
                    mAdapter?.setNewInstance(fieldList)
                }
            }
        })
        // Reply to the approval call: 0 closes the screen, 488 opens the delay dialog with the
        // reply text, and any other code shows a toast with its text and code.
        vm.mOperaData.observe(this, {
            when (it.errorCode) {
                0 -> {
                    finish()
                }
                488 -> {
                    val applyDelayFragment = ApplyDelayDialogFragment()
                    val bundle = Bundle()
                    // Sends -1 when mId is null.
                    bundle.putInt("id", mId ?: -1)
                    bundle.putString("msg", it.errorStr)
                    applyDelayFragment.arguments = bundle
                    applyDelayFragment.show(supportFragmentManager, "ApplyDelayDialogFragment")
                }
                else -> ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })
    }

    /**
     * Validates rows in list order and sends the approval; each return inside forEach leaves
     * onClick itself, so only the first failing row shows a toast and nothing is sent.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_save) {
            // Stops without sending when mProcessId is null.
            if (mProcessId == null) return
            var carUserKey: String? = null
            var carUserName: String? = null
            //用车事由
            var purposeKey = ""
            var approverKey: String? = null//审批人
            var driverKey: String? = null//指定司机key
            var driverName: String? = null//指定司机name
            var carKey: String? = null//指定车牌号
            var fundList: String? = null
            var departTime: String? = null//出发时间
            var startTime: String? = null//实际开始时间
            var expectTime: String? = null//预计回程时间
            var delayTime: String? = null//延时时间
            var delayReason: String? = null//延时原因
            var returnTime: String? = null//实际回程时间
            // Coordinates stay 0.0 when the list has no place rows.
            var depLat = 0.0
            var depLng = 0.0
            var desLat = 0.0
            var desLng = 0.0
            var departure: String? = null
            var destination: String? = null
            var estimateMeters: String? = null//出行预估里程(公里转换为米)
            var remark: String? = null
            var isOneWay: Int? = null//是否单程
            val data = mAdapter?.data
            data?.apply {
                forEach {
                    // The applicant is read only when the row is required; otherwise carUserKey
                    // and carUserName are sent as null.
                    if (it.id == 1 && it.required == 1) {
                        carUserKey = it.valueKey
                        carUserName = it.value
                        // Rejected only when both key and name are empty, so a row with just a
                        // name passes.
                        if (carUserKey.isNullOrEmpty() && carUserName.isNullOrEmpty()) {
                            ToastUtil.showText(
                                this@CarApplyPassActivity,
                                contact(getString(com.dorrora.scene.R.string.text_9_4_0_31), it.name),
                                3
                            )
                            return
                        }
                    }
                    // The purpose row is checked whether or not it is marked required.
                    if (it.id == 2) {//用车事由id
                        if (it.valueKey.isNullOrEmpty()) {
                            ToastUtil.showText(
                                this@CarApplyPassActivity,
                                contact(getString(com.dorrora.scene.R.string.please_select), it.name),
                                3
                            )
                            return
                        } else {
                            // The !! cannot fail here, since this branch only runs for a non-empty
                            // key.
                            purposeKey = it.valueKey!!
                        }
                    }
                    if (it.id == 3) {
                        approverKey = it.valueKey
                        if (it.required == 1 && approverKey.isNullOrEmpty()) {
                            ToastUtil.showText(
                                this@CarApplyPassActivity,
                                contact(getString(com.dorrora.scene.R.string.please_select), it.name),
                                3
                            )
                            return
                        }
                    }
                    if (it.id == 5) {
                        driverKey = it.valueKey
                        driverName = it.value
                        // Like the applicant, the driver fails only when both key and name are
                        // empty.
                        if (it.required == 1 && driverKey.isNullOrEmpty() && driverName.isNullOrEmpty()) {
                            ToastUtil.showText(
                                this@CarApplyPassActivity,
                                contact(getString(com.dorrora.scene.R.string.text_9_4_0_31), it.name),
                                3
                            )
                            return
                        }
                    }
                    if (it.id == 4) {
                        carKey = it.valueKey
                        if (it.required == 1 && carKey.isNullOrEmpty()) {
                            ToastUtil.showText(
                                this@CarApplyPassActivity,
                                contact(getString(com.dorrora.scene.R.string.please_select), it.name),
                                3
                            )
                            return
                        }
                    }
                    if (it.id == 999) {
                        // Funds are sent as a Gson JSON array only when isHasFund is true and the
                        // list has items; otherwise fundList is null.
                        fundList  = if(it.isHasFund){
                            if (!it.fundList.isNullOrEmpty()){
                                Gson().toJson(it.fundList)
                            }else null
                        }else null
                    }

                    if (it.id == 6) {
                        departTime = it.value
                        if (it.required == 1 && departTime.isNullOrEmpty()) {
                            ToastUtil.showText(
                                this@CarApplyPassActivity,
                                contact(getString(com.dorrora.scene.R.string.please_select), it.name),
                                3
                            )
                            return
                        }
                    }
                    if (it.id == 16) {
                        startTime = it.value
                        if (it.required == 1 && startTime.isNullOrEmpty()) {
                            ToastUtil.showText(
                                this@CarApplyPassActivity,
                                contact(getString(com.dorrora.scene.R.string.please_select), it.name),
                                3
                            )
                            return
                        }
                    }
                    if (it.id == 7) {
                        expectTime = it.value
                        if (it.required == 1 && expectTime.isNullOrEmpty()) {
                            ToastUtil.showText(
                                this@CarApplyPassActivity,
                                contact(getString(com.dorrora.scene.R.string.please_select), it.name),
                                3
                            )
                            return
                        }
                    }
                    if (it.id == 9) {
                        delayTime = it.value
                        if (it.required == 1 && delayTime.isNullOrEmpty()) {
                            ToastUtil.showText(
                                this@CarApplyPassActivity,
                                contact(getString(com.dorrora.scene.R.string.please_select), it.name),
                                3
                            )
                            return
                        }
                    }
                    if (it.id == 8) {
                        delayReason = it.value
                        if (it.required == 1 && delayReason.isNullOrEmpty()) {
                            ToastUtil.showText(
                                this@CarApplyPassActivity,
                                contact(getString(com.dorrora.scene.R.string.input), it.name),
                                3
                            )
                            return
                        }
                    }
                    if (it.id == 10) {
                        returnTime = it.value
                        if (it.required == 1 && returnTime.isNullOrEmpty()) {
                            ToastUtil.showText(
                                this@CarApplyPassActivity,
                                contact(getString(com.dorrora.scene.R.string.please_select), it.name),
                                3
                            )
                            return
                        }
                    }
                    //出发地经纬度
                    if (it.id == 11) {
                        depLat = it.lat
                        depLng = it.lng
                        departure = it.value
                        // A place fails only when its text is empty and both coordinates are
                        // exactly 0.0, so a row with coordinates but no text passes.
                        if (it.required == 1 && departure.isNullOrEmpty() && depLat == 0.0 && depLng == 0.0) {
                            ToastUtil.showText(
                                this@CarApplyPassActivity,
                                contact(getString(com.dorrora.scene.R.string.text_9_4_0_31), it.name),
                                3
                            )
                            return
                        }
                    }
                    //目的地 经纬度
                    if (it.id == 12) {
                        desLat = it.lat
                        desLng = it.lng
                        destination = it.value
                        if (it.required == 1 && destination.isNullOrEmpty() && desLat == 0.0 && desLng == 0.0) {
                            ToastUtil.showText(
                                this@CarApplyPassActivity,
                                contact(getString(com.dorrora.scene.R.string.text_9_4_0_31), it.name),
                                3
                            )
                            return
                        }
                    }
                    //出行总里程
                    if (it.id == 13) {
                        // The distance must be non-empty only when the row is required; an
                        // optional empty distance leaves estimateMeters null.
                        if (it.required == 1) {
                            if (it.value.isNullOrEmpty()) {
                                ToastUtil.showText(
                                    this@CarApplyPassActivity,
                                    contact(getString(com.dorrora.scene.R.string.input), it.name),
                                    3
                                )
                                return
                            }
                        }
                        if (!it.value.isNullOrEmpty()) {
                            val d = it.value!!.toDouble() * 1000
                            estimateMeters = d.toInt().toString()
                        }
                        // isOneWay is set only when a row with id 13 exists; otherwise it is sent
                        // as null.
                        isOneWay = if (it.isSingle) 1 else 0
                    }
                    //备注
                    if (it.id == 15) {
                        remark = it.value
                        if (it.required == 1 && remark.isNullOrEmpty()) {
                            ToastUtil.showText(
                                this@CarApplyPassActivity,
                                contact(getString(com.dorrora.scene.R.string.input), it.name),
                                3
                            )
                            return
                        }
                    }
                }
            }
            // One call carries every collected value; fields whose rows are absent stay null or
            // 0.0, purposeKey stays empty, and the reply arrives in the mOperaData observer.
            vm.carApprovalPass(
                mId, mProcessId.toString(), carUserKey,
                carUserName, purposeKey, approverKey,
                driverKey, driverName, carKey, fundList,
                departTime, startTime, expectTime, delayTime, delayReason, returnTime,
                depLat, depLng, departure, desLat, desLng, destination,
                estimateMeters, remark, isOneWay
            )
        }
    }
}
