/*
 * Declares the binding type for the vas_activity layout. It exposes no views or variables of its
 * own and only supplies static factories. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil's default component and delegates to the deprecated overload
 * that takes one, which hands the layout id to ViewDataBinding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peldevia.bsms.R;

public abstract class VasActivityBinding extends ViewDataBinding {
  protected VasActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VasActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VasActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VasActivityBinding>inflateInternal(inflater, R.layout.vas_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VasActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VasActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, so the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<VasActivityBinding>inflateInternal(inflater, R.layout.vas_activity, null, false, component);
  }

  public static VasActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VasActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing this layout's binding for the given view.
    return (VasActivityBinding)bind(component, view, R.layout.vas_activity);
  }
}
