/*
 * Abstract ViewDataBinding base with no fields; its constructor passes everything to
 * ViewDataBinding.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    protected FrameBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
