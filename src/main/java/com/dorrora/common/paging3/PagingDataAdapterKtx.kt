/*
 * Wraps a Paging 3 adapter so that each subclass supplies only a layout per position and a bind
 * routine. The layout resource id doubles as the view type, so onCreateViewHolder inflates it
 * directly. Click, long-click and child-click lambdas are wired once per holder and look up the
 * bound position at click time. The last PagingData and lifecycle are kept so a filter can be
 * applied or changed later by submitting again. The load-state listeners pass on only changes of
 * the refresh or append state, mapped to State.
 */
package com.dorrora.common.paging3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Paged list adapter: a subclass names the row layout and fills a row through an ItemHelper.
 * Rows that are DifferData compare themselves; others compare with equals. The refresh and
 * load-more listeners get the paging states as State values. A subclass may pass its own row
 * comparison, e.g. built with [itemCallback].
 */
abstract class PagingDataAdapterKtx<T : Any>(diffCallback: DiffUtil.ItemCallback<T> = Differ<T>()) :
    PagingDataAdapter<T, PagingDataAdapterKtx.ItemHelper>(diffCallback) {
    /**
     * These hold the last refresh and append states passed on. They start null, so the first state
     * always gets through.
     */
    private var refreshState: LoadState? = null
    private var appendState: LoadState? = null

    abstract fun getItemLayout(position: Int): Int

    abstract fun bindData(helper: ItemHelper, data: T?, payloads: MutableList<Any>)

    /**
     * Positions that share a layout share holders, and onCreateViewHolder inflates viewType as
     * that layout.
     */
    override fun getItemViewType(position: Int): Int = getItemLayout(position)

    private var onItemClick: ((PagingDataAdapterKtx<T>, View, Int) -> Unit)? = null
    private var onItemChildClick: ((PagingDataAdapterKtx<T>, View, Int) -> Unit)? = null
    private var onItemLongClick: ((PagingDataAdapterKtx<T>, View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (PagingDataAdapterKtx<T>, View, Int) -> Unit) { onItemClick = listener }

    fun setOnItemLongClickListener(listener: (PagingDataAdapterKtx<T>, View, Int) -> Unit) { onItemLongClick = listener }

    fun setOnItemChildClickListener(listener: (PagingDataAdapterKtx<T>, View, Int) -> Unit) { onItemChildClick = listener }

    /**
     * Uses peek, so reading a row does not trigger a page load; it returns null for a placeholder.
     */
    fun getData(position: Int): T? = peek(position)

    /**
     * Kept from the last setPagingData so that filterItem can submit the same stream again with a
     * new predicate.
     */
    private var pagingLifecycle: Lifecycle? = null
    private var pagingData: PagingData<T>? = null
    private var itemFilter: ((T) -> Boolean)? = null

    fun setPagingData(lifecycle: Lifecycle, data: PagingData<T>) {
        pagingLifecycle = lifecycle
        pagingData = data
        val filter = itemFilter
        submitData(lifecycle, if (filter == null) data else data.filter { filter(it) })
    }

    /** Shows only the rows that pass [predicate], of the data shown now and of the data set later. */
    fun filterItem(predicate: (T) -> Boolean) {
        itemFilter = predicate
        // Before the first setPagingData there is nothing to submit; the predicate is only stored,
        // and it is applied when data first arrives.
        val lifecycle = pagingLifecycle ?: return
        // Filters the unfiltered data kept earlier, so a new predicate replaces the old one
        // instead of stacking on it.
        pagingData?.let { submitData(lifecycle, it.filter { item -> predicate(item) }) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHelper =
        ItemHelper(LayoutInflater.from(parent.context).inflate(viewType, parent, false)).also { h ->
            h.childClick = { v -> h.bindingAdapterPosition.takeIf { it >= 0 }?.let { onItemChildClick?.invoke(this, v, it) } }
            h.itemView.setOnClickListener { v -> h.bindingAdapterPosition.takeIf { it >= 0 }?.let { onItemClick?.invoke(this, v, it) } }
            h.itemView.setOnLongClickListener { v ->
                val listener = onItemLongClick ?: return@setOnLongClickListener false
                h.bindingAdapterPosition.takeIf { it >= 0 }?.let { listener(this, v, it) }
                true
            }
        }

    /**
     * The bind without payloads passes an empty mutable list, so bindData always gets a list and
     * never null.
     */
    override fun onBindViewHolder(holder: ItemHelper, position: Int) = bindData(holder, getItem(position), mutableListOf())

    override fun onBindViewHolder(holder: ItemHelper, position: Int, payloads: MutableList<Any>) =
        bindData(holder, getItem(position), payloads)

    /**
     * Each call adds another load-state listener, and none is removed here. A callback whose
     * refresh state equals the last one passed on is dropped. For example, Loading followed by
     * NotLoading gives Loading and then Success, and a second NotLoading in a row is not
     * forwarded. Success carries the end flag of the append state.
     */
    fun setOnRefreshStateListener(listener: (State) -> Unit) = addLoadStateListener {
        if (it.refresh != refreshState) {
            refreshState = it.refresh
            listener(toState(it.refresh, it.append.endOfPaginationReached))
        }
    }

    fun setOnLoadMoreStateListener(listener: (State) -> Unit) = addLoadStateListener {
        if (it.append != appendState) {
            // For example, append going to Loading and then to NotLoading with
            // endOfPaginationReached true yields Loading and then Success(true).
            appendState = it.append
            listener(toState(it.append, it.append.endOfPaginationReached))
        }
    }

    /**
     * The when covers all three LoadState subclasses, so it needs no else branch.
     */
    private fun toState(state: LoadState, noMoreData: Boolean): State = when (state) {
        is LoadState.Loading -> State.Loading
        is LoadState.Error -> State.Error
        is LoadState.NotLoading -> State.Success(noMoreData)
    }

    /** One row's views. */
    class ItemHelper(view: View) : RecyclerView.ViewHolder(view) {
        val context: Context get() = itemView.context

        /**
         * Throws a NullPointerException when the id is not in this row's layout, instead of
         * returning null.
         */
        fun <V : View> findViewById(id: Int): V = itemView.findViewById<V>(id)!!

        fun <V : View> getView(id: Int): V = findViewById(id)

        /**
         * Each setter returns this holder so calls can be chained, and each looks the view up
         * again by id.
         */
        fun setText(id: Int, text: CharSequence?): ItemHelper = apply { findViewById<TextView>(id).text = text }

        fun setViewVisible(id: Int): ItemHelper = apply { findViewById<View>(id).visibility = View.VISIBLE }

        fun setViewGone(id: Int): ItemHelper = apply { findViewById<View>(id).visibility = View.GONE }

        fun setVisibleOrGone(id: Int, visible: Boolean): ItemHelper =
            apply { findViewById<View>(id).visibility = if (visible) View.VISIBLE else View.GONE }

        fun setViewInvisible(id: Int): ItemHelper = apply { findViewById<View>(id).visibility = View.INVISIBLE }

        fun setVisibility(id: Int, visibility: Int): ItemHelper = apply { findViewById<View>(id).visibility = visibility }

        fun setTextColor(id: Int, color: Int): ItemHelper = apply { findViewById<TextView>(id).setTextColor(color) }

        fun setBackgroundResource(id: Int, res: Int): ItemHelper = apply { findViewById<View>(id).setBackgroundResource(res) }

        fun setImageResource(id: Int, res: Int): ItemHelper = apply { findViewById<ImageView>(id).setImageResource(res) }

        /**
         * The adapter sets this right after creating the holder; while it is null, child clicks do
         * nothing.
         */
        internal var childClick: ((View) -> Unit)? = null

        /** Passes clicks on this child view to the adapter's item-child listener. */
        fun addOnClickListener(id: Int): ItemHelper = apply { findViewById<View>(id).setOnClickListener { v -> childClick?.invoke(v) } }
    }

    /**
     * The default comparison delegates to a row's own methods only when both the old and the new
     * row are DifferData; mixed or plain rows fall back to equals and produce no payload.
     */
    private class Differ<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
            if (oldItem is DifferData && newItem is DifferData) oldItem.areItemsTheSame(newItem) else oldItem == newItem

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
            if (oldItem is DifferData && newItem is DifferData) oldItem.areContentsTheSame(newItem) else oldItem == newItem

        override fun getChangePayload(oldItem: T, newItem: T): Any? =
            if (oldItem is DifferData && newItem is DifferData) oldItem.getChangePayload(newItem) else null
    }
}

/** A row comparison from two lambdas: same row, and same contents. */
fun <T : Any> itemCallback(
    areItemsTheSame: (T, T) -> Boolean,
    areContentsTheSame: (T, T) -> Boolean
): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
    // Delegates straight to the lambdas; getChangePayload is not overridden, so changed rows get
    // no payload.
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = areItemsTheSame.invoke(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = areContentsTheSame.invoke(oldItem, newItem)
}
