/*
 * Minimal abstract binding that forwards its constructor arguments to ViewDataBinding and adds
 * nothing.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

	protected PlainBinding(Object bindingComponent, View root, int i) {
		super(bindingComponent, root, i);
	}
}
