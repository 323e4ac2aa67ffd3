/*
 * Inflates or wraps the dialog_select_permissions layout and exposes its cancel and close buttons,
 * title, and a permissions list typed as the project's MaxHeightRecyclerView, under a
 * RelativeLayout root. The inflate overloads feed bind. bind finds all four views by id in order
 * and either builds the holder or throws NullPointerException naming the first view it could not
 * find.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;
import com.dorrora.common.widget.MaxHeightRecyclerView;

public final class DialogSelectPermissionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MaxHeightRecyclerView rvPermissions;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, so each field holds a located, non-null view.
   */
  private DialogSelectPermissionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatImageView btnClose,
      @NonNull MaxHeightRecyclerView rvPermissions, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.rvPermissions = rvPermissions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogSelectPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here because inflating with attach set to true would return parent, not the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_select_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups in order are btn_cancel, btn_close, rv_permissions, tv_title, and the first null
   * ends the search.
   */
  @NonNull
  public static DialogSelectPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_permissions;
      // The view at rv_permissions must be a MaxHeightRecyclerView. A plain RecyclerView there
      // throws ClassCastException on this assignment instead of the missing-view message.
      MaxHeightRecyclerView rvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new DialogSelectPermissionsBinding((RelativeLayout) rootView, btnCancel, btnClose,
          rvPermissions, tvTitle);
    }
    // Resources.getResourceName returns the full name, so a missing title yields a message ending
    // in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
