/*
 * Collects a name, an optional English name with a system checkbox, and a switch, then submits
 * them through faultTypeAdd. Success or failure comes back on mFaultTypeAddData. The "page" extra
 * from ProblemClassifyActivity picks the tip text and the repair flag that is sent. The system row
 * is shown only when isAzxCompany is 1, but save() decides whether to send the system flag from
 * ugid.
 */
package brameTra.fix.ui.activity.scene.problem

import android.view.View
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.accountCarStr
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.StringUtil
import brameTra.fix.vm.RepairDeviceVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityProblemClassifyAddBinding

class ProblemClassifyAddActivity : BaseActivity<RepairDeviceVm, ActivityProblemClassifyAddBinding>(),
    View.OnClickListener {

    override fun initClick() {
        // The English name row appears only while the system box is ticked, and save() requires
        // that name only in that state.
        v.cbSystem.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                v.llEnglish.visibility = View.VISIBLE
                v.viewEnglish.visibility = View.VISIBLE
            }else{
                v.llEnglish.visibility = View.GONE
                v.viewEnglish.visibility = View.GONE
            }
        }

        // If the extra is missing, page is 0, which takes the same branch as the maintain tab.
        val page = intent.getIntExtra("page", 0)
        if (page == 0){
            v.tvTips.text = StringUtil.contact(accountCarStr(this), getString(com.dorrora.scene.R.string.text_9_0_0_723))
        }else{
            v.tvTips.text = StringUtil.contact(accountCarStr(this), getString(com.dorrora.scene.R.string.text_9_0_0_725))
        }

        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        // finish() runs only on errorCode 0, but the toast runs for every result, so a success
        // also shows its message.
        vm.mFaultTypeAddData.observe(this){
            if (it.errorCode == 0){
                finish()
            }
            ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
        }
    }

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.text_9_0_0_1106))
        // This only sets visibility. Whether the checkbox value counts at save time depends on
        // ugid.
        if (BaseUser.currentUser.isAzxCompany == 1){
            v.llSystem.visibility = View.VISIBLE
            v.viewSystem.visibility = View.VISIBLE
        }else{
            v.llSystem.visibility = View.GONE
            v.viewSystem.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_save->{
                save()
            }
        }
    }

    private fun save(){
        // The extra is read again instead of being stored from initClick, and it also defaults to
        // 0.
        val page = intent.getIntExtra("page", 0)
        val name = v.etName.text.toString()
        if (name.isEmpty()){
            ToastUtil.showText(this@ProblemClassifyAddActivity,getString(com.dorrora.carapply.R.string.please_enter_a_name), 3)
            return
        }
        // Both values stay null unless ugid is 2 or 3, so other users send null for the system
        // flag and for the English name.
        var isDefault:Int? = null
        var titleEnglish:String? = null
        // For ugid 2 or 3, a ticked box sends isDefault 1 and needs a non-blank trimmed English
        // name. An unticked box sends 0 with a null English name.
        if (BaseUser.currentUser.ugid == 2 || BaseUser.currentUser.ugid == 3){
            if (v.cbSystem.isChecked){
                isDefault = 1
                titleEnglish = v.etEnglishName.text.toString().trim()
                if (titleEnglish.isEmpty()){
                    ToastUtil.showText(this@ProblemClassifyAddActivity,getString(com.dorrora.scene.R.string.text_8_11_29), 3)
                    return
                }
            }else{
                isDefault = 0
            }
        }
        // Example: page 1, ugid 5, switch on gives faultTypeAdd(name, null, 0, null, 1).
        vm.faultTypeAdd(name,titleEnglish,if (page == 0) 1 else 0,isDefault,if (v.cbSwitch.isChecked) 1 else 0)
    }

}
