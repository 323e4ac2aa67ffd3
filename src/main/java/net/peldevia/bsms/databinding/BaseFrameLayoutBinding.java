/*
 * Abstract base binding with no views or variables of its own; it only passes its arguments on to
 * ViewDataBinding.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameLayoutBinding extends ViewDataBinding {

    protected BaseFrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
