/*
 * Connects the serial entry layout to code: the LinearLayoutCompat root, a btn_add_serial
 * container, a scan image view, the et_code edit text, the rv_serial list and a tv_nums text view.
 * Every inflate call ends in bind, which resolves those five children one after another and only
 * then calls the private constructor. The public fields are therefore all set, or the call throws
 * naming the first absent id.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class FragmentSerialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAddSerial;

  /**
   * An image view rather than a text view. bind declares its local with this same class, so a view
   * of another type under btn_scan_code fails with ClassCastException there instead of being
   * reported as missing.
   */
  @NonNull
  public final AppCompatImageView btnScanCode;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final RecyclerView rvSerial;

  @NonNull
  public final AppCompatTextView tvNums;

  private FragmentSerialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAddSerial, @NonNull AppCompatImageView btnScanCode,
      @NonNull AppCompatEditText etCode, @NonNull RecyclerView rvSerial,
      @NonNull AppCompatTextView tvNums) {
    this.rootView = rootView;
    this.btnAddSerial = btnAddSerial;
    this.btnScanCode = btnScanCode;
    this.etCode = etCode;
    this.rvSerial = rvSerial;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false, which leaves the caller
   * to place the returned root.
   */
  @NonNull
  public static FragmentSerialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_serial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses one int for every lookup so that, after any break, it still names the view that was not
   * found.
   */
  @NonNull
  public static FragmentSerialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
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

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.rv_serial;
      RecyclerView rvSerial = ViewBindings.findChildViewById(rootView, id);
      if (rvSerial == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      AppCompatTextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      // All five children exist here; the root is cast to LinearLayoutCompat, which throws
      // ClassCastException if the layout's root is of another class.
      return new FragmentSerialBinding((LinearLayoutCompat) rootView, btnAddSerial, btnScanCode,
          etCode, rvSerial, tvNums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
