/*
 * Binds inventory flow records into a paged list that supports load-more. Each row shows the goods
 * image through Coil with 5 dp rounded corners, plus the name, time and warehouse. A quantity line
 * joins a label, the number from NumberUtil.trimZero and the unit name, and a status label is
 * chosen by the record's type.
 */
package brameTra.fix.adapter.fixedassets

import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.inventory.model.InventoryFlowBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class FixedAssetsFlowListAdapter() :
    BaseQuickAdapter<InventoryFlowBean, BaseViewHolder>(R.layout.item_fixed_assets_flow_list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: InventoryFlowBean) {
        holder.getView<AppCompatImageView>(com.dorrora.maintain.R.id.img).let {
            // Coil.imageLoader returns the shared loader for this context; enqueue loads the image
            // asynchronously into the ImageView.
            val loader: ImageLoader = Coil.imageLoader(it.context)
            val builder = ImageRequest.Builder(it.context)
            builder.crossfade(true)
            // With no image URL, the empty-goods icon itself is loaded as data, so it gets the
            // same rounded corners as real images.
            if (item.commodityImage.isNullOrEmpty()) {
                builder.transformations(RoundedCornersTransformation(DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(),
                    DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()))
                loader.enqueue(builder.data(R.mipmap.icon_goods_empty).target(it).build())
            } else {
                // With a URL, the same icon is shown as a placeholder while the remote image
                // loads.
                builder.placeholder(R.mipmap.icon_goods_empty)
                builder.transformations(RoundedCornersTransformation(DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(),
                    DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()))
                loader.enqueue(builder.data(item.commodityImage).target(it).build())
            }
        }

        holder.setText(com.dorrora.carapply.R.id.tv_goods_name, item.commodityName)
            .setText(R.id.tv_date, item.createTime)
            .setText(R.id.tv_goods_num, context.getString(com.dorrora.scene.R.string.text_8_14_5_18) + NumberUtil.trimZero(item.changeNumber, "0") + item.unitName)
            .setText(R.id.tv_warehouse_name, item.warehouseName)

        // Types 1 to 4 each map to one status string; any other type sets no status text.
        when (item.type) {
            1 -> {
                holder.setText(R.id.tv_status, context.getString(com.dorrora.scene.R.string.text_8_16_0_47))
            }

            2 -> {
                holder.setText(R.id.tv_status, context.getString(com.dorrora.scene.R.string.text_9_0_0_313))
            }

            3 -> {
                holder.setText(R.id.tv_status, context.getString(com.dorrora.scene.R.string.text_8_16_0_49))
            }

            4 -> {
                holder.setText(R.id.tv_status, context.getString(com.dorrora.scene.R.string.text_8_16_0_50))
            }
        }
    }
}
