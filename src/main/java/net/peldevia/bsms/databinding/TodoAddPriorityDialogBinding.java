/*
 * Declares the binding contract for the priority dialog layout. It holds the view model and
 * presenter as bindable fields, leaves their setters to a concrete subclass, and offers static
 * factories that inflate the layout or attach to an already inflated view.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.view.todo.add.Presenter;
import quasara.view.todo.add.TodoViewModel;

import net.peldevia.bsms.R;

/**
 * No view fields are exposed here. The subclass keeps its own references to the dialog's views.
 */
public abstract class TodoAddPriorityDialogBinding extends ViewDataBinding {
  @Bindable
  protected TodoViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass may register for change
   * tracking.
   */
  protected TodoAddPriorityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable TodoViewModel vm);

  @Nullable
  public TodoViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static TodoAddPriorityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingComponent registered as the default through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoAddPriorityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<TodoAddPriorityDialogBinding>inflateInternal(inflater, R.layout.todo_add_priority_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TodoAddPriorityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoAddPriorityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied and the view is left unattached.
    return ViewDataBinding.<TodoAddPriorityDialogBinding>inflateInternal(inflater, R.layout.todo_add_priority_dialog, null, false, component);
  }

  public static TodoAddPriorityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoAddPriorityDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the priority dialog layout.
    return (TodoAddPriorityDialogBinding)bind(component, view, R.layout.todo_add_priority_dialog);
  }
}
