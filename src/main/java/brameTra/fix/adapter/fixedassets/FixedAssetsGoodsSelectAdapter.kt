/*
 * Shows fixed-asset goods as a paging list where the user picks rows, and lets the host screen
 * change rows in place. Selection, quantity, prices and serial data are stored on the row items
 * themselves, not in the adapter. Each update method writes fields on the item at the given
 * position and then calls notifyItemChanged, so only that row is rebound through convert.
 * getCheckedList reads the same isChecked flags to collect the picked rows. Every position passed
 * in must be a valid index into data, because an index outside it throws.
 */
package brameTra.fix.adapter.fixedassets

import androidx.appcompat.widget.AppCompatImageView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.FixedAssetsGoodsBean

import net.peldevia.bsms.R

/**
 * 选择固定资产商品列表适配器
 */
class FixedAssetsGoodsSelectAdapter :
    BaseQuickAdapter<FixedAssetsGoodsBean, BaseViewHolder>(R.layout.item_fixed_assets_goods_select),
    LoadMoreModule {

    /**
     * 更新item数据
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        // Stores the opposite of the flag passed in, so callers pass the row's current state. For
        // example, true unchecks the row and false checks it.
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }
    /**
     * 更新item数据
     */
    fun updateItem(position: Int, totalPrice: Double) {
        // Turns a total price into a unit price. For example, a total of 100 with operaNum 4 gives
        // onePrice 25. When operaNum is 0.0, the total itself is stored as the unit price instead
        // of dividing by zero.
        data[position].onePrice = if (data[position].operaNum==0.0)totalPrice else totalPrice/data[position].operaNum
        notifyItemChanged(position)
    }

    /**
     * 更新item数据
     */
    fun updateItemNum(position: Int, operaNum: Double,buyingPrice:Double,onePrice:Double, isChecked: Boolean) {
        // The single onePrice argument is written to both sellingPrice and onePrice, so the two
        // stay equal after this call.
        data[position].operaNum = operaNum
        data[position].isChecked = isChecked
        data[position].buyingPrice = buyingPrice
        data[position].sellingPrice = onePrice
        data[position].onePrice = onePrice
        notifyItemChanged(position)
    }

    /**
     * 更新item数据
     */
    fun updateItemNum(position: Int, operaNum: Double, isChecked: Boolean) {
        // Only the quantity and the check state change here, so any prices, serial lists or commit
        // beans set earlier keep their values.
        data[position].operaNum = operaNum
        data[position].isChecked = isChecked
        notifyItemChanged(position)
    }

    /**
     * 更新item数据
     */
    fun updateItemNum(
        position: Int, operaNum: Double, isChecked: Boolean,
        mStockOutSerialBeanList: List<StockOutSerialBean>?,
        mSerialAndBatchBean: ArrayList<GoodsCommitBean>?
    ) {
        // The serial list and the commit beans are replaced outright. Passing null clears what the
        // row held before.
        data[position].operaNum = operaNum
        data[position].isChecked = isChecked
        data[position].list = mStockOutSerialBeanList
        data[position].goodsCommitBean = mSerialAndBatchBean
        notifyItemChanged(position)
    }

    /**
     * 获取选中列表
     */
    fun getCheckedList(): List<FixedAssetsGoodsBean> {
        // Builds a new list of checked rows in display order. It is empty when nothing is checked.
        return data.filter { it.isChecked }
    }

    override fun convert(holder: BaseViewHolder, item: FixedAssetsGoodsBean) {
        // 图片
        val img = holder.getView<AppCompatImageView>(com.dorrora.maintain.R.id.img)
        // Both branches load the image into the same view with 5dp rounded corners, so a recycled
        // row is always redrawn. A row with an image path shows the empty-goods icon as a
        // placeholder while the image loads. A null or empty path loads that icon directly.
        if (!item.image.isNullOrEmpty()) {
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
                    .data(item.image)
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

        // Each text is a label from a string resource followed by the value. The quantity and
        // stock go through NumberUtil.trimZero with "0" as the fallback, the stock is followed by
        // unitName, and the purchase price is preceded by moneyUnitSymbol.
        holder.setText(com.dorrora.carapply.R.id.tv_goods_name, item.name)
            .setText(com.dorrora.scene.R.id.tv_goods_code, item.barCode)
            .setText(R.id.tv_goods_num, context.getString(com.dorrora.scene.R.string.text_8_14_5_18) + NumberUtil.trimZero(item.operaNum,"0"))
            .setText(R.id.tv_goods_num_1, context.getString(com.dorrora.common.R.string.text_9_0_0_842) + NumberUtil.trimZero(item.inventory,"0") + item.unitName)
            .setText(com.dorrora.scene.R.id.tv_in_price, context.getString(com.dorrora.scene.R.string.text_9_0_0_70) + moneyUnitSymbol() + NumberUtil.trimZero(item.buyingPrice,"0"))

        // The circle icon follows isChecked, so a toggle made through updateItem shows up after
        // notifyItemChanged rebinds the row.
        holder.setImageResource(
            R.id.img_status,
            if (item.isChecked) R.drawable.ic_circle_selected
            else R.drawable.ic_circle_unselected
        )


    }

}
