/*
 * Shows shape options, each with an image loaded by Coil from its res value, a name, a description
 * and a radio button, and keeps one item checked through updateItem.
 */
package brameTra.fix.ui.adapter

import android.widget.ImageView
import android.widget.RadioButton

import coil.imageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.SelectShapeBean

import net.peldevia.bsms.R

class SelectShapeAdapter :
    BaseQuickAdapter<SelectShapeBean, BaseViewHolder>(R.layout.item_select_shape) {


    /**
     * Starts at 0, so the first updateItem call unchecks item 0.
     */
    private var mCurrentPos = 0
    override fun convert(holder: BaseViewHolder, item: SelectShapeBean) {
        val ivRes = holder.getView<ImageView>(R.id.img_shape)
        val res = item.res
        ivRes.context.imageLoader.enqueue(
            ImageRequest
                .Builder(ivRes.context)
                .data(res)
                .target(ivRes)
                .build()
        )
        holder.setText(R.id.tv_shape, item.name)
            .setText(R.id.tv_shape_des, item.des)

        holder.getView<RadioButton>(R.id.rb_circular).setChecked(item.isChecked)
    }


    /**
     * Clears the previous item's flag, sets the new one and refreshes both rows. Tapping the same
     * position again leaves it checked.
     */
    fun updateItem(position:Int){
        data[mCurrentPos].isChecked = false
        notifyItemChanged(mCurrentPos)
        data[position].isChecked = true
        notifyItemChanged(position)
        mCurrentPos = position

    }

}
