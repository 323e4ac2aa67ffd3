/*
 * Binds each expense-type entry to a cell from item_revenue_and_expenditure, with a background
 * colour from the entry's colour string, an icon loaded by Coil from its image URL and its name.
 */
package brameTra.fix.adapter

import android.graphics.Color
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.RevenueAndExpenditureBean
import net.peldevia.bsms.R

//收支登记
class RevenueAndExpenditureAdapter :
    BaseQuickAdapter<RevenueAndExpenditureBean.ExpenTypeList, BaseViewHolder>(R.layout.item_revenue_and_expenditure) {

    override fun convert(
        holder: BaseViewHolder,
        item: RevenueAndExpenditureBean.ExpenTypeList
    ) {
        // A null or empty colour skips the call; Color.parseColor accepts forms such as #RRGGBB or
        // #AARRGGBB.
        if (!item.color.isNullOrEmpty())
            holder.setBackgroundColor(
                R.id.bg,
                Color.parseColor(item.color)
            )


        val img = holder.getView<ImageView>(com.dorrora.maintain.R.id.img)

        val url = item.image
        img.load(url)


        holder.setText(R.id.tv_name, item!!.name)
    }
}
