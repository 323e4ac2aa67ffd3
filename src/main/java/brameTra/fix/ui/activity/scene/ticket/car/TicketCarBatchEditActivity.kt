/*
 * Applies one change at a time (group, vehicle type, tare weight or on/off status) to a batch of
 * vehicles whose keys arrive in the launching intent. Two picker dialogs report their choice
 * through onStatusClick and onCarClick, which store an id and a display name. Each set button
 * checks its input and opens a confirmation dialog. Only on confirm does update join the keys and
 * send one batch request through the view model. The view model's result LiveData closes the
 * screen on error code 0 and shows a toast in every case.
 */
package brameTra.fix.ui.activity.scene.ticket.car

import android.os.Bundle
import android.view.View

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarTypeDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.utils.DecimalDigitsInputFilter

import brameTra.fix.dialog.SelectOutCarGroupDialogFragment
import brameTra.fix.model.ExtCarGroupBean
import brameTra.fix.vm.TicketVm

import net.peldevia.bsms.databinding.ActivityTicketBatchEditBinding

class TicketCarBatchEditActivity : BaseActivity<TicketVm, ActivityTicketBatchEditBinding>(),
    View.OnClickListener,
    SelectCarTypeDialogFragment.IOnStatusClickListener,
    SelectOutCarGroupDialogFragment.ActionListener {

    /**
     * Filled from the "carKeys" extra in initView. It stays null when the extra is missing, and
     * then update sends nothing.
     */
    private var mCarKeys: ArrayList<String>? = null
    /**
     * -1 means no type is chosen yet, and btn_set_type stops while it stays -1. The value is also
     * passed to the type dialog as "carType".
     */
    private var mCarTypeId = -1
    private var mCarTypeStr: String? = null

    /**
     * Display name of the chosen group, used only in the confirmation text and the tvGroup label.
     */
    private var mGroupStr: String? = null
    /**
     * -1 means no group is chosen, which blocks btn_set_group. The value is passed to the group
     * dialog as "carGroupId".
     */
    private var mGroupId = -1


    override fun initView() {
        setTitle(getString((com.dorrora.scene.R.string.customer_stories_47)))
        mCarKeys = intent.getStringArrayListExtra("carKeys")
        val carKeys = mCarKeys
        // A null list and an empty list both show a count of 0.
        if (!carKeys.isNullOrEmpty()){
            v.tvCarNums.text = String.format(getString(com.dorrora.common.R.string.text_9_0_0_969),carKeys.size)
        }else{
            v.tvCarNums.text = String.format(getString(com.dorrora.common.R.string.text_9_0_0_969),0)
        }
        v.etPZ.filters = arrayOf(DecimalDigitsInputFilter(2))
    }

    override fun initClick() {
        v.apply {
            tvGroup.setOnClickListener(this@TicketCarBatchEditActivity)
            btnSetGroup.setOnClickListener(this@TicketCarBatchEditActivity)
            tvCarType.setOnClickListener(this@TicketCarBatchEditActivity)
            btnSetType.setOnClickListener(this@TicketCarBatchEditActivity)
            btnSetPz.setOnClickListener(this@TicketCarBatchEditActivity)
            btnSetStatus.setOnClickListener(this@TicketCarBatchEditActivity)
        }
    }

    override fun initData() {
        // Registered once for the screen's lifetime. On code 0 the screen finishes, and the toast
        // still runs afterwards because finish does not return.
        vm.mCarGroupUpdateData.observe(this){it->
            if (it.errorCode == 0) finish()
            ToastUtil.showTextApi(this,it.errorStr, it.errorCode)
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            net.peldevia.bsms.R.id.tv_car_type -> {
                SelectCarTypeDialogFragment().apply {
                    setOnStatusClickListener(this@TicketCarBatchEditActivity)
                    arguments = Bundle().apply {
                        putInt("carType", mCarTypeId)
                    }
                }.show(supportFragmentManager, "SelectCarTypeDialogFragment")
            }
            net.peldevia.bsms.R.id.tv_group -> {
                SelectOutCarGroupDialogFragment().apply {
                    setOnCarGroupClickListener(this@TicketCarBatchEditActivity)
                    arguments = Bundle().apply {
                        putInt("carGroupId", mGroupId)
                        putBoolean("onlyOut",true)
                        putBoolean("needFilter",false)
                    }
                }.show(supportFragmentManager, "SelectOutCarGroupDialogFragment")
            }
            net.peldevia.bsms.R.id.btn_set_group -> {
                // Without a selected group there is nothing to send, so the user gets a toast
                // instead of a dialog.
                if (mGroupId == -1) {
                    ToastUtil.showText(
                        this,
                        getString(com.dorrora.scene.R.string.app_pda_17),
                        3
                    )
                    return
                }
                TipsDialogFragment().apply {
                    setOnSureClickListener {
                        // Only the group argument is non-null, so this request changes the group
                        // alone.
                        update(mGroupId, null, null, null)
                    }
                    arguments = Bundle().apply {
                        putString("tips", String.format(this@TicketCarBatchEditActivity.getString(com.dorrora.scene.R.string.text_9_8_0_29),mCarKeys?.size,mGroupStr))
                    }
                }.show(supportFragmentManager, "TipsDialogFragment")
            }
            net.peldevia.bsms.R.id.btn_set_type -> {
                // Same guard as for the group, keyed on the type id.
                if (mCarTypeId == -1) {
                    ToastUtil.showText(
                        this,
                        getString(com.dorrora.scene.R.string.inventory_02),
                        3
                    )
                    return
                }
                TipsDialogFragment().apply {
                    setOnSureClickListener {
                        update(null, mCarTypeId, null, null)
                    }
                    arguments = Bundle().apply {
                        putString("tips", String.format(this@TicketCarBatchEditActivity.getString(com.dorrora.scene.R.string.text_9_0_0_500),mCarKeys?.size,mCarTypeStr))
                    }
                }.show(supportFragmentManager, "TipsDialogFragment")
            }
            net.peldevia.bsms.R.id.btn_set_pz -> {
                // The text is captured at click time, so edits made while the dialog is open do
                // not change the value that gets sent.
                val PZ = this.v.etPZ.text.toString()
                if (PZ.isEmpty()) {
                    ToastUtil.showText(
                        this,
                        getString(com.dorrora.scene.R.string.text_9_7_1_13),
                        3
                    )
                    return
                }
                TipsDialogFragment().apply {
                    setOnSureClickListener {
                        update(null, null, null, PZ.toDouble())
                    }
                    arguments = Bundle().apply {
                        putString("tips", String.format(this@TicketCarBatchEditActivity.getString(com.dorrora.scene.R.string.text_9_8_0_27),mCarKeys?.size,PZ))
                    }
                }.show(supportFragmentManager, "TipsDialogFragment")
            }
            net.peldevia.bsms.R.id.btn_set_status -> {
                TipsDialogFragment().apply {
                    setOnSureClickListener {
                        // The switch is read again when confirm is tapped: checked sends 1,
                        // unchecked sends 0.
                        update(null, null, if (this@TicketCarBatchEditActivity.v.cbSwitch.isChecked) 1 else 0, null)
                    }
                    arguments = Bundle().apply {
                        putString("tips", String.format(this@TicketCarBatchEditActivity.getString(com.dorrora.scene.R.string.text_9_8_0_27),mCarKeys?.size,if(this@TicketCarBatchEditActivity.v.cbSwitch.isChecked) this@TicketCarBatchEditActivity.getString(com.dorrora.scene.R.string.open) else this@TicketCarBatchEditActivity.getString(com.dorrora.carapply.R.string.close)))
                    }
                }.show(supportFragmentManager, "TipsDialogFragment")
            }
        }
    }

    /**
     * Each caller passes exactly one non-null field, so one request changes one attribute for
     * every key.
     */
    private fun update (carGroupId:Int?,carModel:Int?,status:Int?,tareWeight:Double?){
        // For example, keys ["A1", "B2"] become "A1,B2".
        val carKey = mCarKeys?.joinToString(",")
        // A null or empty key list sends no request. No result is then posted, and the screen
        // stays open.
        if (!carKey.isNullOrEmpty()){
            vm.extCarBatchSet(carKey,
                carGroupId,
                carModel,
                status,
                tareWeight
            )
        }
    }

    /**
     * Callback from the type dialog; its status and statusName become the chosen type id and its
     * label.
     */
    override fun onStatusClick(bean: Status2Bean) {
        mCarTypeId = bean.status
        mCarTypeStr = bean.statusName
        v.tvCarType.text = mCarTypeStr
    }

    /**
     * Callback from the group dialog; it stores the group's id and name and shows the name.
     */
    override fun onCarClick(bean: ExtCarGroupBean) {
        mGroupId = bean.id
        mGroupStr = bean.groupName
        v.tvGroup.text = mGroupStr
    }
}
