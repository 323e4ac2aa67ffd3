/*
 * Declares the data-binding type for renew_activity, whose concrete work is done by a subclass.
 * Its static methods inflate the layout or bind an existing view. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the matching
 * deprecated overload.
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

public abstract class RenewActivityBinding extends ViewDataBinding {
  protected RenewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RenewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns the binding
    // created for it, typed as this class.
    return ViewDataBinding.<RenewActivityBinding>inflateInternal(inflater, R.layout.renew_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RenewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RenewActivityBinding>inflateInternal(inflater, R.layout.renew_activity, null, false, component);
  }

  @NonNull
  public static RenewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind attaches a binding for this layout to the view. The result is cast
    // because that method returns a plain ViewDataBinding.
    return (RenewActivityBinding)bind(component, view, R.layout.renew_activity);
  }
}
