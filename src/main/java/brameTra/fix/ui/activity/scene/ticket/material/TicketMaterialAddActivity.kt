/*
 * Creates a material entry. The save button checks that the name is not empty, showing a toast if
 * it is, and only then calls MaterialVm.materialAdd. The reply arrives through mNoResultData.
 */
package brameTra.fix.ui.activity.scene.ticket.material

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil

import brameTra.fix.vm.MaterialVm

import net.peldevia.bsms.databinding.ActivityTicketMaterialAddBinding

class TicketMaterialAddActivity : BaseActivity<MaterialVm, ActivityTicketMaterialAddBinding>() {
    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.text_9_0_0_1106))
    }

    override fun initClick() {
        v.btnSave.setOnClickListener {
            val name = v.etName.text.toString()
            if (name.isEmpty()) {
                ToastUtil.showText(this, getText(com.dorrora.scene.R.string.text_9_0_0_616), 3)
                return@setOnClickListener
            }

            vm.materialAdd(name)
        }
    }

    override fun initData() {
        vm.mNoResultData.observe(this) {
            // finish() only schedules the close, so the toast on the next line still shows the
            // returned message on both success and failure.
            if (it.errorCode == 0) finish()
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }
}
