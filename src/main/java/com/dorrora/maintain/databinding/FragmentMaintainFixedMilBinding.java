/*
 * Gives typed, ready-made access to the views of the fragment_maintain_fixed_mil layout. Both
 * inflate overloads inflate that layout and end in bind, and bind can also be called on a view
 * inflated elsewhere. bind searches for ten child views by id in a fixed order. It calls the
 * private constructor only once every search has succeeded, so each public field of an instance is
 * non-null. The first view not found stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;
import com.dorrora.maintain.widget.MyEditTextView;

public final class FragmentMaintainFixedMilBinding implements ViewBinding {
  /**
   * Returned by getRoot, and held as LinearLayoutCompat because bind casts its argument to that
   * type; a layout whose root is some other class throws ClassCastException there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CheckBox cbOil;

  @NonNull
  public final MyEditTextView etHour;

  @NonNull
  public final MyEditTextView etKm;

  @NonNull
  public final MyEditTextView etMinute;

  @NonNull
  public final LinearLayoutCompat llMil;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final AppCompatTextView tvTime;

  private FragmentMaintainFixedMilBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnClear, @NonNull AppCompatTextView btnSave,
      @NonNull CheckBox cbOil, @NonNull MyEditTextView etHour, @NonNull MyEditTextView etKm,
      @NonNull MyEditTextView etMinute, @NonNull LinearLayoutCompat llMil,
      @NonNull LinearLayoutCompat llTime, @NonNull RecyclerView rvCar,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.cbOil = cbOil;
    this.etHour = etHour;
    this.etKm = etKm;
    this.etMinute = etMinute;
    this.llMil = llMil;
    this.llTime = llTime;
    this.rvCar = rvCar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintainFixedMilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintainFixedMilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so the inflater uses parent only to build layout params.
    // The attaching is done by addView below and happens only on request. With attachToParent
    // true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_maintain_fixed_mil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintainFixedMilBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out here with id still set to the id just searched, and views
    // later in the order are never looked up; if et_km and tv_time were both absent, the exception
    // would name et_km.
    missingId: {
      id = R.id.btn_clear;
      AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_oil;
      CheckBox cbOil = ViewBindings.findChildViewById(rootView, id);
      if (cbOil == null) {
        break missingId;
      }

      id = R.id.et_hour;
      MyEditTextView etHour = ViewBindings.findChildViewById(rootView, id);
      if (etHour == null) {
        break missingId;
      }

      id = R.id.et_km;
      MyEditTextView etKm = ViewBindings.findChildViewById(rootView, id);
      if (etKm == null) {
        break missingId;
      }

      id = R.id.et_minute;
      MyEditTextView etMinute = ViewBindings.findChildViewById(rootView, id);
      if (etMinute == null) {
        break missingId;
      }

      id = R.id.ll_mil;
      LinearLayoutCompat llMil = ViewBindings.findChildViewById(rootView, id);
      if (llMil == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentMaintainFixedMilBinding((LinearLayoutCompat) rootView, btnClear, btnSave,
          cbOil, etHour, etKm, etMinute, llMil, llTime, rvCar, tvTime);
    }
    // getResourceName turns the remembered id into its full package:type/entry name, ending in
    // id/btn_clear when the first lookup fails, and that name is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
