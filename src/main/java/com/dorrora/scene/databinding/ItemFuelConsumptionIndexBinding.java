/*
 * Binds one row of the item_fuel_consumption_index layout: eight text views under a
 * LinearLayoutCompat root. inflate turns the layout into views and passes the root to bind. bind
 * resolves the eight ids in a fixed order and either returns a holder with all of them or throws
 * for the first id it cannot find. The fields are final and set once, so a caller can keep the
 * holder and reuse the same references each time it fills the row with new values.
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

public final class ItemFuelConsumptionIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCarGroupName;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCurrentOilIndex;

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
   * Parameter order matches the field order and the lookup order in bind, so a view added to the
   * layout has to be added in all three places.
   */
  private ItemFuelConsumptionIndexBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCarGroupName, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCurrentOilIndex, @NonNull AppCompatTextView tvJt,
      @NonNull AppCompatTextView tvKm, @NonNull AppCompatTextView tvOil,
      @NonNull AppCompatTextView tvOilAvg, @NonNull AppCompatTextView tvSaveOil) {
    this.rootView = rootView;
    this.tvCarGroupName = tvCarGroupName;
    this.tvCarNum = tvCarNum;
    this.tvCurrentOilIndex = tvCurrentOilIndex;
    this.tvJt = tvJt;
    this.tvKm = tvKm;
    this.tvOil = tvOil;
    this.tvOilAvg = tvOilAvg;
    this.tvSaveOil = tvSaveOil;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelConsumptionIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, and its layout params come from no container until one adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelConsumptionIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and attaching by hand keeps the returned view as the
    // layout root, not the parent, which the cast in bind depends on. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_fuel_consumption_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelConsumptionIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The order of lookups decides which id a failure reports; tv_car_group_name is checked
      // first.
      id = R.id.tv_car_group_name;
      AppCompatTextView tvCarGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroupName == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_current_oil_index;
      AppCompatTextView tvCurrentOilIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentOilIndex == null) {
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

      // Only reached when all eight views exist below rootView.
      return new ItemFuelConsumptionIndexBinding((LinearLayoutCompat) rootView, tvCarGroupName,
          tvCarNum, tvCurrentOilIndex, tvJt, tvKm, tvOil, tvOilAvg, tvSaveOil);
    }
    // Example: a layout missing both tv_km and tv_save_oil fails at the fifth lookup, and the
    // message names only tv_km, as <package>:id/tv_km.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
