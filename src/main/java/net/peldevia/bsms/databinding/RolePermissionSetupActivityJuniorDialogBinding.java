/*
 * Typed handle for the junior dialog layout. It exposes the close button, the title label and the
 * recycler view from that layout, and holds one bindable Presenter. Callers create it through the
 * static inflate or bind methods, each of which passes the dialog layout id to ViewDataBinding's
 * inflateInternal or bind. Callers then set the presenter through the abstract setter, which a
 * subclass implements so that setting it schedules a rebind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.view.ui.role.permission.Presenter;

import net.peldevia.bsms.R;

public abstract class RolePermissionSetupActivityJuniorDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected RolePermissionSetupActivityJuniorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, TextView labelTitle, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.labelTitle = labelTitle;
    this.recyclerview = recyclerview;
  }

  /**
   * Implementations store the presenter in mPresenter and mark the binding for rebind, so
   * getPresenter returns null until this has been called.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static RolePermissionSetupActivityJuniorDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, the view is returned
    // unattached and root, when non-null, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RolePermissionSetupActivityJuniorDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RolePermissionSetupActivityJuniorDialogBinding>inflateInternal(inflater, R.layout.role_permission_setup_activity_junior_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RolePermissionSetupActivityJuniorDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RolePermissionSetupActivityJuniorDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<RolePermissionSetupActivityJuniorDialogBinding>inflateInternal(inflater, R.layout.role_permission_setup_activity_junior_dialog, null, false, component);
  }

  public static RolePermissionSetupActivityJuniorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RolePermissionSetupActivityJuniorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the junior dialog layout.
    return (RolePermissionSetupActivityJuniorDialogBinding)bind(component, view, R.layout.role_permission_setup_activity_junior_dialog);
  }
}
