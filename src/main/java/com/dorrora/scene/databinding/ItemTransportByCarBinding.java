/*
 * Holds typed references to the eleven text views of the item_transport_by_car layout and to its
 * LinearLayoutCompat root, so callers can read them without repeated lookups. Both inflate
 * overloads end in bind. bind looks up every required child by id, then either builds the binding
 * through the private constructor or throws an exception naming the first id it could not find.
 * Every field is final, so each instance keeps the views of a single inflated tree.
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

public final class ItemTransportByCarBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns it as a
   * LinearLayoutCompat rather than the plain View the interface declares.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAddOil;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCostPrice;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvGetMoney;

  @NonNull
  public final AppCompatTextView tvLoadKm;

  @NonNull
  public final AppCompatTextView tvLoadPrice;

  @NonNull
  public final AppCompatTextView tvOutput;

  @NonNull
  public final AppCompatTextView tvRepairPrice;

  @NonNull
  public final AppCompatTextView tvRoadPrice;

  @NonNull
  public final AppCompatTextView tvUnloadPrice;

  private ItemTransportByCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAddOil, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCostPrice, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvGetMoney, @NonNull AppCompatTextView tvLoadKm,
      @NonNull AppCompatTextView tvLoadPrice, @NonNull AppCompatTextView tvOutput,
      @NonNull AppCompatTextView tvRepairPrice, @NonNull AppCompatTextView tvRoadPrice,
      @NonNull AppCompatTextView tvUnloadPrice) {
    this.rootView = rootView;
    this.tvAddOil = tvAddOil;
    this.tvCarNum = tvCarNum;
    this.tvCostPrice = tvCostPrice;
    this.tvFee = tvFee;
    this.tvGetMoney = tvGetMoney;
    this.tvLoadKm = tvLoadKm;
    this.tvLoadPrice = tvLoadPrice;
    this.tvOutput = tvOutput;
    this.tvRepairPrice = tvRepairPrice;
    this.tvRoadPrice = tvRoadPrice;
    this.tvUnloadPrice = tvUnloadPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportByCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against a
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportByCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the item root itself instead of the parent,
    // while parent still lets the root's layout params be built for it. When attachToParent is
    // true, the root is added by hand below, so parent must then be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_transport_by_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportByCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id naming
    // the absent view. For example, if tv_add_oil and tv_car_num resolve but tv_cost_price does
    // not, the third check breaks with id equal to R.id.tv_cost_price and no later lookup runs.
    missingId: {
      id = R.id.tv_add_oil;
      AppCompatTextView tvAddOil = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOil == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_cost_price;
      AppCompatTextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      AppCompatTextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_load_km;
      AppCompatTextView tvLoadKm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadKm == null) {
        break missingId;
      }

      id = R.id.tv_load_price;
      AppCompatTextView tvLoadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPrice == null) {
        break missingId;
      }

      id = R.id.tv_output;
      AppCompatTextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      id = R.id.tv_repair_price;
      AppCompatTextView tvRepairPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairPrice == null) {
        break missingId;
      }

      id = R.id.tv_road_price;
      AppCompatTextView tvRoadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadPrice == null) {
        break missingId;
      }

      id = R.id.tv_unload_price;
      AppCompatTextView tvUnloadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast assumes the layout root is a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new ItemTransportByCarBinding((LinearLayoutCompat) rootView, tvAddOil, tvCarNum,
          tvCostPrice, tvFee, tvGetMoney, tvLoadKm, tvLoadPrice, tvOutput, tvRepairPrice,
          tvRoadPrice, tvUnloadPrice);
    }
    // Turns the numeric id into its package:type/entry resource name, for example one ending in
    // id/tv_fee, so the error points at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
