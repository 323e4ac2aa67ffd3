package brameTra.fix.adapter

import com.dorrora.scene.model.SignInHeadBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class SignWorkAdapter :
    BaseQuickAdapter<SignInHeadBean.ShiftList, BaseViewHolder>(R.layout.item_sign_work) {

    override fun convert(holder: BaseViewHolder, item: SignInHeadBean.ShiftList) {
        // The count view id comes from the com.dorrora.maintain resource class while the title id
        // comes from this app's R.
        holder.setText(com.dorrora.maintain.R.id.tv_num, item.num.toString())
            .setText(R.id.tv_des, item.title)
    }
}
