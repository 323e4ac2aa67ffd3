/*
 * Binds StorageDetailBean items into item_storage_detail rows. convert sets the year, the expiry
 * date line and the delay message, then picks the tv_status text, color and background from the
 * status. The status styling is the same as in the storage list adapter. LoadMoreModule lets the
 * library append further pages to the list.
 */
package brameTra.fix.adapter.storage

import android.graphics.Color
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.StorageDetailBean
import net.peldevia.bsms.R

class StorageDetailAdapter : BaseQuickAdapter<StorageDetailBean, BaseViewHolder>(R.layout.item_storage_detail),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StorageDetailBean) {
        // tv_year comes from the com.dorrora.scene resources, not the app's own R.
        holder.setText(com.dorrora.scene.R.id.tv_year, item.yearStr)
            .setText(R.id.tv_time, StringUtil.contact(item.dateTo,"到期"))
            .setText(R.id.tv_time_des,item.delayMsg)

        // Statuses outside 1 to 4 fall through without touching tv_status, so a reused holder
        // keeps its earlier text, color and background.
        when(item.status){
            1->{
                holder.setText(R.id.tv_status, context.getString(com.dorrora.scene.R.string.text_9_0_0_309)).setTextColor(R.id.tv_status, Color.parseColor("#3794FF"))
                    .setBackgroundResource(R.id.tv_status, com.dorrora.scene.R.drawable.bg_storage_time_not)
            }
            2->{
                //服务中
                holder.setText(R.id.tv_status, "服务中").setTextColor(R.id.tv_status, Color.parseColor("#3AC25A"))
                    .setBackgroundResource(R.id.tv_status, com.dorrora.scene.R.drawable.bg_storage_time_in)
            }
            3->{
                //已过期
                holder.setText(R.id.tv_status, context.getString(com.dorrora.scene.R.string.text_9_0_0_308)).setTextColor(R.id.tv_status, Color.parseColor("#43494E"))
                    .setBackgroundResource(R.id.tv_status, com.dorrora.scene.R.drawable.bg_storage_time_out)
            }
            4->{
                //即将过期
                holder.setText(R.id.tv_status, "即将过期").setTextColor(R.id.tv_status, Color.parseColor("#EF5A5A"))
                    .setBackgroundResource(R.id.tv_status, com.dorrora.scene.R.drawable.bg_storage_time_will_out)
            }
        }
    }
}
