/*
 * Binds the activity_leave_setting layout, whose LinearLayoutCompat root must contain two
 * LinearLayoutCompat children, btn_leave_type and btn_work_time. inflate inflates the layout and
 * calls bind, which checks both ids in that order. It throws naming the first one absent.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivityLeaveSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnLeaveType;

  @NonNull
  public final LinearLayoutCompat btnWorkTime;

  /**
   * Reached only from bind once both children were found.
   */
  private ActivityLeaveSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnLeaveType, @NonNull LinearLayoutCompat btnWorkTime) {
    this.rootView = rootView;
    this.btnLeaveType = btnLeaveType;
    this.btnWorkTime = btnWorkTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_leave_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // If btn_leave_type is missing, the check on btn_work_time never runs, so only the first
    // absent id is reported.
    missingId: {
      id = R.id.btn_leave_type;
      LinearLayoutCompat btnLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveType == null) {
        break missingId;
      }

      id = R.id.btn_work_time;
      LinearLayoutCompat btnWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayoutCompat.
      return new ActivityLeaveSettingBinding((LinearLayoutCompat) rootView, btnLeaveType,
          btnWorkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
