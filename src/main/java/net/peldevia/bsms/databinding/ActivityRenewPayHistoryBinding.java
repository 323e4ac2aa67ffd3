/*
 * Declares the data-binding type for the activity_renew_pay_history layout, together with static
 * factories that inflate the layout or attach to an existing view. Each overload without a
 * component fills in DataBindingUtil's default component and forwards to the overload that takes
 * one. The actual inflating and the choice of concrete subclass are left to ViewDataBinding.
 * Subclasses supply the binding logic through the protected constructor.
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

public abstract class ActivityRenewPayHistoryBinding extends ViewDataBinding {
  @NonNull
  public static ActivityRenewPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery and returns it typed
    // as this class.
    return ViewDataBinding.<ActivityRenewPayHistoryBinding>inflateInternal(inflater, R.layout.activity_renew_pay_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRenewPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the view is returned detached.
    return ViewDataBinding.<ActivityRenewPayHistoryBinding>inflateInternal(inflater, R.layout.activity_renew_pay_history, null, false, component);
  }

  public static ActivityRenewPayHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenewPayHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on the given view; the result
    // is cast to this type.
    return (ActivityRenewPayHistoryBinding)bind(component, view, R.layout.activity_renew_pay_history);
  }

  /**
   * localFieldCount tells ViewDataBinding how many observable fields to track for this binding.
   */
  protected ActivityRenewPayHistoryBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
