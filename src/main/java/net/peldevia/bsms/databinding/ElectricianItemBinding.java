/*
 * Binds one row of the electrician list: three plain TextViews for address, car and date, and two
 * CustomTextViews for state and idling time. inflate loads the row layout and passes its root to
 * bind. bind finds the five children by ID in order and builds the binding. A missing child makes
 * bind throw a NullPointerException naming it. The references are final, so each binding stays
 * with the row view it was created from.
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

import brameTra.widget.CustomTextView;

import net.peldevia.bsms.R;

public final class ElectricianItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from a cast of the view given to bind, so the row root must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final CustomTextView tvElectricianState;

  @NonNull
  public final CustomTextView tvIdlingTime;

  private ElectricianItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvCar, @NonNull TextView tvDate,
      @NonNull CustomTextView tvElectricianState, @NonNull CustomTextView tvIdlingTime) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCar = tvCar;
    this.tvDate = tvDate;
    this.tvElectricianState = tvElectricianState;
    this.tvIdlingTime = tvIdlingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricianItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the row its layout parameters, while the explicit addView below handles
   * attaching. A true attachToParent with a null parent throws there.
   */
  @NonNull
  public static ElectricianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.electrician_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricianItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the ID being searched. A null result breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_electrician_state;
      // The CustomTextView variable fixes the expected class. A plain TextView under this ID would
      // fail with ClassCastException instead of the missing-ID error.
      CustomTextView tvElectricianState = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricianState == null) {
        break missingId;
      }

      id = R.id.tv_idling_time;
      CustomTextView tvIdlingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdlingTime == null) {
        break missingId;
      }

      return new ElectricianItemBinding((LinearLayout) rootView, tvAddress, tvCar, tvDate,
          tvElectricianState, tvIdlingTime);
    }
    // With tv_date absent, the message is "Missing required view with ID: " followed by a name
    // ending in id/tv_date. Views checked after it are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
