/*
 * Declares the binding for one device line inside a renew history row. Four text views from
 * renew_history_fragment_item_child become final fields, and two bindable variables hold the
 * line's Renew.HistoryOrder.Item and its parent Renew.HistoryOrder. The item supplies the texts,
 * while in the concrete binding the order's trade flags decide how the price is styled. Setters
 * are abstract so the subclass can mark dirty bits. Static inflate and bind overloads create the
 * binding or attach it, using the default component when none is passed.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.Renew;

import net.peldevia.bsms.R;

@SuppressWarnings("unchecked")
public abstract class RenewHistoryFragmentItemChildBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDeviceId;

  /**
   * The only view whose style depends on the order: its color and strikethrough change with the
   * order's state.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYears;

  /**
   * Only its trade flags are read; they decide how the price is shown.
   */
  @Bindable
  protected Renew.HistoryOrder mOrder;

  @Bindable
  protected Renew.HistoryOrder.Item mItem;

  protected RenewHistoryFragmentItemChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCarNum, TextView tvDeviceId, TextView tvPrice,
      TextView tvYears) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarNum = tvCarNum;
    this.tvDeviceId = tvDeviceId;
    this.tvPrice = tvPrice;
    this.tvYears = tvYears;
  }

  /**
   * Implementations must mark a dirty bit and request a rebind so that the price styling is
   * recomputed.
   */
  public abstract void setOrder(@Nullable Renew.HistoryOrder order);

  @Nullable
  public Renew.HistoryOrder getOrder() {
    return mOrder;
  }

  public abstract void setItem(@Nullable Renew.HistoryOrder.Item item);

  @Nullable
  public Renew.HistoryOrder.Item getItem() {
    return mItem;
  }

  @NonNull
  public static RenewHistoryFragmentItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewHistoryFragmentItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding machinery so the result is the binding for
    // renew_history_fragment_item_child.
    return ViewDataBinding.<RenewHistoryFragmentItemChildBinding>inflateInternal(inflater, R.layout.renew_history_fragment_item_child, root, attachToRoot, component);
  }

  @NonNull
  public static RenewHistoryFragmentItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewHistoryFragmentItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RenewHistoryFragmentItemChildBinding>inflateInternal(inflater, R.layout.renew_history_fragment_item_child, null, false, component);
  }

  public static RenewHistoryFragmentItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewHistoryFragmentItemChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from renew_history_fragment_item_child.
    return (RenewHistoryFragmentItemChildBinding)bind(component, view, R.layout.renew_history_fragment_item_child);
  }
}
