package com.dorrora.common.ext

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row holder that keeps the row's view binding. */
class BindingViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
