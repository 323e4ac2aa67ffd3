/*
 * Binds the item_fuel_consumption_index_car_detail layout, which has seven text views under a
 * LinearLayoutCompat root and reuses ids such as tv_jt, tv_km and tv_oil. inflate creates the
 * views and bind collects them. The holder is built only once every id has resolved, and getRoot
 * returns the same root that was bound. Lookups search only within the given root, so the same id
 * names in other layouts do not clash.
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

import com.dorrora.scene.R;

public final class ItemFuelConsumptionIndexCarDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCurrentOilIndex;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvJt;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvOil;

  @NonNull
  public final AppCompatTextView tvOilAvg;

  @NonNull
  public final AppCompatTextView tvSaveOil;

  /**
   * Private, so bind is the only way to create an instance, and it passes a found view for each
   * parameter.
   */
  private ItemFuelConsumptionIndexCarDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCurrentOilIndex, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvJt, @NonNull AppCompatTextView tvKm,
      @NonNull AppCompatTextView tvOil, @NonNull AppCompatTextView tvOilAvg,
      @NonNull AppCompatTextView tvSaveOil) {
    this.rootView = rootView;
    this.tvCurrentOilIndex = tvCurrentOilIndex;
    this.tvDate = tvDate;
    this.tvJt = tvJt;
    this.tvKm = tvKm;
    this.tvOil = tvOil;
    this.tvOilAvg = tvOilAvg;
    this.tvSaveOil = tvSaveOil;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    // Returns the root typed as LinearLayoutCompat, narrowing the View type that the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ItemFuelConsumptionIndexCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelConsumptionIndexCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root as the inflated layout root rather than the parent, which
    // bind casts. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_fuel_consumption_index_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelConsumptionIndexCarDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Ids are checked in this order and the first miss ends the search, so later views are never
      // looked up after a failure.
      id = R.id.tv_current_oil_index;
      AppCompatTextView tvCurrentOilIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentOilIndex == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_jt;
      AppCompatTextView tvJt = ViewBindings.findChildViewById(rootView, id);
      if (tvJt == null) {
        break missingId;
      }

      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_oil;
      AppCompatTextView tvOil = ViewBindings.findChildViewById(rootView, id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.tv_oil_avg;
      AppCompatTextView tvOilAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvOilAvg == null) {
        break missingId;
      }

      id = R.id.tv_save_oil;
      AppCompatTextView tvSaveOil = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveOil == null) {
        break missingId;
      }

      // The cast relies on the root being a LinearLayoutCompat. If bind is given another container
      // that holds all seven ids, it still throws ClassCastException here after every lookup has
      // passed.
      return new ItemFuelConsumptionIndexCarDetailBinding((LinearLayoutCompat) rootView,
          tvCurrentOilIndex, tvDate, tvJt, tvKm, tvOil, tvOilAvg, tvSaveOil);
    }
    // Example: with tv_date absent, the first lookup succeeds and the second breaks, so id holds
    // tv_date's id and the message reads <package>:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
