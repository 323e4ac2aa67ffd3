/*
 * Binding for the clone dialog layout, exposing its close button, title label and list as final
 * fields set by the subclass constructor. It declares no bindable variables, so callers use it
 * only to reach these views, for example to fill the list or handle the close button. Every
 * inflate and bind overload resolves to the same layout resource, using the default binding
 * component when none is given.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peldevia.bsms.R;

public abstract class RolePermissionSetupActivityCloneDialogBinding extends ViewDataBinding {
  /**
   * Annotated non-null; the subclass fills it from the view mapped to the btn_close id.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView labelTitle;

  /**
   * Exposed so the caller can attach a layout manager and an adapter; nothing here fills it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  protected RolePermissionSetupActivityCloneDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, TextView labelTitle, RecyclerView recyclerview) {
    // The views arrive as constructor arguments, so the fields are set before any caller can use
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.labelTitle = labelTitle;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static RolePermissionSetupActivityCloneDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RolePermissionSetupActivityCloneDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RolePermissionSetupActivityCloneDialogBinding>inflateInternal(inflater, R.layout.role_permission_setup_activity_clone_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RolePermissionSetupActivityCloneDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RolePermissionSetupActivityCloneDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RolePermissionSetupActivityCloneDialogBinding>inflateInternal(inflater, R.layout.role_permission_setup_activity_clone_dialog, null, false, component);
  }

  public static RolePermissionSetupActivityCloneDialogBinding bind(@NonNull View view) {
    // The view must be the root of the clone dialog layout, because the layout id passed below is
    // fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RolePermissionSetupActivityCloneDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view is of this class.
    return (RolePermissionSetupActivityCloneDialogBinding)bind(component, view, R.layout.role_permission_setup_activity_clone_dialog);
  }
}
