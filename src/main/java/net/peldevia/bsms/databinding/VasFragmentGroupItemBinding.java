/*
 * Declares the views and variables shared by the binding for the vas_fragment_group_item layout: a
 * title TextView and a nested RecyclerView, plus a VasPayItem and a VasPayPresenter. Concrete
 * subclasses store the two variables through the abstract setters, and the getters expose them;
 * inflate creates the binding with the default binding component.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.data.model.VasPayItem;
import quasara.view.ui.vas.VasPayPresenter;

import net.peldevia.bsms.R;

public abstract class VasFragmentGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by a subclass's setItem, and null until that setter runs; getItem returns it as is.
   */
  protected VasPayItem item;

  protected VasPayPresenter presenter;

  protected VasFragmentGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable VasPayItem item);

  public abstract void setPresenter(@Nullable VasPayPresenter presenter);

  @Nullable
  public VasPayItem getItem() {
    return item;
  }

  @Nullable
  public VasPayPresenter getPresenter() {
    return presenter;
  }

  /**
   * Uses DataBindingUtil's default component; call inflateInternal directly to supply a different
   * one.
   */
  @NonNull
  public static VasFragmentGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VasFragmentGroupItemBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only when the inflated layout is bound by this class or a subclass of it.
    return (VasFragmentGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vas_fragment_group_item, root, attachToRoot, bindingComponent);
  }
}
