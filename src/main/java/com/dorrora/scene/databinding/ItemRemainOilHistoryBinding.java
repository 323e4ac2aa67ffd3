/*
 * Binds the item_remain_oil_history layout: inflate builds the tree from that layout and passes
 * its root to bind, which resolves eight views by id and stores them with the root. It looks up
 * the same views as the plain remain-oil item plus tvUpdateTime. The first missing view stops
 * binding with an exception, so a returned binding always has every field set.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemRemainOilHistoryBinding implements ViewBinding {
  /**
   * The layout root, handed back unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a successful lookup in bind, so
   * none is ever null.
   */
  @NonNull
  public final AppCompatImageView btnMap;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCurrentOil;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  @NonNull
  public final AppCompatTextView tvVolume;

  /**
   * Reachable only from bind, after every view has been found.
   */
  private ItemRemainOilHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnMap, @NonNull View line, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCurrentOil,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvUpdateTime,
      @NonNull AppCompatTextView tvVolume) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvCarNum = tvCarNum;
    this.tvCurrentOil = tvCurrentOil;
    this.tvDate = tvDate;
    this.tvUpdateTime = tvUpdateTime;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemainOilHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemainOilHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. With true, inflate would
    // return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_remain_oil_history, parent, false);
    // attachToParent true needs a non-null parent; a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemainOilHistoryBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.btn_map;
      // Each lookup's result is cast to the local variable's type, so an id that names a view of
      // another class throws ClassCastException on assignment.
      AppCompatImageView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_current_oil;
      AppCompatTextView tvCurrentOil = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentOil == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_update_time is looked up between tv_date and tv_volume, so a layout missing both
      // tv_update_time and tv_volume reports tv_update_time.
      id = R.id.tv_update_time;
      AppCompatTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      AppCompatTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws once all eight lookups have
      // succeeded.
      return new ItemRemainOilHistoryBinding((ConstraintLayout) rootView, btnMap, line, tvAddress,
          tvCarNum, tvCurrentOil, tvDate, tvUpdateTime, tvVolume);
    }
    // getResourceName turns the saved id into a package:id/entry name, so the message names the
    // exact missing view, for example package:id/tv_update_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
