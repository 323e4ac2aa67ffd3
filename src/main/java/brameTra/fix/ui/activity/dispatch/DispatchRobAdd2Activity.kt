/*
 * Builds and submits a vehicle dispatch order form covering the customer, departure, up to three
 * waypoints, destination, two times, goods figures, car counts and a chosen car list. Text fields
 * trigger DispatchVm lookups, and the LiveData results refill the autocomplete adapters. Picker
 * screens return addresses or map points through activity-result launchers, which write the shared
 * id and coordinate fields and the visible text. On commit, onClick reads the views and those
 * fields, validates them, turns customer, departure, waypoints, destination and cars into JSON
 * strings, and calls dispatchOrderAdd. A successful result posts a FINISH_ACTIVITY event and
 * closes the screen. initView must run before initClick and initData, because both use the route
 * adapter it creates.
 */
package brameTra.fix.ui.activity.dispatch

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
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
import com.dorrora.scene.databinding.ActivityDispatchRobAdd2Binding
import com.dorrora.scene.model.DispatchAddressBean
import com.dorrora.scene.model.DispatchProcessSelectBean
import com.dorrora.scene.vm.DispatchVm
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import brameTra.carApproval.view.LocationActivity
import brameTra.fix.adapter.DispatchRouteAdapter
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 车辆抢单（新增）
 */
class DispatchRobAdd2Activity :
    BaseActivity<DispatchVm, ActivityDispatchRobAdd2Binding>(),
    View.OnClickListener, SelectCarFragment.ActionListener {

    /**
     * Last time picked in the start picker, as a "yyyy-MM-dd HH:mm:ss" string from getTime, or
     * null before any pick. It sets the start picker's preselected date and is the first argument
     * of the ordering check in both picker callbacks.
     */
    private var mStartTime: String? = null

    /**
     * Counterpart of mStartTime for the end picker: it preselects that picker and is the second
     * argument of both ordering checks.
     */
    private var mEndTime: String? = null
    /**
     * Built once in initView by initStartTimePicker and shown by appointmentTime. It is null until
     * then.
     */
    private var mTimeStartPicker: TimePicker? = null
    private var mTimeEndPicker: TimePicker? = null
    /**
     * Waypoint rows. Created in initView and seeded with one blank row in initData. At commit the
     * rows are read through routeList, and the location results update them in place at
     * mCurrentRoutePos.
     */
    private lateinit var mAdapter: DispatchRouteAdapter

    /**
     * Saved customer id, or null when the name was typed freely. It is set by the list picker and
     * by autocomplete picks, and any edit of etPerson clears it. It is passed as customId (0 when
     * null) to the address screen and sent as "id" in the customer JSON.
     */
    private var mCustomId: Int? = null

    /**
     * Saved-address id for the departure. Null means no stored record, so "id" is left out of the
     * departure JSON. The coordinates below stay 0.0 until a pick sets them.
     */
    private var mDepartureId: Int? = null

    //起点纬度
    private var mDepartureLat = 0.0

    //起点经度
    private var mDepartureLng = 0.0

    /**
     * Same rule as mDepartureId, applied to the destination JSON.
     */
    private var mDestinationId: Int? = null
    //终点纬度
    private var mDestinationLat = 0.0

    //终点经度
    private var mDestinationLng = 0.0

    /**
     * Last map point picked for the departure. It is passed to LocationActivity under "PoiInfo" on
     * the next map pick, and is null before any pick.
     */
    private var mDeparturePoiInfo: PoiInfo? = null

    /**
     * Last map point picked for the destination, handed back under "PoiInfo" in the same way.
     */
    private var mDestinationPoiInfo: PoiInfo? = null
    /**
     * Created and added on the first tap of tvSelectCar and only shown again after that. Its
     * selections arrive through onSureClick.
     */
    private lateinit var selectCarFragment: SelectCarFragment

    /**
     * Chooses which suggestion list the customer-address observer refills: 1 departure, 2 the
     * waypoint row at mRoutePosition, 3 destination. Within this class it is only assigned 2, in
     * the mRouteAddressData observer.
     */
    private var mAddressType = 0

    /**
     * Customer suggestions for etPerson, refilled by the mCustomerListData observer.
     */
    private val customerCompleteAdapter by lazy {
        DispatchAutoCompleteAdapter<DispatchCustomerBean>(this)
    }

    /**
     * Departure address suggestions, refilled by the address observer when mAddressType is 1.
     */
    private val departureAddressCompleteAdapter by lazy {
        DispatchAutoCompleteAdapter<DispatchAddressBean>(this)
    }

    /**
     * Destination address suggestions, refilled by the address observer when mAddressType is 3.
     */
    private val destinationAddressCompleteAdapter by lazy {
        DispatchAutoCompleteAdapter<DispatchAddressBean>(this)
    }
    /**
     * Goods-name suggestions for etGoodsName, refilled by the mDispatchGoodsListData observer.
     */
    private val mDispatchGoodsAdapter by lazy {
        DispatchAutoCompleteAdapter<String>(this)
    }

    /**
     * Handles the customer list screen. On RESULT_OK it copies name and mobile into the fields and
     * only then stores mCustomId. The order matters: setting etPerson's text fires its watcher,
     * which clears mCustomId, so storing the id first would lose it.
     */
    private val contractCustomer: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { intent ->
                    val data = intent.getParcelableExtra<DispatchManageModel.Customer>("data")

                    v.etPerson.setText(data?.name)
                    v.etMobile.setText(data?.mobile)
                    mCustomId = data?.id
                    // Saved addresses are grouped by type: 1 departure, 2 waypoint, 3 destination.
                    // A group is applied only when it holds exactly one address. With zero or
                    // several of a type, that part of the form keeps its current values.
                    data?.addressList?.takeIf { it.isNotEmpty() }?.let {
                        val list1 = it.filter { item -> item.type == 1 }

                        if (list1.isNotEmpty() && list1.size == 1) {
                            mDepartureId = list1[0].id
                            mDepartureLat = list1[0].lat
                            mDepartureLng = list1[0].lng
                            v.etStartLocation.setText(list1[0].address)
                        }

                        val list2 = it.filter { item -> item.type == 2 }

                        if (list2.isNotEmpty() && list2.size == 1) {
                            // A single type-2 address replaces all current waypoint rows,
                            // including the blank seed row.
                            mAdapter.setNewInstance(list2 as MutableList<DispatchManageModel.Address>)
                        }

                        val list3 = it.filter { item -> item.type == 3 }

                        if (list3.isNotEmpty() && list3.size == 1) {
                            mDestinationId = list3[0].id
                            mDestinationLat = list3[0].lat
                            mDestinationLng = list3[0].lng
                            v.etEndLocation.setText(list3[0].address)
                        }
                    }

                }
            }
        }

    /**
     * Map pick for the departure. The returned PoiInfo is also kept in mDeparturePoiInfo for the
     * next launch. If a RESULT_OK carries no "data" PoiInfo, that field becomes null and the form
     * text and coordinates stay as they were.
     */
    private val contractDepartureAddress: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { intent ->
                    mDeparturePoiInfo = intent.getParcelableExtra<PoiInfo>("data")
                    // mDepartureId is cleared here, since a map pick has no saved address record.
                    mDeparturePoiInfo?.apply {
                        mDepartureId = null
                        mDepartureLat = this.location.latitude
                        mDepartureLng = this.location.longitude
                        v.etStartLocation.setText(mDeparturePoiInfo?.address)
                    }

                }
            }
        }

    /**
     * Map pick for the destination. It fills coordinates and text from the returned PoiInfo the
     * same way the departure handler does.
     */
    private val contractDestinationAddress: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { intent ->
                    mDestinationPoiInfo = intent.getParcelableExtra<PoiInfo>("data")
                    // mDestinationId keeps any earlier saved-address id.
                    mDestinationPoiInfo?.apply {
                        mDestinationLat = this.location.latitude
                        mDestinationLng = this.location.longitude
                        v.etEndLocation.setText(mDestinationPoiInfo?.address)
                    }

                }
            }
        }

    /**
     * Waypoint row whose location screen is open. The row click listener sets it before launching.
     * While it is -1, both waypoint result handlers skip the update.
     */
    private var mCurrentRoutePos = -1

    /**
     * Map pick for one waypoint row: the returned PoiInfo goes to the route adapter at
     * mCurrentRoutePos. A missing PoiInfo or an unset position changes nothing.
     */
    private val contractPassLocation: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { intent ->
                    val data = intent.getParcelableExtra<PoiInfo>("data")

                    if (data != null && mCurrentRoutePos != -1) {
                        mAdapter.updateItem(mCurrentRoutePos, data)
                    }
                }
            }
        }

    /**
     * Result handler for DispatchLocationActivity, shared by departure, waypoint and destination
     * searches. Only result code 1000 is handled, not RESULT_OK. The extras carry addressType, id,
     * lat, lng and address. With no result intent every extra is null, so no addressType branch
     * matches.
     */
    private var mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        val backIntent = result.data
        if (result.resultCode == 1000) {
            val addressType = backIntent?.getIntExtra("addressType", 0)
            // A missing "id" extra reads as -1, so it is treated like a free-typed address.
            val id = backIntent?.getIntExtra("id", -1)
            val lat = backIntent?.getDoubleExtra("lat", 0.0)
            val lng = backIntent?.getDoubleExtra("lng", 0.0)
            val address = backIntent?.getStringExtra("address")

            if (addressType == 1) {
                // An id of -1 marks a free-typed address with no saved record, so the old id is
                // dropped. Any other id is stored as the saved address id.
                mDepartureId = if (id == -1) null else id
                // Missing coordinates fall back to 0.0. For example, an address returned without
                // "lat" is sent with lat 0.0 in the departure JSON.
                mDepartureLat = lat ?: 0.0
                mDepartureLng = lng ?: 0.0
                v.etStartLocation.text = address
            } else if (addressType == 2) {
                // Waypoints get no id here. The address and coordinates are wrapped in a PoiInfo,
                // so the row goes through the same updateItem call as a map pick.
                val info = PoiInfo()
                info.address = address
                info.setLocation(LatLng(lat ?: 0.0, lng ?: 0.0))
                if (mCurrentRoutePos != -1) {
                    mAdapter.updateItem(mCurrentRoutePos, info)
                }
            } else if (addressType == 3) {
                mDestinationId = if (id == -1) null else id
                mDestinationLat = lat ?: 0.0
                mDestinationLng = lng ?: 0.0
                v.etEndLocation.text = address
            }
        }
    }

    /**
     * Process configuration read from the "processBean" extra. Null selects the quick-order branch
     * in onClick, which requires every main field. Non-null hides rows according to fieldInfos and
     * relaxes the commit checks.
     */
    private var mProcessBean: DispatchProcessSelectBean? = null
    /**
     * Waypoint row the last mRouteAddressData lookup came from. The address observer writes into
     * that row's suggestions only while the index is below the current row count.
     */
    private var mRoutePosition = -1
    /**
     * Cars chosen in SelectCarFragment, set only by onSureClick with a non-empty list. Commit
     * refuses to submit while it is null or empty.
     */
    private var mSelectList: MutableList<DispatchManageModel.CarItem>? = null

    /**
     * Applies field visibility from the process bean, creates and attaches the route adapter,
     * builds both time pickers, and wires the two autocomplete fields to their VM lookups.
     */
    override fun initView() {
        title = this.getString(R.string.dispatch_06)
        mProcessBean = intent.getParcelableExtra("processBean")

        // Each field info with isSelect 0 hides the row matching its fieldId. Other fieldIds and
        // other isSelect values leave rows visible. Hiding only changes the layout: the
        // process-branch commit still reads the text of hidden fields.
        if (!mProcessBean?.fieldInfos.isNullOrEmpty()) {
            mProcessBean?.fieldInfos?.forEach {
                if (it.isSelect == 0) {
                    if (it.fieldId == 1) {
                        //客户
                        v.llCustom.visibility = View.GONE
                    }

                    if (it.fieldId == 2) {
                        //手机号
                        v.llMobile.visibility = View.GONE
                    }

                    if (it.fieldId == 3) {
                        //出发地
                        v.llStartPlace.visibility = View.GONE
                    }

                    if (it.fieldId == 4) {
                        //途径地
                        v.llRoute.visibility = View.GONE
                    }

                    if (it.fieldId == 6) {
                        //预计到达时间
                        v.llStartTime.visibility = View.GONE
                    }

                    if (it.fieldId == 7) {
                        v.llEndTime.visibility = View.GONE
                    }

                    if (it.fieldId == 8) {
                        //货物名称
                        v.llGoodsName.visibility = View.GONE
                    }

                    if (it.fieldId == 9) {
                        //货物重量
                        v.llWeight.visibility = View.GONE
                    }
                }
            }
        }

        // Keeps an existing adapter if initView runs again, so entered waypoints are not replaced.
        // The adapter receives the VM, and initClick and initData both use it.
        if (!::mAdapter.isInitialized) {
            mAdapter = DispatchRouteAdapter(getVm())
        }
        v.rvRoute.layoutManager = LinearLayoutManager(this)
        v.rvRoute.adapter = mAdapter
        v.rvRoute.isNestedScrollingEnabled = false
        initStartTimePicker()
        initEndTimePicker()

        // A threshold of 1 shows suggestions after a single typed character.
        v.etPerson.threshold = 1
        v.etPerson.setAdapter(customerCompleteAdapter)

        // Picking a suggestion fills name and mobile, then stores the id. setText fires the
        // watcher below, which clears mCustomId, so the id must be assigned after it.
        v.etPerson.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, i, _ ->
                val item = customerCompleteAdapter.getItem(i)
                if (item != null) {
                    v.etPerson.setText(item.name)
                    v.etMobile.setText(item.mobile)
                    mCustomId = item.id
                }

            }

        v.etPerson.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Any change to the customer name, whether typed or set in code, drops the saved
            // customer id and asks the VM for suggestions matching the current text. The
            // mCustomerListData observer then fills the dropdown.
            override fun afterTextChanged(s: Editable?) {
                mCustomId = null
                getVm().selectCustomerList(s.toString(), false)
            }
        })

        v.etGoodsName.threshold = 1
        v.etGoodsName.setAdapter(mDispatchGoodsAdapter)

        v.etGoodsName.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, i, _ ->
                val item = mDispatchGoodsAdapter.getItem(i)
                if (item != null) {
                    v.etGoodsName.setText(item)
                }

            }

        v.etGoodsName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Each edit requests goods-name suggestions. No id is tracked here, because goods are
            // sent by name only.
            override fun afterTextChanged(s: Editable?) {
                getVm().selectDispatchOrderGoodsList(s.toString(), false)
            }
        })
    }

    /**
     * Routes all form buttons to onClick and handles the three child buttons of each waypoint row.
     * It must run after initView because it uses mAdapter.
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

        // The position comes from the adapter callback, and the row's Address is read before any
        // removal.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val address = mAdapter.data[position]
            when (view.id) {
                com.dorrora.scene.R.id.btn_remove -> {
                    mAdapter.removeAt(position)
                }

                com.dorrora.scene.R.id.btn_location -> {
                    // Both location buttons record the row first, because the result handlers
                    // write into mCurrentRoutePos rather than receiving a position.
                    mCurrentRoutePos = position
                    val intent = Intent(this, LocationActivity::class.java)
                    intent.putExtra("address", address)
                    contractPassLocation.launch(intent)
                }

                // Tapping the text field opens the address search with type 2, the row's current
                // address as the search text, and customId 0 when no saved customer is set. The
                // result returns through mStartActivity with code 1000.
                com.dorrora.scene.R.id.et_route_location -> {
                    mCurrentRoutePos = position
                    val intent = Intent(this, DispatchLocationActivity::class.java)
                    intent.putExtra("addressType", 2)
                    intent.putExtra("customId", mCustomId ?: 0)
                    intent.putExtra("address", address.address)
                    mStartActivity.launch(intent)
                }
            }
        }

        v.btnCommit.setOnClickListener(this)
    }

    /**
     * Seeds one blank waypoint row and subscribes to the VM results. Each observer is tied to this
     * activity's lifecycle.
     */
    override fun initData() {

        val list = ArrayList<DispatchManageModel.Address>()
        // This blank row counts toward the three-row cap in the add-route handler.
        list.add(DispatchManageModel.Address(address = "", lat = 0.0, lng = 0.0, type = 2))
        mAdapter.setNewInstance(list)

        // On errorCode 0 the suggestions are replaced, and a null or empty result clears them. Any
        // other errorCode leaves the previous suggestions in place.
        getVm().mCustomerListData.observe(this) {
            if (it.errorCode == 0) {
                customerCompleteAdapter.clear()
                if (!it.results.isNullOrEmpty()) {
                    customerCompleteAdapter.addAll(it.results)
                }
            }
        }

        // One LiveData serves all three address fields, so mAddressType, set before the query,
        // decides which adapter receives the result.
        getVm().mCustomerAddressListData.observe(this) {
            if (it.errorCode == 0) {
                if (mAddressType == 1) {
                    departureAddressCompleteAdapter.clear()
                    if (!it.results.isNullOrEmpty()) {
                        departureAddressCompleteAdapter.addAll(it.results)
                    }
                } else if (mAddressType == 2) {
                    if (mRoutePosition != -1 && mRoutePosition < mAdapter.data.size) {
                        // Each waypoint row holds its own suggestion adapter. A row whose mAdapter
                        // is null is passed over by the ?. calls.
                        mAdapter.data[mRoutePosition].mAdapter?.clear()
                        if (!it.results.isNullOrEmpty()) {
                            mAdapter.data[mRoutePosition].mAdapter?.addAll(it.results)
                        }
                    }

                } else if (mAddressType == 3) {
                    destinationAddressCompleteAdapter.clear()
                    if (!it.results.isNullOrEmpty()) {
                        destinationAddressCompleteAdapter.addAll(it.results)
                    }
                }
            }
        }

        // Receives a waypoint lookup carrying a row position and keyword. It records the row and
        // sets type 2 before querying, so the address observer routes the answer to that row.
        getVm().mRouteAddressData.observe(this) {
            mRoutePosition = it.position
            mAddressType = 2
            getVm().selectCustomerAddressList(
                mAddressType, mCustomId,
                it.keyword, false
            )
        }

        getVm().mDispatchGoodsListData.observe(this) {
            if (it.errorCode == 0) {
                mDispatchGoodsAdapter.clear()
                if (!it.results.isNullOrEmpty()) {
                    mDispatchGoodsAdapter.addAll(it.results)
                }
            }
        }

        // On success it shows errorStr, posts FINISH_ACTIVITY on the default EventBus, and
        // finishes. On failure it only shows errorStr, leaving the form filled for another
        // attempt.
        getVm().mDispatchAddData.observe(this) {
            if (it.errorCode == 0) {
                ToastUtil.showText(this, it.errorStr, 1)

                EventBus.getDefault()
                    .post(EventMessage(EventCode.FINISH_ACTIVITY, "关闭派单新增"))
                finish()
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    /**
     * Uses a new SimpleDateFormat on each call with zero-padded 24-hour fields in the device
     * locale. For example, 9:05 and 7 seconds gives "09:05:07" as the time part.
     */
    private fun getTime(date: Date): String? {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return format.format(date)
    }

    /**
     * 初始化时间选择器
     */
    private fun initStartTimePicker() {
        // Assigns a field on BasePicker itself rather than on this picker. initEndTimePicker
        // assigns it again with the same factory.
        BasePicker.sDefaultDialogCreator =
            BasePicker.IGlobalDialogCreator { context: Context? -> DatePickerDialog(context!!) }
        // The callback stores the pick in mStartTime, then, if an end time exists, runs
        // DateUtil.isTimeOneBigger on (start, end). When that returns true it shows dispatch_46
        // and leaves the label unchanged. Otherwise the label shows the new time. Commit reads the
        // label, not the field.
        mTimeStartPicker = TimePicker.Builder(
            this,
            31
        ) { picker: BasePicker?, startDate: Date? ->
            mStartTime = getTime(startDate!!)
            if (!mEndTime.isNullOrEmpty()) {
                if (DateUtil.isTimeOneBigger(
                        mStartTime,
                        mEndTime
                    )
                ) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.dispatch_46),
                        3
                    )
                } else {
                    v.tvStartTime.text = mStartTime
                }
            } else {
                v.tvStartTime.text = mStartTime
            }
        }
            .setContainsStarDate(true)
            .create()
    }

    /**
     * 预计到达时间
     */
    private fun appointmentTime() {

        // Preselects the last start pick, or the current time from DateUtil when nothing has been
        // picked yet.
        val startTime = mStartTime ?: DateUtil.getCurrentTime()

        mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(startTime, ""))
        mTimeStartPicker?.show()
    }

    /**
     * 初始化时间选择器
     */
    private fun initEndTimePicker() {

        BasePicker.sDefaultDialogCreator = BasePicker.IGlobalDialogCreator { context: Context? ->
            DatePickerDialog(
                context!!
            )
        }

        // Same flow as the start picker, for the end time, showing dispatch_47 when the check
        // returns true. The arguments keep the (start, end) order, so both callbacks test the same
        // relation.
        mTimeEndPicker = TimePicker.Builder(
            this,
            31
        ) { _: BasePicker?, startDate: Date? ->
            mEndTime = getTime(startDate!!)

            if (!mStartTime.isNullOrEmpty()) {
                if (DateUtil.isTimeOneBigger(
                        mStartTime, mEndTime
                    )
                ) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.dispatch_47),
                        3
                    )
                } else {
                    v.tvEndTime.text = mEndTime
                }
            } else {
                v.tvEndTime.text = mEndTime
            }

        }
            .setContainsStarDate(true)
            .create()
    }

    /**
     * 计划完成时间
     */
    private fun finishTime() {
        // Preselects the last end pick, or the current time when none exists.
        val endTime = mEndTime ?: DateUtil.getCurrentTime()
        mTimeEndPicker?.setSelectedDate(DateUtil.getStringToDate(endTime, ""))
        mTimeEndPicker?.show()
    }

    /**
     * Handles every form click. The commit branch builds and sends the order. The location,
     * customer, time and car branches open pickers whose results come back through the launchers,
     * picker callbacks and onSureClick.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.scene.R.id.btn_commit -> {

                //新增（快速下单）
                if (mProcessBean == null) {
                    //客户
                    val customBean = hashMapOf<String, Any>()

                    // The id is added only for a saved customer, so a typed customer is sent as
                    // name and mobile only.
                    if (mCustomId != null) {
                        customBean["id"] = mCustomId!!
                    }

                    val customName = this.v.etPerson.text.toString()
                    if (customName.isEmpty()) {
                        ToastUtil.showText(
                            this,
                            getString(R.string.dispatch_add_hint_customer),
                            3
                        )
                        return
                    }

                    customBean["name"] = customName

                    val mobile = this.v.etMobile.text.toString()

                    if (mobile.isEmpty()) {
                        ToastUtil.showText(
                            this,
                            getString(R.string.dispatch_37),
                            3
                        )
                        return
                    }

                    customBean["mobile"] = mobile

                    //出发地
                    val departureBean = hashMapOf<String, Any>()
                    // A departure without a saved record is sent without "id", with coordinates
                    // from the last pick or 0.0.
                    if (mDepartureId != null) {
                        departureBean["id"] = mDepartureId ?: 0
                    }

                    val departure = this.v.etStartLocation.text.toString()

                    if (departure.isEmpty()) {
                        ToastUtil.showText(
                            this,
                            getString(R.string.please_enter_a_departure),
                            3
                        )
                        return
                    }

                    departureBean["address"] = departure
                    departureBean["lat"] = mDepartureLat
                    departureBean["lng"] = mDepartureLng
                    departureBean["type"] = 1

                    //途径地
                    val way = mAdapter.routeList.map {
                        // Each waypoint row becomes a map with type 2. An empty route list
                        // serialises to "[]" and is then sent as null.
                        mapOf(
                            "id" to it.id,
                            "address" to it.address,
                            "lat" to it.lat,
                            "lng" to it.lng,
                            "type" to 2
                        )
                    }
                    val wayList: String? = if ("[]" == toJson(
                            way
                        )
                    ) null else toJson(way)

                    //目的地
                    val destinationBean = hashMapOf<String, Any>()

                    if (mDestinationId != null) {
                        destinationBean["id"] = mDestinationId ?: 0
                    }

                    val destination = this.v.etEndLocation.text.toString()

                    if (destination.isEmpty()) {
                        ToastUtil.showText(
                            this,
                            getString(R.string.please_enter_a_destination),
                            3
                        )
                        return
                    }

                    destinationBean["address"] = destination
                    destinationBean["lat"] = mDestinationLat
                    destinationBean["lng"] = mDestinationLng
                    destinationBean["type"] = 3
                    //customInfo
                    val customInfo: String? = if ("{}" == toJson(
                            customBean
                        )
                    ) null else toJson(customBean)
                    //出发地
                    val startPlatInfo: String? =
                        if (departure.isEmpty()) null else toJson(departureBean)
                    //到达地
                    val endPlatInfo: String = toJson(destinationBean)

                    //预计到达时间
                    val mStartTime = this.v.tvStartTime.text.toString()

                    // The times sent come from the labels, which the picker callbacks update only
                    // when the ordering check passes. These local values shadow the mStartTime and
                    // mEndTime fields.
                    if (mStartTime.isEmpty()) {
                        ToastUtil.showText(
                            this,
                            this.getString(R.string.dispatch_27),
                            3
                        )
                        return
                    }

                    //计划完成时间
                    val mEndTime = this.v.tvEndTime.text.toString()
                    if (mEndTime.isEmpty()) {
                        ToastUtil.showText(
                            this,
                            getString(R.string.dispatch_29),
                            3
                        )
                        return
                    }

                    val mGoodsName = this.v.etGoodsName.text.toString()
                    var mGoodsWeight = this.v.etWeight.text.toString()
                    // Blank goods figures default to "0" and are joined with commas. For example,
                    // empty weight, volume 2 and empty count give "0,2,0". The goods name may be
                    // sent empty.
                    if (mGoodsWeight.isEmpty()) mGoodsWeight = "0"
                    var mGoodsVolume = this.v.etVolume.text.toString()
                    if (mGoodsVolume.isEmpty()) mGoodsVolume = "0"
                    var mGoodsNum = this.v.etGoodsNum.text.toString()
                    if (mGoodsNum.isEmpty()) mGoodsNum = "0"
                    val goodsInfo = "$mGoodsWeight,$mGoodsVolume,$mGoodsNum"

                    val mCarNums = this.v.etCarNums.text.toString()

                    if (mCarNums.isEmpty()) {
                        ToastUtil.showText(
                            this,
                            getString(R.string.dispatch_40),
                            3
                        )
                        return
                    }

                    //所选车辆
                    if (mSelectList.isNullOrEmpty()) {
                        ToastUtil.showText(this, getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
                        return
                    }

                    val mDispatchNum = this.v.etDispatchNum.text.toString()

                    if (mDispatchNum.isEmpty()) {
                        ToastUtil.showText(
                            this,
                            getString(R.string.dispatch_44),
                            3
                        )
                        return
                    }

                    // Maps each car's vkey to its userKey and serialises the map. If two cars
                    // share a vkey, only the later userKey is kept. The list was checked non-empty
                    // above, so carList is non-null for the call below.
                    val carList = mSelectList?.associate {
                        it.vkey to it.userKey
                    }?.let { toJson(it) }

                    val remark = this.v.etRemark.text.toString()

                    // The first argument is null for a quick order. The process branch passes the
                    // bean id in that position instead.
                    getVm().dispatchOrderAdd(
                        null, customInfo, startPlatInfo, wayList, endPlatInfo, mStartTime,
                        mEndTime, mGoodsName, goodsInfo, 2, mDispatchNum, mCarNums, carList!!, remark
                    )
                } else {
                    //客户
                    val customBean = hashMapOf<String, Any>()

                    // With a process bean, only destination, car count, selected cars and dispatch
                    // count are required. Customer name and mobile are added only when filled, and
                    // an empty customer map is sent as null.
                    if (mCustomId != null) {
                        customBean["id"] = mCustomId!!
                    }

                    val customName = this.v.etPerson.text.toString()
                    if (customName.isNotEmpty()) {
                        customBean["name"] = customName
                    }

                    val mobile = this.v.etMobile.text.toString()

                    if (mobile.isNotEmpty()) {
                        customBean["mobile"] = mobile
                    }

                    //出发地
                    val departureBean = hashMapOf<String, Any>()
                    if (mDepartureId != null) {
                        departureBean["id"] = mDepartureId ?: 0
                    }

                    val departure = this.v.etStartLocation.text.toString()

                    // The departure map always receives coordinates and type, but startPlatInfo
                    // below is null when the address text is empty. A departure is therefore sent
                    // only when it has an address.
                    if (departure.isNotEmpty()) {
                        departureBean["address"] = departure
                    }

                    departureBean["lat"] = mDepartureLat
                    departureBean["lng"] = mDepartureLng
                    departureBean["type"] = 1

                    //途径地
                    val way = mAdapter.routeList.map {
                        mapOf(
                            "id" to it.id,
                            "address" to it.address,
                            "lat" to it.lat,
                            "lng" to it.lng,
                            "type" to 2
                        )
                    }

                    val wayList: String? = if ("[]" == toJson(
                            way
                        )
                    ) null else toJson(way)

                    //目的地
                    val destinationBean = hashMapOf<String, Any>()

                    if (mDestinationId != null) {
                        destinationBean["id"] = mDestinationId ?: 0
                    }

                    val destination = this.v.etEndLocation.text.toString()

                    if (destination.isEmpty()) {
                        ToastUtil.showText(
                            this,
                            getString(R.string.please_enter_a_destination),
                            3
                        )
                        return
                    }

                    destinationBean["address"] = destination
                    destinationBean["lat"] = mDestinationLat
                    destinationBean["lng"] = mDestinationLng
                    destinationBean["type"] = 3
                    //customInfo
                    val customInfo: String? = if ("{}" == toJson(
                            customBean
                        )
                    ) null else toJson(customBean)
                    //出发地
                    val startPlatInfo: String? =
                        if (departure.isEmpty()) null else toJson(departureBean)
                    //到达地
                    val endPlatInfo: String = toJson(destinationBean)

                    // Times are optional in this branch and may be sent as empty strings.
                    val mStartTime = this.v.tvStartTime.text.toString()

                    val mEndTime = this.v.tvEndTime.text.toString()

                    val mGoodsName = this.v.etGoodsName.text.toString()

                    var mGoodsWeight = this.v.etWeight.text.toString()
                    if (mGoodsWeight.isEmpty()) mGoodsWeight = "0"
                    var mGoodsVolume = this.v.etVolume.text.toString()
                    if (mGoodsVolume.isEmpty()) mGoodsVolume = "0"
                    var mGoodsNum = this.v.etGoodsNum.text.toString()
                    if (mGoodsNum.isEmpty()) mGoodsNum = "0"
                    val goodsInfo = "$mGoodsWeight,$mGoodsVolume,$mGoodsNum"

                    val mCarNums = this.v.etCarNums.text.toString()

                    if (mCarNums.isEmpty()) {
                        ToastUtil.showText(
                            this,
                            getString(R.string.dispatch_40),
                            3
                        )
                        return
                    }

                    //所选车辆
                    if (mSelectList.isNullOrEmpty()) {
                        ToastUtil.showText(this, getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
                        return
                    }

                    val carList = mSelectList?.associate {
                        it.vkey to it.userKey
                    }?.let { toJson(it) }

                    val mDispatchNum = this.v.etDispatchNum.text.toString()

                    if (mDispatchNum.isEmpty()) {
                        ToastUtil.showText(
                            this,
                            getString(R.string.dispatch_44),
                            3
                        )
                        return
                    }

                    val remark = this.v.etRemark.text.toString()

                    // Sends the process id as a string, with the same payload layout as the quick
                    // order.
                    getVm().dispatchOrderAdd(
                        mProcessBean?.id.toString(),
                        customInfo,
                        startPlatInfo,
                        wayList,
                        endPlatInfo,
                        mStartTime,
                        mEndTime,
                        mGoodsName,
                        goodsInfo,
                        2,
                        mDispatchNum,
                        mCarNums,
                        carList!!,
                        remark
                    )

                }
            }

            // Opens the address search for the departure with type 1 and the current text as the
            // search string. The result arrives through mStartActivity with code 1000.
            com.dorrora.scene.R.id.et_start_location -> {
                val searchAddress = this.v.etStartLocation.text.toString()
                val intent = Intent(this, DispatchLocationActivity::class.java)
                intent.putExtra("addressType", 1)
                intent.putExtra("customId", mCustomId ?: 0)
                intent.putExtra("address", searchAddress)
                mStartActivity.launch(intent)
            }

            // Same as the departure search, with type 3, filling the destination.
            com.dorrora.scene.R.id.et_end_location -> {
                val searchAddress = this.v.etEndLocation.text.toString()
                val intent = Intent(this, DispatchLocationActivity::class.java)
                intent.putExtra("addressType", 3)
                intent.putExtra("customId", mCustomId ?: 0)
                intent.putExtra("address", searchAddress)
                mStartActivity.launch(intent)

            }

            com.dorrora.scene.R.id.btn_select_person -> {

                // The result is handled by contractCustomer.
                contractCustomer.launch(Intent(this, CustomerListActivity::class.java))
            }
            // Map pick for the departure, passing the previous departure PoiInfo. The result is
            // handled by contractDepartureAddress.
            com.dorrora.scene.R.id.btn_start_location -> {
                val intent = Intent(this, LocationActivity::class.java)
                intent.putExtra("PoiInfo", mDeparturePoiInfo)
                contractDepartureAddress.launch(intent)
            }
            // Map pick for the destination, passing the previous destination PoiInfo. The result
            // is handled by contractDestinationAddress.
            com.dorrora.scene.R.id.btn_end_location -> {
                val intent = Intent(this, LocationActivity::class.java)
                intent.putExtra("PoiInfo", mDestinationPoiInfo)

                contractDestinationAddress.launch(intent)
            }

            com.dorrora.scene.R.id.tv_start_time -> appointmentTime()
            com.dorrora.scene.R.id.tv_end_time -> finishTime()
            com.dorrora.scene.R.id.btn_add_route -> {
                // At most three waypoint rows are allowed. With the seeded blank row still
                // present, two more can be added.
                if (mAdapter.data.size >= 3) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.dispatch_49),
                        3
                    )
                    return
                }

                mAdapter.addItem()
            }

            com.dorrora.scene.R.id.tv_select_car -> {
                // The fragment is added over android.R.id.content on the first tap. Later taps
                // show the same instance instead of creating a new one.
                if (!::selectCarFragment.isInitialized) {
                    selectCarFragment = SelectCarFragment()
                    selectCarFragment.setActionListener(this)
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.add(android.R.id.content, selectCarFragment).commit()
                } else {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.show(selectCarFragment).commit()
                }
            }
        }
    }

    /**
     * Called by SelectCarFragment's confirm action. An empty list returns early, keeping any
     * earlier selection and label. Otherwise the list is stored, and the label joins dispatch_48,
     * the count and the car string; for example, three cars put "3" in the middle.
     */
    override fun onSureClick(mList: MutableList<DispatchManageModel.CarItem>) {
        if (mList.isEmpty()) return
        mSelectList = mList
        v.tvSelectCar.text = StringUtil.contact(
            getString(R.string.dispatch_48),
            mList.size.toString(),
            getString(com.dorrora.common.R.string.car)
        )
    }


}
