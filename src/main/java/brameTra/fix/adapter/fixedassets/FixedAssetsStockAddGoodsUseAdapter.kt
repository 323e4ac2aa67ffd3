/*
 * Binds goods rows that show only image, name and quantity, and lets the screen write back a
 * chosen quantity, optionally with a StockOutSerialBean list and a GoodsCommitBean list. Both
 * update methods change the item in data in place, mark it checked, and redraw just that row
 * through notifyItemChanged. A position outside data throws before anything is written.
 */
package brameTra.fix.adapter.fixedassets

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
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
 * 类描述：新增出库列表
 *
 */
class FixedAssetsStockAddGoodsUseAdapter :
    BaseQuickAdapter<FixedAssetsGoodsBean, BaseViewHolder>(R.layout.item_fixed_assets_stock_add_goods_use),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FixedAssetsGoodsBean) {
        val img: ImageView = holder.getView(com.dorrora.maintain.R.id.img)
        if (item.image.isNullOrEmpty()) {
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
        // The quantity text is the label followed by the trimmed operaNum, with no unit.
        holder.setText(com.dorrora.carapply.R.id.tv_goods_name, item.name)
            .setText(
                com.dorrora.maintain.R.id.tv_num,
                context.getString(com.dorrora.scene.R.string.text_8_14_5_18) + NumberUtil.trimZero(item.operaNum, "0")
            )
    }

    /**
     * Changes only operaNum and the checked flag. Any list or goodsCommitBean stored earlier stays
     * on the item.
     */
    fun updateItem(position: Int, operaNum: Double) {
        data[position].operaNum = operaNum
        data[position].isChecked = true
        notifyItemChanged(position)
    }

    fun updateItemNum(
        position: Int,
        operaNum: Double,
        mStockOutSerialBeanList: List<StockOutSerialBean>?,
        mSerialAndBatchBean: ArrayList<GoodsCommitBean>?
    ) {
        val item = data[position]
        item.operaNum = operaNum
        item.isChecked = true
        // Both references are stored as passed, null included, so a null argument replaces values
        // set by an earlier call. convert displays neither, so only the quantity changes on
        // screen.
        item.list = mStockOutSerialBeanList
        item.goodsCommitBean = mSerialAndBatchBean
        notifyItemChanged(position)
    }


}
