/*
 * Binds each DispatchOperaBean to an item_message_opera row, showing only its name.
 */
package brameTra.fix.adapter

import com.dorrora.scene.model.DispatchOperaBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

//报警操作记录
class MessageOperaAdapter : BaseQuickAdapter<DispatchOperaBean, BaseViewHolder>(R.layout.item_message_opera){
    override fun convert(holder: BaseViewHolder, item: DispatchOperaBean) {
        holder.setText(R.id.tv_name,item.name)
    }
}
