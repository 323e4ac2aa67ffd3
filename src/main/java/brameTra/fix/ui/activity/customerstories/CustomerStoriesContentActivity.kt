/*
 * Lets the user edit one company's sign-in content text, prefilled from the intent extras, and
 * saves it through companyAdvancedSettings. The save click is wired in initView, and the
 * mSwitchData observer set in initData closes the screen only on success.
 */
package brameTra.fix.ui.activity.customerstories

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import brameTra.fix.vm.CustomerStoriesVm
import net.peldevia.bsms.databinding.ActivityCustomerStoriesContentBinding

/**
 *  描述：客户故事  公司编辑 修改签收内容
 */
class CustomerStoriesContentActivity : BaseActivity<CustomerStoriesVm, ActivityCustomerStoriesContentBinding>() {
    override fun initView() {
        setTitle(getString(R.string.customer_stories_12))
        val signLinkRelayContent = intent.getStringExtra("signLinkRelayContent") //签收内容
        val companyKey = intent.getStringExtra("companyKey") //公司key
        v.etContent.setText(signLinkRelayContent)
        v.btnSave.setOnClickListener {
            val signLinkRelay = v.etContent.text.toString()
            if(signLinkRelay.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.customer_stories_56), 3)
                return@setOnClickListener
            }
            // Only the content argument is filled and every other setting is passed as null.
            // companyKey comes straight from the intent and may be null.
            vm.companyAdvancedSettings(companyKey, null, signLinkRelay, null, null, null, null, null)
        }
    }

    override fun initData() {
        vm.mSwitchData.observe(this) {
            if(it.errorCode == 0) {
                ToastUtil.showText(this, it.errorStr, 1)
                finish()
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    override fun initClick() {

    }
}
