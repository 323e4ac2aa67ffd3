/*
 * Binds each StorageAllBean into an item_storage_all row of a RecyclerView list built on
 * BaseQuickAdapter, which inflates that layout and calls convert for every bound position.
 * Implementing LoadMoreModule lets the library append further pages onto the same data list.
 * convert fills the carNum, price, delay message and the two date lines. It then styles tv_status
 * from the numeric status.
 */
package brameTra.fix.adapter.storage

import android.graphics.Color
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.StorageAllBean
import net.peldevia.bsms.R

class StorageAllAdapter :  BaseQuickAdapter<StorageAllBean, BaseViewHolder>(R.layout.item_storage_all),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StorageAllBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_price, StringUtil.contact("￥",item.payPrice.toString()))
            .setText(R.id.tv_time_des,item.delayMsg)
            .setText(R.id.tv_start_time, StringUtil.contact("存储到期：",item.dateFrom))
            .setText(R.id.tv_update_time, StringUtil.contact("升级时间：",item.modifyTime))
        // Only statuses 1 to 4 restyle tv_status. Because the when has no else branch, any other
        // value leaves the text, color and background last set on this recycled holder.
        when(item.status){
            1->{
                // The status 1 text comes from a string resource of the scene module rather than a
                // literal, like status 3 below.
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
