/*
 * Declares the binding contract for one row of the to-do list. It exposes the row's edit button
 * and four text views as public final fields and holds a presenter and a to-do item as bindable
 * values. A concrete subclass supplies the setters, while the static factories inflate the row
 * layout or attach to an already inflated view.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.TodoModel;
import quasara.view.todo.list.CreatePresenter;

import net.peldevia.bsms.R;

public abstract class TodoCreateListFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnEdit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvNames;

  @NonNull
  public final AppCompatTextView tvPriority;

  @NonNull
  public final TextView tvSubject;

  /**
   * Kept protected so that the subclass's setPresenter can assign it. Readers use getPresenter.
   */
  @Bindable
  protected CreatePresenter mPresenter;

  @Bindable
  protected TodoModel.Item mItem;

  /**
   * The subclass passes in the views it found in the layout, and they are stored as given for
   * direct access by callers.
   */
  protected TodoCreateListFragmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnEdit, TextView tvContent,
      AppCompatTextView tvNames, AppCompatTextView tvPriority, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.tvContent = tvContent;
    this.tvNames = tvNames;
    this.tvPriority = tvPriority;
    this.tvSubject = tvSubject;
  }

  /**
   * The subclass implements this to store the presenter and schedule a rebind.
   */
  public abstract void setPresenter(@Nullable CreatePresenter presenter);

  @Nullable
  public CreatePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The subclass implements this to store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable TodoModel.Item item);

  @Nullable
  public TodoModel.Item getItem() {
    return mItem;
  }

  @NonNull
  public static TodoCreateListFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent registered as the default through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoCreateListFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout under root, attaching only when attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<TodoCreateListFragmentItemBinding>inflateInternal(inflater, R.layout.todo_create_list_fragment_item, root, attachToRoot, component);
  }

  @NonNull
  public static TodoCreateListFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoCreateListFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is left unattached and no parent layout params are applied.
    return ViewDataBinding.<TodoCreateListFragmentItemBinding>inflateInternal(inflater, R.layout.todo_create_list_fragment_item, null, false, component);
  }

  public static TodoCreateListFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoCreateListFragmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the to-do list row layout.
    return (TodoCreateListFragmentItemBinding)bind(component, view, R.layout.todo_create_list_fragment_item);
  }
}
