/*
 * Wraps the item_battery_left layout, a ConstraintLayout holding a CircleProgress and eight text
 * views. The text views cover vehicle group and number, device code, GPS and communication times,
 * a number, a status and a power status. inflate produces the view tree and passes it to bind.
 * bind resolves all nine children by ID in a fixed order, then either builds the holder or throws
 * with the resource name of the first one missing. getRoot returns the ConstraintLayout the views
 * were found under.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.CircleProgress;

import net.peldevia.bsms.R;

public final class ItemBatteryLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout without circle_progress fails before any text view is
   * checked.
   */
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final AppCompatTextView tvCarGroup;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCommunicationTime;

  @NonNull
  public final AppCompatTextView tvDeviceCode;

  @NonNull
  public final AppCompatTextView tvGpsTime;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusPower;

  /**
   * Private, so instances exist only after bind has confirmed that all nine views are non-null.
   */
  private ItemBatteryLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull AppCompatTextView tvCarGroup,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCommunicationTime,
      @NonNull AppCompatTextView tvDeviceCode, @NonNull AppCompatTextView tvGpsTime,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvStatusPower) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.tvCarGroup = tvCarGroup;
    this.tvCarNum = tvCarNum;
    this.tvCommunicationTime = tvCommunicationTime;
    this.tvDeviceCode = tvDeviceCode;
    this.tvGpsTime = tvGpsTime;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvStatusPower = tvStatusPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatteryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params, and attachment happens through the addView
    // below. When attachToParent is true, a null parent makes that call throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_battery_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryLeftBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so when the labeled block is left early, id identifies
    // the view that could not be found.
    int id;
    missingId: {
      // The order matters only for which ID gets reported. For example, if both tv_gps_time and
      // tv_status are absent, the block stops at tv_gps_time, the sixth lookup, and tv_status is
      // never checked.
      id = R.id.circle_progress;
      CircleProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      AppCompatTextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_communication_time;
      AppCompatTextView tvCommunicationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationTime == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      AppCompatTextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_gps_time;
      AppCompatTextView tvGpsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last of the nine lookups; when it succeeds, every field passed to the constructor below is
      // known to be non-null.
      id = R.id.tv_status_power;
      AppCompatTextView tvStatusPower = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPower == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, even though
      // every lookup succeeded.
      return new ItemBatteryLeftBinding((ConstraintLayout) rootView, circleProgress, tvCarGroup,
          tvCarNum, tvCommunicationTime, tvDeviceCode, tvGpsTime, tvNum, tvStatus, tvStatusPower);
    }
    // Reached only through a break; the resource name identifies the missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
