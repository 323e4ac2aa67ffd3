/*
 * Narrows BindingDiffAdapter to non-null item types, passing the diff callback straight through.
 */
package quasara.framework.widget

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

abstract class BindingSingleDiffAdapter<D : Any, B : ViewDataBinding> constructor(
    diffCallback: DiffUtil.ItemCallback<D>
) : BindingDiffAdapter<D,B>(diffCallback)
