/*
 * Shows keyboard keys in two view types: type 0 is a plain key and type 1 is a function key with
 * an icon. Both layouts come from the constructor, so the number keyboard reuses this binding with
 * its own layouts.
 */
package brameTra.fix.adapter.ticket.car

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.KeyboardSelectBean
import net.peldevia.bsms.R

/**
 * The letter keyboard's keys as the keyboard settings show them; the delete and settings keys with their icon.
 */
open class KeyBoardLetterSetAdapter(
    keyLayout: Int = R.layout.item_key_board_letter_set,
    iconLayout: Int = R.layout.item_key_board_letter_icon_set
) : BaseMultiItemQuickAdapter<KeyboardSelectBean.Key, BaseViewHolder>(null) {

    init {
        addItemType(0, keyLayout)
        addItemType(1, iconLayout)
    }

    override fun convert(holder: BaseViewHolder, item: KeyboardSelectBean.Key) {
        // Every key sets tv_number, so both layouts must contain that view.
        holder.setText(R.id.tv_number, item.content)
        if (holder.itemViewType == 1) {
            // Coil loads the delete icon when btnType is 4 and the edit icon for any other
            // function key.
            holder.getView<ImageView>(R.id.icon_func).load(
                if (item.btnType == 4) R.drawable.icon_ticket_print_keyboard_del else R.drawable.icon_ticket_print_keyboard_edit
            )
        }
    }
}
