/*
 * Shows single-choice problem types. Each row has an icon loaded through Coil, a title, a subtitle
 * and a circle drawn from isChecked, and updateItem leaves exactly one item checked.
 */
package brameTra.fix.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.ProblemSelectTypeBean
import net.peldevia.bsms.R

class ProblemSelectTypeAdapter : BaseQuickAdapter<ProblemSelectTypeBean, BaseViewHolder>(R.layout.item_problem_select_type) {

    override fun convert(holder: BaseViewHolder, item: ProblemSelectTypeBean) {
        holder.getView<ImageView>(R.id.img).apply {
            val iconRes = item.iconRes
            // The request is queued on Coil's shared loader with this view as its target, so the
            // icon appears once loading finishes.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(iconRes)
                    .target(this)
                    .build()
            )
        }
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_sub_title, item.subTitle)
            .setImageResource(R.id.img_select, if (item.isChecked) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected)
    }

    /**
     * Unchecks and refreshes every row, then checks the given position. A position outside data
     * throws.
     */
    fun updateItem(position: Int){
        data.forEachIndexed { index, problemSelectType ->
            problemSelectType.isChecked = false
            notifyItemChanged(index)
        }
        data[position].isChecked = true
        notifyItemChanged(position)
    }
}
