/*
 * Binds the item_serial_and_batch_group_out layout, which has the same add-serial, scan-code and
 * et_code views as the group binding but holds tv_batch_num as an AppCompatTextView rather than an
 * edit field. Callers reach the views through final public fields after inflate or bind; bind
 * checks the four ids in order and throws on the first missing one.
 */
package com.dorrora.inventory.databinding;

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

import com.dorrora.inventory.R;
import com.dorrora.maintain.widget.MyEditTextView;

public final class ItemSerialAndBatchGroupOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAddSerial;

  @NonNull
  public final AppCompatImageView btnScanCode;

  @NonNull
  public final MyEditTextView etCode;

  /**
   * Declared as a plain text view, so the layout's tv_batch_num must be an AppCompatTextView or
   * subclass; a view of another type gives ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView tvBatchNum;

  private ItemSerialAndBatchGroupOutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAddSerial, @NonNull AppCompatImageView btnScanCode,
      @NonNull MyEditTextView etCode, @NonNull AppCompatTextView tvBatchNum) {
    this.rootView = rootView;
    this.btnAddSerial = btnAddSerial;
    this.btnScanCode = btnScanCode;
    this.etCode = etCode;
    this.tvBatchNum = tvBatchNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerialAndBatchGroupOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialAndBatchGroupOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_serial_and_batch_group_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialAndBatchGroupOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_add_serial is tested first, so a layout missing every child reports only that id.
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

      id = R.id.et_code;
      MyEditTextView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_batch_num;
      AppCompatTextView tvBatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchNum == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new ItemSerialAndBatchGroupOutBinding((LinearLayoutCompat) rootView, btnAddSerial,
          btnScanCode, etCode, tvBatchNum);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
