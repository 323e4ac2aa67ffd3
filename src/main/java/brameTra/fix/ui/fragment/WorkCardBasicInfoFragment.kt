/*
 * Shows and edits the basic details of one vehicle record, writing each change straight into the
 * `mCarBean` held by the host `WorkCardEditActivity`. Setup takes the device id and plate number
 * from the intent, then asks the view model for the stored record when a `vkey` extra is present.
 * The observer copies any loaded record into the activity and the fields before adding text
 * listeners. QR scanning, the group dialog and the driver dialog also update the bean. Every user
 * edit sets the stored `isChangedInfo1` flag, which `isChangedInfo` reports back.
 */
package brameTra.fix.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.SelectCarGroup3DialogFragment
import com.dorrora.common.dialog.SelectDriver4DialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.utils.SpUtil
import com.google.zxing.client.android.QRCode.android.CaptureActivity
import brameTra.fix.ui.activity.WorkCardEditActivity
import brameTra.fix.vm.VehicleMaintenanceVm
import brameTra.utils.CarIcon
import brameTra.widget.model.CustomGridModel
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentWorkCardBasicInfoBinding

/**
 * Acts as its own click listener and as the result listener for both selection dialogs, so each
 * picked group or driver comes back through `onCarClick`, `onDriverClick` or `onCancel`.
 */
class WorkCardBasicInfoFragment : BaseFragment<VehicleMaintenanceVm, FragmentWorkCardBasicInfoBinding>(), View.OnClickListener, SelectDriver4DialogFragment.IOnDriverClickListener, SelectCarGroup3DialogFragment.IOnCarClickListener {

    // 当前车辆的图标id
    private var mCarIconId : Int? = null
    // 车辆图标列表
    private var mCarList: MutableList<CustomGridModel> = arrayListOf()
    /**
     * Loaded device id, plate number and alias, with a null or empty value kept as an empty
     * string; they are set only when the detail request returns a record.
     */
    private var mGpsDef: String? = null
    private var mCarNumDef: String? = null
    private var mAliasDef: String? = null
    private var mVkey: String? = null
    private var mCarNum: String? = null

    /**
     * `lateinit`, so any observer or handler that reads it before `initView` has run throws
     * instead of seeing null.
     */
    lateinit var tempAc: Activity

    override fun initView() {
        tempAc = requireActivity()

        // Clears the edit flag each time the view is set up, so `isChangedInfo` reports only edits
        // made since then.
        SpUtil.getInstance().setBooleanValue("isChangedInfo1", false)

        // Cleared first so a repeated setup does not add the same permissions twice.
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From Android 13 (API 33) image access uses `READ_MEDIA_IMAGES`, so the storage
        // permission is requested only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    override fun initClick() {
        v.apply {
            ivScan.setOnClickListener(this@WorkCardBasicInfoFragment)
            tvCarGroup.setOnClickListener(this@WorkCardBasicInfoFragment)
            llUserName.setOnClickListener(this@WorkCardBasicInfoFragment)
        }
    }

    override fun initData() {
        mCarList = CarIcon.getCarIconModel(requireContext())

        // Prefills from the launching intent; the loaded record may later replace these values.
        v.etGpsId.setText(activity?.intent?.getStringExtra("qrInfo"))
        v.etCarNum.setText(activity?.intent?.getStringExtra("car_num"))

        getDetail()

        vm.mCarInfoData.observe(this) {
            // Replies with a nonzero `errorCode` are ignored, so the fields and the bean stay as
            // they are.
            if (it.errorCode == 0) {
                if (it.results == null) {
                    // A successful reply with no results sets carRunType to 1 on the bean the
                    // activity already holds. The fields keep the values taken from the intent,
                    // which go into the bean with the user's later edits.
                    if (tempAc is WorkCardEditActivity) {
                        val ac = tempAc as WorkCardEditActivity
                        ac.mCarBean.carRunType = 1
                        ac.mCarBean.deviceId = v.etGpsId.text.toString()
                        ac.mCarBean.carNum = v.etCarNum.text.toString()
                        // These listeners are attached only after the fields are filled, so the
                        // fills above do not set the change flag; only later typing does.
                        v.etGpsId.doAfterTextChanged { ac.mCarBean.deviceId = it.toString(); SpUtil.getInstance().setBooleanValue("isChangedInfo1", true) }
                        v.etCarNum.doAfterTextChanged { ac.mCarBean.carNum = it.toString(); SpUtil.getInstance().setBooleanValue("isChangedInfo1", true) }
                        v.etCarAlias.doAfterTextChanged { ac.mCarBean.carAlias = it.toString(); SpUtil.getInstance().setBooleanValue("isChangedInfo1", true) }
                    }
                } else {

                    if (tempAc is WorkCardEditActivity) {
                        (tempAc as WorkCardEditActivity).mCarBean = it.results!!

                        mGpsDef = if (TextUtils.isEmpty(it.results.deviceId)) "" else it.results.deviceId
                        mCarNumDef = if (TextUtils.isEmpty(it.results.carNum)) "" else it.results.carNum
                        mAliasDef = if (TextUtils.isEmpty(it.results.carAlias)) "" else it.results.carAlias
                        mVkey = it.results.vkey
                        mCarNum = it.results.carNum

                        // All `setText` calls come before the watchers are added, so loading the
                        // record does not count as a user edit.
                        v.etCarAlias.setText(it.results.carAlias)
                        // The scanned "qrInfo" from the intent stays in the field, and goes into
                        // the record, unless the loaded record has its own device id.
                        if (!TextUtils.isEmpty(it.results.deviceId)) {
                            v.etGpsId.setText(it.results.deviceId)
                        } else {
                            it.results.deviceId = v.etGpsId.text.toString()
                        }
                        v.etCarNum.setText(it.results.carNum)

                        // Each watcher copies the final text into the activity's bean after every
                        // change and marks the info as changed.
                        v.etGpsId.addTextChangedListener(object : TextWatcher {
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

                            override fun afterTextChanged(s: Editable?) {
                                (tempAc as WorkCardEditActivity).mCarBean.deviceId = s.toString()
                                SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
                            }
                        })

                        v.etCarNum.addTextChangedListener(object : TextWatcher {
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

                            override fun afterTextChanged(s: Editable?) {
                                (tempAc as WorkCardEditActivity).mCarBean.carNum = s.toString()
                                SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
                            }
                        })

                        v.etCarAlias.addTextChangedListener(object : TextWatcher {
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

                            override fun afterTextChanged(s: Editable?) {
                                (tempAc as WorkCardEditActivity).mCarBean.carAlias = s.toString()
                                SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
                            }
                        })

                        // Group and driver names come only from the loaded record; later choices
                        // in the dialogs replace them.
                        v.tvCarGroup.text = it.results!!.groupName
                        v.tvUserName.text = it.results!!.userName

                        // Kept in a field and then mapped to a name and picture through the icon
                        // list loaded in `initData`.
                        mCarIconId = it.results!!.carIconId
                        setCarIconId(mCarIconId)
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_scan -> {
                // The scanner opens only when `onGranted` reports true; a refusal leaves the field
                // and the flag untouched.
                applyPermissions(
                    requireActivity(),
                    permissionList,
                    getString(com.dorrora.scene.R.string.text_9_0_0_1067),
                    getString(com.dorrora.scene.R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(isGranted: Boolean) {
                            //获取权限成功
                            if (isGranted) {
                                var intent = Intent(requireContext(), CaptureActivity::class.java)
                                mStartActivity.launch(intent)
                            }
                        }
                    }
                )
            }
            R.id.tv_car_group -> {
                // Shown on the child fragment manager with this fragment as listener, so the
                // choice comes back through `onCarClick`.
                var selectCarGroup = SelectCarGroup3DialogFragment()
                selectCarGroup.setOnCarClickListener(this)
                selectCarGroup.show(childFragmentManager, "SelectCarGroup3DialogFragment")
            }
            R.id.ll_user_name -> {
                var selectDriver =
                    SelectDriver4DialogFragment()
                selectDriver.setOnDriverClickListener(this)
                selectDriver.show(childFragmentManager, "SelectDriver4DialogFragment")
            }
        }
    }

    /**
     * 设置车辆图标
     */
    private fun setCarIconId(id: Int?) {
        // Scans the whole list without stopping, so if two items share the id, the later one is
        // shown. A null id, or one found in no item, leaves the icon views unchanged. For id 3,
        // only the item whose id is 3 sets the text and picture.
        for (item in mCarList) {
            if (id != null && item.id == id) {
                v.tvCarIconDesc.text = item.name
                v.ivCarIcon.setImageResource(item.icon)
            }
        }
    }

    private fun getDetail(){
        // With no `vkey` no request is sent and the observer never runs, so the intent values stay
        // in the fields and no text listeners are attached.
        var vkey = activity?.intent?.getStringExtra("vkey")
        if (vkey.isNullOrEmpty()) return
        vm.carInfoDetail(vkey, false)
    }

    private val permissionList = ArrayList<String>()

    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Only a successful scan is used; a cancelled scan leaves the device id as it was.
            if (result.resultCode == Activity.RESULT_OK) {
                // A result without `codedContent` gives null, which clears the device id in the
                // bean and in the field.
                val bundle = data?.getStringExtra("codedContent")
                if (tempAc is WorkCardEditActivity) {
                    (tempAc as WorkCardEditActivity).mCarBean.deviceId = bundle
                }
                // If the text watchers are already attached, this `setText` also runs them, which
                // writes the same value into the bean again.
                v.etGpsId.setText(bundle)

                SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
            }
        }

    /**
     * A null selection sets `groupId` to 0 and leaves the group text empty.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (tempAc is WorkCardEditActivity) {
            (tempAc as WorkCardEditActivity).mCarBean.groupId = bean?.id ?: 0
        }
        v.tvCarGroup.text = bean?.groupName

        SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
    }

    /**
     * Reads the flag shared with the edit handlers above; it turns true after any typed edit, scan
     * or dialog choice.
     */
    fun isChangedInfo() : Boolean {
        return SpUtil.getInstance().getBooleanValue("isChangedInfo1")
    }

    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        if (tempAc is WorkCardEditActivity) {
            (tempAc as WorkCardEditActivity).mCarBean.userId = car?.id!!
        }
        v.tvUserName.text = car?.userName
        (tempAc as WorkCardEditActivity).mCarBean.userKey = car?.userKey

        SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
    }

    override fun onCancel() {
        // Clears only the shown name and `userKey`; `userId` keeps whatever value it had.
        v.tvUserName.text = ""
        (tempAc as WorkCardEditActivity).mCarBean.userKey = null

        SpUtil.getInstance().setBooleanValue("isChangedInfo1", true)
    }

}
