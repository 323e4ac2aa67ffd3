/*
 * Binds the dialog_select_supplier_single layout: a FrameLayout root with cancel and search text
 * views, a close image, a manager row, a text field and a RecyclerView. The inflate overloads
 * create the tree and pass its root to bind, which resolves the six children by ID in a fixed
 * order. The holder exists only when every lookup succeeds, so its final fields are never null for
 * code that receives it.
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
 *选择供应商（单选）
 */
public final class DialogSelectSupplierSingleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as FrameLayout because bind casts the inflated
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat btnManager;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etSupplier;

  @NonNull
  public final RecyclerView rvSupplier;

  private DialogSelectSupplierSingleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatImageView btnClose,
      @NonNull LinearLayoutCompat btnManager, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etSupplier, @NonNull RecyclerView rvSupplier) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnManager = btnManager;
    this.btnSearch = btnSearch;
    this.etSupplier = etSupplier;
    this.rvSupplier = rvSupplier;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSupplierSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSupplierSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but attaching is done below rather than by the
    // inflater, so the value handed to bind is the layout root and never the parent.
    View root = inflater.inflate(R.layout.dialog_select_supplier_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSupplierSingleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks straight to the error path; id is reassigned just before each lookup,
    // so after a break it holds exactly the ID that came back null.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      return new DialogSelectSupplierSingleBinding((FrameLayout) rootView, btnCancel, btnClose,
          btnManager, btnSearch, etSupplier, rvSupplier);
    }
    // Example: with the first four views present and et_supplier missing, the fifth lookup breaks,
    // rv_supplier is never looked up, and the message ends with package:id/et_supplier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
