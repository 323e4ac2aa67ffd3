/*
 * Draws the switch list using one layout per item type. Type 1 rows hold a nested three-column
 * grid of switches and optional jump and settings buttons. Type 2 rows show a count of selected
 * people. Type 3 rows only show the title. Taps on a nested switch are passed to mListener as a
 * pair of row and switch positions.
 */
package brameTra.maintain

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.model.MessageSwitchNewBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class MessageSwitchAdapter : BaseMultiItemQuickAdapter<MessageSwitchNewBean, BaseViewHolder>() {

    /**
     * Stays null until setOnActionListener is called. Until then, switch taps are dropped.
     */
    private var mListener: MessageSwitchAdapter.ActionListener? = null

    interface ActionListener {
        fun onChildItemClickListener(groupPosition: Int, childPosition: Int)
    }

    init {
        // View type 2 uses layout _1 and type 1 uses layout _2, so the numbers do not match the
        // layout suffixes.
        addItemType(2, R.layout.item_message_switch_1)
        addItemType(1, R.layout.item_message_switch_2)
        addItemType(3, R.layout.item_message_switch_3)
        addChildClickViewIds(R.id.btn_jump, R.id.btn_charge, R.id.btn_set)
    }

    override fun convert(helper: BaseViewHolder, item: MessageSwitchNewBean) {
        helper.setText(R.id.tv_name, item.title)
        when (helper.itemViewType) {
            1 -> {
                // 开关
                val rvSwitch = helper.getView<RecyclerView>(R.id.rv_switch)
                // A new grid and child adapter are made on every bind, so a recycled row never
                // keeps another item's switches.
                rvSwitch.layoutManager = GridLayoutManager(context, 3)
                val adapter = MessageSwitchChildAdapter()
                rvSwitch.adapter = adapter
                adapter.setNewInstance(item.switchArr)

                // The jump button is hidden when aodAct is null or empty.
                if (item.aodAct.isNullOrEmpty())
                    helper.setGone(R.id.btn_jump, true)
                else
                    helper.setGone(R.id.btn_jump, false)

                // layoutPosition is read when the tap happens, not at bind time, so it matches the
                // row's current place in the list.
                adapter.setOnItemClickListener { _, _, i ->
                    mListener?.onChildItemClickListener(helper.layoutPosition, i)
                }

                if (item.goSettingPath.isNullOrEmpty())
                    helper.setGone(R.id.btn_set, true)
                else
                    helper.setGone(R.id.btn_set, false)
                // The row whose id is 120 gets its own button label. All other rows use the common
                // set-up text.
                val btnName = if (item.id == 120) {
                    context.getString(com.dorrora.scene.R.string.text_9_9_0_03)
                } else {
                    context.getString(com.dorrora.common.R.string.set_up)
                }

                helper.setText(R.id.btn_set, btnName)
            }
            2 -> {
                val count = context.getString(com.dorrora.scene.R.string.text_9_0_0_1147)
                // The row's userCount is put into the format string from the resources.
                val countText = String.format(count, item.userCount)
                helper.setText(R.id.tv_select_people, countText)
            }
        }
    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }

}
