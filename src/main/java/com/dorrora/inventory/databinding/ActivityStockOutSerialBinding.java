/*
 * Gives typed fields for the seven child views of the activity_stock_out_serial layout and for its
 * LinearLayoutCompat root. inflate builds the layout and always routes through bind. bind searches
 * for each view by id and stops at the first absent one, throwing with its resource name;
 * otherwise it passes all seven to the private constructor. btnLook is typed as a plain TextView
 * while the other text views are AppCompatTextView, so the btn_look element needs only to be some
 * TextView.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class ActivityStockOutSerialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAddSerial;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final TextView btnLook;

  @NonNull
  public final AppCompatImageView btnScanCode;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final RecyclerView rvSerial;

  @NonNull
  public final AppCompatTextView tvNums;

  /**
   * Private, so every instance comes from bind with views that have already been checked for null.
   */
  private ActivityStockOutSerialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAddSerial, @NonNull AppCompatTextView btnCommit,
      @NonNull TextView btnLook, @NonNull AppCompatImageView btnScanCode,
      @NonNull AppCompatEditText etCode, @NonNull RecyclerView rvSerial,
      @NonNull AppCompatTextView tvNums) {
    this.rootView = rootView;
    this.btnAddSerial = btnAddSerial;
    this.btnCommit = btnCommit;
    this.btnLook = btnLook;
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

  @NonNull
  public static ActivityStockOutSerialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockOutSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root that bind
    // expects; attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_stock_out_serial, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockOutSerialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // For example, with btn_add_serial, btn_commit and btn_look present but btn_scan_code missing,
    // the fourth check breaks with id holding btn_scan_code. et_code, rv_serial and tv_nums are
    // then not searched.
    missingId: {
      id = R.id.btn_add_serial;
      LinearLayoutCompat btnAddSerial = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSerial == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_look;
      // The result is assigned to TextView, so any TextView subclass at btn_look is accepted; a
      // view that is not a TextView throws a ClassCastException here.
      TextView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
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

      // Reached only when all seven lookups succeed; the cast throws a ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityStockOutSerialBinding((LinearLayoutCompat) rootView, btnAddSerial,
          btnCommit, btnLook, btnScanCode, etCode, rvSerial, tvNums);
    }
    // Reports the first missing view by resource name instead of returning a binding with a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
