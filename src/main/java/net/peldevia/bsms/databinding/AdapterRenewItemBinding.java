/*
 * Binds the adapter_renew_item layout, a LinearLayout root with a checkbox, two image views and
 * several text views, each held in a final field. inflate builds the tree and passes its root to
 * bind. bind also accepts views inflated elsewhere. bind looks up every child by id in field order
 * and constructs the binding only when all are present; otherwise it throws, naming the first
 * missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterRenewItemBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. The cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carNum;

  /**
   * Typed as CheckBox, so bind fails with a ClassCastException if the view under ckb_select_item
   * is some other widget.
   */
  @NonNull
  public final CheckBox ckbSelectItem;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final TextView tvAccountDate;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYear;

  private AdapterRenewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView carNum,
      @NonNull CheckBox ckbSelectItem, @NonNull ImageView ivAdd, @NonNull ImageView ivSubtract,
      @NonNull TextView tvAccountDate, @NonNull TextView tvDeviceId, @NonNull TextView tvPrice,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.carNum = carNum;
    this.ckbSelectItem = ckbSelectItem;
    this.ivAdd = ivAdd;
    this.ivSubtract = ivSubtract;
    this.tvAccountDate = tvAccountDate;
    this.tvDeviceId = tvDeviceId;
    this.tvPrice = tvPrice;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRenewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRenewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the result is the layout root, not parent. Manual attaching
    // below keeps bind's input the same in both cases.
    View root = inflater.inflate(R.layout.adapter_renew_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRenewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Before each lookup, id is set to the view about to be searched, so a break leaves it naming
    // that view. For example, if iv_add is missing, car_num and ckb_select_item succeed, and the
    // error reports iv_add even if later views are also absent.
    missingId: {
      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.ckb_select_item;
      // The generic lookup result is assigned to CheckBox, which inserts a cast; a non-null view
      // of the wrong type throws here rather than reaching the null check.
      CheckBox ckbSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (ckbSelectItem == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.tv_account_date;
      TextView tvAccountDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDate == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all eight children were found.
      return new AdapterRenewItemBinding((LinearLayout) rootView, carNum, ckbSelectItem, ivAdd,
          ivSubtract, tvAccountDate, tvDeviceId, tvPrice, tvYear);
    }
    // The id is converted to its package:type/name resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
