package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.data.model.TodoModel;
import quasara.view.todo.add.TodoViewModel;

import net.peldevia.bsms.R;

public abstract class TodoAddParticipantGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected TodoModel.ParticipantGroup mItem;

  @Bindable
  protected TodoViewModel mVm;

  /**
   * This is a boxed Integer, so it stays null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable-field
   * registrations it keeps.
   */
  protected TodoAddParticipantGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setItem(@Nullable TodoModel.ParticipantGroup item);

  @Nullable
  public TodoModel.ParticipantGroup getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable TodoViewModel vm);

  @Nullable
  public TodoViewModel getVm() {
    return mVm;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static TodoAddParticipantGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoAddParticipantGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TodoAddParticipantGroupItemBinding>inflateInternal(inflater, R.layout.todo_add_participant_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static TodoAddParticipantGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoAddParticipantGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row is created detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<TodoAddParticipantGroupItemBinding>inflateInternal(inflater, R.layout.todo_add_participant_group_item, null, false, component);
  }

  public static TodoAddParticipantGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoAddParticipantGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TodoAddParticipantGroupItemBinding)bind(component, view, R.layout.todo_add_participant_group_item);
  }
}
