/*
 * Gives typed access to the six TextViews of an inflated row_shipment row, whose root is a
 * LinearLayout. Each inflate overload passes the new row to bind, and bind can also wrap a row
 * inflated elsewhere. The private constructor runs only once every id is found, so each field is
 * fixed and non-null for the object's life. The first missing id is reported by name in a
 * NullPointerException.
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

public final class RowShipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvMil;

  @NonNull
  public final TextView tvMilLabel;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSubtotal;

  private RowShipmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCarNum, @NonNull TextView tvMil, @NonNull TextView tvMilLabel,
      @NonNull TextView tvQty, @NonNull TextView tvSubtotal) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCarNum = tvCarNum;
    this.tvMil = tvMil;
    this.tvMilLabel = tvMilLabel;
    this.tvQty = tvQty;
    this.tvSubtotal = tvSubtotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.row_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShipmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from tv_cancel to tv_subtotal, and id is set before each one, so a break leaves
    // it pointing at the first view not found.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      TextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_mil_label;
      TextView tvMilLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMilLabel == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new RowShipmentBinding((LinearLayout) rootView, tvCancel, tvCarNum, tvMil, tvMilLabel,
          tvQty, tvSubtotal);
    }
    // getResourceName expands the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
