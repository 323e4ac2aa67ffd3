/*
 * Binds the activity_supplier_label_edit layout: a LinearLayoutCompat root holding a save text
 * view, a checkbox, an edit text, a radio group, two radio buttons and a text view. inflate
 * creates the layout and always passes the root to bind. bind finds the seven child views by id,
 * throws naming the first missing one, and otherwise hands them to the private constructor.
 * rgApplyFund, rbYes and rbNo are looked up independently, so whether the buttons sit inside the
 * group is set by the layout, not by this class.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ActivitySupplierLabelEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgApplyFund;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so instances come only from bind with views that have already been checked.
   */
  private ActivitySupplierLabelEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull CheckBox cbStatus,
      @NonNull AppCompatEditText etName, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull RadioGroup rgApplyFund, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbStatus = cbStatus;
    this.etName = etName;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgApplyFund = rgApplyFund;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root that bind
    // searches, not the parent.
    View root = inflater.inflate(R.layout.activity_supplier_label_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierLabelEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Views are checked in the order btn_save, cb_status, et_name, rb_no, rb_yes, rg_apply_fund,
    // tv_type. If cb_status is missing, the second check breaks with id holding cb_status, and the
    // later five are never searched.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg_apply_fund;
      // Each radio view is found separately by its own id, so a missing group is reported on its
      // own even when both buttons were found.
      RadioGroup rgApplyFund = ViewBindings.findChildViewById(rootView, id);
      if (rgApplyFund == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws a ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivitySupplierLabelEditBinding((LinearLayoutCompat) rootView, btnSave, cbStatus,
          etName, rbNo, rbYes, rgApplyFund, tvType);
    }
    // Resolves the numeric id to its resource name so the message names the missing view, then
    // fails rather than build a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
