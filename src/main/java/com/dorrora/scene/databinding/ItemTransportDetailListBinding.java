/*
 * Holds typed, final references to the LinearLayoutCompat root of the item_transport_detail_list
 * layout and its twenty-one AppCompatTextView children. A caller gets an instance in one of two
 * ways: through either inflate overload, both of which end in bind, or by passing an already
 * inflated root to bind directly. bind looks up each child id in a fixed order and calls the
 * constructor only after all of them are found, so a built instance never holds a null field. Each
 * reference is set once and never changed, so an instance stays tied to the one view tree it was
 * built from.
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

public final class ItemTransportDetailListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below is set from the child whose layout id matches its name with
   * underscores dropped, as tv_car_num gives tvCarNum, and is non-null once bind has returned.
   */
  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDifferenceTon;

  @NonNull
  public final AppCompatTextView tvDifferenceTonOut;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvFeeGet;

  @NonNull
  public final AppCompatTextView tvFeeUnitPrice;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvLoad;

  @NonNull
  public final AppCompatTextView tvLoadPrice;

  @NonNull
  public final AppCompatTextView tvLoadTime;

  @NonNull
  public final AppCompatTextView tvLoadTon;

  @NonNull
  public final AppCompatTextView tvLoadTotalPrice;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTransportType;

  @NonNull
  public final AppCompatTextView tvUnload;

  @NonNull
  public final AppCompatTextView tvUnloadPrice;

  @NonNull
  public final AppCompatTextView tvUnloadTime;

  @NonNull
  public final AppCompatTextView tvUnloadTon;

  @NonNull
  public final AppCompatTextView tvUnloadTotalPrice;

  private ItemTransportDetailListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDifferenceTon,
      @NonNull AppCompatTextView tvDifferenceTonOut, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvFee, @NonNull AppCompatTextView tvFeeGet,
      @NonNull AppCompatTextView tvFeeUnitPrice, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvKm, @NonNull AppCompatTextView tvLoad,
      @NonNull AppCompatTextView tvLoadPrice, @NonNull AppCompatTextView tvLoadTime,
      @NonNull AppCompatTextView tvLoadTon, @NonNull AppCompatTextView tvLoadTotalPrice,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTransportType,
      @NonNull AppCompatTextView tvUnload, @NonNull AppCompatTextView tvUnloadPrice,
      @NonNull AppCompatTextView tvUnloadTime, @NonNull AppCompatTextView tvUnloadTon,
      @NonNull AppCompatTextView tvUnloadTotalPrice) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvDifferenceTon = tvDifferenceTon;
    this.tvDifferenceTonOut = tvDifferenceTonOut;
    this.tvDuration = tvDuration;
    this.tvFee = tvFee;
    this.tvFeeGet = tvFeeGet;
    this.tvFeeUnitPrice = tvFeeUnitPrice;
    this.tvInfo = tvInfo;
    this.tvKm = tvKm;
    this.tvLoad = tvLoad;
    this.tvLoadPrice = tvLoadPrice;
    this.tvLoadTime = tvLoadTime;
    this.tvLoadTon = tvLoadTon;
    this.tvLoadTotalPrice = tvLoadTotalPrice;
    this.tvStatus = tvStatus;
    this.tvTransportType = tvTransportType;
    this.tvUnload = tvUnload;
    this.tvUnloadPrice = tvUnloadPrice;
    this.tvUnloadTime = tvUnloadTime;
    this.tvUnloadTon = tvUnloadTon;
    this.tvUnloadTotalPrice = tvUnloadTotalPrice;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayoutCompat, so callers can use the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the layout_ attributes
   * on the XML root are not applied until the view is added to some parent.
   */
  @NonNull
  public static ItemTransportDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at the addView call below.
   */
  @NonNull
  public static ItemTransportDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams from the
    // parent while leaving attachment to the explicit addView, so the method returns the inflated
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_transport_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayoutCompat whose descendants include every id below,
   * each as an AppCompatTextView; otherwise this throws instead of returning.
   */
  @NonNull
  public static ItemTransportDetailListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id left in "id".
    int id;
    // The labeled block works as a forward jump: any break skips the return and lands on the error
    // path with id still holding the failed lookup's value.
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // tv_fee is absent, the first four lookups succeed, the fifth breaks with id equal to
      // R.id.tv_fee, and the message names that resource.
      id = R.id.tv_car_num;
      // The generic return type is inferred from the local's type, so a view with this id but of
      // another class throws ClassCastException here instead of reaching the null check.
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_difference_ton;
      AppCompatTextView tvDifferenceTon = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceTon == null) {
        break missingId;
      }

      id = R.id.tv_difference_ton_out;
      AppCompatTextView tvDifferenceTonOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceTonOut == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_get;
      AppCompatTextView tvFeeGet = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeGet == null) {
        break missingId;
      }

      id = R.id.tv_fee_unit_price;
      AppCompatTextView tvFeeUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_load;
      AppCompatTextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_load_price;
      AppCompatTextView tvLoadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPrice == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      AppCompatTextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_load_ton;
      AppCompatTextView tvLoadTon = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTon == null) {
        break missingId;
      }

      id = R.id.tv_load_total_price;
      AppCompatTextView tvLoadTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTotalPrice == null) {
        break missingId;
      }

      // Each step repeats the same pattern: assign id first, then look up, so a break always
      // leaves the id of the view that was not found.
      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_transport_type;
      AppCompatTextView tvTransportType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportType == null) {
        break missingId;
      }

      id = R.id.tv_unload;
      AppCompatTextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      id = R.id.tv_unload_price;
      AppCompatTextView tvUnloadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPrice == null) {
        break missingId;
      }

      id = R.id.tv_unload_time;
      AppCompatTextView tvUnloadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTime == null) {
        break missingId;
      }

      id = R.id.tv_unload_ton;
      AppCompatTextView tvUnloadTon = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTon == null) {
        break missingId;
      }

      id = R.id.tv_unload_total_price;
      AppCompatTextView tvUnloadTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTotalPrice == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one lookups pass, so a root that is not a
      // LinearLayoutCompat throws ClassCastException rather than the missing-view error.
      return new ItemTransportDetailListBinding((LinearLayoutCompat) rootView, tvCarNum,
          tvDifferenceTon, tvDifferenceTonOut, tvDuration, tvFee, tvFeeGet, tvFeeUnitPrice, tvInfo,
          tvKm, tvLoad, tvLoadPrice, tvLoadTime, tvLoadTon, tvLoadTotalPrice, tvStatus,
          tvTransportType, tvUnload, tvUnloadPrice, tvUnloadTime, tvUnloadTon, tvUnloadTotalPrice);
    }
    // This is reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, not returning null, is what lets bind keep its @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
