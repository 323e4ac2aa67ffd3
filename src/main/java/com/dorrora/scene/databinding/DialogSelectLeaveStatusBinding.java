/*
 * Binds the dialog_select_leave_status layout: a RelativeLayout root holding a cancel button, a
 * close image, a RecyclerView and a title. inflate produces the tree and delegates to bind. bind
 * finds each child by ID and builds the instance only when all four exist; otherwise it throws and
 * names the first missing ID.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class DialogSelectLeaveStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * bind assigns its lookup straight to this type. The view with ID btn_close must therefore be an
   * AppCompatImageView or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView rvCarNum;

  /**
   * Typed as AppCompatTextView, so the tv_title view in this layout must be one for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSelectLeaveStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatImageView btnClose,
      @NonNull RecyclerView rvCarNum, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.rvCarNum = rvCarNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLeaveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLeaveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_leave_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root whether or not it was attached, so getRoot on the result returns
    // the new view, never the parent.
    return bind(root);
  }

  @NonNull
  public static DialogSelectLeaveStatusBinding bind(@NonNull View rootView) {
    int id;
    // On a break, control skips the constructor call and falls through to the error path, with id
    // set to the last ID tried.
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

      id = R.id.rv_car_num;
      RecyclerView rvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (rvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException at this
      // cast.
      return new DialogSelectLeaveStatusBinding((RelativeLayout) rootView, btnCancel, btnClose,
          rvCarNum, tvTitle);
    }
    // The ID is turned into a resource name only on failure, so a successful bind never reads
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
