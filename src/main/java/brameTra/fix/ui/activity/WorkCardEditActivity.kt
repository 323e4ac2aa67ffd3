/*
 * Hosts a three-tab editor for a single Car record, kept in mCarBean, using a ViewPager and tab
 * layout. The save button sends only the current tab's fields to the view model through
 * updateBaseInfo, updatePicInfo or updateAdvancedInfo. Every server reply arrives through the
 * mNoResultData observer, which shows a toast and closes the screen only when the reply follows a
 * save-button press. The shared-preference flags isChangedInfo1 to isChangedInfo3 are cleared when
 * a prompt is answered and after a successful save. Leaving a tab whose fragment reports changes
 * brings up a prompt.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.utils.SpUtil
import com.dorrora.maintain.adapter.MaintainTabAdapter
import com.dorrora.scene.R
import brameTra.dataTemplates.view.DataTemplatesActivity
import brameTra.fix.ui.fragment.WorkCardAdvancedSettingFragment
import brameTra.fix.ui.fragment.WorkCardBasicInfoFragment
import brameTra.fix.ui.fragment.WorkCardDataFragment
import brameTra.fix.vm.VehicleMaintenanceVm
import net.peldevia.bsms.databinding.ActivityWorkCardEditBinding

/**
 * 功能：修改车辆资料
 */
class WorkCardEditActivity :
    BaseActivity<VehicleMaintenanceVm, ActivityWorkCardEditBinding>(), View.OnClickListener {


    /**
     * Holds the values that every update call reads. It starts as an empty Car, so carNum begins
     * empty and updateBaseInfo rejects it until a value is filled in.
     */
    var mCarBean: Car = Car()

    /**
     * Set to true only by the save button. The observer uses it to tell a save-button result,
     * which finishes the activity, from a prompt-triggered update, which only shows a toast. It is
     * reset on validation failure and after each successful reply.
     */
    private var isSave = false

    private lateinit var mAdapter: MaintainTabAdapter
    /**
     * Assigned in initView and used again by the page listener to check for unsaved changes.
     */
    lateinit var fragment3: WorkCardAdvancedSettingFragment

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_79))
        // The list order sets the tab indexes 0, 1 and 2, which must match both the title list and
        // the branches in onClick.
        val fragments = ArrayList<Fragment>()
        val fragment1 = WorkCardBasicInfoFragment()
        val fragment2 = WorkCardDataFragment()
        fragment3 = WorkCardAdvancedSettingFragment()
        fragments += fragment1
        fragments += fragment2
        fragments += fragment3
        val vpTitles = ArrayList<String>()
        vpTitles += getString(R.string.dispatch_add_headline_basic_info)
        vpTitles += getString(R.string.text_9_0_0_78)
        vpTitles += getString(R.string.dispatch_147)
        mAdapter = MaintainTabAdapter(supportFragmentManager, fragments, vpTitles)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // A limit of 2 keeps every page of this three-page adapter alive, so fragment edits
        // survive swiping between tabs.
        v.vp.offscreenPageLimit = 2

        v.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Runs after the switch has already happened, and the position argument is ignored.
            // Each fragment is checked on its own, so if two or three report changes, that many
            // dialogs are shown on top of each other.
            override fun onPageSelected(position: Int) {
                if (fragment1.isChangedInfo()) {
                    val tipsDialogFragment = TipsDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("tips", getString(R.string.text_9_0_0_408))
                    tipsDialogFragment.arguments = bundle
                    tipsDialogFragment.setOnSureClickListener(object :
                        TipsDialogFragment.IOnSureClickListener {
                        // Confirming runs the matching update with isSave still false, so a
                        // successful reply shows a toast and keeps the screen open. The flag is
                        // cleared right away, before any reply arrives.
                        override fun onSureClick(position: Int) {
                            updateBaseInfo()
                            SpUtil.getInstance().setBooleanValue("isChangedInfo1", false)
                        }
                    })
                    tipsDialogFragment.setOnCancelClickListener(object :
                        TipsDialogFragment.IOnCancelClickListener {
                        override fun onCancelClick() {
                            SpUtil.getInstance().setBooleanValue("isChangedInfo1", false)
                        }
                    })
                    tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
                }
                // Same prompt as above for the data tab, which saves mileage and remark through
                // updatePicInfo.
                if (fragment2.isChangedInfo()) {
                    val tipsDialogFragment = TipsDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("tips", getString(R.string.text_9_0_0_408))
                    tipsDialogFragment.arguments = bundle
                    tipsDialogFragment.setOnSureClickListener(object :
                        TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            updatePicInfo()
                            SpUtil.getInstance().setBooleanValue("isChangedInfo2", false)
                        }
                    })
                    tipsDialogFragment.setOnCancelClickListener(object :
                        TipsDialogFragment.IOnCancelClickListener {
                        override fun onCancelClick() {
                            SpUtil.getInstance().setBooleanValue("isChangedInfo2", false)
                        }
                    })
                    tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
                }
                // Same prompt again for the advanced-settings tab, which saves through
                // updateAdvancedInfo.
                if (fragment3.isChangedInfo()) {
                    val tipsDialogFragment = TipsDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("tips", getString(R.string.text_9_0_0_408))
                    tipsDialogFragment.arguments = bundle
                    tipsDialogFragment.setOnSureClickListener(object :
                        TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            updateAdvancedInfo()
                            SpUtil.getInstance().setBooleanValue("isChangedInfo3", false)
                        }
                    })
                    tipsDialogFragment.setOnCancelClickListener(object :
                        TipsDialogFragment.IOnCancelClickListener {
                        override fun onCancelClick() {
                            SpUtil.getInstance().setBooleanValue("isChangedInfo3", false)
                        }
                    })
                    tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Selects the starting tab, with 0 as the default. The listener is registered first, so
        // starting on a non-zero tab also runs the change checks.
        val page = intent.getIntExtra("page", 0)
        v.vp.currentItem = page
    }

    override fun initClick() {
        v.btnSave.setOnClickListener(this)
        v.llShare.setOnClickListener(this)
    }

    override fun initData() {
        // An errorCode of 0 counts as success. Success and failure use different toast types, and
        // either way the toast shows the server's errorStr.
        vm.mNoResultData.observe(this, Observer {
            it as BaseResult<*, *>
            if (it.errorCode == 0) {
                // All three flags are cleared only here, after a save-button update succeeds.
                // Because the activity is finishing, this keeps stale changes from being reported
                // later.
                if (isSave) {
                    finish()
                    SpUtil.getInstance().setBooleanValue("isChangedInfo3", false)
                    SpUtil.getInstance().setBooleanValue("isChangedInfo2", false)
                    SpUtil.getInstance().setBooleanValue("isChangedInfo1", false)
                }
                isSave = false
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_save -> {
                // Only the visible tab is saved. For example, pressing save on tab 1 sends mileage
                // and remark but not the basic info.
                isSave = true
                //保存
                when (this@WorkCardEditActivity.v.vp.currentItem) {
                    0 -> updateBaseInfo()
                    1 -> updatePicInfo()
                    2 -> updateAdvancedInfo()
                }
            }
            net.peldevia.bsms.R.id.ll_share -> {
                //点击分享
                val intent = Intent(this, DataTemplatesActivity::class.java)
                // The car's vkey and userKey are handed to DataTemplatesActivity, with isLocal set
                // to true.
                intent.putExtra("vkey", mCarBean.vkey)
                intent.putExtra("userKey", mCarBean.userKey)
                intent.putExtra("isLocal", true)
                startActivity(intent)
            }
        }
    }

    /**
     * 更新基本信息
     */
    fun updateBaseInfo() {
        // A plate number is required. TextUtils.isEmpty treats null and "" the same, and clearing
        // isSave stops a later unrelated reply from closing the screen.
        if (TextUtils.isEmpty(mCarBean.carNum)) {
            ToastUtil.showText(
                this,
                getString(R.string.text_8_2_26),
                3
            )
            isSave = false
            return
        }
        // Sends the basic fields taken from mCarBean, with the last argument left as null.
        vm.updateCarInfo(
            mCarBean.id,
            mCarBean.vkey,
            mCarBean.deviceId,
            mCarBean.carNum,
            mCarBean.carIconId,
            mCarBean.groupId,
            mCarBean.carRunType,
            mCarBean.userKey,
            mCarBean.carAlias,
            null,
        )
    }

    /**
     * 更新里程和备注
     */
    fun updatePicInfo() {
        //里程
        val totalMil = mCarBean.totalMil
        // The bound is exclusive. A value of exactly 1000000000 is accepted, while 1000000000.5 is
        // rejected with a toast and no request is sent.
        if ((totalMil.toDouble() > 1000000000.toDouble())) {
            ToastUtil.showText(
                this,
                getString(R.string.text_9_0_0_785),
                3
            )
            isSave = false
            return
        }

        // Only totalMil and remark carry values, along with id and vkey to identify the car. All
        // the other slots are passed as null.
        vm.carDataSet(null, mCarBean.totalMil, null, mCarBean.remark, null,
            mCarBean.id,
            mCarBean.vkey,
            null,
        )
    }

    /**
     * Has no validation, so it always issues a request.
     */
    fun updateAdvancedInfo() {
        // Sends signOutDisableGps, isSignLinkRelay, isFingerprint and status, plus id and vkey to
        // identify the car. Every other slot is null.
        vm.carInfoAdvancedSet(
            mCarBean.id,
            mCarBean.vkey,
            null,
            null,
            null,
            null,
            mCarBean.signOutDisableGps,
            mCarBean.isSignLinkRelay,
            mCarBean.isFingerprint,
            null,
            null,
            mCarBean.status,
            null,
            null,
            null,
            null,
            null,
            null
        )

    }
}
