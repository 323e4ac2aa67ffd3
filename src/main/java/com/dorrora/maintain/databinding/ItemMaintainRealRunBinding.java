/*
 * Gives typed access to the views of the item_maintain_real_run layout, whose root is a
 * LinearLayoutCompat holding three MyEditTextView inputs, two images, two LinearLayoutCompat
 * groups and two text views. Callers either inflate the layout through one of the inflate methods
 * or hand an already inflated root to bind, and both inflate methods end in bind. bind resolves
 * every child by id in a fixed order and builds an instance whose fields are final, so the
 * references do not change after construction. A child that cannot be found stops binding with a
 * NullPointerException, so no partially filled object is returned.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;
import com.dorrora.maintain.widget.MyEditTextView;

public final class ItemMaintainRealRunBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as LinearLayoutCompat
   * instead of plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyEditTextView etHour;

  @NonNull
  public final MyEditTextView etMinute;

  @NonNull
  public final MyEditTextView etNum;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final LinearLayoutCompat llHour;

  @NonNull
  public final LinearLayoutCompat llMil;

  @NonNull
  public final AppCompatTextView tvCarName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ItemMaintainRealRunBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyEditTextView etHour, @NonNull MyEditTextView etMinute,
      @NonNull MyEditTextView etNum, @NonNull AppCompatImageView imgCar,
      @NonNull AppCompatImageView imgStatus, @NonNull LinearLayoutCompat llHour,
      @NonNull LinearLayoutCompat llMil, @NonNull AppCompatTextView tvCarName,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.etHour = etHour;
    this.etMinute = etMinute;
    this.etNum = etNum;
    this.imgCar = imgCar;
    this.imgStatus = imgStatus;
    this.llHour = llHour;
    this.llMil = llMil;
    this.tvCarName = tvCarName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainRealRunBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, so the
    // caller must supply params when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintainRealRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and passes parent only so matching layout params are built. If
    // the inflater attached the view itself, it would return the parent instead of the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_maintain_real_run, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintainRealRunBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block to the error path below, and id then holds
    // the id whose lookup returned null. For example, if et_minute and ll_hour are both absent,
    // et_minute is checked first, so it is the one reported.
    missingId: {
      id = R.id.et_hour;
      MyEditTextView etHour = ViewBindings.findChildViewById(rootView, id);
      if (etHour == null) {
        break missingId;
      }

      id = R.id.et_minute;
      MyEditTextView etMinute = ViewBindings.findChildViewById(rootView, id);
      if (etMinute == null) {
        break missingId;
      }

      id = R.id.et_num;
      MyEditTextView etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.img_car;
      AppCompatImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_hour;
      LinearLayoutCompat llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.ll_mil;
      LinearLayoutCompat llMil = ViewBindings.findChildViewById(rootView, id);
      if (llMil == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      AppCompatTextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // bound root is not a LinearLayoutCompat.
      return new ItemMaintainRealRunBinding((LinearLayoutCompat) rootView, etHour, etMinute, etNum,
          imgCar, imgStatus, llHour, llMil, tvCarName, tvStatus);
    }
    // The error message uses the full resource name rather than the raw integer, for example
    // "com.dorrora.maintain:id/et_hour", so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
