/*
 * Gives typed access to the thirteen child views of the item_maintain_car_set_new layout, whose
 * root is a LinearLayoutCompat: three MyEditTextView fields, two images, two nested
 * LinearLayoutCompat containers and six text views. inflate builds the layout and passes its root
 * to bind, or a caller gives bind a root it already has. bind resolves the children by ID one
 * after another and returns a binding holding all of them. The first ID it cannot find stops it
 * with an exception that names that ID.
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

public final class ItemMaintainCarSetNewBinding implements ViewBinding {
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

  /**
   * Nested containers within the root, and bind requires the views with IDs ll_1 and ll_2 to be
   * LinearLayoutCompat instances.
   */
  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final AppCompatTextView tvCarName;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvUnit01;

  @NonNull
  public final AppCompatTextView tvUnit02;

  @NonNull
  public final AppCompatTextView tvUnit03;

  private ItemMaintainCarSetNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyEditTextView etHour, @NonNull MyEditTextView etMinute,
      @NonNull MyEditTextView etNum, @NonNull AppCompatImageView imgCar,
      @NonNull AppCompatImageView imgStatus, @NonNull LinearLayoutCompat ll1,
      @NonNull LinearLayoutCompat ll2, @NonNull AppCompatTextView tvCarName,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvUnit01, @NonNull AppCompatTextView tvUnit02,
      @NonNull AppCompatTextView tvUnit03) {
    this.rootView = rootView;
    this.etHour = etHour;
    this.etMinute = etMinute;
    this.etNum = etNum;
    this.imgCar = imgCar;
    this.imgStatus = imgStatus;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvCarName = tvCarName;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvUnit01 = tvUnit01;
    this.tvUnit02 = tvUnit02;
    this.tvUnit03 = tvUnit03;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainCarSetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout parameters from a parent, and
    // placing it in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintainCarSetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, because parent serves only to build layout
    // parameters and attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_maintain_car_set_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintainCarSetNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error path can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.et_hour;
      // findChildViewById is generic, so the assignment casts to the declared type, and a view
      // with this ID of another class throws ClassCastException instead of breaking out.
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

      id = R.id.ll_1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      AppCompatTextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unit_01;
      AppCompatTextView tvUnit01 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit01 == null) {
        break missingId;
      }

      id = R.id.tv_unit_02;
      AppCompatTextView tvUnit02 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit02 == null) {
        break missingId;
      }

      id = R.id.tv_unit_03;
      AppCompatTextView tvUnit03 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit03 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, and the cast of rootView fails
      // if the layout's root is not a LinearLayoutCompat.
      return new ItemMaintainCarSetNewBinding((LinearLayoutCompat) rootView, etHour, etMinute,
          etNum, imgCar, imgStatus, ll1, ll2, tvCarName, tvStartTime, tvStatus, tvUnit01, tvUnit02,
          tvUnit03);
    }
    // For example, if tv_unit_02 is absent, the eleven earlier lookups succeed and the twelfth
    // breaks with id set to tv_unit_02, whose full resource name ends the message; tv_unit_03 is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
