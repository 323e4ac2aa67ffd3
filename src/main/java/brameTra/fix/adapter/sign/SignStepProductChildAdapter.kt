/*
 * Renders each job of a car, showing load and unload point names with their receive times, a
 * status icon, and a divider line that is hidden on the last row.
 */
package brameTra.fix.adapter.sign

import android.widget.ImageView
import com.dorrora.scene.model.SignStepProductBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class SignStepProductChildAdapter :
    BaseQuickAdapter<SignStepProductBean.JobList, BaseViewHolder>(R.layout.item_sign_step_product_child) {

    override fun convert(holder: BaseViewHolder, item: SignStepProductBean.JobList) {
        holder.setText(R.id.tv_load_point, item.bsName)
            .setText(R.id.tv_load_time, item.receiveBsTime)
            .setText(com.dorrora.carapply.R.id.tv_unload_point, item.unloadName)
            .setText(R.id.tv_unload_time, item.receiveUnloadingTime)

        val imgStatus = holder.getView<ImageView>(R.id.img_status)
        // Status 1 shows the selected icon; any other value, including 0, shows the not-selected
        // one.
        if (item.status == 1) imgStatus.setImageResource(com.dorrora.scene.R.mipmap.icon_common_select)
        else imgStatus.setImageResource(com.dorrora.scene.R.mipmap.icon_common_select_not)

        // Only the last job matches data.size - 1; e.g. the third of three jobs sits at position
        // 2, so its divider is hidden. All earlier rows show the divider.
        holder.setGone(com.dorrora.common.R.id.line, holder.absoluteAdapterPosition == this.data.size - 1)

    }
}
