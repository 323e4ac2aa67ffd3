/*
 * Gives typed access to an item_oil_list row: a LinearLayoutCompat root holding a nested
 * LinearLayoutCompat, llKm, and eight text views. inflate creates the tree from the layout
 * resource and hands it to bind. bind resolves each required child by id in a fixed order and
 * stores it in a public final field, or throws as soon as one is absent. Callers take the row view
 * from getRoot and fill the text views through the fields.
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

public final class ItemOilListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llKm;

  @NonNull
  public final AppCompatTextView tvAccTime;

  @NonNull
  public final AppCompatTextView tvAddOil;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvIdleTime;

  @NonNull
  public final AppCompatTextView tvJt;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvOilAvg;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * All ten references come from bind already checked for null. Because the fields are final, a
   * binding points at the same views for as long as it exists.
   */
  private ItemOilListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llKm, @NonNull AppCompatTextView tvAccTime,
      @NonNull AppCompatTextView tvAddOil, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvIdleTime, @NonNull AppCompatTextView tvJt,
      @NonNull AppCompatTextView tvKm, @NonNull AppCompatTextView tvOilAvg,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.llKm = llKm;
    this.tvAccTime = tvAccTime;
    this.tvAddOil = tvAddOil;
    this.tvCarNum = tvCarNum;
    this.tvIdleTime = tvIdleTime;
    this.tvJt = tvJt;
    this.tvKm = tvKm;
    this.tvOilAvg = tvOilAvg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOilListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row is left detached and its root gets no layout params from
    // its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOilListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root as the inflated row rather than the
    // parent, which the cast in bind depends on. If attachToParent is true, parent must not be
    // null, or addView fails.
    View root = inflater.inflate(R.layout.item_oil_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOilListBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups run in order from ll_km through tv_time, and id always holds the id just tried. If
    // both tv_jt and tv_km are missing, the loop stops at tv_jt and the message names it, not
    // tv_km.
    missingId: {
      id = R.id.ll_km;
      LinearLayoutCompat llKm = ViewBindings.findChildViewById(rootView, id);
      if (llKm == null) {
        break missingId;
      }

      id = R.id.tv_acc_time;
      AppCompatTextView tvAccTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccTime == null) {
        break missingId;
      }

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

      id = R.id.tv_idle_time;
      AppCompatTextView tvIdleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTime == null) {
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

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayoutCompat,
      // even when every child was found.
      return new ItemOilListBinding((LinearLayoutCompat) rootView, llKm, tvAccTime, tvAddOil,
          tvCarNum, tvIdleTime, tvJt, tvKm, tvOilAvg, tvTime);
    }
    // getResourceName yields the full package:type/entry form, so the message ends in id/ followed
    // by the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
