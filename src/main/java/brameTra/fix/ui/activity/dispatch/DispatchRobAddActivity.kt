/*
 * Collects a grab-type dispatch order (sent with order_type 2) covering customer, departure, via
 * points, destination, time window, cargo and vehicles, then submits it through
 * vm.dispatchOrderAdd. Typing in the autocomplete fields fires vm queries, and LiveData observers
 * registered in initData clear and refill the matching suggestion adapters. Activity-result
 * launchers for the customer list and LocationActivity fill fields and coordinates directly.
 * mAddressType is shared state that sends the one address-list response to the departure list, a
 * via-point row or the destination list. initClick reads the lateinit mAdapter, so initView must
 * have created it first.
 */
package brameTra.fix.ui.activity.dispatch

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.data.model.DispatchManageModel
import quasara.utils.toJson
import quasara.view.dispatch.add.car.SelectCarFragment
import quasara.view.dispatch.add.customer.CustomerListActivity
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.DispatchCustomerBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.adapter.dispatch.DispatchAutoCompleteAdapter
import com.dorrora.scene.databinding.ActivityDispatchRobAddBinding
import com.dorrora.scene.model.DispatchAddressBean
import com.dorrora.scene.vm.DispatchVm
import com.baidu.mapapi.search.core.PoiInfo
import brameTra.carApproval.view.LocationActivity
import brameTra.fix.adapter.DispatchRouteAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * function：待抢调度
 */
class DispatchRobAddActivity : BaseActivity<DispatchVm, ActivityDispatchRobAddBinding>(),
    View.OnClickListener, SelectCarFragment.ActionListener {
    /**
     * Holds the via-point rows shown in rvRoute. It is created once in initView and its data is
     * read at submit time through routeList.
     */
    private lateinit var mAdapter: DispatchRouteAdapter
    /**
     * Suggestion adapters for the dropdown fields. Each one is cleared and refilled only by its
     * observer in initData, and only when the response has errorCode 0.
     */
    private val customerCompleteAdapter by lazy {
        DispatchAutoCompleteAdapter<DispatchCustomerBean>(this)
    }//客户
    private val departureAddressCompleteAdapter by lazy {
        DispatchAutoCompleteAdapter<DispatchAddressBean>(this)
    }//出发地地址
    private val destinationAddressCompleteAdapter by lazy {
        DispatchAutoCompleteAdapter<DispatchAddressBean>(this)
    }//目的地地址
    private val mDispatchGoodsAdapter by lazy {
        DispatchAutoCompleteAdapter<String>(this)
    }//货物
    /**
     * Both pickers are built in initView. Their callbacks are the only writers of mStartTime and
     * mEndTime.
     */
    private var mTimeStartPicker: TimePicker? = null
    private var mTimeEndPicker: TimePicker? = null
    /**
     * Holds text in getTime's "yyyy-MM-dd HH:mm:ss" form, or null before the first accepted pick.
     * It is used to preselect the picker and to compare against the other bound.
     */
    private var mStartTime: String? = null//预约抢单参数，时间
    private var mEndTime: String? = null //预约抢单参数，时间
    private var selectCarFragment: SelectCarFragment? = null
    /**
     * Written just before each address query and read when the shared address-list response
     * arrives, so the value set most recently decides which list receives the results.
     */
    private var mAddressType: Int = 0//1：出发地 2：途经地 3：目的地
    /**
     * Null while no customer has been chosen. Departure and destination searches are skipped while
     * it is null, and when it is set it is sent as "id" in the customer JSON.
     */
    private var mCustomId: Int? = null//选完客户后返回的id
    /**
     * Set when a saved customer address is chosen and cleared when a map location is chosen. The
     * departure JSON therefore carries an "id" only for saved addresses.
     */
    private var mDepartureId: Int? = null//选完出发地后返回的id
    private var mDestinationId: Int? = null//选完目的地后返回的id
    /**
     * Only onSureClick sets this, and only with a non-empty list. Commit refuses to submit while
     * it is null or empty.
     */
    private var mSelectList: MutableList<DispatchManageModel.CarItem>? = null//选中的车辆
    private var mDeparturePoiInfo: PoiInfo? = null //出发地，百度地图返回的地址信息
    private var mDestinationPoiInfo: PoiInfo? = null //目的地，百度地图返回的地址信息
    /**
     * Typing an address does not change these values. They keep whatever the last pick, customer
     * result or map result set, and start at 0.0.
     */
    private var mDepartureLat: Double = 0.0
    private var mDepartureLng: Double = 0.0
    private var mDestinationLat: Double = 0.0
    private var mDestinationLng: Double = 0.0
    //选取客户
    private val contractCustomer = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.apply {
                val customer: DispatchManageModel.Customer? = getParcelableExtra("data")
                v.etPerson.setText(customer?.name)
                v.etMobile.setText(customer?.mobile)
                mCustomId = customer?.id
                customer?.addressList?.apply {
                    val departures = filter { it.type == 1 }
                    // For example, a customer whose addresses have types [1, 3, 3] gets the
                    // departure filled in. The destination is left as it was because two type-3
                    // entries match.
                    if (departures.size == 1) {
                        mDepartureId = departures[0].id
                        mDepartureLat = departures[0].lat
                        mDepartureLng = departures[0].lng
                        v.etStartLocation.setText(departures[0].address)
                    }
                    val routes = filter { it.type == 2 }
                    if (routes.size == 1){
                        // Replaces the whole via-point list, including any rows already entered,
                        // with the customer's single route address.
                        mAdapter.setNewInstance(routes as MutableList<DispatchManageModel.Address>)
                    }
                    val destinations = filter { it.type == 3 }
                    if (destinations.size == 1) {
                        mDestinationId = destinations[0].id
                        mDestinationLat = destinations[0].lat
                        mDestinationLng = destinations[0].lng
                        v.etEndLocation.setText(destinations[0].address)
                    }
                }
            }
        }
    }
    //出发地
    private val contractDepartureAddress = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.apply {
                // Kept so the next tap on btn_start_location sends it back to LocationActivity as
                // the "PoiInfo" extra.
                mDeparturePoiInfo = this.getParcelableExtra("data")
                // Coordinates come from the map result's location. The text field shows its
                // address, and the saved-address id is cleared.
                mDeparturePoiInfo?.apply {
                    mDepartureId = null
                    mDepartureLat = this.location.latitude
                    mDepartureLng = this.location.longitude
                    v.etStartLocation.setText(mDeparturePoiInfo?.address)
                }
            }
        }
    }
    //目的地
    private val contractDestinationAddress = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.apply {
                // Kept so the next tap on btn_end_location sends it back as the "PoiInfo" extra.
                // The coordinates and the visible text come from this result.
                mDestinationPoiInfo = this.getParcelableExtra("data")
                mDestinationPoiInfo?.apply {
                    mDestinationLat = this.location.latitude
                    mDestinationLng = this.location.longitude
                    v.etEndLocation.setText(mDestinationPoiInfo?.address)
                }
            }
        }
    }
    //途经地
    private var mCurrentRoutePos = -1
    /**
     * Writes the location picked on the map into the row at mCurrentRoutePos through
     * mAdapter.updateItem.
     */
    private val contractPassLocation = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.apply {
                val poiInfo: PoiInfo? = getParcelableExtra("data")
                poiInfo?.apply {
                    if (mCurrentRoutePos != -1) {
                        mAdapter.updateItem(mCurrentRoutePos, poiInfo)
                    }
                }
            }
        }
    }
    /**
     * Row index taken from the latest mRouteAddressData event. The address-list observer fills
     * that row's own suggestion adapter when mAddressType is 2.
     */
    private var mRoutePosition = -1//当前正在修改的途经地
    /**
     * Builds the route list and the pickers, and connects each autocomplete field to its adapter
     * and its vm query.
     */
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.dispatch_06))
        // The guard keeps an existing adapter and its rows if initView runs again.
        if (!this::mAdapter.isInitialized) {
            mAdapter = DispatchRouteAdapter(vm)
        }
        v.rvRoute.apply {
            layoutManager = LinearLayoutManager(this@DispatchRobAddActivity)
            adapter = mAdapter
            isNestedScrollingEnabled = false
        }
        //预约抢单开始时间
        initStartTimePicker()
        //预约抢单结束时间
        initEndTimePicker()

        //客户
        v.etPerson.apply {
            threshold = 1//设置输入一个字符开始判断
            setAdapter(customerCompleteAdapter)
            //item的点击事件
            setOnItemClickListener { parent, view, position, _ ->
                val bean = customerCompleteAdapter.getItem(position)
                bean?.apply {
                    v.etPerson.setText(name)
                    v.etMobile.setText(mobile)
                    mCustomId = id
                }
            }
            //文字变化监听
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Runs after every change, including programmatic setText, and queries with
                    // the field's full text.
                    vm.selectCustomerList(s.toString(), false)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
        }
        //出发地
        v.etStartLocation.apply {
            threshold = 1//设置输入一个字符开始判断
            setAdapter(departureAddressCompleteAdapter)
            //item的点击事件
            setOnItemClickListener { parent, view, position, _ ->
                val bean = departureAddressCompleteAdapter.getItem(position)
                // Choosing a saved address sets the id and coordinates along with the text, so the
                // departure is sent with its saved id.
                bean?.apply {
                    mDepartureId = id
                    mDepartureLat = lat
                    mDepartureLng = lng
                    v.etStartLocation.setText(address)
                }
            }
            //文字变化监听
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The type is set before the customer check, so it changes even when no query
                    // is sent.
                    mAddressType = 1
                    // Address suggestions depend on the chosen customer, so with no customer there
                    // is no query and the list keeps its old entries.
                    if (mCustomId == null) return
                    vm.selectCustomerAddressList(mAddressType, mCustomId, s.toString(), false)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
        }
        //目的地
        v.etEndLocation.apply {
            threshold = 1//设置输入一个字符开始判断
            setAdapter(destinationAddressCompleteAdapter)
            //item的点击事件
            setOnItemClickListener { parent, view, position, _ ->
                val bean = destinationAddressCompleteAdapter.getItem(position)
                bean?.apply {
                    mDestinationId = id
                    mDestinationLat = lat
                    mDestinationLng = lng
                    v.etEndLocation.setText(address)
                }
            }
            //文字变化监听
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Marks the next address response for the destination list. The query itself
                    // follows the same customer rule as the departure field.
                    mAddressType = 3
                    if (mCustomId == null) return
                    vm.selectCustomerAddressList(mAddressType, mCustomId, s.toString(), false)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
        }
        //货物
        v.etGoodsName.apply {
            threshold = 1//设置输入一个字符开始判断
            setAdapter(mDispatchGoodsAdapter)
            //item的点击事件
            setOnItemClickListener { parent, view, position, _ ->
                val bean = mDispatchGoodsAdapter.getItem(position)
                // Goods suggestions are plain strings, so choosing one only copies its text into
                // the field.
                bean?.apply {
                    v.etGoodsName.setText(bean)
                }
            }
            //文字变化监听
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Queries goods suggestions with the full current text after every edit.
                    vm.selectDispatchOrderGoodsList(s.toString(), false)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
        }
    }

    /**
     * Routes the screen's buttons to onClick and handles taps on the location and remove buttons
     * inside each via-point row.
     */
    override fun initClick() {
        v.btnSelectPerson.setOnClickListener(this)
        v.tvStartTime.setOnClickListener(this)
        v.tvEndTime.setOnClickListener(this)
        v.tvSelectCar.setOnClickListener(this)
        v.btnStartLocation.setOnClickListener(this)
        v.btnAddRoute.setOnClickListener(this)
        v.btnEndLocation.setOnClickListener(this)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                net.peldevia.bsms.R.id.btn_location -> {
                    // The row index is saved here because the result callback gets only the chosen
                    // location.
                    mCurrentRoutePos = position
                    val intent = Intent(this@DispatchRobAddActivity, LocationActivity::class.java)
                    // Passes the row's current Address to LocationActivity under "address".
                    intent.putExtra("address", mAdapter.data[position])
                    contractPassLocation.launch(intent)
                }
                net.peldevia.bsms.R.id.btn_remove -> {
                    mAdapter.removeAt(position)
                }
            }
        }
        v.btnCommit.setOnClickListener(this)
    }

    /**
     * Seeds a single blank via-point row of type 2, so the form opens with one editable stop, then
     * registers the LiveData observers.
     */
    override fun initData() {
        mAdapter.setNewInstance(
            arrayListOf(
                DispatchManageModel.Address(
                    address = "",
                    lat = 0.0,
                    lng = 0.0,
                    type = 2
                )
            )
        )
        vm.apply {
            //客户列表
            mCustomerListData.observe(this@DispatchRobAddActivity, Observer {
                // Only a response with errorCode 0 changes the suggestions. Any other code leaves
                // the previous list in place.
                if (it.errorCode == 0) {
                    customerCompleteAdapter.clear()
                    if (!it.results.isNullOrEmpty())
                        customerCompleteAdapter.addAll(it.results)
                }
            })
            //客户地址列表
            mCustomerAddressListData.observe(this@DispatchRobAddActivity, Observer {
                if (it.errorCode == 0) {
                    // One LiveData serves all three address kinds, so mAddressType picks the
                    // target adapter. For example, with type 2 and mRoutePosition 1, the results
                    // go to the adapter held by row 1.
                    if (mAddressType == 1) {//出发地
                        departureAddressCompleteAdapter.clear()
                        if (!it.results.isNullOrEmpty())
                            departureAddressCompleteAdapter.addAll(it.results)
                    } else if (mAddressType == 2) {//途经地
                        if (mRoutePosition != -1) {
                            mAdapter.data[mRoutePosition].mAdapter?.clear()
                            if (!it.results.isNullOrEmpty())
                                mAdapter.data[mRoutePosition].mAdapter?.addAll(it.results)
                        }
                    } else if (mAddressType == 3) {//目的地
                        destinationAddressCompleteAdapter.clear()
                        if (!it.results.isNullOrEmpty())
                            destinationAddressCompleteAdapter.addAll(it.results)
                    }
                }
            })
            //途经地搜索
            mRouteAddressData.observe(this@DispatchRobAddActivity, Observer {
                // A via-point row posts its position and keyword here. The observer records both
                // and sends the same address query with type 2.
                mRoutePosition = it.position
                mAddressType = 2
                vm.selectCustomerAddressList(mAddressType, mCustomId, it.keyword, false)
            })
            //货物列表
            mDispatchGoodsListData.observe(this@DispatchRobAddActivity, Observer {
                if (it.errorCode == 0) {
                    mDispatchGoodsAdapter.clear()
                    if (!it.results.isNullOrEmpty())
                        mDispatchGoodsAdapter.addAll(it.results)
                }
            })
            //新增调度单
            mDispatchAddData.observe(this@DispatchRobAddActivity, Observer {
                // On success the returned message is shown and the screen closes. On any other
                // code the message is shown and the form stays open for another try.
                if (it.errorCode == 0) {//成功
                    ToastUtil.showText(this@DispatchRobAddActivity, it.errorStr, type = 1)
                    finish()
                }else{
                    ToastUtil.showText(this@DispatchRobAddActivity,it.errorStr,type = 2)
                }
            })
        }
    }

    /**
     * Formats with the device's default locale. The output is the text stored in mStartTime and
     * mEndTime and shown on the labels.
     */
    private fun getTime(date: Date): String {
        var format =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return format.format(date)
    }

    //预约出发时间初始化
    private fun initStartTimePicker() {
        // Assigned through the class, so the creator is shared by pickers built afterwards. Both
        // init methods assign the same creator.
        BasePicker.sDefaultDialogCreator = { context ->
            DatePickerDialog(context!!)
        }
        mTimeStartPicker = TimePicker.Builder(
            this,
            31
        ) { selectedDate, date ->
            val previous = mStartTime
            mStartTime = getTime(date!!)
            if(mEndTime.isNullOrEmpty()){
                v.tvStartTime.text = mStartTime
            }else{
                // When DateUtil.isTimeOneBigger(start, end) returns true, the new start is
                // refused. A toast is shown and mStartTime goes back to its previous value, so it
                // keeps matching the label.
                if (DateUtil.isTimeOneBigger(mStartTime, mEndTime)) {
                    ToastUtil.showText(this@DispatchRobAddActivity, getString(com.dorrora.scene.R.string.dispatch_46), type = 3)
                    mStartTime = previous
                } else {
                    v.tvStartTime.text = mStartTime
                }
            }

        }
            .setContainsStarDate(true)
            .create()
    }

    //预约出发时间弹窗
    private fun appointmentTime() {
        // Opens on the previously accepted start, or on the current time if there is none yet.
        mTimeStartPicker?.setSelectedDate(
            DateUtil.getStringToDate(
                mStartTime ?: DateUtil.getCurrentTime(),
                ""
            )
        )
        mTimeStartPicker?.show()
    }

    //预约结束时间初始化
    private fun initEndTimePicker() {
        BasePicker.sDefaultDialogCreator = { context ->
            DatePickerDialog(context!!)
        }
        mTimeEndPicker = TimePicker.Builder(
            this,
            31
        ) { selectedDate, date ->
            val previous = mEndTime
            mEndTime = getTime(date!!)
            if(mStartTime.isNullOrEmpty()){
                v.tvEndTime.text = mEndTime
            }else{
                // The arguments are the same as in the start callback, start first. A new end that
                // makes this check true is refused and mEndTime is restored.
                if (DateUtil.isTimeOneBigger(mStartTime, mEndTime)) {
                    ToastUtil.showText(this@DispatchRobAddActivity, getString(com.dorrora.scene.R.string.dispatch_47), type = 3)
                    mEndTime = previous
                } else {
                    v.tvEndTime.text = mEndTime
                }
            }

        }
            .setContainsStarDate(true)
            .create()
    }

    //预约结束时间弹窗
    private fun finishTime() {
        // Opens on the previously accepted end, or on the current time if there is none yet.
        mTimeEndPicker?.setSelectedDate(
            DateUtil.getStringToDate(
                mEndTime ?: DateUtil.getCurrentTime(),
                ""
            )
        )
        mTimeEndPicker?.show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_add_route -> {//新增途经地
                // The limit counts every row, including the one seeded in initData. With three
                // rows the next add is refused with a toast.
                if (mAdapter.data.size >= 3) {
                    ToastUtil.showText(
                        this@DispatchRobAddActivity,
                        getString(com.dorrora.scene.R.string.dispatch_49),
                        type = 3
                    )
                    return
                }
                mAdapter.addItem()
            }
            // Checks the fields in form order. The first check that fails shows a toast and
            // returns before any request is made. Inside this method the View parameter is named
            // v, so this.v reaches the activity's member instead.
            net.peldevia.bsms.R.id.btn_commit -> {//提交
                //客户信息
                val customerMap = HashMap<String, Any?>()
                // The id is added only after a customer was chosen from the list or from a
                // suggestion. A name typed by hand goes out without one.
                if (null != mCustomId) {
                    customerMap["id"] = mCustomId
                }
                if (this.v.etPerson.text.toString().isEmpty()) {//客户姓名
                    ToastUtil.showText(
                        this@DispatchRobAddActivity,
                        getString(com.dorrora.scene.R.string.dispatch_add_hint_customer),
                        type = 3
                    )
                    return
                } else {
                    customerMap["name"] = this.v.etPerson.text.toString()
                }
                if (this.v.etMobile.text.toString().isEmpty()) {//客户电话
                    ToastUtil.showText(
                        this@DispatchRobAddActivity,
                        getString(com.dorrora.scene.R.string.dispatch_37),
                        type = 3
                    )
                    return
                } else {
                    customerMap["mobile"] = this.v.etMobile.text.toString()
                }
                //出发地地址信息
                val deadlineAddressBean = HashMap<String, Any?>()
                if (null != mDepartureId) {
                    deadlineAddressBean["id"] = mDepartureId
                }
                if (this.v.etStartLocation.text.toString().isEmpty()) {
                    ToastUtil.showText(
                        this@DispatchRobAddActivity,
                        getString(com.dorrora.scene.R.string.please_enter_a_departure),
                        type = 3
                    )
                    return
                } else {
                    deadlineAddressBean["address"] = this.v.etStartLocation.text.toString()
                    deadlineAddressBean["lat"] = mDepartureLat
                    deadlineAddressBean["lng"] = mDepartureLng
                    deadlineAddressBean["type"] = 1
                }
                //途经地址信息
                val passAddressBean: String? = toJson(mAdapter.routeList.map {
                    mapOf(
                        "id" to it.id,
                        "address" to it.address,
                        "lat" to it.lat,
                        "lng" to it.lng,
                        "type" to 2
                    )
                })
                // An empty row list serializes to "[]", and in that case route is sent as null
                // instead.
                val mPassAddressBean =
                    if (passAddressBean == "[]") null else passAddressBean
                Log.e("DispatchAddActivity", mPassAddressBean.toString())
                //到达地地址信息
                val destinationAddressBean = HashMap<String, Any?>()
                if (null != mDestinationId) {
                    destinationAddressBean["id"] = mDestinationId
                }
                if (this.v.etEndLocation.text.toString().isEmpty()) {
                    ToastUtil.showText(
                        this@DispatchRobAddActivity,
                        getString(com.dorrora.scene.R.string.please_enter_a_destination),
                        type = 3
                    )
                    return
                } else {
                    destinationAddressBean["address"] = this.v.etEndLocation.text.toString()
                    destinationAddressBean["lat"] = mDestinationLat
                    destinationAddressBean["lng"] = mDestinationLng
                    destinationAddressBean["type"] = 3
                }
                // As with the route list, an empty map's "{}" JSON is replaced by null.
                val mCustomer =
                    if (toJson(customerMap) == "{}") null else toJson(customerMap)
                val mDeadlineAddressBean = toJson(deadlineAddressBean)
                val mDestinationAddressBean = toJson(destinationAddressBean)
                // The labels are checked rather than mStartTime and mEndTime. The labels only ever
                // show times the pickers accepted.
                if (this.v.tvStartTime.text.toString().isEmpty()) {//出发时间
                    ToastUtil.showText(
                        this@DispatchRobAddActivity,
                        getString(com.dorrora.scene.R.string.dispatch_27),
                        type = 3
                    )
                    return
                }
                if (this.v.tvEndTime.text.toString().isEmpty()) {//抵达时间
                    ToastUtil.showText(
                        this@DispatchRobAddActivity,
                        getString(com.dorrora.scene.R.string.dispatch_29),
                        type = 3
                    )
                    return
                }
                //重量,体积,件数
                val loadSize = (if (this.v.etWeight.text.toString().isEmpty()) "0" else this.v.etWeight.text.toString()) +
                        "," +
                        (if (this.v.etVolume.text.toString().isEmpty()) "0" else this.v.etVolume.text.toString()) +
                        "," +
                        (if (this.v.etGoodsNum.text.toString().isEmpty()) "0" else this.v.etGoodsNum.text.toString())
                if (this.v.etCarNums.text.toString().isEmpty()) {
                    ToastUtil.showText(
                        this@DispatchRobAddActivity,
                        getString(com.dorrora.scene.R.string.dispatch_40),
                        type = 3
                    )
                    return
                }
                if (this.v.etCarNums.text.toString().isEmpty()) {
                    ToastUtil.showText(
                        this@DispatchRobAddActivity,
                        getString(com.dorrora.scene.R.string.dispatch_40),
                        type = 3
                    )
                    return
                }
                if (mSelectList.isNullOrEmpty()) {
                    ToastUtil.showText(
                        this@DispatchRobAddActivity,
                        getString(com.dorrora.common.R.string.please_select_a_vehicle),
                        type = 3
                    )
                    return
                }
                // Maps each vehicle's vkey to its userKey. Two vehicles with the same vkey become
                // one entry, and the later one wins. The list was checked as non-empty above, so
                // the `!!` at the call holds.
                val vkeyJson = mSelectList?.associate { it.vkey to it.userKey }?.let { toJson(it) }
                if (this.v.etDispatchNum.text.toString().isEmpty()) {
                    ToastUtil.showText(
                        this@DispatchRobAddActivity,
                        getString(com.dorrora.scene.R.string.dispatch_44),
                        type = 3
                    )
                    return
                }

                // A null id sends the order as a new one. The goods name is passed by position,
                // between end_time and load_size.
                vm.dispatchOrderAdd(
                    id = null,
                    customer = mCustomer,
                    departure = mDeadlineAddressBean,
                    route = mPassAddressBean,
                    destination = mDestinationAddressBean,
                    start_time = this.v.tvStartTime.text.toString(),
                    end_time = this.v.tvEndTime.text.toString(),
                    this.v.etGoodsName.text.toString(),
                    load_size = loadSize,
                    order_type = 2,
                    scheduling_num = this.v.etDispatchNum.text.toString(),
                    vehicles_count = this.v.etCarNums.text.toString(),
                    carItem = vkeyJson!!,
                    remark = this.v.etRemark.text.toString()
                )
            }
            net.peldevia.bsms.R.id.btn_end_location -> {//结束位置查询
                // Sends the last destination result, which is null before the first pick, as
                // "PoiInfo". The reply is handled by contractDestinationAddress.
                val intent = Intent(this@DispatchRobAddActivity, LocationActivity::class.java)
                intent.putExtra("PoiInfo", mDestinationPoiInfo)
                contractDestinationAddress.launch(intent)
            }
            net.peldevia.bsms.R.id.btn_select_person -> {//选取客户
                val intent = Intent(this@DispatchRobAddActivity, CustomerListActivity::class.java)
                contractCustomer.launch(intent)
            }
            net.peldevia.bsms.R.id.btn_start_location -> {//出发位置查询
                val intent = Intent(this@DispatchRobAddActivity, LocationActivity::class.java)
                intent.putExtra("PoiInfo", mDeparturePoiInfo)
                contractDepartureAddress.launch(intent)
            }
            net.peldevia.bsms.R.id.tv_end_time -> {//抵达时间
                finishTime()
            }
            net.peldevia.bsms.R.id.tv_select_car -> {//选车
                // The fragment is created and added over android.R.id.content only once. Later
                // taps show the same instance again, so its state carries over between openings.
                if (selectCarFragment == null) {
                    selectCarFragment = SelectCarFragment()
                    selectCarFragment!!.setActionListener(this)
                    supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, selectCarFragment!!).commit()
                } else {
                    supportFragmentManager.beginTransaction()
                        .show(selectCarFragment!!).commit()
                }
            }
            net.peldevia.bsms.R.id.tv_start_time -> {//出发时间
                appointmentTime()
            }
            else -> {

            }
        }
    }

    /**
     * Called back by SelectCarFragment. An empty list is ignored, so the previous selection and
     * label stay. Otherwise the label joins the prefix string, the count and the unit string, so
     * three cars give prefix + "3" + unit.
     */
    override fun onSureClick(mList: MutableList<DispatchManageModel.CarItem>) {
        mList.apply {
            if (isNotEmpty()) {
                mSelectList = mList
                v.tvSelectCar.text = StringUtil.contact(
                    getString(com.dorrora.scene.R.string.dispatch_48),
                    size.toString(),
                    getString(com.dorrora.common.R.string.car)
                )
            }
        }
    }

}
