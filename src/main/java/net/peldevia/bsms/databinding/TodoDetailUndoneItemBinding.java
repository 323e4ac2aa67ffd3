package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.TodoModel;
import quasara.view.todo.detail.TodoDetailViewModel;

import net.peldevia.bsms.R;

public abstract class TodoDetailUndoneItemBinding extends ViewDataBinding {
  @NonNull
  public static TodoDetailUndoneItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoDetailUndoneItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<TodoDetailUndoneItemBinding>inflateInternal(inflater, R.layout.todo_detail_undone_item, root, attachToRoot, component);
  }

  @NonNull
  public static TodoDetailUndoneItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoDetailUndoneItemBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TodoDetailUndoneItemBinding>inflateInternal(inflater, R.layout.todo_detail_undone_item, null, false, component);
  }

  public static TodoDetailUndoneItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoDetailUndoneItemBinding bind(View view, @Nullable Object component) {
    return (TodoDetailUndoneItemBinding)bind(component, view, R.layout.todo_detail_undone_item);
  }

  /**
   * Written by the concrete setItem and read when the layout is bound. It may be null.
   */
  @Bindable
  protected TodoModel.DetailParticipant mItem;

  /**
   * Held next to the item, so the layout can read both values in one binding pass.
   */
  @Bindable
  protected TodoDetailViewModel mVm;

  /**
   * The checkbox is exposed as a field so holders of the binding can reach it without a view
   * lookup.
   */
  public final androidx.appcompat.widget.AppCompatCheckBox cbCheck;

  /**
   * The concrete subclass passes the mapped checkbox in. _localFieldCount sizes its table of
   * observable registrations.
   */
  protected TodoDetailUndoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
  }

  /**
   * The implementation must store the participant in mItem for getItem to return it.
   */
  public abstract void setItem(@Nullable TodoModel.DetailParticipant Item);

  @Nullable
  public TodoModel.DetailParticipant getItem() {
    return mItem;
  }

  /**
   * The implementation must store the model in mVm for getVm to return it.
   */
  public abstract void setVm(@Nullable TodoDetailViewModel Vm);

  @Nullable
  public TodoDetailViewModel getVm() {
    return mVm;
  }
}
