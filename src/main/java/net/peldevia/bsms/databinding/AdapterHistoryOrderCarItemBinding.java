/*
 * Binds the adapter_history_order_car_item layout to a holder of four TextViews and the root
 * LinearLayout. The inflate overloads create the tree and hand it to bind, which looks the four
 * children up in order. bind stops at the first missing child with a NullPointerException naming
 * its id; otherwise every field is non-null.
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

public final class AdapterHistoryOrderCarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvYear;

  /**
   * All parameters after the root are TextViews, so their order must match the order bind passes
   * them in. A swap compiles but shows values in the wrong view.
   */
  private AdapterHistoryOrderCarItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carNum, @NonNull TextView tvDeviceId, @NonNull TextView tvMoney,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.carNum = carNum;
    this.tvDeviceId = tvDeviceId;
    this.tvMoney = tvMoney;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryOrderCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryOrderCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot false makes inflate return the root,
    // which addView attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_history_order_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryOrderCarItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // This id has no tv_ prefix and maps to the carNum field.
      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new AdapterHistoryOrderCarItemBinding((LinearLayout) rootView, carNum, tvDeviceId,
          tvMoney, tvYear);
    }
    // If car_num is present but tv_device_id is missing, for example, id is R.id.tv_device_id
    // here, and tv_money and tv_year were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
