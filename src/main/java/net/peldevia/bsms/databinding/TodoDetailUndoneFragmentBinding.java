package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.view.todo.detail.TodoDetailViewModel;

import com.google.android.material.button.MaterialButton;

import net.peldevia.bsms.R;

public abstract class TodoDetailUndoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public static TodoDetailUndoneFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoDetailUndoneFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root and returns its binding, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<TodoDetailUndoneFragmentBinding>inflateInternal(inflater, R.layout.todo_detail_undone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TodoDetailUndoneFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoDetailUndoneFragmentBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TodoDetailUndoneFragmentBinding>inflateInternal(inflater, R.layout.todo_detail_undone_fragment, null, false, component);
  }

  public static TodoDetailUndoneFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoDetailUndoneFragmentBinding bind(View view, @Nullable Object component) {
    return (TodoDetailUndoneFragmentBinding)bind(component, view, R.layout.todo_detail_undone_fragment);
  }

  /**
   * Set by the concrete setVm and read during the binding pass. It may be null.
   */
  @Bindable
  protected TodoDetailViewModel mVm;

  /**
   * Exposed so code that holds the binding can reach the button directly. The binding itself sets
   * only its text.
   */
  public final com.google.android.material.button.MaterialButton btnAlert;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass can register.
   */
  protected TodoDetailUndoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlert = btnAlert;
  }

  public abstract void setVm(@Nullable TodoDetailViewModel Vm);

  @Nullable
  public TodoDetailViewModel getVm() {
    return mVm;
  }
}
