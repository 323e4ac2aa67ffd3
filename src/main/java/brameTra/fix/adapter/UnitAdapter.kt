/*
 * Binds unit rows with a name, a label hidden when isDefault is 0, and an open/close badge whose
 * text, background and colour all follow status. LoadMoreModule lets the list page in more rows.
 */
package brameTra.fix.adapter

import android.graphics.Color
import com.dorrora.common.model.UnitBean
import com.dorrora.scene.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UnitAdapter :
    BaseQuickAdapter<UnitBean, BaseViewHolder>(R.layout.item_unit_name), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UnitBean) {
        // Status 1 gives the open text, selected background and #3794FF; any other status value,
        // not just 0, gives the close text, gray background and #43494E.
        holder.setText(R.id.tv_type, item.unitName).setGone(R.id.tv_system, item.isDefault == 0)
            .setText(
                R.id.tv_close,
                context.getString(if (item.status == 1) R.string.open else R.string.close)
            )
            .setBackgroundResource(
                R.id.tv_close,
                if (item.status == 1) R.drawable.bg_assistant_type_select else com.dorrora.common.R.drawable.bg_radius_gray_2_1
            ).setTextColor(
                R.id.tv_close,
                if (item.status == 1) Color.parseColor("#3794FF") else Color.parseColor("#43494E")
            )
    }

}
