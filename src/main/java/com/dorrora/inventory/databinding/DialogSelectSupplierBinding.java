/*
 * Binds the dialog_select_supplier layout to a holder of its FrameLayout root and six children: a
 * close image, a manager row, search and confirm text views, a text field and a RecyclerView. Both
 * inflate overloads end in bind, which looks up each child by ID, stops at the first that is
 * absent and throws, and otherwise returns a holder whose final fields are all set.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

/**
 *选择供应商
 */
public final class DialogSelectSupplierBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat btnManager;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatEditText etSupplier;

  @NonNull
  public final RecyclerView rvSupplier;

  private DialogSelectSupplierBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayoutCompat btnManager,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatEditText etSupplier, @NonNull RecyclerView rvSupplier) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnManager = btnManager;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etSupplier = etSupplier;
    this.rvSupplier = rvSupplier;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params, for callers that place getRoot
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never passed through to the inflater, because with true it would return parent
    // instead of the layout root and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_select_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSupplierBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID an error names when several views are missing: with both
    // btn_search and et_supplier absent, the break at btn_search fires first and et_supplier is
    // never checked.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_manager;
      LinearLayoutCompat btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_supplier;
      AppCompatEditText etSupplier = ViewBindings.findChildViewById(rootView, id);
      if (etSupplier == null) {
        break missingId;
      }

      id = R.id.rv_supplier;
      RecyclerView rvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rvSupplier == null) {
        break missingId;
      }

      return new DialogSelectSupplierBinding((FrameLayout) rootView, btnClose, btnManager,
          btnSearch, btnSure, etSupplier, rvSupplier);
    }
    // getResourceName turns the numeric id back into a readable name of the form package:id/entry,
    // which is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
