/*
 * Shows a list that mixes group header rows and selectable user rows, picking each row's layout
 * from the item's type. setNewData replaces the backing list and redraws every row. Tapping a user
 * row builds a new list in which only that position is marked selected, then passes it back
 * through setNewData. getSelect reads back the first selected item, and updateSelect marks one
 * item by its key.
 */
package brameTra.carManger.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import brameTra.user.model.SelectSubUserKt
import net.peldevia.bsms.R

/**
 * Describe: 选择司机
 */
class DriverSelectKtAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    /**
     * The adapter owns this list: setNewData copies items into it and does not keep the caller's
     * list, so positions always index this list.
     */
    val list: MutableList<SelectSubUserKt> = mutableListOf()

    fun setNewData(data: MutableList<SelectSubUserKt>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Any view type other than head gets the content layout, so user (1) and any unknown value
        // both become content rows.
        if (viewType == DriverSelectType.head) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.driver_select_head_layout, parent, false)
            viewHolder = DriverSelectHeadHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.driver_select_content_layout, parent, false)
            viewHolder = DriverSelectContentHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DriverSelectHeadHolder) {
            holder.tvTitle.text = list[position].carGroupName
        } else if (holder is DriverSelectContentHolder) {
            holder.tvTitle.text = list[position].userName
            holder.tvPhone.text = list[position].mobile
            // A null select flag shows as unchecked.
            holder.rbSelect.isChecked = list[position].select?:false
            holder.itemView.setOnClickListener {
                // Example: tapping position 2 of four items sets select to false, false, true,
                // false. Because apply changes the existing objects, header items get the flag
                // too.
                val newlist = list.mapIndexed { index, selectSubUserKt ->
                    selectSubUserKt.apply {
                        select = index == position
                    }
                }.toMutableList()
                setNewData(newlist)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * onCreateViewHolder relies on this value: head gives a header row, and anything else gives a
     * content row.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }


    fun getSelect(): SelectSubUserKt?{
         return try {
            // first throws when no item has select == true, and the catch turns that into null.
            list.first { it.select == true }
        }catch (e:Exception){
            null
        }

    }


    fun updateSelect(userKey: String){
        // The loop stops at the first matching key and sets only that item, so flags on other
        // items are left as they are.
        for (i in list.indices){
            if (userKey == list[i].userKey){
                list[i].select = true
                notifyItemChanged(i)
                return
            }
        }
    }

    open class DriverSelectHeadHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: TextView


        init {
            tvTitle = view.findViewById(R.id.tv_title)
        }
    }

    open class DriverSelectContentHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: TextView
        var tvPhone: TextView
        var rbSelect: RadioButton

        init {
            tvTitle = view.findViewById(R.id.tv_title)
            tvPhone = view.findViewById(R.id.tv_phone)
            rbSelect = view.findViewById(R.id.rb_select)
        }
    }
}
