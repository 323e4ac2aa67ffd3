/*
 * Binds the my_select_car_layout layout to its LinearLayout root plus one nested LinearLayout and
 * four TextViews. Callers either inflate the layout, which then goes through bind, or pass an
 * already inflated tree to bind directly. bind checks each of the five ids in order and throws a
 * NullPointerException naming the first absent one.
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

public final class MySelectCarLayoutBinding implements ViewBinding {
  /**
   * The root and llMyCarItem are both LinearLayouts but are distinct views; only the root is
   * returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every instance, like the other public fields, because the constructor is reached
   * only after all checks pass.
   */
  @NonNull
  public final LinearLayout llMyCarItem;

  @NonNull
  public final TextView tvMySelectCarNum;

  @NonNull
  public final TextView tvMySelectCurrentType;

  @NonNull
  public final TextView tvMySelectInTimes;

  @NonNull
  public final TextView tvMySelectRange;

  private MySelectCarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyCarItem, @NonNull TextView tvMySelectCarNum,
      @NonNull TextView tvMySelectCurrentType, @NonNull TextView tvMySelectInTimes,
      @NonNull TextView tvMySelectRange) {
    this.rootView = rootView;
    this.llMyCarItem = llMyCarItem;
    this.tvMySelectCarNum = tvMySelectCarNum;
    this.tvMySelectCurrentType = tvMySelectCurrentType;
    this.tvMySelectInTimes = tvMySelectInTimes;
    this.tvMySelectRange = tvMySelectRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySelectCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result: no parent is given, so the root carries no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySelectCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater uses parent only for LayoutParams. The conditional
    // addView then attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_select_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySelectCarLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ll_my_car_item;
      LinearLayout llMyCarItem = ViewBindings.findChildViewById(rootView, id);
      if (llMyCarItem == null) {
        break missingId;
      }

      id = R.id.tv_my_select_car_num;
      TextView tvMySelectCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMySelectCarNum == null) {
        break missingId;
      }

      id = R.id.tv_my_select_current_type;
      TextView tvMySelectCurrentType = ViewBindings.findChildViewById(rootView, id);
      if (tvMySelectCurrentType == null) {
        break missingId;
      }

      id = R.id.tv_my_select_in_times;
      TextView tvMySelectInTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvMySelectInTimes == null) {
        break missingId;
      }

      id = R.id.tv_my_select_range;
      TextView tvMySelectRange = ViewBindings.findChildViewById(rootView, id);
      if (tvMySelectRange == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's root element is a LinearLayout.
      return new MySelectCarLayoutBinding((LinearLayout) rootView, llMyCarItem, tvMySelectCarNum,
          tvMySelectCurrentType, tvMySelectInTimes, tvMySelectRange);
    }
    // If both tv_my_select_in_times and tv_my_select_range are missing, only
    // tv_my_select_in_times, which is checked first, is reported, as
    // package:id/tv_my_select_in_times.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
