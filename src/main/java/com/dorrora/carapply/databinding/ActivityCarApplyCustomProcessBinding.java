/*
 * Binds the activity_car_apply_custom_process layout: a LinearLayoutCompat root with three text
 * buttons, three CheckBoxes, a process-name edit text and a RecyclerView. Callers inflate it
 * through either overload or bind an existing tree. bind resolves the eight children in one fixed
 * sequence and constructs the holder only if all are present; otherwise it throws a
 * NullPointerException with the resource name of the first missing id. Its field set matches the
 * first nine lookups of the process 2 binding, with the list in place of the banner, guide and
 * indicator views.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;

public final class ActivityCarApplyCustomProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCustomFields;

  @NonNull
  public final AppCompatTextView btnPreview;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final CheckBox cbFund;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final AppCompatEditText etProcessName;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The private constructor only stores references. Callers get instances solely through bind,
   * which checks every view first.
   */
  private ActivityCarApplyCustomProcessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCustomFields, @NonNull AppCompatTextView btnPreview,
      @NonNull AppCompatTextView btnSure, @NonNull CheckBox cbDefault, @NonNull CheckBox cbFund,
      @NonNull CheckBox cbStatus, @NonNull AppCompatEditText etProcessName,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnCustomFields = btnCustomFields;
    this.btnPreview = btnPreview;
    this.btnSure = btnSure;
    this.cbDefault = cbDefault;
    this.cbFund = cbFund;
    this.cbStatus = cbStatus;
    this.etProcessName = etProcessName;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarApplyCustomProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarApplyCustomProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params, not for attaching. Attaching is an
    // explicit addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_car_apply_custom_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarApplyCustomProcessBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump straight to the exception with id still holding that
    // view's id.
    missingId: {
      id = R.id.btn_custom_fields;
      AppCompatTextView btnCustomFields = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomFields == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      AppCompatTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // The three CheckBoxes are checked in the order default, fund, status. If only cb_fund were
      // missing, the error would name cb_fund and neither cb_status nor anything after it would be
      // looked up.
      id = R.id.cb_default;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.cb_fund;
      CheckBox cbFund = ViewBindings.findChildViewById(rootView, id);
      if (cbFund == null) {
        break missingId;
      }

      id = R.id.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.et_process_name;
      AppCompatEditText etProcessName = ViewBindings.findChildViewById(rootView, id);
      if (etProcessName == null) {
        break missingId;
      }

      // rv_list is the last lookup, so its absence is reported only when all seven earlier views
      // exist.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast unchecked, so this binding works only with a layout whose root is a
      // LinearLayoutCompat.
      return new ActivityCarApplyCustomProcessBinding((LinearLayoutCompat) rootView,
          btnCustomFields, btnPreview, btnSure, cbDefault, cbFund, cbStatus, etProcessName, rvList);
    }
    // Runs only after a break, never after a successful return. getResourceName gives the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
