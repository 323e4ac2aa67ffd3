/*
 * Binds the activity_leave_type layout, a LinearLayoutCompat root with one required RecyclerView,
 * rv_leave_type. Both inflate overloads end in bind.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivityLeaveTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvLeaveType;

  private ActivityLeaveTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvLeaveType) {
    this.rootView = rootView;
    this.rvLeaveType = rvLeaveType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_leave_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveTypeBinding bind(@NonNull View rootView) {
    // With only one view to find, a single check and immediate throw replace the labeled block
    // used for longer lookups.
    int id = R.id.rv_leave_type;
    RecyclerView rvLeaveType = ViewBindings.findChildViewById(rootView, id);
    if (rvLeaveType == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting throws ClassCastException if the root is not a LinearLayoutCompat.
    return new ActivityLeaveTypeBinding((LinearLayoutCompat) rootView, rvLeaveType);
  }
}
