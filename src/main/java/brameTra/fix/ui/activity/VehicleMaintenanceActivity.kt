/*
 * Hosts a three-tab vehicle editor whose tabs hold the basic-info, data and advanced-setting
 * fragments, and saves the shared Car held in mCarBean through VehicleMaintenanceVm. A save starts
 * either from the save button for the current tab or from the confirm dialog raised when pages
 * change while a fragment reports unsaved changes. Each save path maps to one of updateBaseInfo,
 * updatePicInfo or updateAdvancedInfo. The view model's mNoResultData result closes the screen
 * only when the save came from the button, and on success clears the three isChangedInfo flags
 * kept in SpUtil.
 */
package brameTra.fix.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Car
import com.dorrora.common.utils.SpUtil
import com.dorrora.maintain.adapter.MaintainTabAdapter
import com.dorrora.scene.R

import brameTra.fix.ui.fragment.VehicleAdvancedSettingFragment
import brameTra.fix.ui.fragment.VehicleBasicInfoFragment
import brameTra.fix.ui.fragment.VehicleDataFragment
import brameTra.fix.vm.VehicleMaintenanceVm

import net.peldevia.bsms.databinding.ActivityVehicleMaintenanceBinding

class VehicleMaintenanceActivity :
    BaseActivity<VehicleMaintenanceVm, ActivityVehicleMaintenanceBinding>(),
    View.OnClickListener {
    /**
     * Held as a field, unlike the other two fragments, but the page listener and onClick use only
     * local or pager state, so nothing here reads it beyond the listener.
     */
    lateinit var fragment3: VehicleAdvancedSettingFragment
    /**
     * The update methods send whatever this object holds at the moment they are called; it starts
     * as a default Car().
     */
    var mCarBean = Car()
    private lateinit var mAdapter: MaintainTabAdapter
    /**
     * True only between a save-button press and the next result; dialog-triggered saves leave it
     * false so the screen stays open.
     */
    private var isSave: Boolean = false

    override fun initView() {
       if(BaseUser.currentUser.accountType == 13){
           setTitle(getString(R.string.text_9_0_0_75))
       }else {
           setTitle(getString(R.string.car_maintain))
       }
        val lst = ArrayList<Fragment>()
        val fragment1 = VehicleBasicInfoFragment()
        val fragment2 = VehicleDataFragment()
        fragment3 = VehicleAdvancedSettingFragment()
        lst.add(fragment1)
        lst.add(fragment2)
        lst.add(fragment3)

        // Tab titles must line up by index with the fragments in lst: index 0 basic info, 1 data,
        // 2 advanced.
        val tiles = ArrayList<String>()
        tiles.add(getString(R.string.dispatch_add_headline_basic_info))
        if(BaseUser.currentUser.accountType == 13){
            tiles.add(getString(R.string.text_9_0_0_76))
        }else {
            tiles.add(getString(R.string.text_9_0_0_77))
        }
        tiles.add(getString(R.string.dispatch_147))

        mAdapter = MaintainTabAdapter(supportFragmentManager, lst, tiles)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // With three pages, a limit of 2 keeps every page's fragment retained whichever tab is
        // selected.
        v.vp.offscreenPageLimit = 2

        // When leaving a tab with unsaved changes, offer to save them
        v.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The three checks run independently of position, so if several fragments report
            // changes, several dialogs are stacked under the same tag.
            override fun onPageSelected(position: Int) {
                if (fragment1.isChangedInfo()) {
                    val changedFm = TipsDialogFragment()
                    val b = Bundle()
                    b.putString("tips", getString(R.string.text_9_0_0_408))
                    changedFm.arguments = b
                    changedFm.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(requestCode: Int) {
                            updateBaseInfo()
                            // Only the Sure and Cancel callbacks clear the per-tab SpUtil flag; a
                            // dialog dismissed any other way leaves it set.
                            SpUtil.getInstance().setBooleanValue("isChangedInfo1", false)
                        }

                    })

                    changedFm.setOnCancelClickListener {
                        SpUtil.getInstance().setBooleanValue("isChangedInfo1", false)
                    }

                    changedFm.show(supportFragmentManager, "TipsDialogFragment")
                }

                // Same pattern as the first tab, but Sure saves through updatePicInfo and clears
                // isChangedInfo2.
                if (fragment2.isChangedInfo) {
                    val changedFm = TipsDialogFragment()
                    val b = Bundle()
                    b.putString("tips", getString(R.string.text_9_0_0_408))
                    changedFm.arguments = b
                    changedFm.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(requestCode: Int) {
                            updatePicInfo()
                            SpUtil.getInstance().setBooleanValue("isChangedInfo2", false)
                        }

                    })

                    changedFm.setOnCancelClickListener {
                        SpUtil.getInstance().setBooleanValue("isChangedInfo2", false)
                    }
                    changedFm.show(supportFragmentManager, "TipsDialogFragment")
                }

                // Same pattern again, saving through updateAdvancedInfo and clearing
                // isChangedInfo3.
                if (fragment3.isChangedInfo()) {
                    val changedFm = TipsDialogFragment()
                    val b = Bundle()
                    b.putString("tips", getString(R.string.text_9_0_0_408))
                    changedFm.arguments = b
                    changedFm.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(requestCode: Int) {
                            updateAdvancedInfo()
                            SpUtil.getInstance().setBooleanValue("isChangedInfo3", false)
                        }

                    })

                    changedFm.setOnCancelClickListener {
                        SpUtil.getInstance().setBooleanValue("isChangedInfo3", false)
                    }
                    changedFm.show(supportFragmentManager, "TipsDialogFragment")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // Opens on the tab given by the "page" extra, defaulting to the first tab.
        val page = intent.getIntExtra("page", 0)
        v.vp.currentItem = page
    }

    override fun initClick() {
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        // Shared by all three update calls, so one observer handles every save result.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                // On a successful button save, finishes the activity and resets all three change
                // flags, not just the current tab's.
                if (isSave) {
                    finish()
                    SpUtil.getInstance().setBooleanValue("isChangedInfo3", false)
                    SpUtil.getInstance().setBooleanValue("isChangedInfo2", false)
                    SpUtil.getInstance().setBooleanValue("isChangedInfo1", false)
                }
                isSave = false
                ToastUtil.showText(this@VehicleMaintenanceActivity, it.errorStr, 1)
            } else {
                ToastUtil.showText(this@VehicleMaintenanceActivity, it.errorStr, 2)
            }
        }
    }

    /**
     * Inside this method v is the clicked view, so the binding is reached as this.v.
     */
    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_save -> {
                isSave = true
                // Saves only the visible tab; a currentItem outside 0 to 2 sets isSave but sends
                // nothing.
                when (this.v.vp.currentItem) {
                    0 -> {
                        updateBaseInfo()
                    }
                    1 -> {
                        updatePicInfo()
                    }
                    2 -> {
                        updateAdvancedInfo()
                    }
                }
            }
        }
    }

    /**
     * Requires a non-empty car number; otherwise shows a message chosen by account type and sends
     * no request.
     */
    fun updateBaseInfo() {
        if (TextUtils.isEmpty(mCarBean.carNum)) {
            if(BaseUser.currentUser.accountType == 13){
                ToastUtil.showText(
                    this@VehicleMaintenanceActivity,
                    getString(R.string.text_9_0_0_83), 3)
            }else {
                ToastUtil.showText(
                    this@VehicleMaintenanceActivity,
                    getString(R.string.input_car_num), 3)
            }
            return
        }
        // ignoreIdle is sent only when carRunType is 2; for carRunType 1 the last argument is
        // null.
        vm.updateCarInfo(
            mCarBean.id, mCarBean.vkey,
            mCarBean.deviceId, mCarBean.carNum, mCarBean.carIconId, mCarBean.groupId,
            mCarBean.carRunType, mCarBean.userKey, mCarBean.carAlias,
            if (mCarBean.carRunType == 2) mCarBean.ignoreIdle else null
        )
    }

    fun updatePicInfo() {
        // Rejects totals above fixed limits before any request, e.g. totalAcc of 1.0E9 exceeds
        // 9.4608E8, so the message shows and nothing is sent.
        if (mCarBean.totalAcc.toDouble() > 9.4608E8) {
            ToastUtil.showText(this,
                getString(R.string.text_9_0_0_784), 3)
            return
        }
        if (mCarBean.totalMil.toDouble() > 1000000000) {
            ToastUtil.showText(this,
                getString(R.string.text_9_0_0_785), 3)
            return
        }
        // Sends the data-tab fields together with id and vkey, which identify the car as in the
        // other two updates.
        vm.carDataSet(mCarBean.totalAcc, mCarBean.totalMil, mCarBean.carModel,
            mCarBean.remark, mCarBean.purchaseDate, mCarBean.id, mCarBean.vkey,mCarBean.plateColor)
    }

    fun updateAdvancedInfo() {
        val overspeed = mCarBean.overspeed
        val stayAlarmTime = mCarBean.stayAlarmTime
        // overspeed and stayAlarmTime arrive as strings: null or empty becomes null, otherwise
        // toInt converts them, throwing NumberFormatException on non-numeric text. relayPassword
        // is sent only when isSignLinkRelay is 1, and two positions are always sent as null.
        vm.carInfoAdvancedSet(
            mCarBean.id, mCarBean.vkey,
            if (overspeed.isNullOrEmpty()) null else overspeed.toInt(),
            if (stayAlarmTime.isNullOrEmpty()) null else stayAlarmTime.toInt(),
            mCarBean.targetFuelConsume,
            mCarBean.gasLitre,mCarBean.signOutDisableGps,
            mCarBean.isSignLinkRelay,
            mCarBean.isFingerprint,
            if (mCarBean.isSignLinkRelay == 1) mCarBean.relayPassword else null,
            mCarBean.installPosition,
            mCarBean.status,
            mCarBean.fatdrivingRemindValue,
            null,
            null,
            mCarBean.checkIds,
            mCarBean.carVol,mCarBean.volSwitch
        )
    }

}
