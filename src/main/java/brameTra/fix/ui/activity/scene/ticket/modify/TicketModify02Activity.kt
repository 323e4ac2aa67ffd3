/*
 * Loads one ticket by the id in the launching intent and lets the user change only its material
 * and remark before saving with a required reason. The detail response fills the form and records
 * the ticket's type and material, the material picker overwrites the material, and save() sends
 * the stored type back unchanged with no unload point. The result stream closes the screen on
 * success and shows a toast either way.
 */
package brameTra.fix.ui.activity.scene.ticket.modify

import android.os.Bundle
import android.view.View
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import brameTra.fix.dialog.SelectTicketMaterialDialogFragment
import brameTra.fix.model.TicketMaterialBean
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityModify02Binding

class TicketModify02Activity : BaseActivity<TicketVm, ActivityModify02Binding>(),
    View.OnClickListener,
    SelectTicketMaterialDialogFragment.IOnMaterialClickListener {
    /**
     * Ticket id from the "id" extra; it defaults to 0 when absent, and that 0 is still sent to
     * both requests.
     */
    private var mId = 0
    private var mTicketType = 0
    private var mMaterialId: Int? = null
    private var printType = 0

    override fun initView() {
        mId = intent.getIntExtra("id", 0)
        printType = intent.getIntExtra("printType", 0)
    }

    override fun initClick() {
        v.tvMaterial.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        getVm().votesUpdateDetail(mId)
        getVm().mVotesUpdateDetailData.observe(this) {
            it.results?.run {
                v.tvTicketNumber.text = serialNumber
                title = StringUtil.contact(typeStr, getString(com.dorrora.scene.R.string.modify))
                // The loaded type has no control here; it is kept so that save() resends it as is.
                mTicketType = type
                mMaterialId = materialId
                v.tvMaterial.text = materialName
                v.etRemark.setText(remark)
            }
        }
        // An errorCode of 0 closes the screen, but the toast is shown in every case, with
        // errorCode passed along so showTextApi can present success and failure differently.
        getVm().mCarGroupUpdateData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save -> {
                save()
            }
            R.id.tv_material -> {
                SelectTicketMaterialDialogFragment().run {
                    val bundle = Bundle()
                    // A missing material is sent to the dialog as 0 so it can mark the current
                    // choice.
                    bundle.putInt("materialId", mMaterialId ?: 0)
                    setArguments(bundle)
                    setOnMaterialClickListener(this@TicketModify02Activity)
                    show(
                        this@TicketModify02Activity.supportFragmentManager,
                        "SelectTicketMaterialDialogFragment"
                    )
                }
            }
        }
    }

    private fun save() {
        val remark = v.etRemark.text.toString()
        val reason = v.etReason.text.toString()
        // A reason of spaces passes because isEmpty does not trim; the remark may be empty.
        if (reason.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_10_0_55), 3)
            return
        }
        // The unload point is always sent as null from this screen, along with nulls for the other
        // fields it does not edit.
        getVm().votesUpdate(mId,mTicketType,null,null,mMaterialId,null,null,null,null,remark,reason)
    }

    /**
     * A null bean clears both the stored material id and the shown name.
     */
    override fun onMaterialClick(bean: TicketMaterialBean?) {
        mMaterialId = bean?.id
        v.tvMaterial.text = bean?.name
    }

}
