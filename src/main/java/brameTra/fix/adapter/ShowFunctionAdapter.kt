/*
 * Shows function tiles whose icon Coil loads asynchronously into the row's ImageView and whose
 * background reflects isChecked. updateItem moves a single checked mark between tiles, remembering
 * the last touched position in mCurrentPos.
 */
package brameTra.fix.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.common.model.ShowFuncBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class ShowFunctionAdapter : BaseQuickAdapter<ShowFuncBean, BaseViewHolder>(R.layout.item_show_function) {

    /**
     * Holds -1 until the first updateItem call, and afterwards the position last passed in.
     */
    private var mCurrentPos = -1
    override fun convert(holder: BaseViewHolder, item: ShowFuncBean) {

        val view = holder.getView<ImageView>(R.id.img)

        val icon = item.icon
        val imageLoader = Coil.imageLoader(view.context)
        val request = ImageRequest.Builder(view.context)
            .data(icon)
            .target(view)
            .build()
        imageLoader.enqueue(request)
        holder.setText(R.id.tv_name,item.titleShow)
            .setBackgroundResource(R.id.bg,if (item.isChecked) R.drawable.bg_radius_blue_and_line_8 else R.drawable.bg_radius_white_and_line_8)

    }

    fun updateItem(position: Int, isChecked:Boolean){
        // The first call toggles the item from the passed flag. Later calls uncheck the previous
        // position and check the new one. Tapping 2 then 5 leaves only 5 checked, and tapping 5
        // again keeps it checked.
        if (mCurrentPos == -1){

            data[position].isChecked = !isChecked
            notifyItemChanged(position)
        }else{
            data[mCurrentPos].isChecked = false
            notifyItemChanged(mCurrentPos)
            data[position].isChecked = true
            notifyItemChanged(position)
        }
        mCurrentPos = position
    }
}
