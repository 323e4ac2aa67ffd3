/*
 * Binds the item_job_route_price layout, a LinearLayoutCompat root holding two image views and
 * eight text views, to typed fields. The inflate overloads create the tree from the resource and
 * send the root to bind. bind looks each child up in a fixed order, from btn_edit to
 * tv_unload_num, and calls the private constructor only when all ten were found. Otherwise it
 * throws with the name of the first missing id, so an existing binding never has a null field.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemJobRoutePriceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnEdit and imgSelect are image views; the remaining public fields are text views. All are
   * assigned once by the constructor.
   */
  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatTextView tvCarGroup;

  @NonNull
  public final AppCompatTextView tvFare;

  @NonNull
  public final AppCompatTextView tvFareMoney;

  @NonNull
  public final AppCompatTextView tvFareRate;

  @NonNull
  public final AppCompatTextView tvLoadNum;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTransportType;

  @NonNull
  public final AppCompatTextView tvUnloadNum;

  /**
   * Stores the arguments as given; bind has already rejected nulls.
   */
  private ItemJobRoutePriceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnEdit, @NonNull AppCompatImageView imgSelect,
      @NonNull AppCompatTextView tvCarGroup, @NonNull AppCompatTextView tvFare,
      @NonNull AppCompatTextView tvFareMoney, @NonNull AppCompatTextView tvFareRate,
      @NonNull AppCompatTextView tvLoadNum, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTransportType, @NonNull AppCompatTextView tvUnloadNum) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.imgSelect = imgSelect;
    this.tvCarGroup = tvCarGroup;
    this.tvFare = tvFare;
    this.tvFareMoney = tvFareMoney;
    this.tvFareRate = tvFareRate;
    this.tvLoadNum = tvLoadNum;
    this.tvStatus = tvStatus;
    this.tvTransportType = tvTransportType;
    this.tvUnloadNum = tvUnloadNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobRoutePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params and, when attachToParent is true, acts as the container; true
   * with a null parent fails at addView.
   */
  @NonNull
  public static ItemJobRoutePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the layout root, which bind needs.
    View root = inflater.inflate(R.layout.item_job_route_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobRoutePriceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set. For example, if tv_fare exists but
    // tv_fare_money does not, the message names tv_fare_money, and tv_fare_rate and later ids are
    // never searched.
    missingId: {
      id = R.id.btn_edit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      AppCompatTextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_fare;
      AppCompatTextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tv_fare_money;
      AppCompatTextView tvFareMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFareMoney == null) {
        break missingId;
      }

      id = R.id.tv_fare_rate;
      AppCompatTextView tvFareRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFareRate == null) {
        break missingId;
      }

      id = R.id.tv_load_num;
      AppCompatTextView tvLoadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadNum == null) {
        break missingId;
      }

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

      id = R.id.tv_unload_num;
      AppCompatTextView tvUnloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadNum == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbouring
      // parameters are all AppCompatTextView, so a swap would still compile.
      return new ItemJobRoutePriceBinding((LinearLayoutCompat) rootView, btnEdit, imgSelect,
          tvCarGroup, tvFare, tvFareMoney, tvFareRate, tvLoadNum, tvStatus, tvTransportType,
          tvUnloadNum);
    }
    // Reached only through a break; builds a readable resource name from id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
