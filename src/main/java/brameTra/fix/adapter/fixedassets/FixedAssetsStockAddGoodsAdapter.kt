/*
 * Binds selectable goods rows whose items carry a quantity, total price and unit price, and lets
 * the screen write edited values back. convert draws the image (bundled icon when blank, otherwise
 * remote with that icon as placeholder), the name, the total price and the quantity. updateItem
 * writes new values onto the item and redraws that row alone.
 */
package brameTra.fix.adapter.fixedassets

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.FixedAssetsGoodsBean
import net.peldevia.bsms.R

/**
 * 类描述：新增出库列表
 *
 */
class FixedAssetsStockAddGoodsAdapter :
    BaseQuickAdapter<FixedAssetsGoodsBean, BaseViewHolder>(R.layout.item_fixed_assets_stock_add_goods), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FixedAssetsGoodsBean) {
        val img: ImageView = holder.getView(com.dorrora.maintain.R.id.img)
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
                placeholder(R.mipmap.icon_goods_empty)
                transformations(
                    RoundedCornersTransformation(
                        DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()
                    )
                )
            }
        }
        holder.setText(com.dorrora.carapply.R.id.tv_goods_name, item.name)
            .setText(
                R.id.tv_total_price,
                moneyUnitSymbol() + NumberUtil.trimZero(item.buyingPrice, "0")
            ).setText(
                com.dorrora.maintain.R.id.tv_num,
                context.getString(com.dorrora.scene.R.string.text_8_14_5_18) + NumberUtil.trimZero(item.operaNum, "0")
            )
        // The unit price is set only when the quantity is not zero; a zero quantity clears
        // tv_one_price.
        if (item.operaNum != 0.0) {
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

    /**
     * Stores the values as given, with no recalculation. For example, updateItem(2, 3.0, 30.0,
     * 10.0) gives row 2 operaNum 3.0, buyingPrice 30.0 and onePrice 10.0, marks it checked, and
     * shows a unit price because 3.0 isn't 0.0. position must be a valid index into data.
     */
    fun updateItem(position: Int, operaNum: Double, buyingPrice: Double, onePrice: Double) {
        data[position].operaNum = operaNum
        data[position].isChecked = true
        data[position].buyingPrice = buyingPrice
        data[position].onePrice = onePrice
        notifyItemChanged(position)
    }


}
