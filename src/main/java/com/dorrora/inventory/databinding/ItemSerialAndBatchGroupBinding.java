/*
 * Binds the item_serial_and_batch_group layout, giving field access to an add-serial container, a
 * scan-code image and two MyEditTextView fields, et_batch_num and et_code. inflate inflates the
 * layout, optionally adds it to the parent, then always calls bind, which resolves the four
 * children in a fixed order and fails on the first absent one.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;
import com.dorrora.maintain.widget.MyEditTextView;

public final class ItemSerialAndBatchGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAddSerial;

  @NonNull
  public final AppCompatImageView btnScanCode;

  @NonNull
  public final MyEditTextView etBatchNum;

  @NonNull
  public final MyEditTextView etCode;

  private ItemSerialAndBatchGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAddSerial, @NonNull AppCompatImageView btnScanCode,
      @NonNull MyEditTextView etBatchNum, @NonNull MyEditTextView etCode) {
    this.rootView = rootView;
    this.btnAddSerial = btnAddSerial;
    this.btnScanCode = btnScanCode;
    this.etBatchNum = etBatchNum;
    this.etCode = etCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerialAndBatchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialAndBatchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added through addView below,
    // which avoids attaching twice and keeps the return value the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_serial_and_batch_group, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialAndBatchGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup so that, on break, id names the failing view; for
    // example a layout lacking et_batch_num but having et_code reports et_batch_num, and et_code
    // is never searched.
    missingId: {
      id = R.id.btn_add_serial;
      LinearLayoutCompat btnAddSerial = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSerial == null) {
        break missingId;
      }

      id = R.id.btn_scan_code;
      AppCompatImageView btnScanCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanCode == null) {
        break missingId;
      }

      id = R.id.et_batch_num;
      MyEditTextView etBatchNum = ViewBindings.findChildViewById(rootView, id);
      if (etBatchNum == null) {
        break missingId;
      }

      id = R.id.et_code;
      MyEditTextView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      return new ItemSerialAndBatchGroupBinding((LinearLayoutCompat) rootView, btnAddSerial,
          btnScanCode, etBatchNum, etCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
