/*
 * Shows each keyboard setting as a titled block with its own nested grid. A KeyboardListBean of
 * type 1 becomes a five-column number keyboard with 6dp spacing. Any other type becomes an
 * eight-span letter keyboard with 5dp spacing, where wide keys take two spans. The nested adapter,
 * layout manager and decoration are all rebuilt on every bind.
 */
package brameTra.fix.adapter.ticket.car

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.KeyboardListBean
import net.peldevia.bsms.R

class KeyBoardSetAdapter :
    BaseQuickAdapter<KeyboardListBean, BaseViewHolder>(R.layout.item_key_board_set) {

    override fun convert(holder: BaseViewHolder, item: KeyboardListBean) {
        // Type 1 is titled with text_9_1_1_14, and every other type with text_9_1_1_15.
        holder.setText(
            R.id.tv_keyboard_name,
            if (item.type == 1) context.getString(com.dorrora.scene.R.string.text_9_1_1_14) else context.getString(com.dorrora.scene.R.string.text_9_1_1_15)
        )
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_keyboard)
        // Removing index 0 until the count reaches zero clears every decoration, whichever branch
        // added it on an earlier bind.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        if (item.type == 1) {
            recyclerView.layoutManager = GridLayoutManager(context, 5)
            val keyBoardNumberAdapter = KeyBoardNumberSetAdapter()
            recyclerView.adapter = keyBoardNumberAdapter
            // Earlier decorations are removed above, so a rebound row keeps a single spacing
            // decoration.
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    DpUtil.dp2px(6)
                )
            )
            keyBoardNumberAdapter.setNewInstance(item.keyboardInfos)
        } else {
            val keyBoardLetterAdapter = KeyBoardLetterSetAdapter()
            val gridLayoutManager = GridLayoutManager(context, 8)
            // The lookup reads the letter adapter's data at layout time, so it follows whatever
            // list setNewInstance supplied. Keys with btnType 3 or 4 take 2 spans. For example,
            // one of each plus four ordinary keys fills 2 + 2 + 4 = 8 spans, which is one full
            // row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val bean = keyBoardLetterAdapter.data[position]
                    return if (bean.btnType == 3 || bean.btnType == 4) {
                        2
                    } else {
                        1
                    }
                }
            }
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.adapter = keyBoardLetterAdapter
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    DpUtil.dp2px(5)
                )
            )
            keyBoardLetterAdapter.setNewInstance(item.keyboardInfos)
        }
    }

}
