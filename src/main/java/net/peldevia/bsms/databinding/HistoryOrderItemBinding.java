/*
 * Connects the history_order_item resource to typed view references. inflate builds the tree and
 * hands it to bind. bind finds six required child views in a fixed order and stores them, with the
 * LinearLayout root, in final fields. A tree inflated elsewhere can be passed to bind directly. A
 * missing id makes bind throw rather than return a partial binding.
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

public final class HistoryOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as a plain View, so any view type carrying v_line satisfies the lookup, and callers
   * get only View methods on it.
   */
  @NonNull
  public final View vLine;

  private HistoryOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllPrice,
      @NonNull TextView tvCarNum, @NonNull TextView tvCreateTime, @NonNull TextView tvOrderNum,
      @NonNull TextView tvStatus, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvAllPrice = tvAllPrice;
    this.tvCarNum = tvCarNum;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderNum = tvOrderNum;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the root is attached by hand below so that
    // the inflated view, not parent, is what gets bound. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.history_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryOrderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id names exactly the view
      // that was not found; if both tv_car_num and tv_status are missing, only tv_car_num is
      // reported.
      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException here, after all six lookups have passed.
      return new HistoryOrderItemBinding((LinearLayout) rootView, tvAllPrice, tvCarNum,
          tvCreateTime, tvOrderNum, tvStatus, vLine);
    }
    // getResourceName turns the numeric id into its full resource name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
