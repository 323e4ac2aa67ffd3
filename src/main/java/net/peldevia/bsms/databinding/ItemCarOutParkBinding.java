/*
 * Wraps the item_car_out_park layout: its RelativeLayout root and six child views are found once
 * and kept in final fields for callers to fill. Control runs from either inflate overload into
 * bind, or straight into bind for a view tree inflated by other code. bind tries the ids one after
 * another and stops at the first that is absent, throwing an exception that names it. Only when
 * all six resolve does it construct the binding. Its fields carry the same names as those of
 * ItemCarOutPark2Binding, but this class inflates its own layout.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemCarOutParkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvArrOut;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCarStatusOut;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final View vCarStatusOut;

  private ItemCarOutParkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvArrOut,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCarStatusOut,
      @NonNull AppCompatTextView tvDate, @NonNull View vCarStatusOut) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvArrOut = tvArrOut;
    this.tvCarNum = tvCarNum;
    this.tvCarStatusOut = tvCarStatusOut;
    this.tvDate = tvDate;
    this.vCarStatusOut = vCarStatusOut;
  }

  /**
   * Returns the root as RelativeLayout instead of View, so callers need no cast to use it as a
   * layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarOutParkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarOutParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent supply layout params yet
    // still returns the inflated root itself, which bind needs. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_car_out_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarOutParkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_arr_out;
      AppCompatTextView tvArrOut = ViewBindings.findChildViewById(rootView, id);
      if (tvArrOut == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_status_out;
      AppCompatTextView tvCarStatusOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStatusOut == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.v_car_status_out;
      View vCarStatusOut = ViewBindings.findChildViewById(rootView, id);
      if (vCarStatusOut == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemCarOutParkBinding((RelativeLayout) rootView, tvAddress, tvArrOut, tvCarNum,
          tvCarStatusOut, tvDate, vCarStatusOut);
    }
    // id holds the value set just before the failing lookup, e.g. R.id.tv_date when the first four
    // views exist but tv_date does not. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
