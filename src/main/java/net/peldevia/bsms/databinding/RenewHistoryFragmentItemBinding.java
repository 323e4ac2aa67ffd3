/*
 * Declares the row binding for one entry of the renew history list. Six views from
 * renew_history_fragment_item become final fields, and two bindable variables hold the row's
 * Renew.HistoryOrder and the RenewViewHolder that receives clicks. Setters are abstract so the
 * concrete subclass can mark the matching dirty bit and schedule a rebind when either value
 * changes; getters just return the stored references. Static inflate and bind overloads create the
 * binding or attach it to an existing view, filling in the default binding component when none is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import quasara.data.model.Renew;
import quasara.view.ui.renew.RenewViewHolder;

import net.peldevia.bsms.R;

@SuppressWarnings("unchecked")
public abstract class RenewHistoryFragmentItemBinding extends ViewDataBinding {

  /**
   * A nested list inside the row; the concrete binding shows it only when the order is expanded.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Held only as a reference; no value is ever bound to it.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Not read while views are filled, only when the row is tapped, so replacing it changes no text.
   */
  @Bindable
  protected RenewViewHolder mVm;

  /**
   * Every text, color and visibility in the row comes from this order; when it is null the views
   * get default values.
   */
  @Bindable
  protected Renew.HistoryOrder mItem;

  protected RenewHistoryFragmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, View space, TextView tvCount,
      TextView tvOrderNum, TextView tvState, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.space = space;
    this.tvCount = tvCount;
    this.tvOrderNum = tvOrderNum;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  /**
   * Implementations record the value and request a rebind. Assigning mVm directly would skip the
   * dirty flag.
   */
  public abstract void setVm(@Nullable RenewViewHolder vm);

  @Nullable
  public RenewViewHolder getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable Renew.HistoryOrder item);

  @Nullable
  public Renew.HistoryOrder getItem() {
    return mItem;
  }

  @NonNull
  public static RenewHistoryFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewHistoryFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding machinery so the returned object is the row binding for
    // renew_history_fragment_item.
    return ViewDataBinding.<RenewHistoryFragmentItemBinding>inflateInternal(inflater, R.layout.renew_history_fragment_item, root, attachToRoot, component);
  }

  @NonNull
  public static RenewHistoryFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewHistoryFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RenewHistoryFragmentItemBinding>inflateInternal(inflater, R.layout.renew_history_fragment_item, null, false, component);
  }

  public static RenewHistoryFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewHistoryFragmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from renew_history_fragment_item, because the base
    // bind chooses the binding by that layout id.
    return (RenewHistoryFragmentItemBinding)bind(component, view, R.layout.renew_history_fragment_item);
  }
}
