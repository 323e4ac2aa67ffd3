/*
 * Inflates or binds the item_oil_sensation_2 layout and keeps its LinearLayoutCompat root and
 * eight AppCompatTextView children. Both inflate overloads hand the new tree to bind. bind looks
 * up tv_car_num, tv_height, tv_idle_cost, tv_lb_val, tv_length, tv_shape, tv_volume and tv_wide in
 * that order, and builds the instance only if all eight are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemOilSensation2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvIdleCost;

  @NonNull
  public final AppCompatTextView tvLbVal;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvShape;

  @NonNull
  public final AppCompatTextView tvVolume;

  @NonNull
  public final AppCompatTextView tvWide;

  private ItemOilSensation2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvHeight,
      @NonNull AppCompatTextView tvIdleCost, @NonNull AppCompatTextView tvLbVal,
      @NonNull AppCompatTextView tvLength, @NonNull AppCompatTextView tvShape,
      @NonNull AppCompatTextView tvVolume, @NonNull AppCompatTextView tvWide) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvHeight = tvHeight;
    this.tvIdleCost = tvIdleCost;
    this.tvLbVal = tvLbVal;
    this.tvLength = tvLength;
    this.tvShape = tvShape;
    this.tvVolume = tvVolume;
    this.tvWide = tvWide;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOilSensation2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOilSensation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflater returns this item's root and not the parent. The
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.item_oil_sensation_2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOilSensation2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so a break leaves it on the failing child. If tv_lb_val is
    // absent, for example, tv_car_num, tv_height and tv_idle_cost are found, the fourth check
    // breaks, and id holds R.id.tv_lb_val.
    missingId: {
      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_height;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_idle_cost;
      AppCompatTextView tvIdleCost = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleCost == null) {
        break missingId;
      }

      id = R.id.tv_lb_val;
      AppCompatTextView tvLbVal = ViewBindings.findChildViewById(rootView, id);
      if (tvLbVal == null) {
        break missingId;
      }

      id = R.id.tv_length;
      AppCompatTextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_shape;
      AppCompatTextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      AppCompatTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_wide;
      AppCompatTextView tvWide = ViewBindings.findChildViewById(rootView, id);
      if (tvWide == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root passed to bind must be a
      // LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemOilSensation2Binding((LinearLayoutCompat) rootView, tvCarNum, tvHeight,
          tvIdleCost, tvLbVal, tvLength, tvShape, tvVolume, tvWide);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // id/tv_lb_val.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
