/*
 * Edits the settings of one external sensor device. initData asks the view model for the device
 * detail, using the "deviceId" extra. Its observer copies the port ids, SOS trigger type and vkey
 * into fields and fills the screen. The port dialog, the direction dialog and the SOS picker
 * activity each overwrite those same fields. Whether the port id string contains "5" or "6"
 * decides which input sections are visible and which ones save checks. Save then sends every value
 * in a single batch update.
 */
package brameTra.fix.ui.activity.gps

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.showText
import com.dorrora.common.ext.showTextApi
import com.dorrora.scene.R
import brameTra.carManger.model.SensorDeviceInfo
import brameTra.fix.dialog.BigBoxDirectionDialogFragment
import brameTra.fix.dialog.SelectComDialogFragment
import brameTra.fix.model.CarExtDeviceDetailBean
import brameTra.fix.model.ComSelectBean
import brameTra.fix.vm.GpsVm
import brameTra.widget.BottomPickerDialog
import net.peldevia.bsms.databinding.ActivitySenorDeviceEditBinding

/**
 * The activity is itself the port dialog's confirm listener, so a confirmed selection comes back
 * through onComSureClick.
 */
class SenorDeviceEditActivity : BaseActivity<GpsVm, ActivitySenorDeviceEditBinding>(), View.OnClickListener, SelectComDialogFragment.IOnWarehouseSureClickListener {
    /**
     * Comma-separated port ids. They come from the loaded detail or from the port dialog, and stay
     * null until one of them arrives. Save refuses to proceed while this is empty.
     */
    private var mComIds: String? = null
    /**
     * 1 shows text_8_9_17 and 2 shows text_8_9_18. Any other value is kept but leaves the label
     * unchanged.
     */
    private var mOrient: Int? = null

    /**
     * Save refuses to proceed while this is null.
     */
    private var mSosTriggerType: Int? = null

    /**
     * Save does nothing at all, with no message, while this is null or empty, for example when no
     * detail has loaded.
     */
    private var mVKey: String? = null

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_142))

    }

    override fun initClick() {
        v.tvCom.setOnClickListener(this)
        v.tvSos.setOnClickListener(this)
        v.tvBig.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        val deviceId = intent.getStringExtra("deviceId")
        // Without the extra, no request is made, so every field stays null and save is a no-op.
        if (!deviceId.isNullOrEmpty()) {
            vm.carExtDeviceDetail(deviceId)
        }
        vm.mCarExtDeviceDetailData.observe(this) {
            // Only a zero error code with non-null results updates the fields. Anything else
            // leaves the screen as it was.
            if (it.errorCode == 0) {
                val itemData = it.results
                if (itemData != null) {
                    mComIds = itemData.comPort
                    mSosTriggerType = itemData.sosTriggerType
                    mVKey = itemData.vkey
                    v.tvCarNum.setText(itemData.carNum)
                    showCom(itemData)
                    val sos = SensorDeviceInfo.getSOS(itemData.sosTriggerType)
                    v.tvSos.setText(sos)
                }
            }
        }
        vm.mUnBindData.observe(this) {
            if (it.errorCode == 0) {
                // The message is shown on success and on failure. On success it appears after
                // finish has already been requested.
                finish()
            }
            showTextApi(it.errorStr, it.errorCode)
        }
    }

    /**
     * Builds both the section visibility and the port label from comPort. An empty comPort hides
     * every section but leaves the tvCom text untouched.
     */
    private fun showCom(itemData: CarExtDeviceDetailBean) {
        if (!TextUtils.isEmpty(itemData.comPort)) {
            // This is a substring test on the whole string. For "1,5" the X/Y/Z section shows,
            // filled from errorX, errorY and errorZ.
            if (itemData.comPort.contains("5")) {
                v.llWj.visibility = View.VISIBLE
                v.etX.setText(itemData.errorX.toString())
                v.etY.setText(itemData.errorY.toString())
                v.etZ.setText(itemData.errorZ.toString())
            } else {
                v.llWj.visibility = View.GONE
            }
            if (itemData.comPort.contains("6")) {
                v.llBigBox.visibility = View.VISIBLE
                // mOrient is only taken from the detail when port "6" is present. Otherwise it
                // keeps its earlier value.
                mOrient = itemData.orient
                if (mOrient != null && mOrient == 1) {
                    v.tvBig.setText(getString(R.string.text_8_9_17))
                } else if (mOrient != null && mOrient == 2) {
                    v.tvBig.setText(getString(R.string.text_8_9_18))
                }
                v.etDegrees.setText(itemData.minX.toString())
                v.etDuration.setText(itemData.liftTime.toString())
            } else {
                v.llBigBox.visibility = View.GONE
            }
            // The separator view is shown only when both sections are visible.
            if (itemData.comPort.contains("5") && itemData.comPort.contains("6")) {
                v.view.visibility = View.VISIBLE
            } else {
                v.view.visibility = View.GONE
            }
            // A non-empty comPort always splits into at least one piece, so the builder below
            // always starts with a comma.
            val split = itemData.comPort.split(",")

            val sb = StringBuilder()
            for (s in split) {
                // Each piece adds a comma first. An id outside "0"–"9" adds only that comma, so
                // "1,12" yields the label for 1 followed by a trailing comma.
                sb.append(",")
                when (s) {
                    "0" -> {
                        sb.append(getString(R.string.not))
                    }

                    "1" -> {
                        sb.append("油感")
                    }

                    "2" -> {
                        sb.append("正反转")
                    }

                    "3" -> {
                        sb.append("指纹设备V2")
                    }

                    "4" -> {
                        sb.append("指纹设备V1")
                    }

                    "5" -> {
                        sb.append("挖机姿态")
                    }

                    "6" -> {
                        sb.append("渣土车姿态")
                    }

                    "7" -> {
                        sb.append("疲劳语音")
                    }

                    "8" -> {
                        sb.append("超速语音")
                    }

                    "9" -> {
                        sb.append("副引擎")
                    }
                }
            }
            var string = sb.toString()
            // This drops the leading comma. For "0,6", ",<not>,<label 6>" becomes "<not>,<label
            // 6>".
            if (!TextUtils.isEmpty(string)) {
                string = string.substring(1)
            }
            v.tvCom.setText(string)
        } else {
            v.llWj.visibility = View.GONE
            v.llBigBox.visibility = View.GONE
            v.view.visibility = View.GONE
        }
    }

    /**
     * The parameter v hides the binding property v, so the dialog callback below reaches the
     * binding through this@SenorDeviceEditActivity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_save -> save()
            net.peldevia.bsms.R.id.tv_big -> {
                val bigBoxDirectionDialogFragment = BigBoxDirectionDialogFragment()
                bigBoxDirectionDialogFragment.setOnStatusClickListener(object : BigBoxDirectionDialogFragment.ActionListener {
                    override fun onStatusClick(status: Int) {
                        if (status == 1) {
                            this@SenorDeviceEditActivity.v.tvBig.setText(getString(R.string.text_8_9_17))
                        } else if (status == 2) {
                            this@SenorDeviceEditActivity.v.tvBig.setText(getString(R.string.text_8_9_18))
                        }
                        // The chosen status is stored even when it is neither 1 nor 2, in which
                        // case the label keeps its previous text.
                        mOrient = status
                    }
                })
                bigBoxDirectionDialogFragment.show(supportFragmentManager, "BigBoxDirectionDialogFragment")
            }

            net.peldevia.bsms.R.id.tv_com -> {
                val selectComDialogFragment = SelectComDialogFragment()
                selectComDialogFragment.setOnComClickListener(this)
                val bundle = Bundle()
                // The current ids are passed under "comIds". They are null if no detail has loaded
                // and nothing has been selected.
                bundle.putString("comIds", mComIds)
                selectComDialogFragment.arguments = bundle
                selectComDialogFragment.show(supportFragmentManager, "SelectComDialogFragment")
            }

            net.peldevia.bsms.R.id.tv_sos -> {
                showPickerDialog()

            }
        }
    }

    /**
     * Checks run in a fixed order: ports, SOS type, then the "5" section, then the "6" section.
     * The first failure shows its message and returns without sending anything.
     */
    private fun save() {
        if (!mVKey.isNullOrEmpty()) {
            if (mComIds.isNullOrEmpty()) {
                showText(getString(R.string.text_8_15_0_07), 3)
                return
            }
            if (mSosTriggerType == null) {
                showText(getString(R.string.text_8_15_0_08), 3)
                return
            }
            var mTriggerX: Float? = null
            var mTriggerY: Float? = null
            var mTriggerZ: Float? = null
            // X, Y and Z are only read when the ids contain "5". Otherwise they are sent as null.
            if (mComIds != null && mComIds!!.contains("5")) {
                val s = v.etX.text.toString()
                if (s.isEmpty()) {
                    showText(getString(R.string.text_9_0_0_693), 3)
                    return
                } else {
                    // Text that is not a number, such as a lone ".", is treated like an empty field.
                    mTriggerX = s.toFloatOrNull() ?: run {
                        showText(getString(R.string.text_9_0_0_693), 3)
                        return
                    }
                }
                val s1 = v.etY.text.toString()
                if (s1.isEmpty()) {
                    showText(getString(R.string.text_9_0_0_694), 3)
                    return
                } else {
                    mTriggerY = s1.toFloatOrNull() ?: run {
                        showText(getString(R.string.text_9_0_0_694), 3)
                        return
                    }
                }
                val s2 = v.etZ.text.toString()
                if (s2.isEmpty()) {
                    showText(getString(R.string.text_9_0_0_695), 3)
                    return
                } else {
                    mTriggerZ = s2.toFloatOrNull() ?: run {
                        showText(getString(R.string.text_9_0_0_695), 3)
                        return
                    }
                }
            }
            var mMinX: Int? = null
            var mLiftTime: Int? = null
            // Degrees go into mMinX and duration into mLiftTime. Both are sent as null unless the
            // ids contain "6". mOrient is sent either way.
            if (mComIds != null && mComIds!!.contains("6")) {
                if (mOrient == null) {
                    showText(getString(R.string.text_9_0_0_696), 3)
                    return
                }
                val s3 = v.etDegrees.text.toString()
                if (s3.isEmpty()) {
                    showText(getString(R.string.text_9_0_0_697), 3)
                    return
                } else {
                    // Non-integer input such as "30.5" or values beyond Int range are treated like an
                    // empty field.
                    mMinX = s3.toIntOrNull() ?: run {
                        showText(getString(R.string.text_9_0_0_697), 3)
                        return
                    }
                }
                val s4 = v.etDuration.text.toString()
                if (s4.isEmpty()) {
                    showText(getString(R.string.text_9_0_0_698), 3)
                    return
                } else {
                    mLiftTime = s4.toIntOrNull() ?: run {
                        showText(getString(R.string.text_9_0_0_698), 3)
                        return
                    }
                }
            }
            // The outer check guarantees mVKey is non-empty here. mComIds and mSosTriggerType have
            // also been checked above.
            vm.carExtDeviceBatchUpdate(mVKey!!, mComIds, mSosTriggerType, mTriggerX, mTriggerY, mTriggerZ, mOrient, mMinX, mLiftTime)
        }
    }

    override fun onComSureClick(mList: List<ComSelectBean>) {
        // Ids and names are joined in list order. An empty list gives an empty mComIds, which
        // skips the visibility block below, so the sections keep whatever visibility they had.
        mComIds = mList.joinToString(",") { it.id.toString() }
        val s = mList.joinToString(",") { it.name.toString() }
        v.tvCom.setText(s)
        if (!mComIds.isNullOrEmpty()) {
            if (mComIds!!.contains("5")) {
                v.llWj.visibility = View.VISIBLE
                // Defaults of 0.05 are written only into empty fields, so values loaded from the
                // detail or typed by the user are kept.
                if (v.etX.text.toString().isEmpty()) {
                    v.etX.setText("0.05")
                }
                if (v.etY.text.toString().isEmpty()) {
                    v.etY.setText("0.05")
                }
                if (v.etZ.text.toString().isEmpty()) {
                    v.etZ.setText("0.05")
                }
            } else {
                v.llWj.visibility = View.GONE
            }
            if (mComIds != null && mComIds!!.contains("6")) {
                v.llBigBox.visibility = View.VISIBLE
                // When no direction is known yet, it defaults to 2 with its label. Empty degrees
                // and duration fields get 30 and 10.
                if (mOrient == null) {
                    mOrient = 2
                    v.tvBig.setText(getString(R.string.text_8_9_18))
                }
                if (v.etDegrees.text.toString().isEmpty()) {
                    v.etDegrees.setText("30")
                }
                if (v.etDuration.text.toString().isEmpty()) {
                    v.etDuration.setText("10")
                }
            } else {
                v.llBigBox.visibility = View.GONE
            }
            if (mComIds != null && mComIds!!.contains("5") && mComIds!!.contains("6")) {
                v.view.visibility = View.VISIBLE
            } else {
                v.view.visibility = View.GONE
            }
        }
    }

    //注册
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        // Only result code 10001 is accepted. Any other code, such as a cancel, keeps the previous
        // trigger type.
        if (it.resultCode == 10001) {
            // A missing "POSITION" gives 0. A null intent makes mSosTriggerType null, so the label
            // shows type 0 but save reports the SOS message.
            mSosTriggerType = data?.getIntExtra("POSITION", 0)
            v.tvSos.setText(SensorDeviceInfo.getSOS(mSosTriggerType ?: 0))
        }
    }

    //显示piker
    private fun showPickerDialog() {
        // The picker is an activity, not a dialog fragment. Its "sos" type comes back through
        // mStartActivity.
        val intent = Intent(this, BottomPickerDialog::class.java)
        intent.putExtra("TYPE", "sos")
        mStartActivity.launch(intent)
    }
}
