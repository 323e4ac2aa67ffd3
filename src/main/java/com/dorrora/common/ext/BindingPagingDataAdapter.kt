/*
 * PagingDataAdapter base for ViewBinding holders that compares paged items with the supplied diff
 * callback.
 */
package com.dorrora.common.ext

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

/**
 * [androidx.paging.PagingDataAdapter]泛型
 */
abstract class BindingPagingDataAdapter<D : Any, B : ViewBinding> :
    PagingDataAdapter<D, BindingViewHolder<B>> {

    constructor(diffCallback: DiffUtil.ItemCallback<D>) : super(diffCallback)

}
