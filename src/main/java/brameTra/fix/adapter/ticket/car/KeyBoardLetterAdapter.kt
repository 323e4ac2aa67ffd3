/*
 * Binds the keys of the letter keyboard. Every key gets a ripple background and a text colour
 * chosen by btnType, and keys of view type 1 also show a function icon.
 */
package brameTra.fix.adapter.ticket.car

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.KeyboardSelectBean
import net.peldevia.bsms.R

class KeyBoardLetterAdapter :
    BaseMultiItemQuickAdapter<KeyboardSelectBean.LetterKeyboard, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.item_key_board_letter)
        addItemType(1, R.layout.item_key_board_letter_icon)
    }

    override fun convert(holder: BaseViewHolder, item: KeyboardSelectBean.LetterKeyboard) {
        // A fresh ripple is built on each bind, so no two key views share one drawable instance.
        val rippleDrawable = RippleDrawable(
            ColorStateList.valueOf(Color.parseColor("#3794FF")),
            null,
            null
        )
        var tvNumber = holder.getView<TextView>(R.id.tv_number)
        tvNumber.setText(item.content)
        tvNumber.background = rippleDrawable
        if (holder.itemViewType == 1) {
            // Only btnType 4 loads an image (the delete icon) and only btnType 5 loads one (the
            // edit icon). Keys of view type 0 never touch an image view.
            if (item.btnType == 4) {
                holder.getView<ImageView>(R.id.img_func)
                    .load(R.drawable.icon_ticket_print_keyboard_del)
            } else if (item.btnType == 5) {
                holder.getView<ImageView>(R.id.img_func)
                    .load(R.drawable.icon_ticket_print_keyboard_edit)
            }
        }
        // Both branches set a colour, so a recycled view never keeps the previous key's colour.
        // btnType 3 gets the same colour as the ripple, and every other btnType gets the darker
        // text colour.
        if (item.btnType == 3) {
            tvNumber.setTextColor(Color.parseColor("#3794FF"))
        } else {
            tvNumber.setTextColor(Color.parseColor("#43494E"))
        }
    }
}
