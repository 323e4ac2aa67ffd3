/*
 * Swaps the platform adapter's filter for one that drops nothing, so the dropdown shows exactly
 * the items added.
 */
package com.dorrora.common.adapter

import android.content.Context
import android.widget.Filter

/**
 * Dropdown adapter for AutoCompleteTextView whose items are already matched by the server, so its
 * filter keeps every item instead of matching them against the typed text again.
 */
open class ArrayAdapter<T>(context: Context, resource: Int) : android.widget.ArrayAdapter<T>(context, resource) {
    private val keepAll = object : Filter() {
        // Reports the adapter's current count and leaves values null; publishResults ignores the
        // results and only redraws, so the item list is never replaced.
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply { count = this@ArrayAdapter.count }
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()
    }

    override fun getFilter(): Filter = keepAll
}
