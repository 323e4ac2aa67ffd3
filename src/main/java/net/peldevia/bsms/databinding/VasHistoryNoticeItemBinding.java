/*
 * Binding for one row of the vas_history_notice_item layout, which shows one VasOrder. Seven
 * TextViews hold the row's title, order number, time, price, count, payment type and trade state.
 * Callers hand in the order through setItem. The concrete subclass records it in mItem and fills
 * the text views on its next binding pass. The static inflate and bind overloads add the default
 * component where none is given, and delegate to inflateInternal or the base bind with
 * R.layout.vas_history_notice_item.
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

import quasara.data.model.VasOrder;

import net.peldevia.bsms.R;

public abstract class VasHistoryNoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeState;

  @Bindable
  protected VasOrder mItem;

  /**
   * Receives the seven text views in field order (count, order number, pay type, price, time,
   * title, trade state), whatever slots the subclass found them in.
   */
  protected VasHistoryNoticeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount, TextView tvOrderNo, TextView tvPayType,
      TextView tvPrice, TextView tvTime, TextView tvTitle, TextView tvTradeState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvOrderNo = tvOrderNo;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTradeState = tvTradeState;
  }

  /**
   * Implementations store the order and schedule a rebind. The text views change on the next
   * binding pass, not during this call.
   */
  public abstract void setItem(@Nullable VasOrder item);

  /**
   * Returns the stored order, which may be null if setItem was never called or was given null.
   */
  @Nullable
  public VasOrder getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true, the row is added to root. Otherwise root only provides layout
   * parameters, which is the usual choice for list rows.
   */
  @NonNull
  public static VasHistoryNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vas_history_notice_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VasHistoryNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VasHistoryNoticeItemBinding>inflateInternal(inflater, R.layout.vas_history_notice_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root view gets no container layout parameters.
   */
  @NonNull
  public static VasHistoryNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vas_history_notice_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VasHistoryNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VasHistoryNoticeItemBinding>inflateInternal(inflater, R.layout.vas_history_notice_item, null, false, component);
  }

  /**
   * Attaches to an already inflated row view, for example one being reused.
   */
  public static VasHistoryNoticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VasHistoryNoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the base bind.
    return (VasHistoryNoticeItemBinding)bind(component, view, R.layout.vas_history_notice_item);
  }
}
