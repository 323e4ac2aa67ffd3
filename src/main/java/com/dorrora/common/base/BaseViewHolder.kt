/*
 * RecyclerView holder that keeps the item's ViewBinding in the mutable property v.
 */
package com.dorrora.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder(v: ViewBinding, itemView: View) : RecyclerView.ViewHolder(itemView) {
    var v = v
}
