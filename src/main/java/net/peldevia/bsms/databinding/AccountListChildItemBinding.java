/*
 * Abstract data-binding base for one account row in the account list. It holds the row's content
 * area, icon, status, subtitle and title views, and keeps the bound account and the group listener
 * as bindable fields for a subclass to render and react to. Rows are created through inflate,
 * which loads account_list_layout_child_item via inflateInternal and returns an instance of a
 * concrete subclass.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.AccountModel;
import quasara.view.ui.account.AccountGroupListener;

import net.peldevia.bsms.R;

public abstract class AccountListChildItemBinding extends ViewDataBinding {

  @NonNull
  public final View contentView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Held as a Bindable property so the row's account can be tracked like an observable field;
   * setModel accepts null, so rendering must cope with a missing account.
   */
  @Bindable
  protected AccountModel.AccountGroup.Account mModel;

  /**
   * Nullable listener supplied through setHandler; being Bindable, it can be tracked in the same
   * way as the account.
   */
  @Bindable
  protected AccountGroupListener mHandler;

  protected AccountListChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, ImageView iconView, TextView statusView, TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.iconView = iconView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static AccountListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static AccountListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_list_layout_child_item, root, attachToRoot, component);
  }

  public abstract void setModel(@Nullable AccountModel.AccountGroup.Account model);
  public abstract void setHandler(@Nullable AccountGroupListener handler);
}
