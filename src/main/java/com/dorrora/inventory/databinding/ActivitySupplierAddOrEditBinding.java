/*
 * Binds the activity_supplier_add_or_edit layout: a save text view, four edit texts and a
 * RecyclerView under a LinearLayoutCompat root. inflate creates the layout and passes its root to
 * bind. bind checks btn_save, et_name, et_phone, et_remark, et_supplier_name and rv_label in that
 * order and constructs the binding only when all six exist. The fields are final and set once, so
 * a binding always refers to the views found at bind time and cannot be pointed at replacement
 * views.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ActivitySupplierAddOrEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatEditText etSupplierName;

  @NonNull
  public final RecyclerView rvLabel;

  /**
   * Private; only bind calls it, after proving each argument non-null.
   */
  private ActivitySupplierAddOrEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etRemark,
      @NonNull AppCompatEditText etSupplierName, @NonNull RecyclerView rvLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.etSupplierName = etSupplierName;
    this.rvLabel = rvLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierAddOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the caller receives a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but keeps attach false, so the inflater returns the layout
    // root rather than parent, and bind can search that root.
    View root = inflater.inflate(R.layout.activity_supplier_add_or_edit, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must then be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierAddOrEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If et_phone is missing, the third check breaks with id holding et_phone; et_remark,
    // et_supplier_name and rv_label are not looked up, so only et_phone appears in the error.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_supplier_name;
      AppCompatEditText etSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierName == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a LinearLayoutCompat and throws a
      // ClassCastException otherwise.
      return new ActivitySupplierAddOrEditBinding((LinearLayoutCompat) rootView, btnSave, etName,
          etPhone, etRemark, etSupplierName, rvLabel);
    }
    // Resolves the id to its resource name so the exception names the view, and fails rather than
    // return a binding with a missing field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
