/*
 * Inflates or wraps the dialog_select_personnel layout and keeps references to its close button,
 * search button, people input field, TabLayout, title and ViewPager under a LinearLayoutCompat
 * root. Each inflate overload inflates without attaching, adds the view to parent on request, and
 * calls bind. bind resolves the six ids in order and throws naming the first missing one. The
 * TabLayout and ViewPager are only looked up; linking them is left to callers.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrora.common.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogSelectPersonnelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etPeople;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private DialogSelectPersonnelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etPeople, @NonNull TabLayout tbl,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.etPeople = etPeople;
    this.tbl = tbl;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is unattached and its layout_ attributes get no container
   * LayoutParams.
   */
  @NonNull
  public static DialogSelectPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DialogSelectPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, not parent.
    View root = inflater.inflate(R.layout.dialog_select_personnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go btn_close, btn_search, et_people, tbl, tv_title, vp. If only the pager and tabs are
   * absent, tbl is the id reported.
   */
  @NonNull
  public static DialogSelectPersonnelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_people;
      AppCompatEditText etPeople = ViewBindings.findChildViewById(rootView, id);
      if (etPeople == null) {
        break missingId;
      }

      id = R.id.tbl;
      // The view at tbl must be a TabLayout, or this assignment throws ClassCastException rather
      // than the missing-view error.
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayoutCompat.
      return new DialogSelectPersonnelBinding((LinearLayoutCompat) rootView, btnClose, btnSearch,
          etPeople, tbl, tvTitle, vp);
    }
    // For a missing ViewPager, the message is "Missing required view with ID: " followed by the
    // package name and ":id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
