/*
 * ListAdapter base for ViewBinding holders whose list updates are diffed by the given item
 * callback.
 */
package com.dorrora.common.ext

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

/**
 * [androidx.recyclerview.widget.ListAdapter]泛型
 */
abstract class BindingDiffAdapter<D, B : ViewBinding> :
    ListAdapter<D, BindingViewHolder<B>> {

    constructor(diffCallback: DiffUtil.ItemCallback<D>) : super(diffCallback)

}
