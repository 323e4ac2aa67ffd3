/*
 * Binds the views of the activity_fuel_consumption_recalculation layout to typed public fields so
 * callers need no repeated id lookups. Either inflate method turns the layout into a view tree and
 * passes its root to bind. bind can also be called on a tree that already exists. bind looks up
 * all eight views by id and either returns a binding holding every one of them or throws, so a
 * returned instance never has a null field.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * Holds the root and one final reference per bound view; instances come only from bind, because
 * the constructor is private.
 */
public final class ActivityFuelConsumptionRecalculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAll;

  @NonNull
  public final AppCompatTextView btnCalculation;

  @NonNull
  public final AppCompatTextView btnCalculationFinish;

  @NonNull
  public final AppCompatTextView btnDate;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final AppCompatTextView tvName;

  private ActivityFuelConsumptionRecalculationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAll, @NonNull AppCompatTextView btnCalculation,
      @NonNull AppCompatTextView btnCalculationFinish, @NonNull AppCompatTextView btnDate,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatImageView imgStatus,
      @NonNull RecyclerView rvCar, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCalculation = btnCalculation;
    this.btnCalculationFinish = btnCalculationFinish;
    this.btnDate = btnDate;
    this.btnSearch = btnSearch;
    this.imgStatus = imgStatus;
    this.rvCar = rvCar;
    this.tvName = tvName;
  }

  /**
   * Returns the same LinearLayoutCompat that bind received and cast, which is the ancestor of
   * every bound view.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityFuelConsumptionRecalculationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityFuelConsumptionRecalculationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent's type
    // without attaching. Attaching by hand afterwards means bind always receives the inflated root
    // itself, because with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_fuel_consumption_recalculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent view in lookup order is reported. For example, if btn_all is found but
   * both btn_date and tv_name are absent, id holds R.id.btn_date at the break and the message
   * names btn_date.
   */
  @NonNull
  public static ActivityFuelConsumptionRecalculationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_all;
      LinearLayoutCompat btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_calculation;
      AppCompatTextView btnCalculation = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculation == null) {
        break missingId;
      }

      id = R.id.btn_calculation_finish;
      AppCompatTextView btnCalculationFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculationFinish == null) {
        break missingId;
      }

      id = R.id.btn_date;
      AppCompatTextView btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayoutCompat
      // fails with ClassCastException rather than with the missing-view message.
      return new ActivityFuelConsumptionRecalculationBinding((LinearLayoutCompat) rootView, btnAll,
          btnCalculation, btnCalculationFinish, btnDate, btnSearch, imgStatus, rvCar, tvName);
    }
    // getResourceName gives the package-qualified form package:id/entry, so the message names the
    // id instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
