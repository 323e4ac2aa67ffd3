package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.view.todo.add.TodoViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import net.peldevia.bsms.R;

public abstract class TodoParticipantFragmentBinding extends ViewDataBinding {
  /**
   * Its text follows vm.okBtnCount in the concrete binding.
   */
  public final MaterialButton btnChooseOk;

  /**
   * The recycler view and the toolbar carry no bound expressions; they are only exposed here.
   */
  public final RecyclerView recyclerview;

  public final MaterialToolbar toolbar;

  /**
   * Null until setVm is called; only the subclass writes it.
   */
  @Bindable
  protected TodoViewModel mVm;

  protected TodoParticipantFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnChooseOk, RecyclerView recyclerview,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseOk = btnChooseOk;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  public abstract void setVm(TodoViewModel vm);

  public TodoViewModel getVm() {
    return mVm;
  }

  public static TodoParticipantFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoParticipantFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the root is added to the given parent.
    return ViewDataBinding.<TodoParticipantFragmentBinding>inflateInternal(inflater, R.layout.todo_participant_fragment, root, attachToRoot, component);
  }

  public static TodoParticipantFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoParticipantFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<TodoParticipantFragmentBinding>inflateInternal(inflater, R.layout.todo_participant_fragment, null, false, component);
  }

  public static TodoParticipantFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoParticipantFragmentBinding bind(View view,
      Object component) {
    return (TodoParticipantFragmentBinding)bind(component, view, R.layout.todo_participant_fragment);
  }
}
