/*
 * Shows a read-only view of one error-job entry passed in the intent: its on/off status icon, site
 * name and unloading site. No click handling or data loading is set up.
 */
package brameTra.fix.ui.activity.scene

import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.model.OutputLogBean

import brameTra.fix.vm.SettingVm

import net.peldevia.bsms.databinding.ActivityErrorSetBinding

/**
 * 异常设置详情页面
 */

class ErrorSetActivity : BaseActivity<SettingVm, ActivityErrorSetBinding>() {
    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.set_up))
        // The extra may be missing. Only status 1 shows the open icon; any other status, or no
        // data at all, shows the closed icon and leaves both texts empty.
        val data: OutputLogBean.StopLogSiteList.ErrorJobList? =
            intent.getParcelableExtra("data")
        if (data != null && data.status == 1) {
            v.ivStatus.setBackgroundResource(net.peldevia.bsms.R.drawable.open_icon)
        } else {
            v.ivStatus.setBackgroundResource(net.peldevia.bsms.R.drawable.close_icon)
        }
        v.tvBsName.text = data?.bsName
        v.tvUnloadingSite.text = data?.unloadingSite

    }

    override fun initClick() {

    }

    override fun initData() {

    }
}
