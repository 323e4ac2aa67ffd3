/*
 * Binds the five text views of the item_transport_by_date layout under its LinearLayoutCompat
 * root. Inflation funnels into bind, which resolves each id in turn and builds the binding. If any
 * view is missing, bind throws a NullPointerException naming the first id it could not find.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemTransportByDateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, already typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvGetMoney;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvOutput;

  private ItemTransportByDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvGetMoney, @NonNull AppCompatTextView tvKm,
      @NonNull AppCompatTextView tvOutput) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvFee = tvFee;
    this.tvGetMoney = tvGetMoney;
    this.tvKm = tvKm;
    this.tvOutput = tvOutput;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportByDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item root. Attaching happens
    // separately and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_transport_by_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportByDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is tv_date, tv_fee, tv_get_money, tv_km, then tv_output. On the first null
    // the block is left with id still holding that view's id, so if tv_km is missing the message
    // names tv_km and tv_output is never checked.
    missingId: {
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      AppCompatTextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_output;
      AppCompatTextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayoutCompat.
      return new ItemTransportByDateBinding((LinearLayoutCompat) rootView, tvDate, tvFee,
          tvGetMoney, tvKm, tvOutput);
    }
    // getResourceName maps the stored id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
