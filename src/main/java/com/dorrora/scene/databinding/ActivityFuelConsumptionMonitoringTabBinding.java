/*
 * Holds typed references to the monitoring tab layout: a text view, a TabLayout and a MyViewPager
 * inside a LinearLayoutCompat root. inflate creates the view tree, and bind finds the three
 * children by id and builds the instance, throwing if any is absent.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.MyViewPager;
import com.dorrora.scene.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFuelConsumptionMonitoringTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnRecalculate;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final MyViewPager vp;

  /**
   * Private; instances come only from bind, so all four references are non-null.
   */
  private ActivityFuelConsumptionMonitoringTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnRecalculate, @NonNull TabLayout tbl, @NonNull MyViewPager vp) {
    this.rootView = rootView;
    this.btnRecalculate = btnRecalculate;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelConsumptionMonitoringTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelConsumptionMonitoringTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_fuel_consumption_monitoring_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelConsumptionMonitoringTabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Three lookups in order; breaking out leaves id on the first one not found.
    missingId: {
      id = R.id.btn_recalculate;
      AppCompatTextView btnRecalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnRecalculate == null) {
        break missingId;
      }

      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.vp;
      // The assignment casts to MyViewPager, so a different view type under R.id.vp throws
      // ClassCastException instead of breaking out.
      MyViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityFuelConsumptionMonitoringTabBinding((LinearLayoutCompat) rootView,
          btnRecalculate, tbl, vp);
    }
    // If only vp is missing, btn_recalculate and tbl pass, id holds R.id.vp, and the message ends
    // with id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
