/*
 * Keeps its own list of items, hands each one to the subclass's bind method by position and
 * reports row taps to one listener set by the screen.
 */
package com.dorrora.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Rows (Child) of a GroupRecyclerView: the subclass creates and fills each row; a tap on a row tells its position. */
abstract class GroupRecyclerAdapter<Parent, Child>(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mItems = ArrayList<Child>()
    private var mListener: ((position: Int, itemId: Long) -> Unit)? = null

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder?, item: Child?, position: Int)

    abstract fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder

    /**
     * The listener is attached once per holder and reads the position only at tap time, so it
     * matches the row's current place after items move.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = onCreateDefaultViewHolder(parent, viewType).also { holder ->
        holder.itemView.setOnClickListener { mListener?.invoke(holder.bindingAdapterPosition, holder.itemId) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = onBindViewHolder(holder, mItems[position], position)

    override fun getItemCount() = mItems.size

    /**
     * Returns null rather than throwing for a position outside the list.
     */
    fun getItem(position: Int): Child? = mItems.getOrNull(position)

    fun addAll(items: List<Child>?) {
        // A null list adds nothing, yet the whole list is still refreshed.
        mItems.addAll(items.orEmpty())
        notifyDataSetChanged()
    }

    fun clearGroup() {
        mItems.clear()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (position: Int, itemId: Long) -> Unit) {
        mListener = listener
    }
}
