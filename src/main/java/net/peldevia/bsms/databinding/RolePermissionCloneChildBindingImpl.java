/*
 * Shows a role's group name in a clickable row and sends each click to
 * RolePermissionHandler.applyRole with that row's role. The dirty bits are 0x1 for the handler,
 * 0x2 for the role and 0x4 for a full invalidate. executeBindings uses 0x6 to refresh the text and
 * 0x4 to attach the click listener. The click path reads the current role and handler only when a
 * click happens.
 */
package net.peldevia.bsms.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quasara.data.model.RoleModel;
import quasara.view.ui.role.permission.RolePermissionHandler;


public class RolePermissionCloneChildBindingImpl extends RolePermissionCloneChildBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Without an id map, the root and the group name text are found through their binding tags,
    // filling slots 0 and 1 of a two-slot array.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final TextView groupNameText;

  @Nullable
  private final View.OnClickListener clickListener;

  public RolePermissionCloneChildBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public void bindRole(@Nullable RoleModel.Role Role) {
    this.mRole = Role;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void bindPermissionActions(@Nullable RolePermissionHandler PermissionActions) {
    this.mPermissionActions = PermissionActions;
    synchronized(this) {
      // 0x1 is in no mask of executeBindings, so a new handler triggers a pass that changes no
      // view. The handler is instead read from mPermissionActions on the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @SuppressLint({"RestrictedApi", "VisibleForTests"})
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RoleModel.Role Role = mRole;

    String roleGroupName = null;

    if ((dirtyFlags & 0x6L) != 0) {



      if (Role != null) {
        // read role.groupName
        roleGroupName = Role.getGroupName();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The listener is created once and attached only on a full invalidate, which the constructor
      // triggers.
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Runs on a role change or a full invalidate. A null role passes null as the text.
      TextViewBindingAdapter.setText(this.groupNameText, roleGroupName);
    }
  }

  @SuppressLint({"RestrictedApi", "VisibleForTests"})
  private RolePermissionCloneChildBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.groupNameText = (TextView) bindings[1];
    this.groupNameText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // role
    RoleModel.Role Role = mRole;
    // permissionActions
    RolePermissionHandler PermissionActions = mPermissionActions;
    // permissionActions != null
    boolean permissionActionsJavaLangObjectNull = false;



    permissionActionsJavaLangObjectNull = (PermissionActions) != (null);
    if (permissionActionsJavaLangObjectNull) {




      // The role is passed as it is, so a click before bindRole calls applyRole with null. Without
      // a handler, the click does nothing.
      PermissionActions.applyRole(Role);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
