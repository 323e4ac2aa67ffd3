/*
 * Abstract data-binding type for a renew list screen. It exposes the toolbar, the top and bottom
 * bars, the select-all checkbox, an empty-state label and the RecyclerView, and it holds the
 * RenewListViewModel and RenewActions the subclass binds to. Calling bindViewModel or bindActions
 * is what lets the subclass refresh its texts and route clicks.
 */
package net.peldevia.bsms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.view.ui.renew.RenewActions;
import quasara.view.ui.renew.RenewListViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RenewListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox selectAllCheck;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected RenewListViewModel mViewModel;

  @Bindable
  protected RenewActions mListActions;

  /**
   * Receives more views than it keeps: the toggle group and the renew-time and total labels are
   * not stored. The emptyView argument is exposed as labelText.
   */
  protected RenewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButtonToggleGroup btnGroup, MaterialCheckBox selectAllCheck, TextView emptyView,
      TextView labelRenewTime, TextView labelTotal, ConstraintLayout layoutBottom,
      ConstraintLayout layoutTop, RecyclerView recyclerview, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAllCheck = selectAllCheck;
    this.labelText = emptyView;
    this.topLayout = layoutTop;
    this.bottomLayout = layoutBottom;
    this.recyclerView = recyclerview;
    this.toolbar = toolbar;
  }

  public abstract void bindViewModel(@Nullable RenewListViewModel viewModel);

  public abstract void bindActions(@Nullable RenewActions listActions);
}
