/*
 * Holds typed references to the second real-time fuel consumption layout: a text view, a
 * LinearLayoutCompat container, four SelectDownView widgets, a TabLayout and a ViewPager, plus the
 * root itself. The inflate overloads inflate the layout and pass the root to bind, which looks up
 * the children in a fixed order and throws on the first absent one. The root is exposed twice, as
 * the private rootView used by getRoot and as the public field root.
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
import androidx.viewpager.widget.ViewPager;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFuelConsumptionRealTime2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnRecalculate;

  @NonNull
  public final LinearLayoutCompat llOperation;

  /**
   * Same object as rootView: bind casts the view it receives and stores it in both fields.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownCarGroup;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownFilter;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final ViewPager vp;

  /**
   * Argument order must match the call in bind; rootView and root receive the same view.
   */
  private ActivityFuelConsumptionRealTime2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnRecalculate, @NonNull LinearLayoutCompat llOperation,
      @NonNull LinearLayoutCompat root, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownCarGroup, @NonNull SelectDownView sunDownDate,
      @NonNull SelectDownView sunDownFilter, @NonNull TabLayout tbl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnRecalculate = btnRecalculate;
    this.llOperation = llOperation;
    this.root = root;
    this.sunDownCar = sunDownCar;
    this.sunDownCarGroup = sunDownCarGroup;
    this.sunDownDate = sunDownDate;
    this.sunDownFilter = sunDownFilter;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelConsumptionRealTime2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelConsumptionRealTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root here is the inflated view, later stored as both rootView and the field
    // root by bind.
    View root = inflater.inflate(R.layout.activity_fuel_consumption_real_time_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelConsumptionRealTime2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks past the return with id set, and only a full pass
    // reaches the constructor.
    missingId: {
      id = R.id.btn_recalculate;
      AppCompatTextView btnRecalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnRecalculate == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      // root is not looked up by id and leaves id unchanged, so it can never be reported missing;
      // if rootView is not a LinearLayoutCompat the cast throws here, but only after
      // btn_recalculate and ll_operation were found.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_car_group;
      SelectDownView sunDownCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCarGroup == null) {
        break missingId;
      }

      id = R.id.sun_down_date;
      SelectDownView sunDownDate = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDate == null) {
        break missingId;
      }

      id = R.id.sun_down_filter;
      SelectDownView sunDownFilter = ViewBindings.findChildViewById(rootView, id);
      if (sunDownFilter == null) {
        break missingId;
      }

      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.vp;
      // The cast on assignment is to the androidx ViewPager type; a view of another type under
      // R.id.vp throws ClassCastException.
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // This cast repeats the one stored in root, so both fields hold the same reference.
      return new ActivityFuelConsumptionRealTime2Binding((LinearLayoutCompat) rootView, btnRecalculate,
          llOperation, root, sunDownCar, sunDownCarGroup, sunDownDate, sunDownFilter, tbl, vp);
    }
    // For example, with sun_down_filter and tbl both missing, the break happens at
    // sun_down_filter, so only id/sun_down_filter is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
