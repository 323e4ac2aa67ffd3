/*
 * Shows the steps of a sign result as a list, each row holding the step name and an icon chosen by
 * the item's status.
 */
package brameTra.fix.adapter.sign

import android.widget.ImageView
import com.dorrora.common.model.SignResultBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class SignFinalPageAdapter :
    BaseQuickAdapter<SignResultBean, BaseViewHolder>(R.layout.item_sign_final_page) {

    override fun convert(holder: BaseViewHolder, item: SignResultBean) {
        holder.setText(R.id.tv_name, item.stepName)
        val imgStatus = holder.getView<ImageView>(R.id.img_status)
        // Status 0, 1 and 2 map to the not-selected, selected and closed icons. Any other value
        // sets no icon, so a recycled row keeps its previous one.
        when (item.status) {
            0 -> imgStatus.setImageResource(com.dorrora.scene.R.mipmap.icon_common_select_not)
            1 -> imgStatus.setImageResource(com.dorrora.scene.R.mipmap.icon_common_select)
            2 -> imgStatus.setImageResource(com.dorrora.scene.R.mipmap.icon_common_select_close)
        }
    }
}
