/*
 * Wraps fragment_normal_staff's FrameLayout root behind ViewBinding: both inflate overloads end in
 * bind, which only casts and stores the root.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrora.common.R;

/**
 * Holds fragment_normal_staff, a layout with no bound views.
 */
public final class FragmentNormalStaffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNormalStaffBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and the view is added
    // by hand below when asked.
    View root = inflater.inflate(R.layout.fragment_normal_staff, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalStaffBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a FrameLayout.
    return new FragmentNormalStaffBinding((FrameLayout) rootView);
  }
}
