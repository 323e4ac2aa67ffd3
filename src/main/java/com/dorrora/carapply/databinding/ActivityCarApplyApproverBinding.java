/*
 * Maps the activity_car_apply_approver layout onto final fields: a reset button, a TabLayout and a
 * ViewPager under a LinearLayoutCompat. Callers get an instance from either inflate overload or
 * from bind on an existing view. bind resolves the children in order btn_reset, tbl, vp and stops
 * at the first absent one, reporting its resource name in a NullPointerException.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrora.carapply.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCarApplyApproverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final ViewPager vp;

  private ActivityCarApplyApproverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull TabLayout tbl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarApplyApproverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarApplyApproverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent. That keeps bind working on the right view even when the caller wants the root
    // attached.
    View root = inflater.inflate(R.layout.activity_car_apply_approver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarApplyApproverBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for every failed lookup. Only a full set of three
    // views reaches the return inside it.
    missingId: {
      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reaching this line means btn_reset, tbl and vp were all found.
      return new ActivityCarApplyApproverBinding((LinearLayoutCompat) rootView, btnReset, tbl, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
