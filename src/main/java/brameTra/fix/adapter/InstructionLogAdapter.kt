/*
 * Binds instruction log entries to list rows with vehicle, device, command, time and type, plus a
 * status badge whose text, background and text color depend on the numeric status. Only status 4
 * shows the cancel button, and its taps reach the host through the child click registered in init.
 * The host can change an entry's status with updateStatus, which rebinds just that row, and
 * LoadMoreModule lets the list page in further entries.
 */
package brameTra.fix.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.InstructionLogBean
import net.peldevia.bsms.R
import com.dorrora.scene.R as CR

class InstructionLogAdapter :
    BaseQuickAdapter<InstructionLogBean, BaseViewHolder>(R.layout.item_instruction_log), LoadMoreModule {
    init {
        // Registers the cancel button so its taps go to the adapter's child click listener rather
        // than counting as a row click.
        addChildClickViewIds(R.id.tv_cancel_command)
    }

    override fun convert(holder: BaseViewHolder, item: InstructionLogBean) {


        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_imei, item.deviceId)
            .setText(R.id.tv_opera_name, item.cmdName)
            .setText(R.id.tv_time, item.modifyTime)
            .setText(R.id.tv_des, item.typeStr)

        // Status 1, 2 and 3 hide the cancel button and status 4 shows it; any other value matches
        // no branch and sets none of the status views.
        item.let {
            if (it.status == 1){
                holder.setText(R.id.tv_status_tips, context.getString(CR.string.sent_successfully))
                    .setBackgroundResource(R.id.tv_status_tips, R.drawable.bg_instruction_status_01)
                    .setTextColor(R.id.tv_status_tips, Color.parseColor("#3ac25a"))
                    .setGone(R.id.tv_cancel_command, true)

            }else if (it.status == 2){
                holder.setText(R.id.tv_status_tips,context.getString(CR.string.text_9_0_0_48))
                    .setBackgroundResource(R.id.tv_status_tips, R.drawable.bg_instruction_status_02)
                    .setTextColor(R.id.tv_status_tips, Color.parseColor("#EF5A5A"))
                    .setGone(R.id.tv_cancel_command, true)

            }else if (it.status == 3){
                holder.setText(R.id.tv_status_tips,context.getString(CR.string.text_9_0_0_49))
                    .setBackgroundResource(R.id.tv_status_tips, R.drawable.bg_instruction_status_03)
                    .setTextColor(R.id.tv_status_tips, Color.parseColor("#43494E"))
                    .setGone(R.id.tv_cancel_command, true)

            }else if (it.status == 4){
                holder.setText(R.id.tv_status_tips,context.getString(CR.string.text_9_0_0_50))
                    .setBackgroundResource(R.id.tv_status_tips, R.drawable.bg_instruction_status_04)
                    .setTextColor(R.id.tv_status_tips, Color.parseColor("#F39F32"))
                    .setGone(R.id.tv_cancel_command, false)
            }
        }
    }

    /**
     * Writes the new status into the stored item and rebinds only that row, so convert reapplies
     * the badge and button visibility; position must be a valid index into data.
     */
    fun updateStatus(position: Int, status: Int) {
        data[position].status = status
        notifyItemChanged(position)
    }
}
