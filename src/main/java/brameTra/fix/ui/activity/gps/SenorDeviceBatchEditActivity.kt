/*
 * Lets the user apply one set of sensor settings to several devices, whose keys arrive as a
 * comma-separated "vkeys" extra. Tapping the component, SOS or big-box row opens a dialog
 * fragment, a picker activity or a direction dialog. Each callback stores its choice in a field
 * and updates the row's label. Choosing components also shows or hides the matching input panels
 * and fills in defaults. Save checks the inputs for the chosen components and passes everything to
 * GpsVm.carExtDeviceBatchUpdate. When vm.mUnBindData later emits errorCode 0, the activity returns
 * result 1000 and closes.
 */
package brameTra.fix.ui.activity.gps

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil.showText
import com.dorrora.common.ext.ToastUtil.showTextApi
import com.dorrora.scene.R
import brameTra.carManger.model.SensorDeviceInfo
import brameTra.fix.dialog.BigBoxDirectionDialogFragment
import brameTra.fix.dialog.SelectComDialogFragment
import brameTra.fix.model.ComSelectBean
import brameTra.fix.vm.GpsVm
import brameTra.widget.BottomPickerDialog
import net.peldevia.bsms.databinding.ActivitySenorDeviceBatchEditBinding

/**
 * @describe 传感器批量设置里面组件
 */
class SenorDeviceBatchEditActivity : BaseActivity<GpsVm, ActivitySenorDeviceBatchEditBinding>(), View.OnClickListener,
    SelectComDialogFragment.IOnWarehouseSureClickListener {

    private var mVKeys: String? = null // 选中的设备
    private var mComIds: String? = null //组件
    private var mOrient: Int? = null // 大箱子方向
    private var mSosTriggerType: Int? = null // sos触发方式

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.batch_setup))
        mVKeys = intent.getStringExtra("vkeys")
        var list = mVKeys?.split(",")
        // The device count is the number of comma-separated keys, so "a,b,c" shows 3.
        v.tvDeviceNum.text = java.lang.String.format(getString(R.string.text_9_3_0_53), list?.size)

    }

    override fun initClick() {
        v.tvCom.setOnClickListener(this)
        v.tvSos.setOnClickListener(this)
        v.tvBig.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        // On errorCode 0 the caller gets result code 1000 before finish. The toast below shows in
        // every case, success or error.
        vm.mUnBindData.observe(this) {

            if (it.errorCode == 0) {
                val intent = Intent()
                setResult(1000, intent)
                finish()
            }
            showTextApi(this@SenorDeviceBatchEditActivity, it.errorStr, it.errorCode)
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            // The current mComIds string goes into the dialog's "comIds" argument. The chosen list
            // comes back through onComSureClick, because this activity is the listener.
            net.peldevia.bsms.R.id.tv_com -> {

                val driverSelectDialogFragment =
                    SelectComDialogFragment()
                driverSelectDialogFragment.setOnComClickListener(this)
                val bundle = Bundle()
                bundle.putString("comIds", mComIds)
                driverSelectDialogFragment.arguments = bundle
                driverSelectDialogFragment.show(supportFragmentManager, "SelectComDialogFragment")

            }

            net.peldevia.bsms.R.id.tv_sos -> {

                showPickerDialog()
            }

            net.peldevia.bsms.R.id.tv_big -> {


                val directionDialogFragment = BigBoxDirectionDialogFragment()
                // Status 1 and status 2 each set their own label. Any status is stored in mOrient,
                // but another value leaves the label unchanged.
                directionDialogFragment.setOnStatusClickListener(object : BigBoxDirectionDialogFragment.ActionListener {
                    override fun onStatusClick(status: Int) {

                        when (status) {
                            1 -> this@SenorDeviceBatchEditActivity.v.tvBig.text = getString(R.string.text_8_9_17)
                            2 -> this@SenorDeviceBatchEditActivity.v.tvBig.text = getString(R.string.text_8_9_18)
                        }
                        mOrient = status

                    }
                })
                directionDialogFragment.show(supportFragmentManager, "BigBoxDirectionDialogFragment")

            }

            net.peldevia.bsms.R.id.btn_save -> {

                save()


            }


        }
    }

    /**
     * This is registered as a property initializer, so registration happens while the activity is
     * being constructed. The Activity Result API requires registration before the activity is
     * started.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 10001) {
                // With no data Intent the value is null, which clears mSosTriggerType while the
                // label shows getSOS(0). Only result code 10001 is handled; other results leave
                // the SOS choice as it was.
                val returnValue = result.data?.getIntExtra("POSITION", 0)

                mSosTriggerType = returnValue
                v.tvSos.text = SensorDeviceInfo.getSOS(mSosTriggerType ?: 0)


            }
        }

    /**
     * This path requires components and sends a null SOS type. It checks only for empty text, so
     * non-numeric input reaches toFloat/toInt and throws NumberFormatException.
     */
    private fun saveCom() {

        if (mVKeys.isNullOrEmpty())
            return
        if (mComIds.isNullOrEmpty()) {
            showText(this, getString(R.string.text_8_15_0_07), 3)
            return
        }

        var x: Float? = null
        var y: Float? = null
        var z: Float? = null

        var sensitivityStr: Int? = null // 灵敏度
        var durationStr: Int? = null // 持续时间
        // The "5" components need all three of X, Y and Z. Validation stops at the first empty
        // field and shows its own message.
        if (mComIds!!.contains("5")) {
            if (v.etX.text.toString().isEmpty()) {
                showText(this, getString(R.string.text_9_0_0_693), 3)
                return
            }
            x = v.etX.text.toString().toFloat()


            if (v.etY.text.toString().isEmpty()) {
                showText(this, getString(R.string.text_9_0_0_694), 3)
                return
            }
            y = v.etY.text.toString().toFloat()


            if (v.etZ.text.toString().isEmpty()) {
                showText(this, getString(R.string.text_9_0_0_695), 3)
                return
            }
            z = v.etZ.text.toString().toFloat()


        }

        // The "6" components need a direction, degrees and duration, and mOrient must be set
        // before the two numeric fields are checked.
        if (mComIds!!.contains("6")) {
            if (mOrient == null) {
                showText(this, getString(R.string.text_9_0_0_696), 3)
                return
            }
            if (v.etDegrees.text.toString().isEmpty()) {
                showText(this, getString(R.string.text_9_0_0_697), 3)
                return
            }
            sensitivityStr = v.etDegrees.text.toString().toInt()

            if (v.etDuration.text.toString().isEmpty()) {
                showText(this, getString(R.string.text_9_0_0_698), 3)
                return
            }
            durationStr = v.etDuration.text.toString().toInt()
        }

        vm.carExtDeviceBatchUpdate(
            mVKeys!!, mComIds, null, x, y, z, mOrient,
            sensitivityStr, durationStr
        )

    }

    /**
     * This path sends only the SOS trigger type and leaves every component argument null.
     */
    private fun saveSos() {
        if (mVKeys.isNullOrEmpty())
            return
        if (mSosTriggerType == null) {
            showText(this, getString(R.string.text_8_15_0_08), 3)
            return
        }
        vm.carExtDeviceBatchUpdate(
            mVKeys!!, null, mSosTriggerType, null, null, null, null, null,
            null
        )

    }

    /**
     * Save accepts components, an SOS type or both. It fails only when neither was chosen.
     */
    private fun save() {
        if (mVKeys.isNullOrEmpty())
            return
        if (mComIds.isNullOrEmpty() && mSosTriggerType == null) {
            showText(this, getString(R.string.text_9_6_0_01), 3)
            return
        }

        var x: Float? = null
        var y: Float? = null
        var z: Float? = null

        var sensitivityStr: Int? = null // 灵敏度
        var durationStr: Int? = null // 持续时间
        // The null check comes first because mComIds stays null until the component dialog has
        // returned at least once.
        if (mComIds != null && mComIds!!.contains("5")) {
            // toFloatOrNull rejects both empty and unparsable text, so the toFloat that follows
            // cannot throw.
            if (v.etX.text.toString().toFloatOrNull() == null) {
                showText(this, getString(R.string.text_9_0_0_693), 3)
                return
            }
            x = v.etX.text.toString().toFloat()


            if (v.etY.text.toString().toFloatOrNull() == null) {
                showText(this, getString(R.string.text_9_0_0_694), 3)
                return
            }
            y = v.etY.text.toString().toFloat()


            if (v.etZ.text.toString().toFloatOrNull() == null) {
                showText(this, getString(R.string.text_9_0_0_695), 3)
                return
            }
            z = v.etZ.text.toString().toFloat()


        }

        // A direction is normally present here, since choosing a "6" component sets mOrient to 2
        // when it is unset.
        if (mComIds != null && mComIds!!.contains("6")) {
            if (mOrient == null) {
                showText(this, getString(R.string.text_9_0_0_696), 3)
                return
            }
            if (v.etDegrees.text.toString().toIntOrNull() == null) {
                showText(this, getString(R.string.text_9_0_0_697), 3)
                return
            }
            sensitivityStr = v.etDegrees.text.toString().toInt()

            if (v.etDuration.text.toString().toIntOrNull() == null) {
                showText(this, getString(R.string.text_9_0_0_698), 3)
                return
            }
            durationStr = v.etDuration.text.toString().toInt()
        }


        // Arguments that were not validated stay null. For example, SOS alone sends x, y, z,
        // orientation, sensitivity and duration as null.
        vm.carExtDeviceBatchUpdate(
            mVKeys!!, mComIds, mSosTriggerType, x, y, z, mOrient,
            sensitivityStr, durationStr
        )

    }

    override fun onComSureClick(mList: List<ComSelectBean>) {

        // Ids and names are joined in list order, so selecting beans with ids 5 and 6 gives "5,6".
        mComIds = mList.joinToString(",") { it.id.toString() }
        val names = mList.joinToString(",") { it.name.toString() }
        v.tvCom.text = names

        // An empty selection stores "" and leaves panel visibility as it was.
        if (mComIds.isNullOrEmpty()) {

        } else {


            if (mComIds!!.contains("5")) {
                v.llWj.visibility = View.VISIBLE

                // Defaults fill only empty fields, so values the user typed survive a later
                // reselection.
                if (v.etX.text.toString().isEmpty())
                    v.etX.setText("0.05")

                if (v.etY.text.toString().isEmpty())
                    v.etY.setText("0.05")

                if (v.etZ.text.toString().isEmpty())
                    v.etZ.setText("0.05")

            } else {
                v.llWj.visibility = View.GONE
            }

            if (mComIds!!.contains("6")) {
                v.llBigBox.visibility = View.VISIBLE
                // Direction 2 is the default, with the same label as status 2 in the direction
                // dialog.
                if (mOrient == null) {
                    mOrient = 2
                    v.tvBig.text = getString(R.string.text_8_9_18)
                }

                if (v.etDegrees.text.toString().isEmpty())
                    v.etDegrees.setText("30")

                if (v.etDuration.text.toString().isEmpty())
                    v.etDuration.setText("10")

            } else {
                v.llBigBox.visibility = View.GONE
            }


            // The separator view shows only when both the "5" and "6" panels are visible.
            if (mComIds!!.contains("5") && mComIds!!.contains("6")) {
                v.view.visibility = View.VISIBLE
            } else {
                v.view.visibility = View.GONE
            }
        }



    }

    private fun showPickerDialog() {
        // The picker is an activity opened through mStartActivity with TYPE "sos". Its result is
        // handled by the launcher callback above.
        val intent = Intent(this, BottomPickerDialog::class.java)
        intent.putExtra("TYPE", "sos")

        mStartActivity.launch(intent)
    }
}
