/*
 * Wraps the inflated view_in_report layout, exposing a dismiss view, four action text views and a
 * status text view under a LinearLayoutCompat root. Inflate builds the tree with layout params
 * taken from the parent, adds it only on request, and hands it to bind. Bind resolves the six ids
 * in a fixed order before running the private constructor. A missing id ends in a
 * NullPointerException that names it, so every public field is non-null on an instance.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ViewInReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so any widget carrying the btn_dismiss id is accepted here. The other
   * lookups assign to AppCompatTextView and would throw a ClassCastException if their view were of
   * another class.
   */
  @NonNull
  public final View btnDismiss;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSupplier;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView btnWarehouse;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ViewInReportBinding(@NonNull LinearLayoutCompat rootView, @NonNull View btnDismiss,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSupplier,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatTextView btnWarehouse,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnReset = btnReset;
    this.btnSupplier = btnSupplier;
    this.btnSure = btnSure;
    this.btnWarehouse = btnWarehouse;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_in_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. Example: if btn_dismiss and btn_reset
    // exist but btn_supplier does not, id ends as R.id.btn_supplier, and btn_sure, btn_warehouse
    // and tv_status are never checked.
    missingId: {
      id = R.id.btn_dismiss;
      View btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_supplier;
      AppCompatTextView btnSupplier = ViewBindings.findChildViewById(rootView, id);
      if (btnSupplier == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_warehouse;
      AppCompatTextView btnWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (btnWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // LinearLayoutCompat.
      return new ViewInReportBinding((LinearLayoutCompat) rootView, btnDismiss, btnReset,
          btnSupplier, btnSure, btnWarehouse, tvStatus);
    }
    // Turns the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
