/*
 * Holds typed references to the six views of the item_car_out_park_2 layout plus its
 * RelativeLayout root, so callers reach them without repeated id searches. Both inflate overloads
 * build the layout and hand its root to bind, and bind can also wrap a view inflated elsewhere.
 * bind looks the ids up in a fixed order and returns an instance only when all six are found;
 * otherwise it throws, naming the first id that was missing. Every field is final, so a binding
 * always describes the one view tree it was built from.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemCarOutPark2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvArrOut;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCarStatusOut;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final View vCarStatusOut;

  /**
   * Private so that bind is the only way to build an instance, which means each field was found
   * before it is stored.
   */
  private ItemCarOutPark2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvArrOut,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCarStatusOut,
      @NonNull AppCompatTextView tvDate, @NonNull View vCarStatusOut) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvArrOut = tvArrOut;
    this.tvCarNum = tvCarNum;
    this.tvCarStatusOut = tvCarStatusOut;
    this.tvDate = tvDate;
    this.vCarStatusOut = vCarStatusOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarOutPark2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarOutPark2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Attaching is done afterwards by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_out_park_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarOutPark2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_arr_out;
      AppCompatTextView tvArrOut = ViewBindings.findChildViewById(rootView, id);
      if (tvArrOut == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_status_out;
      AppCompatTextView tvCarStatusOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStatusOut == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.v_car_status_out;
      View vCarStatusOut = ViewBindings.findChildViewById(rootView, id);
      if (vCarStatusOut == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown.
      return new ItemCarOutPark2Binding((RelativeLayout) rootView, tvAddress, tvArrOut, tvCarNum,
          tvCarStatusOut, tvDate, vCarStatusOut);
    }
    // Reached only through a break, so id still holds the lookup that failed. If tv_address is
    // found but tv_arr_out is not, the message ends with a name such as
    // net.peldevia.bsms:id/tv_arr_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
