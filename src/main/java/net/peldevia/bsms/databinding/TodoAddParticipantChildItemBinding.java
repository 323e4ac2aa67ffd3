package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.TodoModel;
import quasara.view.todo.add.TodoViewModel;

import net.peldevia.bsms.R;

public abstract class TodoAddParticipantChildItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @Bindable
  protected TodoModel.Participant mItem;

  @Bindable
  protected TodoViewModel mVm;

  /**
   * This is a boxed Integer, so it stays null until setGroupPosition is called.
   */
  @Bindable
  protected Integer mGroupPosition;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the row
   * implementation passes 0.
   */
  protected TodoAddParticipantChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cb, AppCompatImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivAvatar = ivAvatar;
  }

  public abstract void setItem(@Nullable TodoModel.Participant item);

  @Nullable
  public TodoModel.Participant getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable TodoViewModel vm);

  @Nullable
  public TodoViewModel getVm() {
    return mVm;
  }

  public abstract void setGroupPosition(@Nullable Integer groupPosition);

  @Nullable
  public Integer getGroupPosition() {
    return mGroupPosition;
  }

  @NonNull
  public static TodoAddParticipantChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoAddParticipantChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TodoAddParticipantChildItemBinding>inflateInternal(inflater, R.layout.todo_add_participant_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static TodoAddParticipantChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoAddParticipantChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row is created detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<TodoAddParticipantChildItemBinding>inflateInternal(inflater, R.layout.todo_add_participant_child_item, null, false, component);
  }

  public static TodoAddParticipantChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoAddParticipantChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TodoAddParticipantChildItemBinding)bind(component, view, R.layout.todo_add_participant_child_item);
  }
}
