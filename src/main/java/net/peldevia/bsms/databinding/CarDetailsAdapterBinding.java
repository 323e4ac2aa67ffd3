/*
 * Gives typed access to the car_details_adapter layout: a LinearLayout root holding TextViews
 * tvAddress and tvCarNum. The inflate overloads create the view tree and hand it to bind, which
 * checks each child id before the private constructor runs, so a constructed instance never
 * carries a null field.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class CarDetailsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarNum;

  private CarDetailsAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvCarNum) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCarNum = tvCarNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Steps run in the order inflate, attach, bind; the parent lends its layout params here, but
    // attaching waits for the addView below.
    View root = inflater.inflate(R.layout.car_details_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarDetailsAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run tv_address first, then tv_car_num, so when both are absent the error names
      // tv_address.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      return new CarDetailsAdapterBinding((LinearLayout) rootView, tvAddress, tvCarNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
