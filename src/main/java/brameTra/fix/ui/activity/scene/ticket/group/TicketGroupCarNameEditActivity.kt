/*
 * Edits a car group's name. The text field is filled from the "groupName" extra with the cursor
 * placed at its end. Save sends the "id" extra (0 if absent) and the new name to
 * extCarMainGroupUpdate. The observer of mCarGroupUpdateData shows the reply message and closes
 * the screen only when errorCode is 0.
 */
package brameTra.fix.ui.activity.scene.ticket.group

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.ActivityTicketCarGroupNameEditBinding

class TicketGroupCarNameEditActivity : BaseActivity<TicketVm, ActivityTicketCarGroupNameEditBinding>() {
    override fun initView() {
        title = getString(com.dorrora.common.R.string.edit)
    }

    override fun initData() {
        val groupName = intent.getStringExtra("groupName")
        v.etName.setText(groupName)
        v.etName.setSelection(groupName?.length ?: 0)
        v.btnSave.setOnClickListener {
            // An empty name is rejected before any request, but text of only spaces still gets
            // through.
            if (v.etName.text.toString().isEmpty()) {
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_246), 3)
                return@setOnClickListener
            }
            vm.extCarMainGroupUpdate(intent.getIntExtra("id", 0), v.etName.text.toString())
        }
        vm.mCarGroupUpdateData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun initClick() {
    }

}
