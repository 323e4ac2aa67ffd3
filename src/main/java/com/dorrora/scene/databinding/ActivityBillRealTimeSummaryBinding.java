/*
 * Binds the activity_bill_real_time_summary layout under a LinearLayoutCompat root: a
 * SelectDownView, a TabLayout and a MyViewPager. Both inflate overloads funnel into bind. bind
 * resolves the three ids in the order sunDownUnload, tbl, vp and constructs the object only when
 * every one is found, so callers never see a null field.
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

import com.dorrora.common.widget.MyViewPager;
import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBillRealTimeSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SelectDownView sunDownUnload;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final MyViewPager vp;

  private ActivityBillRealTimeSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SelectDownView sunDownUnload, @NonNull TabLayout tbl, @NonNull MyViewPager vp) {
    this.rootView = rootView;
    this.sunDownUnload = sunDownUnload;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillRealTimeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillRealTimeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill_real_time_summary, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // inflation itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillRealTimeSummaryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.sun_down_unload;
      SelectDownView sunDownUnload = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUnload == null) {
        break missingId;
      }

      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.vp;
      // The id is looked up as MyViewPager, so a view of a different class with this id makes the
      // assignment throw ClassCastException rather than reaching the missing-view path.
      MyViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityBillRealTimeSummaryBinding((LinearLayoutCompat) rootView, sunDownUnload,
          tbl, vp);
    }
    // Reached via break only, with id set to the first miss: if sun_down_unload exists but tbl
    // does not, the message names tbl and vp is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
