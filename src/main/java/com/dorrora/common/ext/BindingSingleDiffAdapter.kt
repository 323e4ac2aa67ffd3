/*
 * Adds no behavior to BindingDiffAdapter and only forwards the diff callback.
 */
package com.dorrora.common.ext

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

/**
 * [androidx.recyclerview.widget.ListAdapter]泛型
 */
abstract class BindingSingleDiffAdapter<D, B : ViewBinding> :
    BindingDiffAdapter<D, B> {

    constructor(diffCallback: DiffUtil.ItemCallback<D>) : super(diffCallback)

}
