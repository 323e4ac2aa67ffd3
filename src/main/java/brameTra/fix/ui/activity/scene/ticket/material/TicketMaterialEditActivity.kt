/*
 * Edits one material entry whose id comes from the "id" intent extra. On start it loads the entry
 * through materialDetail and fills in the name and the status switch. Save sends the id, the name
 * and the switch state to materialUpdate. A reply of 0 on mNoResultData closes the screen.
 */
package brameTra.fix.ui.activity.scene.ticket.material

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil

import brameTra.fix.vm.MaterialVm

import net.peldevia.bsms.databinding.ActivityTicketMaterialEditBinding

class TicketMaterialEditActivity :
    BaseActivity<MaterialVm, ActivityTicketMaterialEditBinding>() {

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.edit))
    }

    override fun initClick() {
        // A missing "id" extra falls back to 0, and that value is sent as is.
        val id = intent.getIntExtra("id", 0)
        v.btnSave.setOnClickListener {
            val name = v.etName.text.toString()
            if (name.isEmpty()) {
                ToastUtil.showText(this, getText(com.dorrora.scene.R.string.text_9_0_0_616), 3)
                return@setOnClickListener
            }

            // Status is sent as 1 when the switch is on and 0 otherwise, the same encoding the
            // detail reply is read with.
            vm.materialUpdate(id, name, if (v.cbSwitch.isChecked) 1 else 0)
        }
    }

    override fun initData() {
        val id = intent.getIntExtra("id", 0)
        vm.materialDetail(id)
        vm.mMaterialDetailData.observe(this) { itBase ->
            if (itBase.errorCode == 0) {
                itBase.results?.let {
                    // When isDefault is not 0 the name field is disabled, so saving resends the
                    // loaded name unchanged and only the status can change.
                    v.etName.isEnabled = it.isDefault == 0
                    v.etName.setText(it.name)
                    v.cbSwitch.isChecked = it.status == 1
                }
            }
        }
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) finish()
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }
}
