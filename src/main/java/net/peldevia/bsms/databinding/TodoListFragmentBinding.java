package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import net.peldevia.bsms.R;

public abstract class TodoListFragmentBinding extends ViewDataBinding {
  public final MaterialButton btnDone;

  public final MaterialButtonToggleGroup btnGroup;

  public final MaterialButton btnUndone;

  /**
   * _localFieldCount is how many observables the subclass can watch; the final view fields are set
   * once here.
   */
  protected TodoListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDone, MaterialButtonToggleGroup btnGroup, MaterialButton btnUndone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnGroup = btnGroup;
    this.btnUndone = btnUndone;
  }

  public static TodoListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<TodoListFragmentBinding>inflateInternal(inflater, R.layout.todo_list_fragment, root, attachToRoot, component);
  }

  public static TodoListFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoListFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and nothing is attached, so the root takes no layout parameters from a
    // container.
    return ViewDataBinding.<TodoListFragmentBinding>inflateInternal(inflater, R.layout.todo_list_fragment, null, false, component);
  }

  public static TodoListFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoListFragmentBinding bind(View view, Object component) {
    return (TodoListFragmentBinding)bind(component, view, R.layout.todo_list_fragment);
  }
}
