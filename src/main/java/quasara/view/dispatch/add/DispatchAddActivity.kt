/*
 * Collects a dispatch order on a form: a customer, a contact mobile, departure and destination
 * addresses, up to three via points, start and finish times and a car. A customer can be picked
 * from an autocomplete list or from CustomerListActivity. Picking one refills the three address
 * adapters from its addressList by type (1 departure, 2 via, 3 destination) and preselects the
 * first entry of each. Addresses can also come from LocationActivity through activity-result
 * launchers, which store coordinates in fields or in viewModel.passAddress; that list is kept in
 * step with the tagged rows of layoutViaContainer. onOk checks the text fields and passes ids,
 * texts and coordinates to viewModel.add, and a true success value closes the screen.
 */
package quasara.view.dispatch.add

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.databinding.Observable
import androidx.lifecycle.asLiveData
import quasara.data.model.DispatchManageModel
import quasara.data.model.DispatchManageModel.Address
import quasara.framework.app.AppFrameworkActivity
import quasara.framework.widget.AutoCompleteAdapter
import quasara.view.dispatch.add.car.SelectCarFragment
import quasara.view.dispatch.add.customer.CustomerListActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.baidu.mapapi.search.core.PoiInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import brameTra.carApproval.view.LocationActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.DispatchAddActivityBinding

//发起派单
class DispatchAddActivity : AppFrameworkActivity(), Presenter {

    private val viewModel by viewModels<DispatchViewModel>()

    private var selectCarFragment: SelectCarFragment? = null

    private var mTimeStartPicker: TimePicker? = null
    private var mTimeEndPicker: TimePicker? = null

    /**
     * Ids of the customer and addresses chosen from a list or preselected by the customer
     * callback; they stay null while the user only types text, and onOk passes them on as they
     * are.
     */
    private var mCustomId: Int? = null
    private var mDepartureId: Int? = null
    private var mDestinationId: Int? = null

    /**
     * Last accepted start and finish times as yyyy-MM-dd HH:mm:ss strings; each time picker checks
     * its new value against the other one.
     */
    private var mStartTime: String? = null
    private var mEndTime: String? = null

    private lateinit var binding: DispatchAddActivityBinding
    /**
     * Row of layoutViaContainer whose map pick is pending; the row's location button sets it
     * before launching, and contractPassLocation reads it when the result returns.
     */
    private var chooseLocationIndex: Int = 0

    /**
     * Set only by the departure and destination map results; picking an address from a dropdown
     * leaves them as they were.
     */
    private var mDepartureLat: Double? = null
    private var mDepartureLng: Double? = null
    private var mDestinationLat: Double? = null
    private var mDestinationLng: Double? = null


    /**
     * One adapter per field; the via adapter is shared by every via row, so all rows offer the
     * same type 2 addresses of the current customer.
     */
    private val customerCompleteAdapter by lazy {
        AutoCompleteAdapter<DispatchManageModel.Customer>(this)
    }
    private val departureAddressCompleteAdapter by lazy {
        AutoCompleteAdapter<DispatchManageModel.Address>(this)
    }
    private val destinationAddressCompleteAdapter by lazy {
        AutoCompleteAdapter<DispatchManageModel.Address>(this)
    }
    private val passAddressCompleteAdapter by lazy {
        AutoCompleteAdapter<DispatchManageModel.Address>(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewModel(viewModel)
        binding = DispatchAddActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewmodel = viewModel
        binding.presenter = this
        // A true success value from the view model ends the activity; false or null keeps the form
        // open.
        viewModel.success.observe(this) {
            if (it == true) {
                finish()
            }
        }

        binding.btnAddViaView.setOnClickListener {
            // Allows at most three via rows: with 0, 1 or 2 rows present a new one is added, and
            // at 3 only the message is posted.
            if(binding.layoutViaContainer.childCount < 3){
                addPassAddress()
            }else{
                viewModel.message.postValue("途径地最多允许3个")
            }
        }
        // Each emission of the customers flow is appended to the adapter's current items.
        viewModel.customers.asLiveData()
            .observe(this) {
                customerCompleteAdapter.addAll(it)
                customerCompleteAdapter.notifyDataSetChanged()
            }

        binding.autoCompleteCustomer.apply {
            setAdapter(customerCompleteAdapter)
            // Setting selectedCustomer here also fires the property callback below, which refills
            // the address adapters for this customer.
            setOnItemClickListener { parent, view, position, id ->
                customerCompleteAdapter.getItem(position)?.let {
                    viewModel.selectedCustomer.set(it)
                    mCustomId = it.id
                }
            }
        }

        binding.autoCompleteDepartureAddress.apply {
            setAdapter(departureAddressCompleteAdapter)
            setOnItemClickListener { parent, view, position, id ->
                departureAddressCompleteAdapter.getItem(position)?.let {
                    viewModel.departureAddress.set(it)
                    mDepartureId = it.id
                }
            }
        }

        binding.autoCompleteDestinationAddress.apply {
            setAdapter(destinationAddressCompleteAdapter)
            setOnItemClickListener { _, _, position, _ ->
                destinationAddressCompleteAdapter.getItem(position)?.let {
                    viewModel.destinationAddress.set(it)
                    mDestinationId = it.id
                }
            }
        }

        // Runs on every set of selectedCustomer, whether from the dropdown or from the
        // CustomerListActivity result; a null customer leaves the adapters and fields untouched.
        viewModel.selectedCustomer.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel.selectedCustomer.get()?.let { customer ->
                    departureAddressCompleteAdapter.clear()
                    departureAddressCompleteAdapter.addAll(customer.addressList.filter { it.type == 1 })
                    // The empty check keeps getItem(0) from running on an empty list; a customer
                    // with no type 1 address leaves the previous departure and mDepartureId in
                    // place.
                    if(!departureAddressCompleteAdapter.isEmpty) {
                    viewModel.departureAddress.set(departureAddressCompleteAdapter.getItem(0))
                    mDepartureId = departureAddressCompleteAdapter.getItem(0)?.id
                    }

                    destinationAddressCompleteAdapter.clear()
                    destinationAddressCompleteAdapter.addAll(customer.addressList.filter { it.type == 3 })
                    if(!destinationAddressCompleteAdapter.isEmpty) {
                    viewModel.destinationAddress.set(destinationAddressCompleteAdapter.getItem(0))
                    mDestinationId = destinationAddressCompleteAdapter.getItem(0)?.id
                    }

                    passAddressCompleteAdapter.clear()
                    passAddressCompleteAdapter.addAll(customer.addressList.filter { it.type == 2 })
                    if(!passAddressCompleteAdapter.isEmpty) {
                        // Resets the via rows to a single row holding the first type 2 address.
                        // removeAllViews must run before addPassAddress so that the new row is
                        // child 0, and the row is tagged so passListIndex counts it as the one
                        // filled row. With no type 2 addresses the existing rows and passAddress
                        // are kept.
                        binding.layoutViaContainer.removeAllViews()
                        addPassAddress()
                        viewModel.passAddress.clear()
                        val address = passAddressCompleteAdapter.getItem(0)
                        viewModel.passAddress.add(address)
                        binding.layoutViaContainer[0].tag = address
                        binding.layoutViaContainer[0].findViewById<AutoCompleteTextView>(R.id.auto_complete_address).apply {
                            setText(address?.address)
                        }
                    }
                }
            }
        })

        // Both pickers are built once here and reused each time appointmentTime or finishTime
        // opens them.
        initStartTimePicker()
        initEndTimePicker()
    }


    /**
     * Launchers are registered as property initializers, so registration happens before the
     * activity starts, as the Activity Result API requires. An OK result with a missing customer
     * extra sets both selectedCustomer and mCustomId to null.
     */
    private val contractCustomer = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode == RESULT_OK) {
            it.data?.let { data ->
                val customer: DispatchManageModel.Customer? = data.getParcelableExtra("data")
                viewModel.selectedCustomer.set(customer)
                mCustomId = customer?.id
            }
        }
    }

    private val contractDepartureAddress = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        when(it.resultCode){
            RESULT_OK->{
                // The PoiInfo from the map page becomes an Address without an id, typed 1;
                // mDepartureId is left as it was, while the coordinates go to the departure
                // fields.
                it.data?.getParcelableExtra<PoiInfo>("data")
                    ?.let { data ->
                        viewModel.departureAddress.set(
                            Address(
                                address = data.address,
                                latitude = data.location.latitude,
                                longitude = data.location.longitude,
                                type = 1
                            )
                        )
                        mDepartureLat = data.location.latitude
                        mDepartureLng = data.location.longitude
                    }
            }

        }

    }

    private val contractDestinationAddress = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        when(it.resultCode){
            RESULT_OK->{
                // Same as the departure result, but the Address is typed 3 and the coordinates go
                // to the destination fields.
                it.data?.getParcelableExtra<PoiInfo>("data")
                    ?.let { data ->
                        viewModel.destinationAddress.set(
                            Address(
                                address = data.address,
                                latitude = data.location.latitude,
                                longitude = data.location.longitude,
                                type = 3
                            )
                        )
                        mDestinationLat = data.location.latitude
                        mDestinationLng = data.location.longitude
                    }
            }
        }
    }

    private val contractPassLocation = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        when(it.resultCode){
            RESULT_OK->{
                val poiInfo = it.data?.getParcelableExtra<PoiInfo>("data")
                poiInfo?.let { data ->
                    val item: Address
                    // The row is looked up by the index stored when its location button was
                    // pressed; the list position counts only the filled rows before it.
                    val row = binding.layoutViaContainer[chooseLocationIndex]
                    val listIndex = passListIndex(chooseLocationIndex)
                    // A row with an address tag already has a list entry, so only its text and
                    // coordinates are replaced and its id and type are kept; otherwise a new type
                    // 2 address is inserted after the entries of the filled rows above it.
                    if(row.tag != null){
                        item = viewModel.passAddress[listIndex].copy(
                            address = data.address,
                            latitude = data.location.latitude,
                            longitude = data.location.longitude,
                        )
                        viewModel.passAddress[listIndex] = item
                    }else {
                        item = Address(
                            address = data.address,
                            latitude = data.location.latitude,
                            longitude = data.location.longitude,
                            type = 2
                        )
                        viewModel.passAddress.add(listIndex,  item)
                    }
                    // Tagging the row marks it as having a list entry, so a later pick on the same
                    // row replaces that entry instead of inserting another.
                    row.tag = item
                    val btnAddViaView = binding.layoutViaContainer

                    // Only the row's text is updated here; viewModel.passAddress was already
                    // changed above.
                    updateLocationAddress(btnAddViaView, chooseLocationIndex, item)
                }
            }

        }
    }

    /**
     * The row is inflated without attaching so that its layout params come from the container,
     * then added at the end. Its listeners look up the row's position when clicked, because
     * removing rows above it shifts its index.
     */
    private fun addPassAddress(){

        val itemView = layoutInflater.inflate(
            R.layout.dispatch_add_activity_via_point_item,
            binding.layoutViaContainer,
            false
        )
        binding.layoutViaContainer.addView(itemView)
        val autoTv: AutoCompleteTextView = itemView.findViewById(R.id.auto_complete_address)

        autoTv.setAdapter(passAddressCompleteAdapter)

        // Example: with rows [filled, empty, this row], the index is 1, so a first pick in this
        // row is inserted after the single existing entry.
        autoTv.setOnItemClickListener { parent, view, position, id ->

            val index = passListIndex(binding.layoutViaContainer.indexOfChild(itemView))
            val address = passAddressCompleteAdapter.getItem(position)
            address?.let {
                // A row without an address tag was added but never filled, so the address is
                // inserted after the entries of the filled rows above it rather than set.
                if(itemView.tag == null){
                    viewModel.passAddress.add(index, it)
                }else{
                    viewModel.passAddress[index] = it
                }
                itemView.tag = it
            }
        }
        // Stores this row's current index for contractPassLocation before opening the map page.
        itemView.findViewById<View>(R.id.btn_location).setOnClickListener{
            chooseLocationIndex = binding.layoutViaContainer.indexOfChild(itemView)
            launcherLocationMap(contractPassLocation)
        }
        itemView.findViewById<ImageButton>(R.id.btn_rm).setOnClickListener{
            // The index is read before removeView; removal does not change the rows before it, so
            // passListIndex still gives this row's list position. Only a tagged row has a list
            // entry to remove.
            chooseLocationIndex = binding.layoutViaContainer.indexOfChild(itemView)
            binding.layoutViaContainer.removeView(itemView)
            if(itemView.tag != null){
                viewModel.passAddress.removeAt(passListIndex(chooseLocationIndex))
            }

        }
    }

    // Position in the pass list of the row at the given index: the number of filled rows before it.
    private fun passListIndex(row: Int): Int =
        (0 until row).count { binding.layoutViaContainer[it].tag != null }

    /**
     * Opens LocationActivity with the given launcher; only the via rows use it, and each of the
     * other location buttons launches its own contract.
     */
    private fun launcherLocationMap(launcher: ActivityResultLauncher<Intent>){

        //跳转定位页面
        launcher.launch(
            Intent(
                this,
                LocationActivity::class.java
            )
        )

    }
    /**
     * Writes the address text into the auto_complete_address view of the row at the given index of
     * the container passed as btnAddViaView.
     */
    private fun updateLocationAddress(
        btnAddViaView: ViewGroup, chooseLocationIndex: Int, data: Address,
    ) {
        btnAddViaView
            .get(chooseLocationIndex)
            .findViewById<TextView>(R.id.auto_complete_address)
            .text = data.address
    }

    /**
     * The chosen customer comes back through contractCustomer.
     */
    override fun onSelectCustomerButtonClick() {
        //跳转选择 客户页面
        contractCustomer.launch(
            Intent(
                this@DispatchAddActivity,
                CustomerListActivity::class.java
            )
        )
    }

    /**
     * The picked place comes back through contractDepartureAddress.
     */
    override fun onOriginLocationButtonClick() {
        //跳转定位页面
        contractDepartureAddress.launch(
            Intent(
                this,
                LocationActivity::class.java
            )
        )

    }

    /**
     * The picked place comes back through contractDestinationAddress.
     */
    override fun onDestinationLocationButtonClick() {
        //跳转定位页面
        contractDestinationAddress.launch(
            Intent(
                this,
                LocationActivity::class.java
            )
        )
    }

    /**
     * 获取时间
     */
    private fun getTime(date: Date): String {//可根据需要自行截取数据显示
        // The pattern matches the strings held in mStartTime and mEndTime and passed to the time
        // check.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return format.format(date)
    }

    /**
     * 开始时间
     */
    private fun initStartTimePicker() {
        // The dialog creator is assigned on BasePicker just before the builder runs, in both
        // picker setups.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context ->
            DatePickerDialog(
                context
            )
        }

        // When a non-empty mEndTime exists and isTimeOneBigger reports true for the new start
        // against it, a toast is shown and mStartTime ends up as the value in
        // viewModel.appointmentTime, which stays unchanged. Otherwise the new start is stored in
        // both.
        mTimeStartPicker = TimePicker.Builder(this, 31) { _, date ->
            val previous = mStartTime
            mStartTime = getTime(date)
            if (mEndTime != null && mEndTime!!.isNotEmpty()) {
                if (DateUtil.isTimeOneBigger(mStartTime, mEndTime)) {
                    mStartTime = previous
                    ToastUtil.showText(
                        this,
                        getString(com.dorrora.scene.R.string.dispatch_46),
                        3
                    )
                    mStartTime = viewModel.appointmentTime.get()
                } else {
                    viewModel.appointmentTime.set(mStartTime)
                }
            } else
                viewModel.appointmentTime.set(mStartTime)
        }
            .setContainsStarDate(true)
            .create()
    }

    override fun appointmentTime() { //开始时间
        // Before any start time is chosen, the picker opens at the current time.
        val time = viewModel.appointmentTime.get() ?: DateUtil.getCurrentTime()

        mTimeStartPicker?.setSelectedDate(
            DateUtil.getStringToDate(
                time,
                ""
            )
        )
        mTimeStartPicker?.show()
    }

    /**
     * 结束时间
     */
    private fun initEndTimePicker() {
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context ->
            DatePickerDialog(
                context
            )
        }

        // Mirrors the start picker with the same argument order: when the check reports true,
        // mEndTime goes back to its previous value and viewModel.finishTime is not changed.
        mTimeEndPicker = TimePicker.Builder(this, 31) { _, date ->
            val previous = mEndTime
            mEndTime = getTime(date)
            if (mStartTime != null && mStartTime!!.isNotEmpty()) {
                if (DateUtil.isTimeOneBigger(mStartTime, mEndTime)) {
                    mEndTime = previous
                    ToastUtil.showText(
                        this,
                        getString(com.dorrora.scene.R.string.dispatch_47),
                        3
                    )
                } else {
                    viewModel.finishTime.set(mEndTime)
                }
            } else
                viewModel.finishTime.set(mEndTime)
        }
            .setContainsStarDate(true)
            .create()
    }

     override fun finishTime() {//结束时间
        // Before any finish time is chosen, the picker opens at the current time.
        val time = viewModel.finishTime.get() ?: DateUtil.getCurrentTime()

        mTimeEndPicker?.setSelectedDate(
            DateUtil.getStringToDate(
                time,
                ""
            )
        )
        mTimeEndPicker?.show()
    }
    override fun onOk() {
        // Fields are checked in order (customer, mobile, departure, destination); the first empty
        // one shows its toast and returns, and viewModel.add is not called.
        val customerName = binding.autoCompleteCustomer.text.toString()
        if (customerName.isEmpty()) {
            ToastUtil.showText(
                this@DispatchAddActivity,
                getString(com.dorrora.scene.R.string.dispatch_add_hint_customer),
                3
            )
            return
        }
        val contactMobile = binding.etMobile.text.toString()
        if (contactMobile.isEmpty()) {
            ToastUtil.showText(
                this@DispatchAddActivity,
                getString(com.dorrora.scene.R.string.dispatch_37),
                3
            )
            return
        }
        val departureAddress = binding.autoCompleteDepartureAddress.text.toString()
        if (departureAddress.isEmpty()) {
            ToastUtil.showText(
                this@DispatchAddActivity,
                getString(com.dorrora.scene.R.string.please_enter_a_departure),
                3
            )
            return
        }
        val destinationAddress = binding.autoCompleteDestinationAddress.text.toString()
        if (destinationAddress.isEmpty()) {
            ToastUtil.showText(
                this@DispatchAddActivity,
                getString(com.dorrora.scene.R.string.please_enter_a_destination),
                3
            )
            return
        }
        // The typed texts are sent together with ids and coordinates that may still be null; via
        // points are not among the arguments and remain in viewModel.passAddress.
        viewModel.add(
            mCustomId, customerName, contactMobile,
            mDepartureId, departureAddress, mDepartureLat, mDepartureLng,
            mDestinationId, destinationAddress, mDestinationLat, mDestinationLng
        )
    }

    override fun onSelectCar() {
        supportActionBar?.hide()
        // The car fragment is added into android.R.id.content over the form only once and shown
        // again on later calls; the action bar is hidden while it is visible.
        if (selectCarFragment == null) {
            selectCarFragment = SelectCarFragment()
            supportFragmentManager.beginTransaction().add(android.R.id.content, selectCarFragment!!).commit()
        } else {
            supportFragmentManager.beginTransaction().show(selectCarFragment!!).commit()
        }
    }

    override fun onBackPressed() {
        // While the car fragment is visible, back hides it and shows the action bar again instead
        // of leaving the screen.
        if (selectCarFragment != null && !selectCarFragment!!.isHidden) {
            supportActionBar?.show()
            supportFragmentManager.beginTransaction().hide(selectCarFragment!!).commit()
        } else {
            super.onBackPressed()
        }
    }
}
