/*
 * Gives typed access to the checkbox and car-number text view of the car_select_all_layout layout,
 * rooted in a LinearLayout. Inflation always runs through bind, which resolves the two children in
 * order and stops at the first one absent. A missing child raises a NullPointerException naming
 * its resource, so a layout edit that drops or renames either ID surfaces at bind time.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class CarSelectAllLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckbSelectItem;

  @NonNull
  public final TextView tvCarNum;

  private CarSelectAllLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckbSelectItem, @NonNull TextView tvCarNum) {
    this.rootView = rootView;
    this.ckbSelectItem = ckbSelectItem;
    this.tvCarNum = tvCarNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarSelectAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarSelectAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params during inflation; attaching is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.car_select_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarSelectAllLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingNode: {
      id = R.id.ckb_select_item;
      CheckBox ckbSelectItem = ViewBindings.findChildViewById(rootView, id);
      // Checking ckb_select_item first means its absence is reported even if tv_car_num is also
      // missing.
      if (ckbSelectItem == null) {
        break missingNode;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingNode;
      }

      // Casting to LinearLayout assumes the layout's root element is one.
      return new CarSelectAllLayoutBinding((LinearLayout) rootView, ckbSelectItem, tvCarNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the resource ID into its full resource name so the message names the exact view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
