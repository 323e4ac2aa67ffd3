/*
 * Abstract data-binding type for the renew_history_fragment_item_child layout, exposing four text
 * views and holding the order and the item that feed them. Callers inflate through the static
 * methods and then supply data with bindOrder and bindItem. The concrete subclass turns those
 * calls into view updates on the next rebind.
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

public abstract class RenewHistoryChildItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView carNumText;

  @NonNull
  public final TextView deviceIdText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView yearLimitText;

  /**
   * Both fields are written only by the abstract setters, which lets the subclass record which
   * part of the row needs refreshing.
   */
  @Bindable
  protected Renew.HistoryOrder mHistoryOrder;

  @Bindable
  protected Renew.HistoryOrder.Item mHistoryItem;

  protected RenewHistoryChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carNumText, TextView deviceIdText, TextView priceText, TextView yearLimitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNumText = carNumText;
    this.deviceIdText = deviceIdText;
    this.priceText = priceText;
    this.yearLimitText = yearLimitText;
  }

  public abstract void bindOrder(@Nullable Renew.HistoryOrder historyOrder);

  public abstract void bindItem(@Nullable Renew.HistoryOrder.Item historyItem);

  @NonNull
  public static RenewHistoryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent. The four-argument overload does the inflation
    // through ViewDataBinding.inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RenewHistoryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.renew_history_fragment_item_child, root, attachToRoot, component);
  }
}
