/*
 * Shows a driver's dispatch order detail screen. It reads a DispatchDriverOrderBean from the
 * "data" intent extra, fills the contact, cargo, route, time and remark views, and centres a Baidu
 * map on the order's coordinates. A grid of action buttons is built from the order's displayInfos;
 * each tap chooses, by item id, between a confirm dialog built in updateItem, a cancel-reason
 * dialog, or a picture or document screen started through mStartActivity. ViewModel calls report
 * back through the two LiveData observers set up in initData, which close the screen when
 * errorCode is 0. Map view lifecycle calls are forwarded from the activity's own lifecycle
 * methods.
 */
package brameTra.fix.ui.activity.dispatch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import quasara.framework.widget.SpaceItemDecoration
import quasara.utils.dip

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.InputReason2DialogFragment
import com.dorrora.common.dialog.Tips7DialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.adapter.dispatch.DispatchDriverDetailFuncAdapter
import com.dorrora.scene.model.DispatchDriverOrderBean
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import com.dorrora.scene.vm.DispatchVm
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng

import brameTra.fix.adapter.dispatch.DispatchOrderAddressAdapter
import brameTra.fix.dialog.MapArrivedDialogFragment
import brameTra.utils.CarIcon

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityDispatchDriverOrderDetailBinding

class DispatchDriverOrderDetailActivity :
    BaseActivity<DispatchVm, ActivityDispatchDriverOrderDetailBinding>(), View.OnClickListener {
    /**
     * Order shown on this screen, taken from the intent in initView; when the extra is missing it
     * stays null and most sections below fall back to hidden views.
     */
    var mData: DispatchDriverOrderBean? = null
    /**
     * Holds only CALL_PHONE, added in initView and requested before the call icon opens the
     * dialer.
     */
    private val permissionList = ArrayList<String>()
    /**
     * Camera plus an image-read permission, requested from the confirm dialog's add-picture action
     * before a picture or document screen is opened.
     */
    val storagePermissionList = ArrayList<String>()
    private var mBaiduMap: BaiduMap? = null
    private var mAdapter: DispatchOrderAddressAdapter? = null
    /**
     * Last action item tapped in the grid; of the branches here, only the id 7 branch reads it
     * back, for its isOnlyOnSite extra.
     */
    private var mCurrentDisplayInfos: DispatchDriverOrderBean.DisplayInfos? = null
    /**
     * Forwarded unchanged as the "pics" extra to the document screen and as an argument of
     * subDispatchOrderComplete; mSignPicStr goes the same way as "signPic".
     */
    var mPicsStr: String? = null
    var mSignPicStr: String? = null

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. Both RESULT_OK and code 100 close this screen; any other
     * code, such as a cancelled child screen, leaves it open.
     */
    var mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode == RESULT_OK) {
            finish()
        } else if (result.resultCode == 100) {
            finish()
        }
    }

    override fun initView() {
        permissionList.add(Manifest.permission.CALL_PHONE)
        storagePermissionList.add(Manifest.permission.CAMERA)
        // From API 33 image access is granted through READ_MEDIA_IMAGES, so older devices get the
        // external storage permission instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            storagePermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // The map object is kept so the order location can be applied to it at the end of
        // initView.
        mBaiduMap = v.bMapView.map
        v.bMapView.showZoomControls(false)
        mData =
            intent.getParcelableExtra<DispatchDriverOrderBean>("data")
        if (mData != null) {
            v.imgCar.setImageResource(CarIcon.getCarIcon(mData!!.carIconId, 4))
        }
        val linka = mData?.customerName
        val linkb = mData?.customerMobile
        // Four cases: with no name and no phone, both the link text and the call icon are hidden.
        // With only a phone, that phone is shown along with the icon. With only a name, the name
        // is shown without the icon, because there is no number to dial. With both, they are
        // joined with four spaces.
        if (linka.isNullOrEmpty() && linkb.isNullOrEmpty()) {
            v.tvLink.visibility = View.GONE
            v.imgCall.visibility = View.GONE
        } else if (linka.isNullOrEmpty()) {
            v.tvLink.visibility = View.VISIBLE
            v.tvLink.text = linkb
            v.imgCall.visibility = View.VISIBLE
        } else if (linkb.isNullOrEmpty()) {
            v.tvLink.visibility = View.VISIBLE
            v.tvLink.text = linka
            v.imgCall.visibility = View.GONE
        } else {
            v.imgCall.visibility = View.VISIBLE
            v.tvLink.visibility = View.VISIBLE
            v.tvLink.text = StringUtil.contact(linka, "    ", linkb)
        }
        // The call icon is wired here rather than in initClick; onClick handles its id.
        v.imgCall.setOnClickListener(this)

        // Expects three comma-separated numbers. For example, "10,2,3" gives shipment, then "10"
        // plus the ton string, "2" plus dispatch_35 and "3" plus dispatch_36, all joined by " | ".
        // Any other part count leaves the view visible without setting its text.
        val unitAndNum = mData?.unitAndNum
        if (unitAndNum.isNullOrEmpty()) {
            v.tvOrderContent.visibility = View.GONE
        } else {
            v.tvOrderContent.visibility = View.VISIBLE
            val arr = unitAndNum.split(",")
            if (arr.size == 3) {
                v.tvOrderContent.text = StringUtil.contact(
                    mData?.shipment, " | ",
                    arr[0], mContext.getString(com.dorrora.carapply.R.string.ton),
                    " | ",
                    arr[1], mContext.getString(com.dorrora.common.R.string.dispatch_35),
                    " | ",
                    arr[2], mContext.getString(com.dorrora.common.R.string.dispatch_36)
                )
            }
        }

        v.rvAddress.layoutManager = LinearLayoutManager(mContext)
        mAdapter = DispatchOrderAddressAdapter()
        v.rvAddress.adapter = mAdapter
        // Builds the route in travel order: departure first, then each pass point in list order,
        // then destination. Any part that is null is skipped, so the list can have fewer rows or
        // be empty.
        val list = ArrayList<DispatchProcessPreviewAddressBean>()
        mData?.departure?.let {
            list.add(
                DispatchProcessPreviewAddressBean(
                    it.type,
                    it.address,
                    it.lat,
                    it.lng
                )
            )
        }
        mData?.passList?.let { passList ->
            if (passList.isNotEmpty()) {
                for (i in passList.indices) {
                    list.add(
                        DispatchProcessPreviewAddressBean(
                            passList[i].type,
                            passList[i].address,
                            passList[i].lat,
                            passList[i].lng
                        )
                    )
                }
            }
        }
        mData?.destination?.let {
            list.add(
                DispatchProcessPreviewAddressBean(
                    it.type,
                    it.address,
                    it.lat,
                    it.lng
                )
            )
        }
        // Replaces the adapter's data with the whole route in one call.
        mAdapter?.setNewInstance(list)

        v.tvOrderNum.text =
            StringUtil.contact(
                mContext.getString(com.dorrora.common.R.string.order_number_point),
                mData?.orderNum
            )

        // The "seconds" field is the remaining time; it is converted to milliseconds for
        // showTimeInterval, so 3725 becomes 3725000. Zero, negative or no order hides the
        // countdown.
        mData?.let {
            if (it.seconds > 0) {//剩余时间  大于0,代表有时间
                v.tvTaskEndTime.visibility = View.VISIBLE
                v.tvTaskEndTime.text =
                    showTimeInterval(this, it.seconds * 1000L)
            } else {
                v.tvTaskEndTime.visibility = View.GONE
            }
        } ?: run {
            v.tvTaskEndTime.visibility = View.GONE
        }
        // Appointment and finish times are each shown with their own label prefix only when
        // present; an empty or null value hides that line.
        val appointmentTime = mData?.appointmentTime
        if (appointmentTime.isNullOrEmpty()) {
            v.tvTime1.visibility = View.GONE
        } else {
            v.tvTime1.visibility = View.VISIBLE
            v.tvTime1.text =
                StringUtil.contact(mContext.getString(com.dorrora.common.R.string.dispatch_61), appointmentTime)
        }
        val finishTime = mData?.finishTime
        if (finishTime.isNullOrEmpty()) {
            v.tvTime2.visibility = View.GONE
        } else {
            v.tvTime2.visibility = View.VISIBLE
            v.tvTime2.text =
                StringUtil.contact(mContext.getString(com.dorrora.common.R.string.dispatch_62), finishTime)
        }
        val remark = mData?.remark
        if (remark.isNullOrEmpty()) {
            v.tvTips.visibility = View.GONE
        } else {
            v.tvTips.visibility = View.VISIBLE
            v.tvTips.text = mData?.remark
        }
        val displayInfos = mData?.displayInfos
        // The grid is built only when the order has actions; otherwise rvFunc gets no adapter.
        if (!displayInfos.isNullOrEmpty()) {
            val adapter = DispatchDriverDetailFuncAdapter()
            v.rvFunc.adapter = adapter
            // The span count equals the number of actions, so with each item taking one span, all
            // buttons fit in a single row.
            v.rvFunc.layoutManager = GridLayoutManager(this, displayInfos.size)
            v.rvFunc.addItemDecoration(SpaceItemDecoration(8.dip(resources).toInt()))
            adapter.setNewInstance(mData?.displayInfos)
            // The tapped position indexes the adapter data, and item.id picks the branch. Ids 1
            // and 2 confirm through updateItem, 3 asks for a cancel reason, 4 and 5 open the
            // picture screen, 6 opens the signing document screen, and 7 opens the load/unload
            // document screen. Any other id does nothing beyond recording the item.
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.data[position]
                mCurrentDisplayInfos = item
                when (item.id) {
                    1 -> {
                        // Opens the confirm dialog with dispatch_132 as its text; only if the user
                        // confirms does updateItem call subDispatchOrderReceive with the order's
                        // orderId.
                        updateItem(
                            1, getString(com.dorrora.scene.R.string.dispatch_132), item,
                            mData
                        )//接单
                    }
                    2 -> {
                        updateItem(2, getString(com.dorrora.scene.R.string.dispatch_115), item, mData)//清空钩头
                    }

                    3 -> {//取消调度
                        // The cancel request is sent only after the user confirms the reason in
                        // the dialog, using the order's orderId, id and the typed text.
                        var dialog = InputReason2DialogFragment()
                        dialog.setOnSureClickListener(object : InputReason2DialogFragment.IOnSureClickListener {
                            override fun onSureClick(text: String) {
                                vm.subDispatchOrderCancel(
                                    mData?.orderId.toString(),
                                    mData?.id.toString(),
                                    text
                                )
                            }
                        })
                        dialog.show(supportFragmentManager, "InputReason2DialogFragment")
                    }

                    4 -> {//装货
                        val intent = Intent()
                        // The target activity is named by a string, so it is resolved only when
                        // the intent is launched.
                        intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.DispatchPicActivity")
                        intent.putExtra("id", mData?.id.toString())
                        intent.putExtra("btnId", item.id)
                        intent.putExtra("isOnlyOnSite", item.isOnlyOnSite)
                        intent.putExtra("isRequired", item.isRequired)
                        intent.putParcelableArrayListExtra("picList", item.uploadList)
                        intent.putExtra("title", getString(com.dorrora.common.R.string.dispatch_55))
                        // Going through mStartActivity means a successful result from the picture
                        // screen closes this detail screen too.
                        mStartActivity.launch(intent)
                    }

                    5 -> {//卸货
                        val intent = Intent()
                        // Same extras as the loading branch; only the title resource differs.
                        intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.DispatchPicActivity")
                        intent.putExtra("id", mData?.id.toString())
                        intent.putExtra("btnId", item.id)
                        intent.putExtra("isOnlyOnSite", item.isOnlyOnSite)
                        intent.putExtra("isRequired", item.isRequired)
                        intent.putParcelableArrayListExtra("picList", item.uploadList)
                        intent.putExtra("title", getString(com.dorrora.common.R.string.dispatch_56))
                        mStartActivity.launch(intent)
                    }

                    6 -> {
                        val intent = Intent()
                        // The document screen gets the stored picture and signature strings so it
                        // can start from them.
                        intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.TransportDocument3Activity")
                        intent.putExtra("id", mData?.id.toString())
                        intent.putExtra("isOnlyOnSite", item.isOnlyOnSite)
                        intent.putExtra("isRequired", item.isRequired)
                        intent.putExtra("title", getString(com.dorrora.scene.R.string.dispatch_57))
                        intent.putExtra("pics", mPicsStr)
                        intent.putExtra("signPic", mSignPicStr)
                        mStartActivity.launch(intent)
                    }

                    7 -> {//装卸货单
                        val intent = Intent()
                        // Started with plain startActivity, so whatever this screen returns never
                        // closes the detail screen. It is always opened with canEdit set to true.
                        intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.TransportDocumentActivity")
                        intent.putExtra("id", mData?.id.toString())
                        intent.putExtra("canEdit", true)
                        intent.putExtra("isOnlyOnSite", mCurrentDisplayInfos?.isOnlyOnSite)
                        startActivity(intent)
                    }

                }
            }
        }
        // Only moves the camera to the order's latitude and longitude; no marker or zoom level is
        // set here.
        mData?.let {
            val latLng = LatLng(it.lat, it.lng)
            val mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng)
            mBaiduMap?.setMapStatus(mapStatusUpdate)
        }
    }

    /**
     * Shows a Tips7DialogFragment and decides, by id, which ViewModel call runs on confirm. Here,
     * data is the tapped action item and item is the whole order. The dialog's answers arrive
     * later through the listener, so nothing is sent until the user acts.
     */
    private fun updateItem(
        id: Int,
        tips: String,
        data: DispatchDriverOrderBean.DisplayInfos,
        item: DispatchDriverOrderBean?
    ) {
        var dialog = Tips7DialogFragment()
        dialog.setOnActionListener(object : Tips7DialogFragment.ActionListener {
            override fun onSureClick(type: Int) {
                // The type argument passed to onSureClick is ignored; only the id captured when
                // the dialog was built chooses the request.
                when (id) {
                    2 -> {//清空钩头
                        vm.subDispatchOrderEmpty(item?.id.toString())
                    }

                    1 -> {//接单
                        vm.subDispatchOrderReceive(item?.orderId.toString())
                    }

                    4 -> {//装货     点击确定上传    提交开始装货数据
                        // Sends the uploaded files as one comma-joined string of remote names, for
                        // example "a.jpg,b.jpg". A null or empty upload list sends null instead of
                        // an empty string.
                        val data2: String? = if (data.uploadList.isNullOrEmpty()) {
                            null
                        } else {
                            data.uploadList?.joinToString(",") { it.remoteFileName }
                        }
                        vm.subDispatchOrderStart(item?.id.toString(), data2)
                    }

                    5 -> {//卸货    点击确定上传    提交开始卸货数据
                        val data2: String? = if (data.uploadList.isNullOrEmpty()) {
                            null
                        } else {
                            data.uploadList?.joinToString(",") { it.remoteFileName }
                        }
                        // Same picture handling as the loading case, but sent to the unload-start
                        // call.
                        vm.subDispatchOrderReceiveStart(item?.id.toString(), data2)
                    }

                    6 -> {//提交签收
                        // Completion sends the order id together with the stored picture and
                        // signature strings.
                        vm.subDispatchOrderComplete(item?.id.toString(), mPicsStr, mSignPicStr)
                    }

                }
            }

            // Runs only when the user taps add-picture in the dialog. The permissions are
            // requested first, and nothing is opened unless every one of them is granted.
            override fun onAddPicClick() {
                applyPermissions(
                    activity = this@DispatchDriverOrderDetailActivity,
                    permissionList = storagePermissionList,
                    tips = getString(com.dorrora.scene.R.string.text_9_0_0_1067),
                    deniedTips = getString(com.dorrora.scene.R.string.text_9_0_0_1068),
                    callback = object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                // Id 6 opens the signing document screen with the same extras as
                                // grid action 6. Every other id opens the picture screen with only
                                // isOnlyOnSite and the current upload list, without id, btnId or
                                // title.
                                if (id == 6) {//提交签收
                                    val intent = Intent()
                                    intent.setClassName(
                                        this@DispatchDriverOrderDetailActivity,
                                        "brameTra.fix.ui.activity.dispatch.TransportDocument3Activity"
                                    )
                                    intent.putExtra("id", item?.id.toString())
                                    intent.putExtra("isOnlyOnSite", data.isOnlyOnSite)
                                    intent.putExtra("isRequired", data.isRequired)
                                    intent.putExtra("title", getString(com.dorrora.scene.R.string.dispatch_57))
                                    intent.putExtra("pics", mPicsStr)
                                    intent.putExtra("signPic", mSignPicStr)
                                    mStartActivity.launch(intent)
                                } else {
                                    val intent = Intent()
                                    intent.setClassName(
                                        this@DispatchDriverOrderDetailActivity,
                                        "brameTra.fix.ui.activity.dispatch.DispatchPicActivity"
                                    )
                                    intent.putExtra("isOnlyOnSite", data.isOnlyOnSite)
                                    intent.putParcelableArrayListExtra("picList", data.uploadList)
                                    mStartActivity.launch(intent)
                                }
                            }
                        }
                    }
                )
            }

            // Cancelling the dialog sends no request and leaves the screen as it is.
            override fun onCancelClick() {
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", tips)
        // The dialog offers picture upload only when the action's isNeedCertificate is exactly 1.
        bundle.putBoolean("showUpload", data.isNeedCertificate == 1)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "TipsDialogFragment")
    }

    /**
     * 时间差显示
     */
    private fun showTimeInterval(context: Context, time: Long): String {
        // Splits milliseconds into whole days, hours, minutes and seconds by subtracting the
        // larger units. For example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second. Any
        // leftover below one second is dropped.
        var days = time / (60 * 60 * 1000 * 24)
        var hours = time / (60 * 60 * 1000) - days * 24
        var minutes = time / (60 * 1000) - days * 24 * 60 - hours * 60
        var s = time / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60
        val baoming = StringBuilder()
        // Units that come out as zero are left out, so 3600000 ms shows only "1" plus the hour
        // string. A time under one second yields only the suffix.
        if (days != 0L) {
            baoming.append(days)
            baoming.append(context.getString(com.dorrora.common.R.string.day))
        }
        if (hours != 0L) {
            baoming.append(hours)
            baoming.append(context.getString(com.dorrora.carapply.R.string.hour))
        }
        if (minutes != 0L) {
            baoming.append(minutes)
            baoming.append(context.getString(com.dorrora.carapply.R.string.minute))
        }
        if (s != 0L) {
            baoming.append(s)
            baoming.append(context.getString(com.dorrora.common.R.string.second_time))
        }

        // The dispatch_67 text is always appended after the duration.
        return StringUtil.contact(
            baoming.toString(),
            context.getString(com.dorrora.common.R.string.dispatch_67)
        )
    }

    /**
     * Only the finish button is wired here; the call icon gets its listener in initView.
     */
    override fun initClick() {
        v.btnFinish.setOnClickListener(this)
    }

    override fun initData() {
        // errorCode 0 closes the screen and shows the message with toast type 1; any other code
        // keeps the screen open and shows type 2.
        vm.mDispatchAddData.observe(this) {
            if (it.errorCode == 0) {
                finish()
                ToastUtil.showText(this@DispatchDriverOrderDetailActivity, it.errorStr, 1)
            } else {
                ToastUtil.showText(this@DispatchDriverOrderDetailActivity, it.errorStr, 2)
            }
        }

        // Results of the order actions: 0 closes the screen with a success toast. Code 482 keeps
        // the screen open and passes the result payload as "mapInfo" to a
        // MapArrivedDialogFragment. Any other code only shows the error text.
        vm.mDispatchOrderOperaBeanData.observe(this) {
            when (it.errorCode) {
                0 -> {
                    finish()
                    ToastUtil.showText(this@DispatchDriverOrderDetailActivity, it.errorStr, 1)
                }
                482 -> {
                    var dialog = MapArrivedDialogFragment()
                    var bundle = Bundle()
                    bundle.putParcelable("mapInfo", it.results)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "MapArrivedDialogFragment")
                }
                else -> {
                    ToastUtil.showText(this@DispatchDriverOrderDetailActivity, it.errorStr, 2)
                }
            }

        }
    }

    /**
     * Dispatches by view id for the two views that use this activity as their listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_finish -> {
                finish()
            }

            R.id.img_call -> {
                // The dialer is opened only after the phone permission request reports that every
                // permission was granted.
                applyPermissions(
                    activity = this,
                    permissionList = permissionList,
                    tips = getString(com.dorrora.scene.R.string.text_9_0_0_1071),
                    deniedTips = getString(com.dorrora.scene.R.string.text_9_0_0_1072),
                    callback = object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                var intent = Intent()
                                // ACTION_DIAL only pre-fills the number in the dialer; the user
                                // still has to place the call.
                                intent.action = Intent.ACTION_DIAL
                                intent.data = Uri.parse("tel:" + mData?.customerMobile)
                                startActivity(intent)
                            }
                        }
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The Baidu MapView is tied to the activity's lifecycle, so each of these three methods
        // forwards the matching call to it after the superclass call.
        v.bMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        v.bMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        v.bMapView.onDestroy()
    }


}
