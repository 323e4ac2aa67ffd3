/*
 * Binds the five text views of the item_transport_by_work_shift layout under its
 * LinearLayoutCompat root. The inflate overloads create the tree and hand it to bind. bind either
 * returns a binding holding all five views or throws a NullPointerException naming the first
 * missing id.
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

public final class ItemTransportByWorkShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvGetMoney;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvOutput;

  @NonNull
  public final AppCompatTextView tvWorkShift;

  /**
   * Called only from bind once all five lookups have returned views.
   */
  private ItemTransportByWorkShiftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvFee, @NonNull AppCompatTextView tvGetMoney,
      @NonNull AppCompatTextView tvKm, @NonNull AppCompatTextView tvOutput,
      @NonNull AppCompatTextView tvWorkShift) {
    this.rootView = rootView;
    this.tvFee = tvFee;
    this.tvGetMoney = tvGetMoney;
    this.tvKm = tvKm;
    this.tvOutput = tvOutput;
    this.tvWorkShift = tvWorkShift;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportByWorkShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportByWorkShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the item view itself. Attachment is done
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transport_by_work_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportByWorkShiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order tv_fee, tv_get_money, tv_km, tv_output, tv_work_shift, with
    // id set before each lookup. If tv_get_money is absent, the second check breaks with that id
    // and the last three are skipped.
    missingId: {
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

      id = R.id.tv_work_shift;
      AppCompatTextView tvWorkShift = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkShift == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new ItemTransportByWorkShiftBinding((LinearLayoutCompat) rootView, tvFee, tvGetMoney,
          tvKm, tvOutput, tvWorkShift);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
