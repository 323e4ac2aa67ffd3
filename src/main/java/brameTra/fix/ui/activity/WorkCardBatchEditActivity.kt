/*
 * Applies one setting at a time (a car group, a stay-alarm time or one of two switch items) to
 * every vehicle whose key arrives comma-separated in the "carVKeys" extra. Each button or list tap
 * opens a TipsDialogFragment. Confirming clears the other two pending fields and calls updateData,
 * so each carBatchSet request carries only one of the three values. initData observes the view
 * model's mNoResultData to show a toast and, for switch requests, to update the list items using
 * the position saved in mCurrentPos. SelectCarGroup2DialogFragment reports the chosen group back
 * through onCarClick.
 */
package brameTra.fix.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarGroupBean
import com.dorrora.scene.R
import brameTra.fix.adapter.VehicleBatchSwitchAdapter
import brameTra.fix.model.VehicleBatchSwitchBean
import brameTra.fix.vm.VehicleMaintenanceVm
import net.peldevia.bsms.databinding.ActivityWorkCardBatchEditBinding

class WorkCardBatchEditActivity : BaseActivity<VehicleMaintenanceVm, ActivityWorkCardBatchEditBinding>(),
    View.OnClickListener, SelectCarGroup2DialogFragment.IOnCarClickListener {

    /**
     * Comma-separated vehicle keys from the intent. When null or empty, onClick and updateData
     * return at once, so no button does anything.
     */
    private var mCarVKeys: String? = null
    /**
     * Set by onCarClick and reset to null by the stay and switch confirmations, so the group must
     * be picked again before the group button gets past its null check.
     */
    var mCarGroupId: Int? = null
    private var mCarGroupName: String? = null
    /**
     * Holds the tapped item's id (1 or 0 from initData) and is non-null only for a switch request,
     * which is what the result observer tests.
     */
    var mSignOutDisableGps: Int? = null
    var mStayAlarmTime: String? = null
    private lateinit var  mAdapter: VehicleBatchSwitchAdapter

    override fun initView() {
        mCarVKeys = intent.getStringExtra("carVKeys")
        title = getString(com.dorrora.common.R.string.batch_setup)
        v.tvCarGroupTips.text = getString(R.string.text_9_0_0_740)
        mAdapter = VehicleBatchSwitchAdapter()
        v.rvSwitch.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        v.rvSwitch.adapter = mAdapter
    }

    override fun initClick() {
        v.btnCarGroup.setOnClickListener(this)
        v.btnSelectGroup.setOnClickListener(this)
        v.btnStayWarning.setOnClickListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // Read by the mNoResultData observer once the request finishes, to know which switch
            // item was chosen.
            mCurrentPos = position
            val tipsDialogFragment = TipsDialogFragment()
            tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    mCarGroupId = null
                    mStayAlarmTime = null
                    mSignOutDisableGps = bean.id
                    updateData()
                }
            })
            tipsDialogFragment.setOnCancelClickListener(object : TipsDialogFragment.IOnCancelClickListener {
                override fun onCancelClick() {
                    // Cancelling sets the tapped item back to true through updateItem without
                    // sending any request.
                    mAdapter.updateItem(position, true)
                }
            })
            val bundle = Bundle()
            // The tip text depends only on the item id: id 1 gets one message, and every other id
            // gets the other.
            if (bean.id == 1){
                bundle.putString("tips", getString(R.string.text_9_0_0_484))
            }else {
                bundle.putString("tips", getString(R.string.text_9_0_0_485))
            }
            tipsDialogFragment.arguments = bundle
            tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
        }
    }

    override fun initData() {
        val list = arrayListOf(
            VehicleBatchSwitchBean(false, getString(R.string.text_8_5_03), 1),
            VehicleBatchSwitchBean(false, getString(R.string.text_8_5_04), 0)
        )
        mAdapter.setNewInstance(list)
        // Requested before the observer below is registered.
        vm.carCheck(false)
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                // Only switch requests change the list. For example, mCurrentPos 1 gives item 0
                // true and item 1 false. A group or stay request leaves mSignOutDisableGps null
                // and skips this.
                if (mSignOutDisableGps!= null) {
                    if (mCurrentPos == 0) {
                        mAdapter.updateItem(0, false)
                        mAdapter.updateItem(1, true)
                    }
                    if (mCurrentPos == 1) {
                        mAdapter.updateItem(0, true)
                        mAdapter.updateItem(1, false)
                    }
                }
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }

        }
    }

    /**
     * Stays -1 until the first list tap, and -1 matches neither branch in the observer.
     */
    private var mCurrentPos : Int = -1
    override fun onClick(v: View) {
        if (mCarVKeys.isNullOrEmpty()) return
        // split.size is the vehicle count shown in the confirmation text. For example, "a,b,c"
        // gives 3, and a key with no comma gives 1.
        val split  = mCarVKeys!!.split(",")
        when (v.id) {
            net.peldevia.bsms.R.id.btn_car_group -> {
                if (mCarGroupId == null) {
                    ToastUtil.showText(this, getString(R.string.text_8_2_02), 3)
                    return
                }

                val tipsDialogFragment = TipsDialogFragment()
                tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        mStayAlarmTime = null
                        mSignOutDisableGps=null
                        updateData()
                    }
                })
                val bundle = Bundle()
                val string = getString(R.string.text_9_0_0_489)
                // Fills the message with the vehicle count and the stored group name, in that
                // order.
                val format = String.format(string, split.size, mCarGroupName)
                bundle.putString("tips", format)
                tipsDialogFragment.arguments = bundle
                tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
            }

            net.peldevia.bsms.R.id.btn_select_group -> {
                val selectCarGroupDialogFragment = SelectCarGroup2DialogFragment()
                selectCarGroupDialogFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // Passes 0 when no group has been chosen yet.
                bundle.putInt("carGroupId", mCarGroupId ?: 0)
                selectCarGroupDialogFragment.arguments = bundle
                selectCarGroupDialogFragment.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }

            net.peldevia.bsms.R.id.btn_stay_warning -> {
                // Read raw from the field without trimming. Only empty text is rejected here.
                mStayAlarmTime = this.v.etStay.text.toString()
                if (mStayAlarmTime.isNullOrEmpty()) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_501), 3)
                    return
                }
                val tipsDialogFragment = TipsDialogFragment()
                tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        mCarGroupId = null
                        mSignOutDisableGps = null
                        updateData()
                    }
                })
                val bundle = Bundle()
                val string = getString(R.string.text_9_0_0_490)
                val format = String.format(string, split.size, mStayAlarmTime)
                bundle.putString("tips", format)
                tipsDialogFragment.arguments = bundle
                tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
            }
        }
    }

    private fun updateData() {
        if (mCarVKeys.isNullOrEmpty()) return

        // Positional arguments. Only mCarGroupId, mStayAlarmTime and mSignOutDisableGps vary, and
        // the confirmation paths leave at most one of them non-null.
        vm.carBatchSet(mCarVKeys!!,null,
            null,
            null,
            mCarGroupId,null,
            null,
            mStayAlarmTime,
            null,
            null,
            mSignOutDisableGps,
            null,
            null,
            null)
    }

    override fun onCarClick(bean: CarGroupBean.SubList?) {
        // A null bean sets both fields to null, which also clears the button text.
        mCarGroupId = bean?.id
        mCarGroupName = bean?.groupName
        v.btnSelectGroup.text = mCarGroupName
    }
}
