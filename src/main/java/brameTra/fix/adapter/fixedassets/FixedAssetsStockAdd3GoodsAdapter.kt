/*
 * Binds goods rows that show image, name, supplier, and quantity with unit, with no price fields.
 * For a null or empty image it uses a bundled icon. Otherwise it loads the remote image with that
 * icon as placeholder. Both paths crossfade and round each corner by DpUtil.dp2px(5).
 */
package brameTra.fix.adapter.fixedassets

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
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
class FixedAssetsStockAdd3GoodsAdapter :
    BaseQuickAdapter<FixedAssetsGoodsBean, BaseViewHolder>(R.layout.item_fixed_assets_stock_add_goods_3), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FixedAssetsGoodsBean) {
        val img: ImageView = holder.getView(com.dorrora.maintain.R.id.img)
        // isNullOrEmpty covers both a null and an empty image string, so neither one triggers a
        // remote load.
        if (item.image.isNullOrEmpty()) {//图片为null
            img.load(R.mipmap.icon_goods_empty) {
                crossfade(true)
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
                // The bundled icon is shown while the remote image is loading.
                placeholder(R.mipmap.icon_goods_empty)
                transformations(
                    RoundedCornersTransformation(
                        DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()
                    )
                )
            }
        }
        // The supplier line joins a string resource, a full-width colon and supplierName. The
        // quantity line joins a label, the trimmed operaNum and unitName.
        holder.setText(com.dorrora.carapply.R.id.tv_goods_name, item.name)
            .setText(
                R.id.tv_supplier, StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.text_8_12_18), "：", item.supplierName
                )
            )
            .setText(
                com.dorrora.maintain.R.id.tv_num,
                StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.text_8_14_5_18),
                    NumberUtil.trimZero(item.operaNum, "0"),
                    item.unitName
                )
            )
    }
}
