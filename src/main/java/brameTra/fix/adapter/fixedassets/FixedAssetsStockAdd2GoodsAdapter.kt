/*
 * Binds goods rows with image, name, total price, quantity with unit, and unit price. A missing
 * image falls back to a bundled icon. A present one loads remotely, with that icon as its
 * placeholder. Both paths crossfade and give every corner the same DpUtil.dp2px(5) radius.
 * LoadMoreModule lets the list append further pages.
 */
package brameTra.fix.adapter.fixedassets

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.FixedAssetsGoodsBean
import net.peldevia.bsms.R

/**
 * 类描述：新增出库列表图片右侧
 *
 */
class FixedAssetsStockAdd2GoodsAdapter :
    BaseQuickAdapter<FixedAssetsGoodsBean, BaseViewHolder>(R.layout.item_fixed_assets_stock_add_goods_2), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FixedAssetsGoodsBean) {
        val img: ImageView = holder.getView(com.dorrora.maintain.R.id.img)
        // Null and empty strings both take this branch, so a blank image never starts a remote
        // request.
        if (item.image.isNullOrEmpty()) {//图片为null
            img.load(R.mipmap.icon_goods_empty) {
                crossfade(true)
                // The same DpUtil.dp2px(5) value is passed for all four corners, so the rounding
                // is even.
                transformations(
                    RoundedCornersTransformation(
                        DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()
                    )
                )
            }
        } else {
            img.load(item.image) {
                crossfade(true)
                placeholder(R.mipmap.icon_goods_empty)
                transformations(
                    RoundedCornersTransformation(
                        DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()
                    )
                )
            }
        }
        // The quantity line joins a label, operaNum passed through NumberUtil.trimZero with "0" as
        // its second argument, and unitName. The price line puts moneyUnitSymbol in front of
        // buyingPrice, treated the same way.
        holder.setText(com.dorrora.carapply.R.id.tv_goods_name, item.name)
            .setText(
                R.id.tv_total_price,
                moneyUnitSymbol() + NumberUtil.trimZero(item.buyingPrice, "0")
            ).setText(
                com.dorrora.maintain.R.id.tv_num,
                StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.text_8_14_5_18),
                    NumberUtil.trimZero(item.operaNum, "0"), item.unitName
                )
            )
        // The unit price is written only when the quantity is not zero. Otherwise the view is
        // cleared so a recycled row does not keep the previous item's text.
        if (item.operaNum != 0.0) {
            // The unit-price text is a label string, then the money symbol, then the trimmed
            // onePrice, joined by plain string concatenation.
            holder.setText(
                R.id.tv_one_price,
                context.getString(com.dorrora.scene.R.string.text_9_0_0_70) + moneyUnitSymbol() + NumberUtil.trimZero(
                    item.onePrice,
                    "0"
                )
            )
        } else {
            holder.setText(R.id.tv_one_price, "")
        }
    }
}
