/*
 * Collects one production record for a single work day and submits it through the view model's
 * getAddJobLog. initView sets labels, input types and the permission list; initData reads the
 * hosting activity's intent extras, fills default times and asks the view model for the
 * work-minute offset that fixes the day's time window. Click handlers open dialogs and selection
 * activities whose callbacks fill the m-prefixed fields, which act as the shared form state.
 * handleEvent then checks those fields in a fixed order and submits, and a zero error code from
 * the view model closes the activity.
 */
package brameTra.fix.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.dialog.SelectCarNumGroup5DialogFragment
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.accountTypeUserStr
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.dialog.IGlobalDialogCreator
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.R
import com.dorrora.scene.model.ShiftManagement
import com.qiniu.QiNiuManager
import cn.finalteam.galleryfinal.model.PhotoInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import brameTra.base.BaseActivityCode
import brameTra.carManger.util.PhotoList
import brameTra.fix.adapter.RouteEditAdapter
import brameTra.fix.dialog.JobPriceListDialogFragment
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.RouteEditBean
import brameTra.fix.vm.BatchPriceChangeVm
import brameTra.jobManger.model.Job
import brameTra.jobManger.view.JobSelectActivity
import brameTra.model.SelectKv
import brameTra.rptManger.model.JobPriceModel
import brameTra.shiftManagement.view.ShiftSelectActivity
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.databinding.FragmentProductionAddBinding

/**
 * @desc: 生产管理_添加
 **/
class ProductionAddFragment : BaseFragment<BatchPriceChangeVm, FragmentProductionAddBinding>(),
    TimePicker.OnTimeSelectListener, SelectDriver5DialogFragment.IOnDriverClickListener, JobPriceListDialogFragment.ActionListener {

    /**
     * Work-day date from the intent extra "curDate"; initData slices it as "yyyy-MM-dd", so
     * characters 0-3, 5-6 and 8-9 must be digits.
     */
    private var mCurrentDate: String? = null
    /**
     * Intent "id", sent to the price dialog as "jobLogId".
     */
    private var mId: Int? = null
    /**
     * Vehicle key; it must be non-empty before submitting. It comes from the intent, the current
     * user or the car dialog.
     */
    private var mVkey: String? = null
    private var mUserKey: String? = null
    private var mTimePicker: TimePicker? = null
    /**
     * Load and unload times are kept as "yyyy-MM-dd HH:mm" text, the pattern that getTime writes
     * and realTimestamp parses back.
     */
    private var mLoadTime: String? = null
    private var mUnLoadTime: String? = null
    private var mCarNum: String? = null
    private var mShiftId: Int? = null
    private var mShiftTitle: String? = null
    private var mCarGroupId: Int? = null
    private var mIntentType: Int? = null
    private var mJobId: Int? = null
    private var mUserName: String? = null
    private var mIsAdmin: Int? = null
    private var mWitchDate = 0 // 1--开始时间 2--结束时间
    /**
     * Millisecond bounds of the allowed unload window: start is the day's midnight plus
     * mWorkMinuteSet, and end is 1439 minutes after start. Both stay 0 until the work-minute
     * result arrives.
     */
    private var mTimestampStart = 0L
    private var mTimestampEnd = 0L
    /**
     * Offset in minutes from the work day's midnight to the start of its window, taken from the
     * work-minute result and 0 when that result is missing.
     */
    private var mWorkMinuteSet = 0
    /**=============================JobLogPrice===============================*/
    private var mPriceId: Int? = null
    private var mShipmentUnit: Int? = null
    private var mLoadingUnit: Int? = null
    private var mUnloadingUnit: Int? = null
    /**=============================图片===============================*/
    private var mImgUrl: String? = null
    /**
     * Uploaded file name sent with the record; while empty, tapping the photo icon starts a
     * capture instead of showing the popup.
     */
    private var mFileCommitPath: String? = null
    /**
     * Permissions requested before taking or picking a photo.
     */
    private val permissionList = ArrayList<String>()
    private var mHour = 0
    private var mMinute = 0

    override fun initView() {
        // Cleared first so that running initView again does not add duplicate entries.
        permissionList.clear()
        permissionList.add("android.permission.CAMERA")
        // From API 33 on, image reads need READ_MEDIA_IMAGES; older versions get
        // WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add("android.permission.READ_MEDIA_IMAGES")
        } else {
            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE")
        }

        // Account types 12, 13 and 14 each get their own vehicle label and hint; any other type
        // keeps the layout's defaults.
        when (BaseUser.currentUser.accountType) {
            12->{
                v.run {
                    tvCar.text = getString(R.string.text_9_0_0_1022)
                    tvCarNum.hint =  getString(R.string.text_9_0_0_72)
                }
            }
            13->{
                v.run {
                    tvCar.text = getString(R.string.text_9_0_0_166)
                    tvCarNum.hint = getString(R.string.text_9_0_0_73)
                }
            }
            14->{
                v.run {
                    tvCar.text = getString(R.string.text_9_0_0_1023)
                    tvCarNum.hint = getString(R.string.text_9_0_0_74)
                }
            }
        }

        /**---------------------------------------*/
        v.tvDriver.text  =  requireContext().accountTypeUserStr()
        // Driver hint is the "select" text joined with the same account-type word that labels the
        // driver row.
        v.tvName.hint = StringUtil.contact(getString(R.string.select),requireContext().accountTypeUserStr())
        initDatePicker()
        // Hours and minutes take digits only, so handleEvent's toInt sees either an empty string
        // or a number; the tonnage fields also allow a decimal point.
        v.etWorkingHours.inputType = InputType.TYPE_CLASS_NUMBER
        v.etWorkingMinute.inputType = InputType.TYPE_CLASS_NUMBER
        v.etTon.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        v.etUnloadingTon.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    override fun initClick() {
        /**=====================日期=======================*/
        v.llBs.setOnClickListener {
            mWitchDate = 1
            // The picker opens on the time already stored for the field being edited; mWitchDate
            // tells onTimeSelect which field to validate and update.
            mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mLoadTime, "yyyy-MM-dd HH:mm"))
            mTimePicker?.show()
        }
        v.llUnloading.setOnClickListener {
            mWitchDate = 2
            mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mUnLoadTime, "yyyy-MM-dd HH:mm"))
            mTimePicker?.show()
        }
        /**=====================车辆=======================*/
        v.llCar.setOnClickListener {
            // The current vkey goes into the dialog's arguments, and the callback sets the group
            // only when a group bean is returned, while the car number and vkey are always
            // replaced.
            val selectCarDialogFragment = SelectCarNumGroup5DialogFragment()
            selectCarDialogFragment.setOnCarClickListener(object : SelectCarNumGroup5DialogFragment.IOnCarClickListener{
                override fun onCarClick(
                    groupBean: CarGroupMyBean?,
                    childBean: CarGroupMyBean.CarSimpleListInfoList
                ) {
                    groupBean?.run {
                        mCarGroupId = groupId
                    }
                    v.tvCarNum.text = childBean.carNum
                    mVkey = childBean.vkey
                }
            })
            val bundle = Bundle();
            bundle.putString("vkey", mVkey)
            selectCarDialogFragment.arguments = bundle
            selectCarDialogFragment.show(childFragmentManager, "SelectCarNumGroup5DialogFragment")
        }
        /**==================司机====================*/
        v.llName.setOnClickListener {
            // This fragment is the listener, so the choice arrives in onDriverClick.
            val selectCarDialogFragment = SelectDriver5DialogFragment()
            selectCarDialogFragment.setOnDriverClickListener(this)
            selectCarDialogFragment.show(childFragmentManager, "SelectDriver4DialogFragment")
        }
        /**================装货点======================*/
        v.llJob.setOnClickListener {
            // The job and shift activities share one launcher; the result code tells them apart in
            // mStartActivity.
            val intent = Intent(requireContext(), JobSelectActivity::class.java)
            mStartActivity.launch(intent)
        }
        /**================报价======================*/
        v.llLinePrice.setOnClickListener {
            val priceListDialog = JobPriceListDialogFragment()
            priceListDialog.setOnItemClickListener(this)
            val bundle = Bundle();
            // Missing ids are sent as 0, so the price list can open before a job or group is
            // chosen.
            bundle.putInt("jobId", mJobId ?: 0)
            bundle.putInt("groupId", mCarGroupId ?: 0)
            bundle.putInt("jobLogId", mId ?: 0)
            priceListDialog.arguments = bundle
            priceListDialog.show(childFragmentManager, "JobPriceListDialogFragment")
        }
        /**================班次======================*/
        v.llShift.setOnClickListener {
            val intent = Intent(requireContext(), ShiftSelectActivity::class.java)
            mStartActivity.launch(intent)
        }
        /**===============拍照及预览=====================*/
        v.ivPhotograph.setOnClickListener {
            // With no uploaded file, the permissions are requested and a photo is picked once all
            // are granted; otherwise a popup offers preview or retake.
            if(mFileCommitPath.isNullOrEmpty()){
                requireActivity().applyPermissions( permissionList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068), object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                selectWithAlbum()
                            }
                        }
                    })
            }else{
                showPop(it)
            }
        }
    }
    /**================================拍照或预览=====================================*/
    private fun showPop(viewMore: View){
        // The popup lists two entries, id 1 for preview and id 2 for retake, in a
        // RouteEditAdapter; the click handler switches on the id, not on the position.
        val view: View = View.inflate(requireContext(), net.peldevia.bsms.R.layout.view_product_add_pop, null)
        val window = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val recyclerView = view.findViewById<RecyclerView>(net.peldevia.bsms.R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.setHasFixedSize(true)
        val adapter = RouteEditAdapter()
        recyclerView.adapter = adapter

        val list = ArrayList<RouteEditBean>()
        list.add(RouteEditBean(1,getString(R.string.preview)))
        list.add(RouteEditBean(2, getString(R.string.remake)))
        adapter.setNewInstance(list)
        adapter.setOnItemClickListener() { _, _, position ->
            val id = adapter.data[position].id
            when (id) {
                1 -> { //预览
                    // Preview needs the URL set by a successful upload; without it the tap does
                    // nothing.
                    if (!mImgUrl.isNullOrEmpty()) {
                        val images = ArrayList<String>().apply { add(mImgUrl!!) }
                        requireContext().imagePreview(images,0)
                    }
                }
                2 -> {
                    // Retake runs the same permission check and upload flow as the first capture,
                    // replacing mFileCommitPath and mImgUrl on success.
                    requireActivity().applyPermissions( permissionList,
                        getString(R.string.text_9_0_0_1067),
                        getString(R.string.text_9_0_0_1068), object : ActionListener {
                            override fun onGranted(allGranted: Boolean) {
                                if (allGranted) {
                                    selectWithAlbum()
                                }
                            }
                        })
                }
            }
        }
        // A transparent background drawable is set together with outside-touchable, so tapping
        // outside the popup dismisses it without drawing a visible frame.
        window.setBackgroundDrawable(ColorDrawable(0x00000000))
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore);
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            val intent = result.data
            // RESULT_OK carries a "Job" parcelable from the job picker;
            // BaseActivityCode.USER_SELECT carries a "ShiftManagement" parcelable from the shift
            // picker. Any other code is ignored.
            val code = result.resultCode
            if (code == Activity.RESULT_OK) {
                val parcelableExtra: Job? = intent?.getParcelableExtra("Job")
                // A job result with no parcelable sets mJobId to null, which blocks submission
                // until a job is picked again.
                mJobId = parcelableExtra?.id
                v.tvFrom.text = parcelableExtra?.bsName
                v.tvTo.text = parcelableExtra?.unloadingSite

                v.view.visibility = View.VISIBLE
                // A new job invalidates any chosen price, so the price text and mPriceId are
                // cleared.
                v.tvLinePrice.text = ""
                mPriceId = null
            } else if (result.resultCode == BaseActivityCode.USER_SELECT) {
                val parcelableExtra = intent?.getParcelableExtra<ShiftManagement>("ShiftManagement")
                v.tvShift.text = parcelableExtra?.title
                mShiftId = parcelableExtra?.id
            }
        }
    /**
     * Runs once, after initView has built the time picker, and seeds all form state from the
     * hosting activity's intent.
     */
    override fun initData() {
        activity?.intent?.run {
            mCurrentDate  = getStringExtra("curDate")
            // getIntExtra returns a number, so these ids become 0 rather than null when the extra
            // is absent.
            mId  = getIntExtra("id", 0)
            mVkey  = getStringExtra("vkey")
            mUserKey = getStringExtra("userKey")
            mShiftId = getIntExtra("shiftId", 0)
            mCarGroupId  = getIntExtra("groupId", 0)
            mIntentType  = getIntExtra("intentType", 0)
            mIsAdmin  = getIntExtra("isAdmin", 0)
            mCarNum = getStringExtra("carNum")
            mUserName = getStringExtra("userName")
            mShiftTitle = getStringExtra("shiftTitle")
            val ton = getDoubleExtra("ton", 0.0)
            val unloadingTon = getDoubleExtra("unloadingTon", 0.0)
            v.etTon.setText(String.format(Locale.US, "%.2f", ton))
            v.etUnloadingTon.setText(String.format(Locale.US, "%.2f", unloadingTon))
        }

        v.tvDate.text = mCurrentDate
        // The assignment to mVkey sits inside the condition and only runs when the intent gave no
        // vkey; the user's car number and bound group are taken only if the user's vkey is
        // non-empty.
        if(TextUtils.isEmpty(mVkey) && !TextUtils.isEmpty(BaseUser.currentUser.vkey.also { mVkey = it })){
            mCarNum = BaseUser.currentUser.carNum
            mCarGroupId = BaseUser.currentUser.carBindGroupId
        }
        /**非管理员隐藏司机选择项、线路报价*/
        if(mIsAdmin == 0){
            v.llName.visibility = View.GONE
            v.llLinePrice.visibility = View.GONE
        }

        v.tvCarNum.text = mCarNum

        /**================装货时间/卸货时间===============*/
        val year = mCurrentDate?.substring(0,4)?.toInt() //截取0，1，2，3为年
        val month = mCurrentDate?.substring(5,7)?.toInt() //截取5，6为月
        val day = mCurrentDate?.substring(8,10)?.toInt() //截取8，9为天
        mLoadTime = "$year-$month-$day 00:00"
        mUnLoadTime = "$year-$month-$day 00:00"
        v.tvBs.text = mLoadTime
        v.tvUnloading.text = mUnLoadTime
        /**====================================================*/
        vm.run {
            // The toast shows on success and failure alike; only errorCode 0 closes the activity.
            mNoResultData.observe(this@ProductionAddFragment) {
                if (it.errorCode == 0) {
                    activity?.finish()
                }
                ToastUtil.showText(requireContext(),it.errorStr, 3)
            }
            // The request is sent before the observer is attached; the result still arrives,
            // because LiveData hands the latest value to a new observer.
            getWorkMinutes()
            mGetWorkMinutesData.observe(this@ProductionAddFragment) {
                if(it.errorCode == 0 && it.results != null){
                    mWorkMinuteSet = it.results?.workMinuteSet?:0
                    if(!mCurrentDate.isNullOrEmpty()){
                        // Example: with an offset of 480, the window runs from 08:00 on the work
                        // day to 07:59 on the next day, because 1439 minutes are added to the
                        // start.
                        mTimestampStart = realTimestamp(mWorkMinuteSet, mCurrentDate!!, "yyyy-MM-dd")
                        mLoadTime  = DateUtil.getYMDHM(mTimestampStart)
                        // Both times start at the window's start, so the first unload choice can
                        // be any time in the window.
                        mUnLoadTime  = mLoadTime
                        mTimestampEnd = realTimestamp(1439, mLoadTime!!, "yyyy-MM-dd HH:mm")
                        val min = DateUtil.getYMDHM(mTimestampEnd)
                        v.tvTimeTips.text = StringUtil.contact(getString(R.string.text_9_8_0_25), mLoadTime," - ",min)
                        v.tvBs.text = mLoadTime
                        v.tvLoadTime.text = StringUtil.contact(getString(R.string.text_8_15_0_36),mCurrentDate)
                        v.tvUnloading.text = mLoadTime
                    }
                }
            }
        }
    }

     /**获取真实时间戳*/
    private fun realTimestamp(workMinuteSet: Int, date: String, pattern: String): Long {
        // Parses the text with the given pattern and shifts it by whole minutes. A negative count
        // shifts backward, which onTimeSelect uses to find the work day of a load time.
        return DateUtil.timestamp(date, pattern) + (workMinuteSet * 60 * 1000)
    }

    private fun initDatePicker() {
        // This sets a static default on BasePicker, so any picker built afterwards in the process
        // uses DatePickerDialog.
        BasePicker.sDefaultDialogCreator = IGlobalDialogCreator { context: Context? ->
            DatePickerDialog(
                context!!
            )
        }
        // 时间选择器
        mTimePicker = TimePicker.Builder(
            mContext, 31, this
        ).setContainsStarDate(true).create()
    }


    /**
     * The load time only has to stay at or before the unload time, while the unload time must also
     * fall inside [mTimestampStart, mTimestampEnd]. A rejected choice shows a toast and leaves the
     * stored time unchanged.
     */
    override fun onTimeSelect(picker: TimePicker?, date: Date) {
        when (mWitchDate) {
            1 -> { //开始时间
                if(mUnLoadTime.isNullOrEmpty())return
                val unloadTime = realTimestamp(0, mUnLoadTime!!, "yyyy-MM-dd HH:mm")
                if(date.time > unloadTime){ //开始时间不能大于结束时间
                    ToastUtil.showText(requireContext(), getString(R.string.text_9_0_0_770), 3)
                    return
                }
                mLoadTime  =getTime(date)
                v.tvBs.text = mLoadTime
                // The load time minus the offset gives the work day it belongs to. Example: offset
                // 480 and a load at 02:00 shift back to 18:00 on the previous day, so that day's
                // month-day is shown.
                val date = DateUtil.getMD(realTimestamp(-mWorkMinuteSet, mLoadTime!!, "yyyy-MM-dd HH:mm"))
                v.tvLoadTime.text = StringUtil.contact(getString(R.string.text_8_15_0_36),date)
            }
            2 -> { //结束时间
                if(mLoadTime.isNullOrEmpty())return
                val loadTime = realTimestamp(0, mLoadTime!!, "yyyy-MM-dd HH:mm")
                // Unload equal to load is accepted; only a strictly earlier time is refused.
                if(date.time < loadTime ){
                    ToastUtil.showText(requireContext(), getString(R.string.text_9_0_0_771), 3)
                    return
                }
                if(date.time > mTimestampEnd || date.time < mTimestampStart){  //当前时间不能小于开始时间，不能大于结束时间
                    ToastUtil.showText(requireContext(), getString(R.string.text_9_0_0_772), 3)
                    return
                }
                mUnLoadTime  = getTime(date)
                v.tvUnloading.text = mUnLoadTime
            }
        }
    }

    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Uses the same pattern that realTimestamp parses, so a chosen time can be compared again
        // later.
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
    }
    /**=========================司机点击===================*/
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        // A null selection clears both the key and the shown name; an unselected driver is
        // submitted as a null mUserKey.
        car?.run {
            mUserKey = userKey
            v.tvName.text = userName
        }?:run{
            mUserKey = null
            v.tvName.text = ""
        }
    }
    /**================================================*/
    override fun lazyLoadData() {

    }

    /**
     * Reacts only to a CLICK event with this message text and arg1 of 0. Checks run in order, load
     * time, unload time, vehicle, job, price (admins only) and shift, and the first failure shows
     * its toast and stops.
     */
    override fun handleEvent(msg: EventMessage) {
        /**================添加================*/
        if (msg.code == EventCode.CLICK && msg.msg == "产量新增"  && msg.arg1==0) {
            if(mLoadTime.isNullOrEmpty()){
                // Account type 13 gets its own wording for the time and vehicle messages.
                if(BaseUser.currentUser.accountType ==13){
                    ToastUtil.showText(requireContext(), getString(R.string.text_9_0_0_343), 3)
                }else{
                    ToastUtil.showText(requireContext(), getString(R.string.text_8_15_0_39), 3)
                }
                return
            }
            if(mUnLoadTime.isNullOrEmpty()){
                if(BaseUser.currentUser.accountType ==13){
                    ToastUtil.showText(requireContext(), getString(R.string.text_9_0_0_342), 3)
                }else{
                    ToastUtil.showText(requireContext(), getString(R.string.text_8_13_18), 3)
                }
                return
            }
            if(mVkey.isNullOrEmpty()){
                if(BaseUser.currentUser.accountType ==13){
                    ToastUtil.showText(requireContext(), getString(R.string.text_9_0_0_167), 3)
                }else{
                    ToastUtil.showText(requireContext(), getString(R.string.select_car_num), 3)
                }
                return
            }
            if(mJobId == null){
                ToastUtil.showText(requireContext(), getString(R.string.please_select_loading_point_last), 3)
                return
            }
            if(mIsAdmin != 0 && mPriceId == null){
                ToastUtil.showText(requireContext(), getString(R.string.text_9_0_0_689), 3)
                return
            }
            if(mShiftId == null){
                ToastUtil.showText(requireContext(), getString(R.string.please_select_the_shift), 3)
                return
            }
            /**=======================================================*/
            val hour = v.etWorkingHours.text.toString()
            // Empty fields count as 0. Example: 2 hours and 30 minutes give 2 * 60 + 30 = 150
            // working minutes.
            mHour = if(hour.isEmpty())0 else hour.toInt()
            val min = v.etWorkingMinute.text.toString()
            mMinute = if(min.isEmpty())0 else min.toInt()
            /**=======================================================*/
            val workingMinute = (mHour * 60) + mMinute
            /**=======================================================*/
            if(v.llTon.visibility == View.VISIBLE && v.llUnloadingTon.visibility == View.VISIBLE ){
                var ton = v.etTon.text.toString()
                var unloadingTon = v.etUnloadingTon.text.toString()
                // An empty tonnage field is sent as 0.00.
                ton = if(ton.isEmpty())"0.00" else ton
                unloadingTon = if(unloadingTon.isEmpty())"0.00" else unloadingTon
                vm.getAddJobLog(mVkey!!,mJobId!!,mCurrentDate!!,mUserKey,mLoadTime!!,mUnLoadTime!!,
                    ton.toDouble(), mPriceId ?: 0, unloadingTon.toDouble(), mShiftId!!, workingMinute, mFileCommitPath, v.etReceiptsNum.text.toString())
            }else {
                vm.getAddJobLog(mVkey!!,mJobId!!,mCurrentDate!!,mUserKey,mLoadTime!!,mUnLoadTime!!,
                    null, mPriceId ?: 0, null, mShiftId!!, workingMinute, mFileCommitPath, v.etReceiptsNum.text.toString())
            }
        }
    }

    /**==================报价点击返回===============*/
    override fun onItemClick(item: JobPriceModel) {
        // The unit fields are stored beside the id; only the id, the price text and the tonnage
        // rows' visibility feed the submission shown here.
        mPriceId = item.id
        mShipmentUnit = item.shipmentUnit
        mLoadingUnit = item.loadingUnit
        mUnloadingUnit = item.unloadingUnit
        v.tvLinePrice.text = item.jobPriceInfo
        // isShowTon toggles both tonnage rows and their divider lines together, which also decides
        // whether handleEvent sends tonnage.
        if(item.isShowTon){
            v.llTon.visibility = View.VISIBLE
            v.llUnloadingTon.visibility = View.VISIBLE
            v.line1.visibility = View.VISIBLE
            v.line2.visibility = View.VISIBLE
        }else{
            v.llTon.visibility = View.GONE
            v.llUnloadingTon.visibility = View.GONE
            v.line1.visibility = View.GONE
            v.line2.visibility = View.GONE
        }

    }

    /**============================拍照上传七牛云===========================*/
    private fun selectWithAlbum(){
        // The list comes from PhotoList; whether the chosen entry's id equals 1 is passed to
        // selectCameraOrAlbum as its second argument.
        CustomListDialog(requireContext(), getString(R.string.please_select_a_method),
            PhotoList.getList(requireContext()),  object : ICustomDialog {
                override fun setModel(selectKvModel:SelectKv) {
                    selectCameraOrAlbum(false, selectKvModel.id==1,object : AlbumActionListener{
                        override fun onHandlerSuccess(requestCode: Int, resultList: MutableList<out PhotoInfo>) {
                            val string = getString(R.string.text_9_0_0_1160)
                            showLoading(string)
                            // Only the first returned photo is uploaded, and the loading indicator
                            // is dismissed on both upload success and failure.
                            QiNiuManager.updateImage(resultList[0].photoPath, object : IQiNiuListener {
                                override fun onSuccess(result: String, fileName: String, domain: String) {
                                    // The file name is what gets submitted; the URL is kept only
                                    // for preview, and the icon changes so the user can see a
                                    // photo is attached.
                                    mFileCommitPath = fileName
                                    mImgUrl = "http://" + domain + "/" + fileName
                                    v.ivPhotograph.setImageResource(net.peldevia.bsms.R.drawable.icon_product_take_photo_have)
                                    dismissLoading()
                                }

                                override fun onFail(result: String) {
                                    dismissLoading()
                                    ToastUtil.showText(requireContext(),getString(R.string.upload_failure), 2)
                                }
                            })
                        }
                        // Selection failures only show the returned message; any earlier upload
                        // stays in place.
                        override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                            ToastUtil.showText(requireContext(),errorMsg, 2)
                        }

                    })
                }
                // Cancel and confirm do nothing; only picking a list entry starts a capture.
                override fun setCancel() {}
                override fun clickConfirmed(selectStr: String) {}
            }).show()
    }

}
