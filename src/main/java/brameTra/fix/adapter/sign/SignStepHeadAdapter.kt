/*
 * Shows sign steps as chips in the item_sign_set_head layout and styles each one by its isChecked
 * flag.
 */
package brameTra.fix.adapter.sign

import android.graphics.Color
import com.dorrora.common.model.SignStepBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class SignStepHeadAdapter :
    BaseQuickAdapter<SignStepBean, BaseViewHolder>(R.layout.item_sign_set_head) {

    override fun convert(holder: BaseViewHolder, item: SignStepBean) {
        // A checked step gets white text on the dark-blue rounded background; an unchecked one
        // gets #3794FF text on the lighter blue one. A change to isChecked shows only after the
        // row is rebound.
        holder.setText(R.id.tv_name, item.stepName)
            .setTextColor(
                R.id.tv_name,
                Color.parseColor(if (item.isChecked) "#ffffff" else "#3794FF")
            )
            .setBackgroundResource(
                R.id.bg,
                if (item.isChecked) com.dorrora.scene.R.drawable.bg_radius_dark_blue_18 else com.dorrora.scene.R.drawable.bg_radius_blue_18
            )

    }


}
