/*
 * Binds the activity_bill_consume_summary layout: a TabLayout and a ViewPager under a
 * LinearLayoutCompat root. Both inflate overloads create the layout and delegate to bind. bind
 * returns the holder only if both views are found, and otherwise throws with the missing ID's
 * name.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrora.scene.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBillConsumeSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so holders come only from bind.
   */
  private ActivityBillConsumeSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tbl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillConsumeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillConsumeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, and throws a
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bill_consume_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillConsumeSummaryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    @IdRes int id = R.id.tbl;
    // Searched among rootView's descendants, not rootView itself.
    TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
    if (tbl != null) {
      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp != null) {
        // The cast throws ClassCastException if the root is some other class.
        return new ActivityBillConsumeSummaryBinding((LinearLayoutCompat) rootView, tbl, vp);
      }
    }
    // If tbl is found but vp is not, id is R.id.vp, so the message names vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
