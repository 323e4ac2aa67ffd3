/*
 * Wraps the activity_vehicle_spot_check_project_edit layout in a typed holder for six children:
 * three AppCompatTextViews, two CheckBoxes and an AppCompatEditText. Either inflate overload
 * builds the tree and passes it to bind. bind resolves every child by id before the private
 * constructor runs, so a returned instance never holds a missing view. Listeners and values are
 * set by whoever holds the binding; this class only finds and keeps the views.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivityVehicleSpotCheckProjectEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CheckBox cbSb;

  @NonNull
  public final CheckBox cbXb;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatTextView tvSelectCar;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ActivityVehicleSpotCheckProjectEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull CheckBox cbSb, @NonNull CheckBox cbXb,
      @NonNull AppCompatEditText etName, @NonNull AppCompatTextView tvSelectCar,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbSb = cbSb;
    this.cbXb = cbXb;
    this.etName = etName;
    this.tvSelectCar = tvSelectCar;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleSpotCheckProjectEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleSpotCheckProjectEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root that bind needs rather than
    // the parent. The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vehicle_spot_check_project_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleSpotCheckProjectEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the fixed order btn_save, cb_sb, cb_xb, et_name, tv_select_car, tv_status.
      // If cb_xb and tv_status are both absent, only cb_xb is reported.
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_sb;
      CheckBox cbSb = ViewBindings.findChildViewById(rootView, id);
      if (cbSb == null) {
        break missingId;
      }

      id = R.id.cb_xb;
      CheckBox cbXb = ViewBindings.findChildViewById(rootView, id);
      if (cbXb == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_select_car;
      AppCompatTextView tvSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast only holds when the layout's top element is a LinearLayoutCompat.
      return new ActivityVehicleSpotCheckProjectEditBinding((LinearLayoutCompat) rootView, btnSave,
          cbSb, cbXb, etName, tvSelectCar, tvStatus);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
