/*
 * Edits an existing entry chosen by the "id" extra and reuses the add screen's layout. initData
 * asks for the record with faultTypeDetail. When the answer arrives on mFaultTypeDetailData, the
 * form is filled with the name, English name, system box, tip text and switch. save() runs the
 * same checks as the add screen and sends faultTypeUpdate with the same id. The result arrives on
 * mFaultTypeAddData and is handled the same way as in the add screen.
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

class ProblemClassifyEditActivity : BaseActivity<RepairDeviceVm, ActivityProblemClassifyAddBinding>(), View.OnClickListener {

    override fun initClick() {
        v.cbSystem.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                v.llEnglish.visibility = View.VISIBLE
                v.viewEnglish.visibility = View.VISIBLE
            }else{
                v.llEnglish.visibility = View.GONE
                v.viewEnglish.visibility = View.GONE
            }
        }
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        // A missing extra gives id 0, and that 0 is used for both the detail request and the
        // update.
        val id = intent.getIntExtra("id", 0)
        vm.faultTypeDetail(id)
        // The form is filled only when errorCode is 0 and results is non-null. Otherwise the
        // fields stay empty and nothing is shown to the user.
        vm.mFaultTypeDetailData.observe(this){
            if (it.errorCode == 0) {
                it.results?.let {
                    v.etName.setText(it.title)
                    val user = BaseUser.currentUser
                    // When isAzxCompany is 1, the system row is shown and the checkbox mirrors
                    // isDefault. The English row is shown or hidden here directly to match the
                    // checkbox.
                    if (user.isAzxCompany == 1){
                        v.llSystem.visibility = View.VISIBLE
                        v.viewSystem.visibility = View.VISIBLE
                        v.etEnglishName.setText(it.titleEnglish)
                        if (it.isDefault == 1){
                            v.llEnglish.visibility = View.VISIBLE
                            v.viewEnglish.visibility = View.VISIBLE
                            v.cbSystem.isChecked = true
                        }else{
                            v.llEnglish.visibility = View.GONE
                            v.viewEnglish.visibility = View.GONE
                            v.cbSystem.isChecked = false
                        }
                    }else{
                        // For any other company, a record with isDefault 1 has its name field
                        // locked. For example, isDefault 1 sets isEnabled to false, and isDefault
                        // 0 or null leaves it editable.
                        v.etName.isEnabled = it.isDefault != 1
                        v.llEnglish.visibility = View.GONE
                        v.viewEnglish.visibility = View.GONE
                        v.llSystem.visibility = View.GONE
                        v.viewSystem.visibility = View.GONE
                    }

                    // The tip here comes from the record's isRepair. isRepair 1 gives the same
                    // text the add screen shows for page 0.
                    if (it.isRepair == 1){
                        v.tvTips.text = StringUtil.contact(accountCarStr(this), getString(com.dorrora.scene.R.string.text_9_0_0_723))
                    }else{
                        v.tvTips.text = StringUtil.contact(accountCarStr(this), getString(com.dorrora.scene.R.string.text_9_0_0_725))
                    }
                    // Only status 1 turns the switch on. Any other value, or null, leaves it off.
                    v.cbSwitch.isChecked = it.status == 1
                }
            }
        }

        // Update results are read from the same data as add results, so a success closes the
        // screen and also shows a toast.
        vm.mFaultTypeAddData.observe(this){
            if (it.errorCode == 0){
                finish()
            }
            ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
        }
    }

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.edit))
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_save->{
                save()
            }
        }
    }

    private fun save(){
        val id = intent.getIntExtra("id", 0)
        // The repair flag sent on save comes from this extra and not from the loaded isRepair. A
        // missing extra gives 0, which sends 1.
        val page = intent.getIntExtra("page", 0)
        val name = v.etName.text.toString()
        if (name.isEmpty()){
            ToastUtil.showText(this@ProblemClassifyEditActivity,getString(com.dorrora.carapply.R.string.please_enter_a_name), 3)
            return
        }
        var isDefault:Int? = null
        var titleEnglish:String? = null
        // As in the add screen, isDefault and titleEnglish stay null unless ugid is 2 or 3.
        if (BaseUser.currentUser.ugid == 2 || BaseUser.currentUser.ugid == 3){
            if (v.cbSystem.isChecked){
                isDefault = 1
                titleEnglish = v.etEnglishName.text.toString().trim()
                if (titleEnglish.isEmpty()){
                    ToastUtil.showText(this@ProblemClassifyEditActivity,getString(com.dorrora.scene.R.string.text_8_11_29), 3)
                    return
                }
            }else{
                isDefault = 0
            }
        }
        // Example: id 7, page 0, ugid 2, box ticked with English name "X", switch off gives
        // faultTypeUpdate(7, name, "X", 1, 1, 0).
        vm.faultTypeUpdate(id,name,titleEnglish,if (page == 0) 1 else 0,isDefault,if (v.cbSwitch.isChecked) 1 else 0)
    }

}
