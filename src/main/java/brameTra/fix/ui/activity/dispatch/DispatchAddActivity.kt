/*
 * Collects a dispatch order (customer, departure, up to three route stops, destination, start and
 * end time, goods, car count and chosen cars) and submits it through DispatchVm.dispatchOrderAdd.
 * Customer and address values arrive three ways: typed text with autocomplete fed by the vm's
 * LiveData, results from CustomerListActivity, LocationActivity or DispatchLocationActivity
 * through activity-result contracts, and the route adapter's rows. Each contract writes into the
 * shared id, lat and lng fields, and onClick reads them at commit time. The lateinit mAdapter is
 * created only in initView, so initClick and initData need initView to have run first. A non-null
 * "processBean" extra hides form rows and switches commit to a branch that sends its id and checks
 * fewer fields.
 */
package brameTra.fix.ui.activity.dispatch

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.data.model.DispatchManageModel
import quasara.utils.toJson
import quasara.view.dispatch.add.car.SelectCarFragment
import quasara.view.dispatch.add.customer.CustomerListActivity
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.DispatchCustomerBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.R
import com.dorrora.scene.adapter.dispatch.DispatchAutoCompleteAdapter
import com.dorrora.scene.databinding.ActivityDispatchAddBinding
import com.dorrora.scene.model.DispatchAddressBean
import com.dorrora.scene.model.DispatchProcessSelectBean
import com.dorrora.scene.vm.DispatchVm
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import brameTra.carApproval.view.LocationActivity
import brameTra.fix.adapter.DispatchRouteAdapter
import org.greenrobot.eventbus.EventBus

/**
 * Serves as the click listener for every view registered in initClick, and as SelectCarFragment's
 * ActionListener so the chosen cars come back through onSureClick.
 */
class DispatchAddActivity : BaseActivity<DispatchVm, ActivityDispatchAddBinding>(),
    View.OnClickListener, SelectCarFragment.ActionListener {


    /**
     * Id of a saved customer, or null when the person was typed by hand. It is sent as "id" in the
     * customer JSON only when non-null, and passed to DispatchLocationActivity as customId, with 0
     * standing for null.
     */
    private var mCustomId: Int? = null

    //选择人员回调
    private val contractCustomer =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK with a non-null intent is handled. The customer comes from the "data"
            // extra, and a null customer still blanks the name and mobile fields.
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                if (data != null) {
                    val mCustomer =
                        data.getParcelableExtra<DispatchManageModel.Customer>("data")
                    v.etPerson.setText(mCustomer?.name)
                    v.etMobile.setText(mCustomer?.mobile)
                    mCustomId = mCustomer?.id
                    // Saved addresses are split by type: 1 is departure, 2 is route and 3 is
                    // destination. Each group is applied only when exactly one address has that
                    // type. For example, two type-1 addresses leave the departure field and its id
                    // unchanged.
                    if (!mCustomer?.addressList.isNullOrEmpty()) {
                        val depData = mCustomer?.addressList?.filter { it.type == 1 }
                        if (depData.orEmpty().size == 1) {
                            mDepartureId = depData?.get(0)?.id
                            // The saved address's id is kept with its coordinates, so the
                            // departure JSON built at commit carries that id alongside the typed
                            // text.
                            mDepartureLat = depData?.get(0)?.lat!!
                            mDepartureLng = depData[0].lng
                            v.etStartLocation.setText(depData[0].address)
                        }
                        val routeData = mCustomer?.addressList?.filter { it.type == 2 }
                        if (routeData.orEmpty().size == 1) {
                            // A single type-2 address replaces the whole route list, dropping any
                            // stops already entered, and the adapter is then left with one row.
                            mAdapter.setNewInstance(routeData.orEmpty().toMutableList())
                        }
                        val desData = mCustomer?.addressList?.filter { it.type == 3 }
                        if (desData.orEmpty().size == 1) {
                            mDestinationId = desData?.get(0)?.id
                            mDestinationLat = desData?.get(0)?.lat!!
                            mDestinationLng = desData[0].lng
                            v.etEndLocation.setText(desData[0].address)
                        }
                    }
                }
            }
        }

    //auto complete 相关
    private val customerCompleteAdapter: DispatchAutoCompleteAdapter<DispatchCustomerBean> by lazy {
        // The four autocomplete adapters are created lazily. The customer and goods adapters feed
        // etPerson and etGoodsName. The departure and destination adapters are refilled by the
        // mCustomerAddressListData observer when mAddressType is 1 or 3.
        DispatchAutoCompleteAdapter(this)
    }
    private val departureAddressCompleteAdapter: DispatchAutoCompleteAdapter<DispatchAddressBean> by lazy {
        DispatchAutoCompleteAdapter(this)
    }
    private val destinationAddressCompleteAdapter: DispatchAutoCompleteAdapter<DispatchAddressBean> by lazy {
        DispatchAutoCompleteAdapter(this)
    }
    private val mDispatchGoodsAdapter: DispatchAutoCompleteAdapter<String> by lazy {
        DispatchAutoCompleteAdapter(this)
    }

    //起点地址信息
    private var mDeparturePoiInfo: PoiInfo? = null
    /**
     * Saved-address id for the departure, set from the customer list or from
     * DispatchLocationActivity. The coordinates start at 0.0 and are sent as they stand even when
     * no location was picked.
     */
    private var mDepartureId: Int? = null
    private var mDepartureLng = 0.0
    private var mDepartureLat = 0.0

    //添加起点地址
    private val contractDepartureAddress =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Handles LocationActivity's result for the departure. The PoiInfo is kept so the next
            // tap on btnStartLocation passes it back as the "PoiInfo" extra. Only the coordinates
            // and the address text are replaced, and mDepartureId keeps its previous value.
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                if (data != null) {
                    mDeparturePoiInfo = data.getParcelableExtra("data")
                    if (mDeparturePoiInfo != null) {
                        mDepartureLat = mDeparturePoiInfo!!.location.latitude
                        mDepartureLng = mDeparturePoiInfo!!.location.longitude
                        v.etStartLocation.setText(mDeparturePoiInfo!!.address)
                    }
                }
            }
        }

    //终点地址信息
    private var mDestinationPoiInfo: PoiInfo? = null
    /**
     * Destination counterparts of the departure fields. They are filled the same three ways and
     * read in the same way at commit.
     */
    private var mDestinationId: Int? = null
    private var mDestinationLng = 0.0
    private var mDestinationLat = 0.0

    //添加终点地址
    private val contractDestinationAddress =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Mirrors the departure handler for the destination. The PoiInfo is reused as the
            // "PoiInfo" extra when btnEndLocation opens LocationActivity again, and mDestinationId
            // is left untouched.
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                if (data != null) {
                    mDestinationPoiInfo = data.getParcelableExtra("data")
                    if (mDestinationPoiInfo != null) {
                        mDestinationLat = mDestinationPoiInfo!!.location.latitude
                        mDestinationLng = mDestinationPoiInfo!!.location.longitude
                        v.etEndLocation.setText(mDestinationPoiInfo!!.address)
                    }
                }

            }
        }

    //经由地地址信息
    private var mCurrentRoutePos = -1

    //添加经由地地址
    private val contractPassLocation =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // mCurrentRoutePos is recorded by the route item-child click listener before
            // LocationActivity opens. While it is -1 (no row tapped yet), a returned PoiInfo is
            // dropped.
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                if (data != null) {
                    val poiInfo = data.getParcelableExtra<PoiInfo>("data")
                    if (poiInfo != null && mCurrentRoutePos != -1) {
                        mAdapter.updateItem(mCurrentRoutePos, poiInfo)
                    }
                }
            }
        }


    //地址选择返回
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // DispatchLocationActivity reports back with the custom result code 1000 rather than
            // RESULT_OK. The returned addressType picks the target: 1 is departure, 2 is the
            // tapped route row and 3 is destination. A missing addressType reads as 0, which
            // matches no branch, and missing coordinates become 0.0.
            val data = it.data
            if (it.resultCode == 1000) {
                val type = data?.getIntExtra("addressType", 0)
                val id = data?.getIntExtra("id", -1)
                val lat = data?.getDoubleExtra("lat", 0.0)
                val lng = data?.getDoubleExtra("lng", 0.0)
                val address = data?.getStringExtra("address")
                when (type) {
                    1 -> {
                        // An id of -1 means the picked address is not a saved customer address, so
                        // the saved id is dropped. Any other id replaces the stored id.
                        mDepartureId = if (id == -1) null else id
                        mDepartureLat = lat ?: 0.0
                        mDepartureLng = lng ?: 0.0
                        v.etStartLocation.setText(address)
                    }

                    2 -> {
                        // A PoiInfo is built from the plain extras so that route rows are updated
                        // through the same updateItem call that LocationActivity's result uses.
                        val poiInfo = PoiInfo()
                        poiInfo.address = address
                        poiInfo.setLocation(LatLng(lat ?: 0.0, lng ?: 0.0))
                        if (mCurrentRoutePos != -1) {
                            mAdapter.updateItem(mCurrentRoutePos, poiInfo)
                        }
                    }

                    3 -> {
                        // Uses the same -1 rule as the departure branch: an unsaved pick clears
                        // the stored destination id.
                        mDestinationId = if (id == -1) null else id
                        mDestinationLat = lat ?: 0.0
                        mDestinationLng = lng ?: 0.0
                        v.etEndLocation.setText(address)
                    }
                }
            }
        }

    /**
     * Read from the "processBean" extra in initView. Its fieldInfos decide which rows are hidden.
     * When present, commit takes its second branch, which sends this bean's id and skips most
     * required-field checks.
     */
    private var mProcessBean: DispatchProcessSelectBean? = null

    /**
     *  车辆条目
     */
    private var mSelectList: MutableList<DispatchManageModel.CarItem>? = null

    /**
     * Created and attached on the first tap of tvSelectCar. Later taps only show the same instance
     * again, so its selection state is kept.
     */
    private lateinit var selectCarFragment: SelectCarFragment

    /**
     * Last picked times as "yyyy-MM-dd HH:mm:ss" strings. Each picker compares them, and they seed
     * the picker's initial date. Commit reads the text views, not these fields.
     */
    private var mStartTime: String? = null
    private var mEndTime: String? = null

    /**
     * Each fieldInfo with isSelect 0 hides one row by fieldId: 1 customer, 2 mobile, 3 start
     * place, 4 route, 6 start time, 7 end time, 8 goods name, 9 weight. Other ids hide nothing.
     * For example, {fieldId 4, isSelect 0} hides llRoute. Hidden views are still read at commit.
     */
    override fun initView() {
        setTitle(getString(R.string.dispatch_05))
        mProcessBean = intent.getParcelableExtra("processBean")
        val fieldInfos = mProcessBean?.fieldInfos
        if (fieldInfos?.isNotEmpty() == true) {
            for (bean in fieldInfos) {
                if (bean.isSelect == 0) {
                    if (bean.fieldId == 1) {
                        v.llCustom.visibility = View.GONE
                    }
                    if (bean.fieldId == 2) {
                        v.llMobile.visibility = View.GONE
                    }
                    if (bean.fieldId == 3) {
                        v.llStartPlace.visibility = View.GONE
                    }
                    if (bean.fieldId == 4) {
                        v.llRoute.visibility = View.GONE
                    }
                    if (bean.fieldId == 6) {
                        v.llStartTime.visibility = View.GONE
                    }
                    if (bean.fieldId == 7) {
                        v.llEndTime.visibility = View.GONE
                    }
                    if (bean.fieldId == 8) {
                        v.llGoodsName.visibility = View.GONE
                    }
                    if (bean.fieldId == 9) {
                        v.llWeight.visibility = View.GONE
                    }
                }
            }
        }

        // The isInitialized guard keeps an existing adapter and its rows if initView runs again.
        if (!::mAdapter.isInitialized) {
            mAdapter = DispatchRouteAdapter(vm)
        }
        v.rvRoute.layoutManager = LinearLayoutManager(this)
        v.rvRoute.adapter = mAdapter
        v.rvRoute.isNestedScrollingEnabled = false   //控件跟手
        initStartTimePicker()
        initEndTimePicker()
        //人员auto complete 相关设置
        v.etPerson.threshold = 1
        v.etPerson.setAdapter(customerCompleteAdapter)
        // Choosing a suggestion calls setText on etPerson, which fires the watcher below and
        // starts another customer query for the chosen name.
        v.etPerson.setOnItemClickListener { _, _, position, _ ->
            val mCustomer = customerCompleteAdapter.getItem(position)
            if (mCustomer != null) {
                v.etPerson.setText(mCustomer.name)
                v.etMobile.setText(mCustomer.mobile)
                mCustomId = mCustomer.id
            }
        }
        v.etPerson.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Typing here clears mCustomId; picking a customer sets it again after the text.
                mCustomId = null
                // Runs on every edit, empty text included. Matching customers come back through
                // mCustomerListData.
                vm.selectCustomerList(s.toString(), false)
            }

        })
        //历史货物相关设置
        v.etGoodsName.threshold = 1
        v.etGoodsName.setAdapter(mDispatchGoodsAdapter)
        // Writing the chosen goods name back fires the watcher below, which queries the goods
        // history again with that name.
        v.etGoodsName.setOnItemClickListener { _, _, i, _ ->
            val item = mDispatchGoodsAdapter.getItem(i)
            if (item != null) {
                v.etGoodsName.setText(item)
            }
        }
        v.etGoodsName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit, including clearing the field, asks the vm for goods history. The
                // results refill mDispatchGoodsAdapter through mDispatchGoodsListData.
                vm.selectDispatchOrderGoodsList(s.toString(), false)
            }

        })
    }

    /**
     * Every view registered here is handled by onClick. Buttons inside route rows go through the
     * adapter's item-child listener instead.
     */
    override fun initClick() {
        v.etStartLocation.setOnClickListener(this)
        v.etEndLocation.setOnClickListener(this)
        v.btnSelectPerson.setOnClickListener(this)
        v.tvStartTime.setOnClickListener(this)
        v.tvEndTime.setOnClickListener(this)
        v.tvSelectCar.setOnClickListener(this)
        v.btnStartLocation.setOnClickListener(this)
        v.btnAddRoute.setOnClickListener(this)
        v.btnEndLocation.setOnClickListener(this)
        // The tapped row's index is stored before any launch, so whichever contract returns knows
        // which row to update. et_route_location opens DispatchLocationActivity with addressType 2
        // (result through mStartActivity). btn_location passes the row itself as the Parcelable
        // "address" extra to LocationActivity (result through contractPassLocation). btn_remove
        // deletes the row.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val address = mAdapter.data[position]
            mCurrentRoutePos = position
            when (view.id) {
                net.peldevia.bsms.R.id.et_route_location -> {
                    val mIntent = Intent(this, DispatchLocationActivity::class.java)
                    mIntent.putExtra("addressType", 2)
                    // 0 is sent when no saved customer is chosen, since the extra is a plain int.
                    mIntent.putExtra("customId", mCustomId ?: 0)
                    mIntent.putExtra("address", address.address)
                    mStartActivity.launch(mIntent)
                }

                net.peldevia.bsms.R.id.btn_remove -> {
                    mAdapter.removeAt(position)
                }

                net.peldevia.bsms.R.id.btn_location -> {
                    val mIntent = Intent(this, LocationActivity::class.java)
                    mIntent.putExtra("address", address as Parcelable)
                    contractPassLocation.launch(mIntent)
                }
            }
        }
        v.btnCommit.setOnClickListener(this)
    }

    /**
     * Assigned in initView. Touching it earlier throws UninitializedPropertyAccessException, which
     * is why initClick and initData depend on initView.
     */
    private lateinit var mAdapter: DispatchRouteAdapter

    /**
     * Seeds the route list with one blank row (no id, empty address, 0.0 coordinates, type 2), so
     * the screen opens with one stop field, and then registers every vm observer.
     */
    override fun initData() {
        val mMutableList =
            arrayListOf(
                DispatchManageModel.Address(
                    null,
                    null,
                    "",
                    0.0,
                    0.0,
                    2
                )
            )
        mAdapter.setNewInstance(mMutableList)
        // errorCode 0 is treated as success. On any other code the adapter keeps its previous
        // suggestions rather than being cleared.
        vm.mCustomerListData.observe(this) {
            if (it.errorCode == 0) {
                customerCompleteAdapter.clear()
                if (!it.results.isNullOrEmpty()) {
                    customerCompleteAdapter.addAll(it.results)
                }
            }
        }
        // The response is routed by mAddressType, which the caller sets before querying. Type 2
        // writes into the autocomplete adapter held by the route row at mRoutePosition, and a row
        // whose adapter is null is skipped.
        vm.mCustomerAddressListData.observe(this) {
            if (it.errorCode == 0) {
                when (mAddressType) {
                    1 -> {
                        departureAddressCompleteAdapter.clear()
                        if (!it.results.isNullOrEmpty()) {
                            departureAddressCompleteAdapter.addAll(it.results)
                        }
                    }

                    2 -> {
                        if (mRoutePosition != -1) {
                            mAdapter.data[mRoutePosition].mAdapter?.clear()
                            if (!it.results.isNullOrEmpty()) {
                                mAdapter.data[mRoutePosition].mAdapter?.addAll(it.results)
                            }
                        }
                    }

                    3 -> {
                        destinationAddressCompleteAdapter.clear()
                        if (!it.results.isNullOrEmpty()) {
                            destinationAddressCompleteAdapter.addAll(it.results)
                        }
                    }
                }
            }
        }
        //自动补全adapter刷新
        vm.mRouteAddressData.observe(this) {
            // A route row reports its position and typed keyword. Position and type are stored
            // before the query so the response above lands in that row's adapter. The query is
            // narrowed by mCustomId when a customer is chosen.
            mRoutePosition = it.position
            mAddressType = 2
            vm.selectCustomerAddressList(mAddressType, mCustomId, it.keyword, false)
        }
        vm.mDispatchGoodsListData.observe(this) {
            if (it.errorCode == 0) {
                mDispatchGoodsAdapter.clear()
                if (!it.results.isNullOrEmpty()) {
                    mDispatchGoodsAdapter.addAll(it.results)
                }
            }
        }
        // On success the server message is shown, a FINISH_ACTIVITY event is posted on EventBus
        // and this screen closes. On failure the message is shown and the form stays open for
        // correction.
        vm.mDispatchAddData.observe(this) {
            if (it.errorCode == 0) {
                ToastUtil.showText(this, it.errorStr, 1)
                EventBus.getDefault().post(EventMessage(EventCode.FINISH_ACTIVITY, "关闭派单新增"))
                finish()
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    /**
     * The initial 0 matches no branch in the address-list observer, so responses arriving before
     * any typed query are ignored. mRoutePosition -1 likewise blocks route-row updates.
     */
    private var mAddressType: Int = 0
    private var mRoutePosition: Int = -1

    private var mTimeStartPicker: TimePicker? = null
    private var mTimeEndPicker: TimePicker? = null

    /**
     * Formats with the device locale in the pattern used for both time views. The same string is
     * submitted as departureTime or endTime, for example "…14:05:00" for five past two in the
     * afternoon.
     */
    private fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return format.format(date)
    }

    /**
     * sDefaultDialogCreator is a static on BasePicker, so this assignment affects every picker
     * built afterwards. initEndTimePicker assigns the same creator again.
     */
    private fun initStartTimePicker() {
        BasePicker.sDefaultDialogCreator =
            BasePicker.IDialogCreator { context: Context? -> DatePickerDialog(context!!) }
        mTimeStartPicker = TimePicker.Builder(this, 31
        ) { _, date -> // 时间选择后回调
            mStartTime = getTime(date)
            if (!mEndTime.isNullOrEmpty()) {
                // When DateUtil.isTimeOneBigger returns true for (start, end), the pick is refused
                // with a toast and tvStartTime keeps its old text. With no end time chosen yet,
                // any start is accepted.
                if (DateUtil.isTimeOneBigger(mStartTime, mEndTime)) {
                    ToastUtil.showText(this, getString(R.string.dispatch_46), 3)
                } else {
                    v.tvStartTime.text = mStartTime
                }
            } else {
                v.tvStartTime.text = mStartTime
            }
        }.setContainsStarDate(true).create()
    }

    /**
     *  起始时间选择
     */
    private fun appointmentTime() {
        // The picker opens on the last picked start time, or on DateUtil's current time when none
        // has been chosen yet.
        val startTime = mStartTime ?: DateUtil.getCurrentTime()
        mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(startTime, ""))
        mTimeStartPicker?.show()

    }

    //初始化结束时间选择器
    private fun initEndTimePicker() {
        BasePicker.sDefaultDialogCreator =
            BasePicker.IDialogCreator { context: Context? -> DatePickerDialog(context!!) }
        mTimeEndPicker = TimePicker.Builder(this, 31
        ) { _, date -> // 时间选择后回调
            mEndTime = getTime(date)
            if (!mStartTime.isNullOrEmpty()) {
                // The same (start, end) order is used as in the start picker, so both pickers
                // refuse the same pair of times and each shows its own message.
                if (DateUtil.isTimeOneBigger(mStartTime, mEndTime)) {
                    ToastUtil.showText(this, getString(R.string.dispatch_47), 3)
                } else {
                    v.tvEndTime.text = mEndTime
                }
            } else {
                v.tvEndTime.text = mEndTime
            }
        }.setContainsStarDate(true).create()
    }

    /**
     *  结束时间调用
     */
    private fun finishTime() {
        // Opens on the last picked end time, falling back to the current time the same way as the
        // start picker.
        val endTime = mEndTime ?: DateUtil.getCurrentTime()
        mTimeEndPicker?.setSelectedDate(DateUtil.getStringToDate(endTime, ""))
        mTimeEndPicker?.show()
    }


    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_add_route -> {
                // data.size counts the seeded blank row, so at most three route rows can exist.
                // With three rows, a fourth tap only shows a toast.
                val s = mAdapter.data.size
                if (s >= 3) {
                    ToastUtil.showText(this, getString(R.string.dispatch_49), 3)
                    return
                }
                mAdapter.addItem()
            }

            net.peldevia.bsms.R.id.btn_commit -> {
                // Builds JSON strings from the form and calls dispatchOrderAdd. With no
                // processBean, customer name, mobile, departure, destination, both times, car
                // count and at least one car are required. With a processBean, only destination,
                // car count and cars are required, and the other fields are sent when present.
                val id: String?
                val customJson: String?
                val departureJson: String?
                val routeJson: String?
                val destinationJson: String
                val departureTime: String
                val endTime: String
                val goodsName: String
                val totalInfo: String
                val note: String
                val sumDriverNumber: String
                val driverNumber: String
                val driverJsonArray: String
                if (mProcessBean == null) {
                    id = null
                    val customMap = hashMapOf<String, Any?>()
                    mCustomId?.let {
                        customMap["id"] = it
                    }
                    val name = this.v.etPerson.text.toString()
                    if (name.isEmpty()) {
                        ToastUtil.showText(this, getString(R.string.dispatch_add_hint_customer), 3)
                        return
                    }
                    customMap["name"] = name
                    val mobile = this.v.etMobile.text.toString()
                    if (mobile.isEmpty()) {
                        ToastUtil.showText(this, getString(R.string.dispatch_37), 3)
                        return
                    }
                    customMap["mobile"] = mobile
                    // Null is sent instead of an empty object. In this branch name and mobile are
                    // always present, so the JSON is never "{}".
                    customJson = if ("{}" == toJson(customMap)) {
                        null
                    } else {
                        toJson(customMap)
                    }
                    val addressMap = hashMapOf<String, Any?>()
                    mDepartureId?.let {
                        addressMap["id"] = it
                    }
                    val startAddress = this.v.etStartLocation.text.toString()
                    if (startAddress.isEmpty()) {
                        ToastUtil.showText(
                            this,
                            getString(R.string.please_enter_a_departure),
                            3
                        )
                        return
                    }
                    addressMap["address"] = startAddress
                    addressMap["lat"] = mDepartureLat
                    addressMap["lng"] = mDepartureLng
                    addressMap["type"] = 1
                    departureJson = if (startAddress.isEmpty()) {
                        null
                    } else {
                        toJson(addressMap)
                    }

                    // Each route row becomes an entry with type 2. The id may be null for stops
                    // that are not saved addresses. An empty list serializes to "[]" and is sent
                    // as null.
                    val routeList = mAdapter.routeList.map {
                        mapOf(
                            "id" to it.id,
                            "address" to it.address,
                            "lat" to it.lat,
                            "lng" to it.lng,
                            "type" to 2
                        )
                    }
                    routeJson = if ("[]" == toJson(routeList)) {
                        null
                    } else {
                        toJson(routeList)
                    }
                    val desAddressMap = hashMapOf<String, Any?>()
                    mDestinationId?.let {
                        desAddressMap["id"] = mDestinationId
                    }
                    val endAddress = this.v.etEndLocation.text.toString()
                    if (endAddress.isEmpty()) {
                        ToastUtil.showText(
                            this,
                            getString(R.string.please_enter_a_destination),
                            3
                        )
                        return
                    }
                    desAddressMap["address"] = endAddress
                    desAddressMap["lat"] = mDestinationLat
                    desAddressMap["lng"] = mDestinationLng
                    desAddressMap["type"] = 3
                    destinationJson = toJson(desAddressMap)
                    departureTime = this.v.tvStartTime.text.toString()
                    if (departureTime.isEmpty()) {
                        ToastUtil.showText(this, getString(R.string.dispatch_27), 3)
                        return
                    }
                    endTime = this.v.tvEndTime.text.toString()
                    if (endTime.isEmpty()) {
                        ToastUtil.showText(this, getString(R.string.dispatch_29), 3)
                        return
                    }
                    goodsName = this.v.etGoodsName.text.toString()//货物名称
                    val weight = this.v.etWeight.text.toString()
                    val trueWeight = if (weight.isEmpty()) {
                        "0"
                    } else {
                        weight
                    }
                    val volume = this.v.etVolume.text.toString()
                    val trueVolume = if (volume.isEmpty()) {
                        "0"
                    } else {
                        volume
                    }
                    val number = this.v.etGoodsNum.text.toString()
                    val trueNumber = if (number.isEmpty()) {
                        "0"
                    } else {
                        number
                    }
                    // Weight, volume and count are joined with commas, and an empty field becomes
                    // "0". For example, weight 12, blank volume and count 3 give "12,0,3".
                    totalInfo = "${trueWeight},${trueVolume},${trueNumber}"
                    // sumDriverNumber is the typed car count and driverNumber is how many cars
                    // were selected. Both are sent without being compared.
                    sumDriverNumber = this.v.etCarNums.text.toString()
                    if (sumDriverNumber.isEmpty()) {
                        ToastUtil.showText(this, getString(R.string.dispatch_40), 3)
                        return
                    }
                    if (mSelectList.isNullOrEmpty()) {
                        ToastUtil.showText(
                            this,
                            getString(com.dorrora.common.R.string.please_select_a_vehicle),
                            3
                        )
                        return
                    }
                    // Maps each car's vkey to its userKey. If two cars share a vkey, associate
                    // keeps the last one, so the map can hold fewer entries than driverNumber
                    // counts.
                    val driverMap = mSelectList!!.associate {
                        Pair(it.vkey, it.userKey)
                    }
                    driverJsonArray = toJson(driverMap)
                    note = this.v.etRemark.text.toString()
                    driverNumber = mSelectList!!.size.toString()
                    vm.dispatchOrderAdd(
                        id,
                        customJson,
                        departureJson,
                        routeJson,
                        destinationJson,
                        departureTime,
                        endTime,
                        goodsName,
                        totalInfo,
                        1,
                        driverNumber,
                        sumDriverNumber,
                        driverJsonArray,
                        note
                    )
                } else {
                    // The existing order's id from processBean is sent, so this branch addresses
                    // that order rather than a new one.
                    id = mProcessBean?.id?.toString()
                    val customMap = hashMapOf<String, Any?>()
                    mCustomId?.let {
                        customMap["id"] = it
                    }
                    val name = this.v.etPerson.text.toString()
                    // Name and mobile are added only when typed. With no id and both fields empty
                    // the map serializes to "{}", and customJson becomes null.
                    if (name.isNotEmpty()) {
                        customMap["name"] = name
                    }
                    val mobile = this.v.etMobile.text.toString()
                    if (mobile.isNotEmpty()) {
                        customMap["mobile"] = mobile
                    }
                    customJson = if ("{}" == toJson(customMap)) {
                        null
                    } else {
                        toJson(customMap)
                    }
                    val addressMap = hashMapOf<String, Any?>()
                    mDepartureId?.let {
                        addressMap["id"] = it
                    }
                    val startAddress = this.v.etStartLocation.text.toString()
                    if (startAddress.isNotEmpty()) {
                        addressMap["address"] = startAddress
                    }
                    // Coordinates and type are always added, but the departure is sent as null
                    // whenever the address text is empty, so the coordinates are then dropped.
                    addressMap["lat"] = mDepartureLat
                    addressMap["lng"] = mDepartureLng
                    addressMap["type"] = 1
                    departureJson = if (startAddress.isEmpty()) {
                        null
                    } else {
                        toJson(addressMap)
                    }
                    val routeList = mAdapter.routeList.map {
                        mapOf(
                            "id" to it.id,
                            "address" to it.address,
                            "lat" to it.lat,
                            "lng" to it.lng,
                            "type" to 2
                        )
                    }
                    routeJson = if ("[]" == toJson(routeList)) {
                        null
                    } else {
                        toJson(routeList)
                    }
                    val desAddressMap = hashMapOf<String, Any?>()
                    mDestinationId?.let {
                        desAddressMap["id"] = mDestinationId
                    }
                    val endAddress = this.v.etEndLocation.text.toString()
                    if (endAddress.isEmpty()) {
                        ToastUtil.showText(
                            this,
                            getString(R.string.please_enter_a_destination),
                            3
                        )
                        return
                    }
                    desAddressMap["address"] = endAddress
                    desAddressMap["lat"] = mDestinationLat
                    desAddressMap["lng"] = mDestinationLng
                    desAddressMap["type"] = 3
                    destinationJson = toJson(desAddressMap)
                    // Times and goods name are taken as they are, and empty strings are allowed in
                    // this branch.
                    val startTime = this.v.tvStartTime.text.toString()
                    departureTime = startTime
                    val endTime1 = this.v.tvEndTime.text.toString()
                    endTime = endTime1
                    val goodsName1 = this.v.etGoodsName.text.toString()
                    goodsName = goodsName1//货物名称
                    val weight = this.v.etWeight.text.toString()
                    val trueWeight = if (weight.isEmpty()) {
                        "0"
                    } else {
                        weight
                    }

                    val volume = this.v.etVolume.text.toString()
                    val trueVolume = if (volume.isEmpty()) {
                        "0"
                    } else {
                        volume
                    }

                    val number = this.v.etGoodsNum.text.toString()
                    val trueNumber = if (number.isEmpty()) {
                        "0"
                    } else {
                        number
                    }
                    totalInfo = "${trueWeight},${trueVolume},${trueNumber}"
                    val sumDriverNumber1 = this.v.etCarNums.text.toString()
                    sumDriverNumber = sumDriverNumber1
                    if (sumDriverNumber.isEmpty()) {
                        ToastUtil.showText(this, getString(R.string.dispatch_40), 3)
                        return
                    }
                    if (mSelectList.isNullOrEmpty()) {
                        ToastUtil.showText(
                            this,
                            getString(com.dorrora.common.R.string.please_select_a_vehicle),
                            3
                        )
                        return
                    }
                    val driverMap = mSelectList!!.associate {
                        Pair(it.vkey, it.userKey)
                    }
                    driverJsonArray = toJson(driverMap)
                    val note1 = this.v.etRemark.text.toString()
                    note = note1
                    val driverNum = mSelectList!!.size.toString()
                    driverNumber = driverNum

                    vm.dispatchOrderAdd(
                            id,
                            customJson,
                            departureJson,
                            routeJson,
                            destinationJson,
                            departureTime,
                            endTime,
                            goodsName,
                            totalInfo,
                            1,
                            driverNumber,
                            sumDriverNumber,
                            driverJsonArray,
                            note
                        )
                }
            }

            // Passes the previous destination PoiInfo, which may be null, so LocationActivity can
            // start from the last pick.
            net.peldevia.bsms.R.id.btn_end_location -> {
                val mIntent = Intent(this, LocationActivity::class.java)
                mIntent.putExtra("PoiInfo", mDestinationPoiInfo)
                contractDestinationAddress.launch(mIntent)
            }

            net.peldevia.bsms.R.id.btn_select_person -> {
                contractCustomer.launch(Intent(this, CustomerListActivity::class.java))
            }

            net.peldevia.bsms.R.id.btn_start_location -> {
                val mIntent = Intent(this, LocationActivity::class.java)
                mIntent.putExtra("PoiInfo", mDeparturePoiInfo)
                contractDepartureAddress.launch(mIntent)
            }

            // Tapping the destination field opens DispatchLocationActivity with the current text
            // and customer id. Its result arrives through mStartActivity with addressType 3.
            net.peldevia.bsms.R.id.et_end_location -> {
                val endAddress = this.v.etEndLocation.text.toString()
                val mIntent = Intent(this, DispatchLocationActivity::class.java)
                mIntent.putExtra("addressType", 3)
                mIntent.putExtra("customId", mCustomId ?: 0)
                mIntent.putExtra("address", endAddress)
                mStartActivity.launch(mIntent)
            }

            // Same as the destination field but with addressType 1, so the result fills the
            // departure fields.
            net.peldevia.bsms.R.id.et_start_location -> {
                val startAddress = this.v.etStartLocation.text.toString()
                val mIntent = Intent(this, DispatchLocationActivity::class.java)
                mIntent.putExtra("addressType", 1)
                mIntent.putExtra("customId", mCustomId ?: 0)
                mIntent.putExtra("address", startAddress)
                mStartActivity.launch(mIntent)
            }

            net.peldevia.bsms.R.id.tv_end_time -> {
                finishTime()
            }

            net.peldevia.bsms.R.id.tv_select_car -> {
                // The fragment is added over android.R.id.content, on top of the whole screen.
                // Later taps call show on the same instance instead of adding another.
                if (!::selectCarFragment.isInitialized) {
                    selectCarFragment = SelectCarFragment()
                    selectCarFragment.setActionListener(this)
                    supportFragmentManager.beginTransaction().add(android.R.id.content, selectCarFragment)
                        .commit()
                } else {
                    supportFragmentManager.beginTransaction().show(selectCarFragment).commit()
                }
            }

            net.peldevia.bsms.R.id.tv_start_time -> {
                appointmentTime()
            }
        }
    }

    /**
     * An empty list is ignored, so the previous selection and label stay. Otherwise the label
     * joins the prefix string, the count and the car unit. For example, two cars give prefix + "2"
     * + unit.
     */
    override fun onSureClick(mList: MutableList<DispatchManageModel.CarItem>) {
        if (mList.isNotEmpty()) {
            mSelectList = mList
            v.tvSelectCar.text = StringUtil.contact(
                this.getString(R.string.dispatch_48), mList.size.toString(),
                getString(com.dorrora.common.R.string.car)
            )
        }
    }
}
