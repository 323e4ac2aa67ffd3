/*
 * Loads one ticket by the id in the launching intent, fills a form with its number, type, unload
 * point, material and remark, and lets the user change type, unload point and material through
 * picker dialogs before saving with a required reason. Each picker reports back through a listener
 * method that writes the chosen id into a mutable field (mTicketType, mUnLoadPointId,
 * mMaterialId). save() checks those fields and passes them to TicketVm.votesUpdate. The view model
 * answers through two observed streams: mVotesUpdateDetailData fills the form and
 * mCarGroupUpdateData reports the save result.
 */
package brameTra.fix.ui.activity.scene.ticket.modify

import android.os.Bundle
import android.view.View
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.UnloadPointPageDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.utils.StringUtil
import brameTra.fix.dialog.SelectTicketMaterialDialogFragment
import brameTra.fix.dialog.SelectTicketType3DialogFragment
import brameTra.fix.model.TicketMaterialBean
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityModify01Binding

class TicketModify01Activity : BaseActivity<TicketVm,ActivityModify01Binding>(),
    View.OnClickListener,
    SelectTicketMaterialDialogFragment.IOnMaterialClickListener,
    UnloadPointPageDialogFragment.ActionListener,
    SelectTicketType3DialogFragment.IOnStatusClickListener{
    /**
     * Ticket id from the "id" extra; it defaults to 0 when absent, and that 0 is still sent to
     * both votesUpdateDetail and votesUpdate.
     */
    private var mId = 0
    private var mTicketType = 0
    private var mMaterialId: Int? = null
    private var mUnLoadPointId :Int?= null
    /**
     * Read from the intent only to be forwarded to the ticket type dialog.
     */
    private var printType = 0

    override fun initView() {
        mId = intent.getIntExtra("id",0)
        printType = intent.getIntExtra("printType",0)
    }

    override fun initClick() {
        v.tvTicketType.setOnClickListener(this)
        v.tvUnload.setOnClickListener(this)
        v.tvMaterial.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        getVm().votesUpdateDetail(mId)
        getVm().mVotesUpdateDetailData.observe(this){
            it.results?.run {
                v.tvTicketNumber.text = serialNumber
                v.tvTicketType.text = typeStr
                // The screen title is the loaded type text joined with the "modify" string.
                title = StringUtil.contact(typeStr, getString(com.dorrora.scene.R.string.modify))
                mTicketType = type
                // Only type 1 tickets carry an unload point
                when(mTicketType){
                    1-> {
                        mUnLoadPointId = unloadId
                        v.llUnload.visibility = View.VISIBLE
                        v.tvUnload.text = unloadName
                    }
                    2-> {
                        v.llUnload.visibility = View.GONE
                    }
                }
                mMaterialId = materialId
                v.tvMaterial.text = materialName
                v.etRemark.setText(remark)
            }
        }
        // An errorCode of 0 closes the screen, but the toast is shown in every case, with
        // errorCode passed along so showTextApi can present success and failure differently.
        getVm().mCarGroupUpdateData.observe(this){
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_save ->{
                save()
            }
            R.id.tv_material ->{
                SelectTicketMaterialDialogFragment().run {
                    val bundle = Bundle()
                    // A missing material is sent to the dialog as 0.
                    bundle.putInt("materialId",mMaterialId ?: 0)
                    setArguments(bundle)
                    setOnMaterialClickListener(this@TicketModify01Activity)
                    show(
                        this@TicketModify01Activity.supportFragmentManager,
                        "SelectTicketMaterialDialogFragment"
                    )
                }
            }
            R.id.tv_ticket_type ->{
                SelectTicketType3DialogFragment().run {
                    setOnStatusClickListener(this@TicketModify01Activity)
                    val bundle = Bundle()
                    // The current type and printType go to the dialog so it can build and mark its
                    // choices.
                    bundle.putInt("status",mTicketType)
                    bundle.putInt("printType",printType)
                    setArguments(bundle)
                    show(
                        this@TicketModify01Activity.supportFragmentManager,
                        "SelectTicketType3DialogFragment"
                    )
                }
            }
            R.id.tv_unload -> {
                UnloadPointPageDialogFragment().run {
                    setOnUnloadPointClickListener(this@TicketModify01Activity)
                    val bundle = Bundle()
                    // A missing unload point is sent to the dialog as 0.
                    bundle.putInt("unloadId", mUnLoadPointId ?: 0)
                    setArguments(bundle)
                    show(
                        this@TicketModify01Activity.getSupportFragmentManager(),
                        "UnloadPointDialogFragment"
                    )
                }
            }
        }
    }

    private fun save() {
        // A type 1 ticket cannot be saved without an unload point; for example, a ticket loaded as
        // type 2 and switched to type 1 is blocked here until a point is picked.
        if(mTicketType == 1 && mUnLoadPointId == null){
            ToastUtil.showText(this,getString(com.dorrora.common.R.string.app_pda_13),3)
            return
        }
        val remark = v.etRemark.text.toString()
        val reason = v.etReason.text.toString()
        // Only the reason is required; a reason of spaces passes because isEmpty does not trim,
        // and the remark may be empty.
        if (reason.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_10_0_55), 3)
            return
        }
        // The nulls fill the update fields this screen does not edit.
        getVm().votesUpdate(mId,mTicketType,null,mUnLoadPointId,mMaterialId,null,null,null,null,remark,reason)
    }

    override fun onMaterialClick(bean: TicketMaterialBean?) {
        // A null bean clears both the stored material id and the shown name.
        mMaterialId = bean?.id
        v.tvMaterial.text = bean?.name
    }

    override fun onUnloadPointClick(item: SelectUnloadBean) {
        mUnLoadPointId = item.unloadId
        v.tvUnload.text = item.unloadName
    }

    override fun onStatusClick(bean: Status4Bean) {
        // Choosing any type other than 1 also clears the unload point, so save() cannot send a
        // point left over from a type 1 selection.
        if (bean?.status == 1){
            v.llUnload.visibility = View.VISIBLE
        }else{
            mUnLoadPointId = null
            v.tvUnload.text = ""
            v.llUnload.visibility = View.GONE
        }
        // A null status falls back to type 0, which neither shows the unload row nor requires a
        // point in save().
        mTicketType = bean?.status ?: 0
        v.tvTicketType.text = bean?.statusStr
    }
}
