/*
 * Holds typed references to the five text views of the item_order_center_child layout, whose root
 * is a ConstraintLayout. Both inflate overloads end in bind, which looks up each view by id and
 * builds an instance only when all five are present; otherwise it throws, naming the first missing
 * id. The fields are final and set once by the private constructor, so bind is the only way to get
 * an instance.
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

import net.peldevia.bsms.R;

public final class ItemOrderCenterChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDeviceId;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvRefund;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Private so that every instance comes from bind, after each view has been checked for null.
   */
  private ItemOrderCenterChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDeviceId,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvRefund,
      @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvDeviceId = tvDeviceId;
    this.tvMoney = tvMoney;
    this.tvRefund = tvRefund;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCenterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCenterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type without adding it, so the returned view is this layout's root;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_order_center_child, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCenterChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order: car number, device id, money, refund, year. The first null
    // wins, so if both tv_money and tv_year are missing, only tv_money is reported.
    missingId: {
      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      AppCompatTextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      AppCompatTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ItemOrderCenterChildBinding((ConstraintLayout) rootView, tvCarNum, tvDeviceId,
          tvMoney, tvRefund, tvYear);
    }
    // Example: with tv_refund absent, id still holds R.id.tv_refund at the break, and
    // getResourceName turns it into the package-qualified name ending in id/tv_refund for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
