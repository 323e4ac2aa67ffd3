/*
 * Shows a paged list of transport detail records, filtered by date range and date type, car group,
 * car, driver, load point, unload point, shift and transport type. Filters are seeded from launch
 * intent extras in initView and then changed through dialog fragments, a popup window and
 * activities launched for a result. Each filter lives in a member field, and getData passes all of
 * them to the view model's shipmentDetailPage. Results come back through the observed
 * mShipmentDetailPageData. Car group, car and date changes reload at once, while driver, load,
 * unload, shift and type changes apply only when the popup's confirm button is pressed.
 */
package com.dorrora.scene.ui.activity.transport

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.LoadPointPageDialogFragment
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarOutputReportDialogFragment
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.dialog.SelectStatus5DialogFragment
import com.dorrora.common.dialog.UnloadPointPage2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Bs
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.UnloadingSite
import com.dorrora.common.model.User
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.transport.TransportDetailListAdapter
import com.dorrora.scene.databinding.ActivityTransportDetailListBinding
import com.dorrora.scene.model.ShiftManagement
import com.dorrora.scene.model.TransportDetailListBean
import com.dorrora.scene.vm.TransportationVm

/**
 * Implements the dialogs' listener interfaces so each dialog can hand its selection straight back
 * to this activity; the two onCarClick overloads are told apart by their parameter type.
 */
class TransportDetailListActivity : BaseRecyclerView2Activity<TransportationVm, ActivityTransportDetailListBinding, TransportDetailListBean, TransportDetailListAdapter>(), View.OnClickListener, SelectCarGroup2DialogFragment.IOnCarClickListener, SelectCarOutputReportDialogFragment.IOnCarClickListener, SelectDriver5DialogFragment.IOnDriverClickListener, SelectStatus5DialogFragment.IOnStatusClickListener {

    //日报标题名称
    private var mTitleStr: String? = ""

    //日期类型
    private var mDateType: Int = 1

    //开始时间
    private var mDateFrom: String? = null

    //结束时间
    private var mDateTo: String? = null

    //车组id
    private var mCarGroupId: String? = null

    //车辆标识
    private var mVKey: String? = null

    //驾驶员标识
    private var mUserKey: String? = null

    //司机名称
    private var mUserNameStr: String? = null
    /**
     * Points at the view inside the most recently built popup, because showPop rebinds it each
     * time; it stays null until the popup is first shown.
     */
    private var mTvDriver: TextView? = null

    //装货点id
    private var mBsId: Int? = null

    //装货点名称
    private var mBsName: String? = null
    private var mTvLoad: TextView? = null

    //卸货点id
    private var mUnloadingSiteId: Int? = null

    //卸货点名称
    private var mUnloadingSiteName: String? = null
    private var mTvUnload: TextView? = null

    //班次id
    private var mShiftId: Int? = null

    //班次名称
    private var mShiftName: String? = null
    private var mTvShift: TextView? = null

    //运输类型
    private var mShipType: String? = null

    override fun initView() {
        super.initView()
        mTitleStr =
            intent.getStringExtra("nextTitle")

        setTitle(mTitleStr)

        mDateFrom =
            intent.getStringExtra("dateFrom")
        mDateTo =
            intent.getStringExtra("dateTo")
        // The date chip shows a range only when both ends arrived, but either end alone is still
        // kept and sent to the query.
        if (!mDateFrom.isNullOrEmpty() && !mDateTo.isNullOrEmpty()) {
            val user = User()
            user.createTime = mDateFrom.toString()
            user.endTime = mDateTo.toString()
            v.sunDownDate.user = user
        }

        mCarGroupId =
            intent.getStringExtra("carGroupId")


        // The group name extra is read only when a group id came with the intent, so a name
        // without an id is ignored.
        if (!mCarGroupId.isNullOrEmpty()) {
            v.sunDownCarGroup.mStr =
                intent.getStringExtra("carGroupName")
        }
        mVKey = intent.getStringExtra("vkey")
        if (!mVKey.isNullOrEmpty()) {
            v.sunDownCar.mStr =
                intent.getStringExtra("carNum")
        }

        mUserKey =
            intent.getStringExtra("userKey")
        if (!mUserKey.isNullOrEmpty()) {
            mUserNameStr =
                intent.getStringExtra("userName")
        }

        // getIntExtra returns 0 when the extra is missing, so 0 stands for no load point and the
        // name is then not read.
        mBsId = intent.getIntExtra("bsId", 0)
        if (mBsId != 0) {
            mBsName =
                intent.getStringExtra("bsName")
        }

        mUnloadingSiteId =
            intent.getIntExtra("unloadingSiteId", 0)
        if (mUnloadingSiteId != 0) {
            mUnloadingSiteName =
                intent.getStringExtra("unloadingSiteName")
        }

        mShiftId =
            intent.getIntExtra("shiftId", 0)
        if (mShiftId != 0) {
            mShiftName =
                intent.getStringExtra("shiftName")
        }

        mAdapter = TransportDetailListAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun getData() {
        // Page size is fixed at 20 and mPage comes from the base class. Zero ids become null, so
        // for example mBsId 0 sends null while mBsId 7 sends 7.
        vm.shipmentDetailPage(
            mPage, 20, mDateFrom,
            mDateTo, mCarGroupId, mVKey, mUserKey, if (mBsId == 0) null else mBsId,
            if (mUnloadingSiteId == 0) null else mUnloadingSiteId,
            if (mShiftId == 0) null else mShiftId, mShipType, mDateType
        )
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownCarGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
    }

    override fun initData() {

        onRefreshData()

        vm.mShipmentDetailPageData.observe(this) {
            if (it.errorCode == 0) {
                // Appends the server's total to the title, for example a total of 35 gives
                // "Title(35)".
                setTitle(StringUtil.contact(mTitleStr, "(", it.extraInfo?.countTotal.toString(), ")"))

                // endMark 1 tells the base class that this page is the last one.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                // On an error code only a toast is shown and the list keeps its current rows.
                ToastUtil.showTextApi(this@TransportDetailListActivity, it.errorStr, it.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The date chip first opens a status dialog with isPage 2 and the current date type;
            // its pick arrives in onStatusClick, which then opens the date range screen.
            R.id.sun_down_date -> {

                val selectDateFragment = SelectStatus5DialogFragment()
                selectDateFragment.setOnStatusClickListener(this@TransportDetailListActivity)
                val bundle = Bundle()
                bundle.putInt("isPage", 2)
                bundle.putInt("status", mDateType)
                selectDateFragment.arguments = bundle
                selectDateFragment.show(supportFragmentManager, "SelectStatus5DialogFragment")

            }
            R.id.sun_down_car_group -> {

                val selectCarGroup2DialogFragment = SelectCarGroup2DialogFragment()
                selectCarGroup2DialogFragment.setOnCarClickListener(this@TransportDetailListActivity)
                val bundle = Bundle()
                // The dialog takes the group id as an Int with 0 for none, so mCarGroupId must
                // hold a decimal integer or toInt throws.
                bundle.putInt(
                    "carGroupId",
                    if (mCarGroupId.isNullOrEmpty()) 0 else mCarGroupId!!.toInt()
                )
                selectCarGroup2DialogFragment.arguments = bundle
                selectCarGroup2DialogFragment.show(
                    supportFragmentManager,
                    "SelectCarGroup2DialogFragment"
                )

            }
            R.id.sun_down_car -> {

                val mSelectCarOutputReportDialogFragment =
                    SelectCarOutputReportDialogFragment()//车辆选择
                mSelectCarOutputReportDialogFragment.setOnCarClickListener(this@TransportDetailListActivity)
                val bundle = Bundle()
                // Passes the current group and car as strings; note the key "CarGroupId" is
                // capitalised unlike the other keys.
                bundle.putString("CarGroupId", mCarGroupId)
                bundle.putString("vkey", mVKey)
                mSelectCarOutputReportDialogFragment.arguments = bundle
                mSelectCarOutputReportDialogFragment.show(
                    supportFragmentManager,
                    "SelectCarOutputReportDialogFragment"
                )

            }
            R.id.sun_down_more -> {
                showPop(v)
            }
            else -> {

            }
        }
    }

    /**
     * A null bean clears the group filter. Either way any chosen car is dropped from both the
     * field and the chip before the list reloads.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        //车组
        if (bean != null) {
            v.sunDownCarGroup.carGroup = bean
            mCarGroupId = bean.id.toString()
        } else {
            v.sunDownCarGroup.carGroup = null
            mCarGroupId = null
        }

        if (mVKey != null) {
            mVKey = null
            v.sunDownCar.car = null
        }

        onRefreshData()

    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the activity starts. One launcher serves two screens: the date range screen returns
     * RESULT_OK with dateFrom and dateTo, and the shift screen returns code 1001 with a
     * ShiftManagement parcelable.
     */
    private var mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data

            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    //时间
                    mDateFrom =
                        data?.getStringExtra("dateFrom")
                    mDateTo =
                        data?.getStringExtra("dateTo")
                    val user = User()
                    user.createTime = mDateFrom
                    user.endTime = mDateTo
                    v.sunDownDate.user = user

                    onRefreshData()
                }
                1001 -> {

                    val shiftManagement = data?.getParcelableExtra<ShiftManagement?>(
                        "ShiftManagement"
                    )

                    // Only updates the fields and the popup text; the query picks the shift up
                    // when the popup is confirmed.
                    mShiftId = shiftManagement?.id
                    mShiftName = shiftManagement?.title

                    mTvShift?.text = mShiftName
                }
                else -> {

                }
            }
        }

    /**
     * Builds a fresh popup on every call, rebinds the text view fields to it, and fills it from
     * the current filter fields.
     */
    private fun showPop(viewMore: View) {

        @SuppressLint("InflateParams") val contentView = View.inflate(
            this@TransportDetailListActivity,
            R.layout.view_transport_detail_pop,
            null
        )
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; focusable true lets the type
        // EditText receive input.
        val window: PopupWindow = PopupWindow(contentView, -1, -2, true)

        mTvDriver = contentView.findViewById(R.id.tv_driver)
        // The driver dialog gets no arguments, so the current driver is not passed in.
        mTvDriver?.setOnClickListener {
            val selectCarOutputReportDialogFragment = SelectDriver5DialogFragment()
            selectCarOutputReportDialogFragment.setOnDriverClickListener(this@TransportDetailListActivity)
            selectCarOutputReportDialogFragment.show(
                supportFragmentManager,
                "SelectDriver5DialogFragment"
            )
        }

        mTvLoad = contentView.findViewById(R.id.tv_load)
        mTvLoad?.setOnClickListener {
            val selectLoadPointSingleActivity = LoadPointPageDialogFragment()
            selectLoadPointSingleActivity.setOnLoadPointClickListener(object :
                LoadPointPageDialogFragment.ActionListener {
                // Stores the load point and shows its name without reloading; a null item clears
                // it.
                override fun onLoadPointClick(item: Bs?) {
                    mBsId = item?.id
                    mBsName = item?.bsName
                    mTvLoad?.text = mBsName
                }
            })
            val bundle = Bundle()
            // A null id is sent as 0 to mean nothing selected.
            bundle.putInt("loadId", mBsId ?: 0)
            selectLoadPointSingleActivity.arguments = bundle
            selectLoadPointSingleActivity.show(
                supportFragmentManager, "LoadPointPageDialogFragment"
            )
        }

        mTvUnload = contentView.findViewById(R.id.tv_unload)
        mTvUnload?.setOnClickListener {
            val selectUnLoadPointSingleActivity = UnloadPointPage2DialogFragment()
            selectUnLoadPointSingleActivity.setOnUnloadPointClickListener(object :
                UnloadPointPage2DialogFragment.ActionListener {
                override fun onUnloadPointClick(item: UnloadingSite?) {
                    mUnloadingSiteId = item?.id
                    mUnloadingSiteName = item?.unloadingSite
                    mTvUnload?.text = mUnloadingSiteName
                }
            })
            val bundle = Bundle()
            bundle.putInt("unloadId", mUnloadingSiteId ?: 0)
            selectUnLoadPointSingleActivity.arguments = bundle
            selectUnLoadPointSingleActivity.show(
                supportFragmentManager, "UnloadPointPage2DialogFragment"
            )
        }

        mTvShift = contentView.findViewById(R.id.tv_shift)
        mTvShift?.setOnClickListener {

            val intent = Intent()
            // Opened by class name; its result comes back through mStartActivity with code 1001.
            intent.setClassName(this@TransportDetailListActivity, "brameTra.shiftManagement.view.ShiftSelectActivity")
            mStartActivity.launch(intent)

        }

        val mEtType = contentView.findViewById<EditText>(R.id.et_type)

        //清空
        contentView.findViewById<TextView>(R.id.btn_reset).setOnClickListener {

            // Reset clears the popup-owned filters at once, even if the popup is then closed
            // without confirming, but does not reload; date, car group and car are left alone.
            mTvDriver?.text = ""
            mUserKey = null
            mUserNameStr = null

            mTvLoad?.text = ""
            mBsId = null
            mBsName = null

            mTvUnload?.text = ""
            mUnloadingSiteId = null
            mUnloadingSiteName = null

            mTvShift?.text = ""
            mShiftId = null
            mShiftName = null

            mShipType = null
            mEtType.setText("")//运输类型
        }

        //确定
        contentView.findViewById<TextView>(R.id.btn_sure).setOnClickListener {

            // Blank text becomes null so no transport type filter is sent.
            mShipType = mEtType.text.toString().ifEmpty {
                null
            }

            onRefreshData()

            // The overlay is hidden here and again by the dismiss listener, which also covers
            // closing by an outside touch.
            v.view.visibility = View.GONE
            window.dismiss()
        }

        // Pre-fills the new popup from the fields so reopening it shows the earlier choices.
        mTvDriver?.text = mUserNameStr
        mTvLoad?.text = mBsName
        mTvUnload?.text = mUnloadingSiteName
        mTvShift?.text = mShiftName
        mEtType.setText(mShipType)

        // An explicit background lets outside touches dismiss the window on platform versions that
        // need one.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)

        // The overlay view stays visible while the popup is open.
        v.view.visibility = View.VISIBLE
        window.setOnDismissListener {
            v.view.visibility = View.GONE
        }
    }

    /**
     * A null driver clears the filter; as with the other popup filters, no reload happens until
     * confirm.
     */
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        if (car != null) {
            mUserKey = car.userKey
            mUserNameStr = car.userName
            mTvDriver?.text = mUserNameStr
        } else {
            mUserKey = null
            mUserNameStr = null
            mTvDriver?.text = ""
        }

    }

    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        //车辆

        var tvCarNum: String? = if (bean.carAlias.isNullOrEmpty()) {
            bean.carNum
        } else {
            StringUtil.contact(bean.carNum, "(", bean.carAlias, ")")
        }

        v.sunDownCar.mStr = tvCarNum
        // The group filter is left unchanged when a car is chosen.
        mVKey = bean.vkey

        onRefreshData()
    }

    override fun onStatusClick(bean: Status2Bean) {

        // The date type is stored before the date screen opens, so if that screen returns no
        // RESULT_OK the new type stays set without a reload.
        mDateType = bean.status

        val intent = Intent()
        intent.setClassName(
            this@TransportDetailListActivity,
            "brameTra.widget.DateUtil.DatesActivity"
        )
        // isSingle false asks the date screen for a range; the current dates are passed so it can
        // start from them.
        intent.putExtra("isSingle", false)//为日期范围选择
        intent.putExtra("dateFrom", mDateFrom)//开始时间
        intent.putExtra("dateTo", mDateTo)//结束时间
        mStartActivity.launch(intent)

    }

}
