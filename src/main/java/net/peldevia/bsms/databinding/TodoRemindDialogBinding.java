package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.view.todo.remind.TodoRemindPresenter;
import quasara.view.todo.remind.TodoRemindViewModel;

import net.peldevia.bsms.R;

public abstract class TodoRemindDialogBinding extends ViewDataBinding {
  /**
   * Null until setVm is called; only the subclass writes it.
   */
  @Bindable
  protected TodoRemindViewModel mVm;

  @Bindable
  protected TodoRemindPresenter mPresenter;

  /**
   * Only the observable count is passed on; no fields hold individual views, so they are reached
   * from getRoot().
   */
  protected TodoRemindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(TodoRemindViewModel vm);

  public TodoRemindViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(TodoRemindPresenter presenter);

  public TodoRemindPresenter getPresenter() {
    return mPresenter;
  }

  public static TodoRemindDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoRemindDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the dialog root is added to the given parent.
    return ViewDataBinding.<TodoRemindDialogBinding>inflateInternal(inflater, R.layout.todo_remind_dialog, root, attachToRoot, component);
  }

  public static TodoRemindDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoRemindDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attachment, so the caller places the root itself.
    return ViewDataBinding.<TodoRemindDialogBinding>inflateInternal(inflater, R.layout.todo_remind_dialog, null, false, component);
  }

  public static TodoRemindDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoRemindDialogBinding bind(View view, Object component) {
    return (TodoRemindDialogBinding)bind(component, view, R.layout.todo_remind_dialog);
  }
}
