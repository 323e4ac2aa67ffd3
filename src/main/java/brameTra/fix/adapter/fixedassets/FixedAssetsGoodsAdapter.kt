/*
 * Binds fixed-asset goods into a paged list that supports load-more. Each row shows the item's
 * image through Coil with 5 dp rounded corners, its name and its commodity number. A
 * purchase-price line joins a label, the currency symbol from moneyUnitSymbol and the price from
 * NumberUtil.trimZero.
 */
package brameTra.fix.adapter.fixedassets

import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.scene.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.FixedAssetsGoodsBean

class FixedAssetsGoodsAdapter() : BaseQuickAdapter<FixedAssetsGoodsBean, BaseViewHolder>(R.layout.item_fixed_assets_goods), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FixedAssetsGoodsBean) {
        holder.getView<AppCompatImageView>(com.dorrora.maintain.R.id.img).let {
            val loader: ImageLoader = Coil.imageLoader(it.context)
            val builder = ImageRequest.Builder(it.context)
            builder.crossfade(true)
            // With no image, the empty-goods icon is loaded as data so it gets rounded corners
            // like real images.
            if (item.image.isNullOrEmpty()) {
                builder.transformations(RoundedCornersTransformation(DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(),
                    DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()))
                // R here is com.dorrora.scene.R, so the app's own icon needs its full package.
                loader.enqueue(builder.data(net.peldevia.bsms.R.mipmap.icon_goods_empty).target(it).build())
            } else {
                // With an image URL, the same icon serves as a placeholder during the remote load.
                builder.placeholder(net.peldevia.bsms.R.mipmap.icon_goods_empty)
                builder.transformations(RoundedCornersTransformation(DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(),
                    DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()))
                loader.enqueue(builder.data(item.image).target(it).build())
            }
        }

        // The name uses an id from the carapply R class, while the code and price ids come from
        // the imported scene R.
        holder.setText(com.dorrora.carapply.R.id.tv_goods_name, item.name)
            .setText(R.id.tv_goods_code, item.commodityNumber)
            .setText(R.id.tv_in_price, context.getString(R.string.text_9_0_0_70) + moneyUnitSymbol() + NumberUtil.trimZero(item.buyingPrice, "0"))
    }
}
