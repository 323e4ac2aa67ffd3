/*
 * Abstract data-binding base that exposes no views or variables and only passes its arguments on
 * to ViewDataBinding.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
  protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
