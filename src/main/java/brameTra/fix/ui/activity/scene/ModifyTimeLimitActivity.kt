/*
 * Shows and edits one whole-number setting through BillVm. initData asks for the current value and
 * fills the input with it. initClick sends the edited value, and the screen closes once the server
 * accepts the update.
 */
package brameTra.fix.ui.activity.scene

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.scene.R

import brameTra.fix.vm.BillVm

import net.peldevia.bsms.databinding.ActivityModifyTimeLimitBinding

class ModifyTimeLimitActivity : BaseActivity<BillVm, ActivityModifyTimeLimitBinding>(){
    override fun initView() {
        setTitle(getString(R.string.text_8_6_55))
        // The tip text depends on whether the current user has the standard version.
        if (BaseUser.currentUser.isStandardVersion){
            v.tvTips.setText(getString(R.string.text_8_16_0_09))
        }else{
            v.tvTips.setText(getString(R.string.text_8_16_0_08))
        }
    }

    override fun initClick() {
        v.btnSave.setOnClickListener {
            val key = v.etMinute.text.toString()
            // An empty field shows a prompt and sends nothing. Any other text is parsed with toInt
            // and sent.
            if (key.isEmpty()){
                ToastUtil.showText(this,getString(R.string.text_8_6_56),3)
                return@setOnClickListener
            }
            vm.expendDelationTimeUpdate(key.toInt())
        }
    }

    override fun initData() {
        vm.expendDelationTimeDetail()
        vm.mExpendDelationTimeDetailData.observe(this){
            if (it.errorCode==0){
                // A successful reply with null results leaves the input as it was.
                if (it.results!=null){
                    v.etMinute.setText(it.results.toString())
                }
            }else{
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        vm.mExpendDelationTimeUpdateData.observe(this){
            if (it.errorCode==0){
                // On success the screen closes. The server message is shown as a toast in every
                // case.
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

}
