package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.TodoModel;

import net.peldevia.bsms.R;

public abstract class TodoDetailDoneItemBinding extends ViewDataBinding {
  @NonNull
  public static TodoDetailDoneItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoDetailDoneItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns the binding created for it, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<TodoDetailDoneItemBinding>inflateInternal(inflater, R.layout.todo_detail_done_item, root, attachToRoot, component);
  }

  @NonNull
  public static TodoDetailDoneItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoDetailDoneItemBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<TodoDetailDoneItemBinding>inflateInternal(inflater, R.layout.todo_detail_done_item, null, false, component);
  }

  public static TodoDetailDoneItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoDetailDoneItemBinding bind(View view, @Nullable Object component) {
    return (TodoDetailDoneItemBinding)bind(component, view, R.layout.todo_detail_done_item);
  }

  /**
   * Written by the concrete setItem. It may be null, and the subclass's binding pass reads it.
   */
  @Bindable
  protected TodoModel.DetailParticipant mItem;

  protected TodoDetailDoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TodoModel.DetailParticipant Item);

  @Nullable
  public TodoModel.DetailParticipant getItem() {
    return mItem;
  }
}
