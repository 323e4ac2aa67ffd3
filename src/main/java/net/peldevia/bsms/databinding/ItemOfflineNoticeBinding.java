/*
 * Inflates or binds the item_offline_notice layout and keeps its LinearLayout root, three plain
 * TextViews, and a CustomTextView. bind searches tv_address, tv_car, tv_date and
 * tv_electrician_state in that order and builds the instance only when all four are found.
 * Otherwise it throws a NullPointerException that names the first missing id.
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

/**
 * 通知公告 离线告警
 */
public final class ItemOfflineNoticeBinding implements ViewBinding {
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

  private ItemOfflineNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvCar, @NonNull TextView tvDate,
      @NonNull CustomTextView tvElectricianState) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCar = tvCar;
    this.tvDate = tvDate;
    this.tvElectricianState = tvElectricianState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields layout params without attaching. Attaching
    // is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_offline_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup records its id before searching. If tv_car is missing, for example, tv_address
    // is found, the second check breaks, and the message names tv_car.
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
      // The result is assigned to CustomTextView, so a view with this id of another type fails
      // with ClassCastException instead of returning null.
      CustomTextView tvElectricianState = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricianState == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOfflineNoticeBinding((LinearLayout) rootView, tvAddress, tvCar, tvDate,
          tvElectricianState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
