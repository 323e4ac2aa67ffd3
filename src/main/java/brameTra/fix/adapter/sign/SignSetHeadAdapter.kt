/*
 * Binds SignSetHeadBean items to item_sign_set_head rows by setting only the topTitle text into
 * tv_name; it holds no state.
 */
package brameTra.fix.adapter.sign

import com.dorrora.scene.model.SignSetHeadBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class SignSetHeadAdapter :
    BaseQuickAdapter<SignSetHeadBean, BaseViewHolder>(R.layout.item_sign_set_head) {
    override fun convert(holder: BaseViewHolder, item: SignSetHeadBean) {
        holder.setText(R.id.tv_name, item.topTitle)
    }


}
