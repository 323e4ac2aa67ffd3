/*
 * Binds each fence entry to a list row showing its name, a shape label picked from its shape type,
 * and a row number starting at one.
 */
package brameTra.fix.adapter.enclosure

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.FenceSelectBean
import net.peldevia.bsms.R

class TasksFenceFilterAdapter : BaseQuickAdapter<FenceSelectBean, BaseViewHolder>(R.layout.item_tasks_fence_filter) {
    override fun convert(holder: BaseViewHolder, item: FenceSelectBean) {
        // Shape types 1 to 4 map to string resources, and any other value shows an empty label.
        // The number is bindingAdapterPosition plus one, so the first row reads 1.
        holder.setText(R.id.tv_name,item.fenceName)
            .setText(R.id.tv_shape,
                when(item.shapeType){
                    1->context.getString(com.dorrora.scene.R.string.circular)
                    2->context.getString(com.dorrora.scene.R.string.polygon)
                    3->context.getString(com.dorrora.scene.R.string.administrative_division)
                    4->context.getString(com.dorrora.scene.R.string.text_9_0_0_89)
                    else->""
                })
            .setText(com.dorrora.maintain.R.id.tv_num,"${holder.bindingAdapterPosition + 1}")
    }
}
