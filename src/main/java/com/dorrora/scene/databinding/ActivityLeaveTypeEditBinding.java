/*
 * Binds the activity_leave_type_edit layout, whose LinearLayoutCompat root holds three required
 * children: two AppCompatTextViews and one AppCompatEditText. bind finds them by id in the order
 * btn_save, et_leave_name, tv_type. It creates the binding only if all three exist, and otherwise
 * throws naming the first one missing. Both inflate overloads delegate to bind.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivityLeaveTypeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etLeaveName;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private ActivityLeaveTypeEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etLeaveName,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etLeaveName = etLeaveName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveTypeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveTypeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attaching happens below on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_leave_type_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveTypeEditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A miss breaks out with id left on the failed lookup, so the code after the block knows which
    // view to name.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_leave_name;
      AppCompatEditText etLeaveName = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new ActivityLeaveTypeEditBinding((LinearLayoutCompat) rootView, btnSave, etLeaveName,
          tvType);
    }
    // For example, if et_leave_name is absent, btn_save has already been found and tv_type is
    // never checked, so the message names et_leave_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
