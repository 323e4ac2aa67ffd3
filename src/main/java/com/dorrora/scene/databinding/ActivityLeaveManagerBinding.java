/*
 * Binds the activity_leave_manager layout to five typed child fields; its root is a FrameLayout,
 * not the LinearLayoutCompat used by the neighbouring leave bindings. inflate builds the tree,
 * bind looks each child up by id in order, and the private constructor stores them only when none
 * is missing. Otherwise a NullPointerException names the first absent id.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrora.scene.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLeaveManagerBinding implements ViewBinding {
  /**
   * Held as a FrameLayout, and getRoot returns that type, so callers get FrameLayout methods
   * without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final LinearLayoutCompat llData;

  /**
   * tbl is a Material Components TabLayout; this binding only stores it and sets nothing up on it.
   */
  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final ViewPager vp;

  private ActivityLeaveManagerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatTextView btnSet,
      @NonNull LinearLayoutCompat llData, @NonNull TabLayout tbl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSet = btnSet;
    this.llData = llData;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; when attachToParent is true, addView attaches it
    // afterwards with layout parameters generated from parent.
    View root = inflater.inflate(R.layout.activity_leave_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveManagerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      // Last of the five lookups, so this runs only when btn_add, btn_set, ll_data and tbl were
      // all found.
      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast here is to FrameLayout; a layout whose root element is another type makes bind
      // throw ClassCastException.
      return new ActivityLeaveManagerBinding((FrameLayout) rootView, btnAdd, btnSet, llData, tbl,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
