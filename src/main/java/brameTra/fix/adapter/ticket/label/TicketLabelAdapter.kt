/*
 * Binds each ticket copy to its number, its switch icon, an editable title and a three-column grid
 * of its fields. The title watcher is kept in the EditText's tag so the next bind can remove it
 * before setText. Each bind makes a new TicketLabelChildAdapter over a copy of tagFieldInfos. A
 * tap on a field hands that field's status to the child adapter's updateItem.
 */
package brameTra.fix.adapter.ticket.label

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketLabelBean
import net.peldevia.bsms.R

/**
 * The copies (联) of a ticket label on its edit screen: each copy's number, its editable title, whether it prints (status
 * 1) and the fields it prints, tapped on and off; the delete, status and preview buttons go to the screen.
 */
class TicketLabelAdapter : BaseQuickAdapter<TicketLabelBean, BaseViewHolder>(R.layout.item_ticket_label) {

    init {
        addChildClickViewIds(R.id.cb_status, R.id.btn_del, R.id.btn_preview)
    }

    override fun convert(holder: BaseViewHolder, item: TicketLabelBean) {
        // The copy number fills the text_9_10_0_29 format string; the switch shows the on icon
        // only when status is 1.
        holder.setText(R.id.tv_link, String.format(context.getString(R.string.text_9_10_0_29), item.linkNumber))
            .setImageResource(R.id.cb_status, if (item.status == 1) com.dorrora.common.R.mipmap.icon_switch_on else com.dorrora.common.R.mipmap.icon_switch_off)
        val title = holder.getView<EditText>(R.id.et_label)
        (title.tag as? TextWatcher)?.let { title.removeTextChangedListener(it) }
        title.setText(item.linkTitle)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.linkTitle = s.toString()
            }
        }
        title.addTextChangedListener(watcher)
        title.tag = watcher
        val fields = TicketLabelChildAdapter()
        holder.getView<RecyclerView>(R.id.rv_child_list).run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = fields
        }
        // The list is copied, but the field objects are shared, so status changes made in the grid
        // reach the item's fields.
        fields.setNewInstance(item.tagFieldInfos?.toMutableList())
        fields.setOnItemClickListener { _, _, position ->
            fields.updateItem(position, fields.data[position].status)
        }
    }

    fun updateItem(position: Int, status: Int) {
        // Flips the status: 1 becomes 0 and any other value becomes 1, for example 0 becomes 1 and
        // 2 becomes 1.
        data[position].status = if (status == 1) 0 else 1
        notifyItemChanged(position)
    }

    fun removeItem(position: Int) {
        removeAt(position)
    }
}
