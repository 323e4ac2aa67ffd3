package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.TodoModel;
import quasara.view.todo.list.Presenter;
import quasara.view.todo.list.TodoListViewModel;

import net.peldevia.bsms.R;

public abstract class TodoListFragmentItemBinding extends ViewDataBinding {
  public final TextView tvContent;

  public final AppCompatTextView tvPriority;

  public final TextView tvSubject;

  @Bindable
  protected TodoModel.Item mItem;

  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected TodoListViewModel mVm;

  /**
   * The subclass passes in the views after locating them in the inflated layout; the final fields
   * keep them for the binding's lifetime.
   */
  protected TodoListFragmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, AppCompatTextView tvPriority, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvPriority = tvPriority;
    this.tvSubject = tvSubject;
  }

  /**
   * Only the subclass implementation writes mItem; read it back with getItem.
   */
  public abstract void setItem(TodoModel.Item item);

  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(Presenter presenter);

  public TodoListViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(TodoListViewModel vm);

  public TodoModel.Item getItem() {
    return mItem;
  }

  public static TodoListFragmentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoListFragmentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the row root is added to the given parent.
    return ViewDataBinding.<TodoListFragmentItemBinding>inflateInternal(inflater, R.layout.todo_list_fragment_item, root, attachToRoot, component);
  }

  public static TodoListFragmentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoListFragmentItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attachment, so the caller must add the row root to a container itself.
    return ViewDataBinding.<TodoListFragmentItemBinding>inflateInternal(inflater, R.layout.todo_list_fragment_item, null, false, component);
  }

  public static TodoListFragmentItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoListFragmentItemBinding bind(View view, Object component) {
    return (TodoListFragmentItemBinding)bind(component, view, R.layout.todo_list_fragment_item);
  }
}
