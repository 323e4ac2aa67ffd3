/*
 * Connects the activity_sign_setting_2 layout to six typed child views and its ConstraintLayout
 * root. The inflate methods create the tree and call bind, which searches for each required id in
 * turn and constructs the binding only if every one resolves. Fields are public and final, so
 * callers reach the TabLayout, ViewPager, image and text views directly once an instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrora.scene.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySignSetting2Binding implements ViewBinding {
  /**
   * Root of the layout, exposed read-only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final ViewPager vp;

  /**
   * Called only from bind, with every view already confirmed present.
   */
  private ActivitySignSetting2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull FrameLayout flHead,
      @NonNull AppCompatImageView ivStatus, @NonNull LinearLayoutCompat ll, @NonNull TabLayout tbl,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.flHead = flHead;
    this.ivStatus = ivStatus;
    this.ll = ll;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the conditional addView then attaches it,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_setting_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignSetting2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below with id still set
    // to the id that was not found; views after it are not searched, so with fl_head missing the
    // message names fl_head even if later views are absent too.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      // Casting the root to ConstraintLayout comes after every lookup, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ActivitySignSetting2Binding((ConstraintLayout) rootView, btnSave, flHead, ivStatus,
          ll, tbl, vp);
    }
    // Only a break reaches here; getResourceName renders the saved id readably for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
