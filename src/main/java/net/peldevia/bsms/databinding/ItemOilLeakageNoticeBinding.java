/*
 * Inflates or binds the item_oil_leakage_notice layout and keeps its LinearLayout root, three
 * TextViews, and a CustomTextView. It uses the same child ids and lookup order as the offline
 * notice binding but inflates a different layout. bind stops at the first child it cannot find and
 * reports that id in a NullPointerException.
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
 * 通知公告 漏油
 */
public final class ItemOilLeakageNoticeBinding implements ViewBinding {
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

  private ItemOilLeakageNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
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
  public static ItemOilLeakageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOilLeakageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is returned unattached. The parent supplies only layout params unless
    // attachToParent is true, and then it must be non-null for addView.
    View root = inflater.inflate(R.layout.item_oil_leakage_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOilLeakageNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order of the steps sets which id is reported. If both tv_date and tv_electrician_state
    // are missing, only tv_date appears in the message.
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
      // Assigning to CustomTextView means a view with this id of another type throws
      // ClassCastException here.
      CustomTextView tvElectricianState = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricianState == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOilLeakageNoticeBinding((LinearLayout) rootView, tvAddress, tvCar, tvDate,
          tvElectricianState);
    }
    // Runs only after a break. id then holds the first missing child, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
