/*
 * Gives typed access to the nine AppCompatTextView children of an item_oil_times row whose root is
 * a LinearLayoutCompat. Either inflate overload creates the tree from that layout and forwards it
 * to bind. bind resolves every child id before it constructs anything. It returns a binding only
 * when all nine children are present, and otherwise throws a NullPointerException naming the first
 * id it could not find.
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

public final class ItemOilTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAddOil;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvJt;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvOilAvg;

  @NonNull
  public final AppCompatTextView tvRepairOil;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Every child parameter has the same type, so swapping two arguments in bind would still compile
   * but point fields at the wrong views. The argument order in bind must match this parameter list
   * exactly.
   */
  private ItemOilTimesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAddOil, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvJt, @NonNull AppCompatTextView tvKm,
      @NonNull AppCompatTextView tvOilAvg, @NonNull AppCompatTextView tvRepairOil,
      @NonNull AppCompatTextView tvStart, @NonNull AppCompatTextView tvStop,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvAddOil = tvAddOil;
    this.tvCarNum = tvCarNum;
    this.tvJt = tvJt;
    this.tvKm = tvKm;
    this.tvOilAvg = tvOilAvg;
    this.tvRepairOil = tvRepairOil;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOilTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOilTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the row's LinearLayoutCompat.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_oil_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOilTimesBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each failed lookup ends the block at once. If tv_repair_oil, the sixth id, is missing, the
    // lookups for tv_start, tv_stop and tv_time never run.
    missingId: {
      id = R.id.tv_add_oil;
      AppCompatTextView tvAddOil = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOil == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_jt;
      AppCompatTextView tvJt = ViewBindings.findChildViewById(rootView, id);
      if (tvJt == null) {
        break missingId;
      }

      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_oil_avg;
      AppCompatTextView tvOilAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvOilAvg == null) {
        break missingId;
      }

      id = R.id.tv_repair_oil;
      AppCompatTextView tvRepairOil = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairOil == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast still throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new ItemOilTimesBinding((LinearLayoutCompat) rootView, tvAddOil, tvCarNum, tvJt, tvKm,
          tvOilAvg, tvRepairOil, tvStart, tvStop, tvTime);
    }
    // id still holds the value that failed, so the resource name, in package:type/entry form,
    // identifies exactly which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
