/*
 * Shows fixed-asset records in a paging list, which is what LoadMoreModule supports. Each row
 * shows a rounded image, number, category, name, stock with unit, unit price and total price. The
 * adapter keeps no state beyond its data list. Each bind reads only the fields of the item being
 * bound.
 */
package brameTra.fix.adapter.fixedassets

import androidx.appcompat.widget.AppCompatImageView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.FixedAssetsListBean

import net.peldevia.bsms.R

/**
 * 固定资产列表适配器
 */
class FixedAssetsListAdapter :
    BaseQuickAdapter<FixedAssetsListBean, BaseViewHolder>(R.layout.item_fixed_assets_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FixedAssetsListBean) {
        // 图片
        val img = holder.getView<AppCompatImageView>(com.dorrora.maintain.R.id.img)
        // The image logic matches the goods selection list. A non-empty image path loads with the
        // empty-goods placeholder and 5dp rounded corners. A null or empty path loads the
        // placeholder icon itself, so a recycled view never keeps an older image.
        if (!item.commodityImage.isNullOrEmpty()) {
            Coil.imageLoader(img.context).enqueue(
                ImageRequest.Builder(img.context)
                    .crossfade(true)
                    .placeholder(R.mipmap.icon_goods_empty)
                    .transformations(
                        RoundedCornersTransformation(
                            DpUtil.dp2px(5).toFloat(),
                            DpUtil.dp2px(5).toFloat(),
                            DpUtil.dp2px(5).toFloat(),
                            DpUtil.dp2px(5).toFloat()
                        )
                    )
                    .data(item.commodityImage)
                    .target(img)
                    .build()
            )
        } else {
            Coil.imageLoader(img.context).enqueue(
                ImageRequest.Builder(img.context)
                    .crossfade(true)
                    .transformations(
                        RoundedCornersTransformation(
                            DpUtil.dp2px(5).toFloat(),
                            DpUtil.dp2px(5).toFloat(),
                            DpUtil.dp2px(5).toFloat(),
                            DpUtil.dp2px(5).toFloat()
                        )
                    )
                    .data(R.mipmap.icon_goods_empty)
                    .target(img)
                    .build()
            )
        }

        // A null or empty commodityNumber shows the "not" string resource instead of a blank. The
        // unit price line has no currency symbol, but the total price line puts moneyUnitSymbol
        // before the value and uses a fixed literal label. Numbers go through NumberUtil.trimZero
        // with "0" as the fallback.
        holder.setText(
            R.id.tv_goods_number, "${context.getString(com.dorrora.scene.R.string.inventory_11)}${
                if (item.commodityNumber.isNullOrEmpty()) context.getString(com.dorrora.scene.R.string.not) else item.commodityNumber
            }"
        )
            .setText(
                R.id.tv_goods_classify,
                context.getString(com.dorrora.scene.R.string.text_8_14_5_37) + item.commodityTypeName
            )
            .setText(com.dorrora.carapply.R.id.tv_goods_name, item.commodityName)
            .setText(
                R.id.tv_stock_num,
                context.getString(com.dorrora.common.R.string.text_9_0_0_842) + NumberUtil.trimZero(item.inventory,"0") + item.unitName
            )
            .setText(
                R.id.tv_one_price,
                context.getString(com.dorrora.scene.R.string.text_9_0_0_70) + NumberUtil.trimZero(item.buyingPrice,"0")
            )
            .setText(
                R.id.tv_total_price,
                "总价：${moneyUnitSymbol() + NumberUtil.trimZero(item.totalPrice,"0")}"
            )
    }
}
