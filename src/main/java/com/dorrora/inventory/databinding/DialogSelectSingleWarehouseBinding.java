/*
 * Binds the dialog_select_single_warehouse layout: its root plus six children, namely cancel and
 * search text views, a close image, a manager row, a text field and a RecyclerView. inflate
 * creates the tree and calls bind, which resolves the children by ID in a fixed order and builds
 * one final holder only if all six are found. Callers reach the views through the public fields
 * and the whole tree through getRoot.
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
 * 选择仓库（单选）
 */
public final class DialogSelectSingleWarehouseBinding implements ViewBinding {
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
  public final AppCompatEditText etWarehouse;

  @NonNull
  public final RecyclerView rvWarehouse;

  private DialogSelectSingleWarehouseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatImageView btnClose,
      @NonNull LinearLayoutCompat btnManager, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etWarehouse, @NonNull RecyclerView rvWarehouse) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnManager = btnManager;
    this.btnSearch = btnSearch;
    this.etWarehouse = etWarehouse;
    this.rvWarehouse = rvWarehouse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSingleWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSingleWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while attach
    // stays false so the returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_select_single_warehouse, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSingleWarehouseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces six nested ifs: each null check breaks to the error path with id
    // still naming the failed lookup, and because later lookups never run, the message reports
    // only the first missing view.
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

      id = R.id.et_warehouse;
      AppCompatEditText etWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (etWarehouse == null) {
        break missingId;
      }

      id = R.id.rv_warehouse;
      RecyclerView rvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rvWarehouse == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type fails here even when all six
      // children exist.
      return new DialogSelectSingleWarehouseBinding((FrameLayout) rootView, btnCancel, btnClose,
          btnManager, btnSearch, etWarehouse, rvWarehouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
