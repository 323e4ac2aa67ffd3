package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.view.todo.add.Presenter;
import quasara.view.todo.add.TodoViewModel;

import com.google.android.material.textview.MaterialTextView;

import net.peldevia.bsms.R;

public abstract class TodoAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final MaterialTextView etEndDate;

  @NonNull
  public final MaterialTextView etJoinNames;

  @NonNull
  public final MaterialTextView etPriority;

  @NonNull
  public final MaterialTextView etRemindMode;

  @NonNull
  public final AppCompatEditText etSubject;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayoutCompat llQuick;

  @NonNull
  public final RecyclerView rvDate;

  /**
   * Protected so the implementing subclass can store the values passed to setPresenter and setVm.
   * The getters only read them back, so both are null until those setters are called.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected TodoViewModel mVm;

  /**
   * Child views arrive already resolved and are stored as final fields. _bindingComponent, _root
   * and _localFieldCount go to ViewDataBinding unchanged.
   */
  protected TodoAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, MaterialTextView etEndDate, MaterialTextView etJoinNames,
      MaterialTextView etPriority, MaterialTextView etRemindMode, AppCompatEditText etSubject,
      Guideline guideline, LinearLayoutCompat llQuick, RecyclerView rvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etEndDate = etEndDate;
    this.etJoinNames = etJoinNames;
    this.etPriority = etPriority;
    this.etRemindMode = etRemindMode;
    this.etSubject = etSubject;
    this.guideline = guideline;
    this.llQuick = llQuick;
    this.rvDate = rvDate;
  }

  /**
   * Abstract: the concrete subclass decides how a new Presenter reaches the layout's binding
   * expressions.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable TodoViewModel vm);

  @Nullable
  public TodoViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument overload, filling in the default binding component.
   */
  @NonNull
  public static TodoAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, optional attachment to root and binding are all left to
    // ViewDataBinding.inflateInternal with this layout ID.
    return ViewDataBinding.<TodoAddActivityBinding>inflateInternal(inflater, R.layout.todo_add_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TodoAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: the two-argument overload passes a null root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TodoAddActivityBinding>inflateInternal(inflater, R.layout.todo_add_activity, null, false, component);
  }

  /**
   * Uses the default component, as the inflate overloads without a component do.
   */
  public static TodoAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with this layout ID. Its result is cast to this type,
    // so the view must carry that layout's binding.
    return (TodoAddActivityBinding)bind(component, view, R.layout.todo_add_activity);
  }
}
