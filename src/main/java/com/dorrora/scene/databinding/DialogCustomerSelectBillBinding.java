/*
 * Holds references to the views of the dialog_customer_select_bill layout under a FrameLayout
 * root: an image view, a LinearLayoutCompat, a text view, an edit text and a RecyclerView. Both
 * inflate overloads inflate that layout and pass its root to bind. bind alone constructs
 * instances, and it does so only after all five ids are found, so every field is set.
 */
package com.dorrora.scene.databinding;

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

import com.dorrora.scene.R;

public final class DialogCustomerSelectBillBinding implements ViewBinding {
  /**
   * getRoot returns this view, so it has to be the FrameLayout at the top of the layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat btnManager;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etCustom;

  @NonNull
  public final RecyclerView rvCustomer;

  private DialogCustomerSelectBillBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayoutCompat btnManager,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etCustom,
      @NonNull RecyclerView rvCustomer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnManager = btnManager;
    this.btnSearch = btnSearch;
    this.etCustom = etCustom;
    this.rvCustomer = rvCustomer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerSelectBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root takes no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerSelectBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which is what bind searches.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_customer_select_bill, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerSelectBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      // ViewBindings searches beneath rootView. If a view with this id has a class other than
      // AppCompatImageView, the implied cast throws a ClassCastException.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_manager;
      LinearLayoutCompat btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      // Worked case: btn_close and btn_manager are found, but btn_search is not. id then holds
      // R.id.btn_search, and et_custom and rv_customer are never looked up.
      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_custom;
      AppCompatEditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
        break missingId;
      }

      id = R.id.rv_customer;
      RecyclerView rvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once every lookup has succeeded. Any other root type
      // throws a ClassCastException here.
      return new DialogCustomerSelectBillBinding((FrameLayout) rootView, btnClose, btnManager,
          btnSearch, etCustom, rvCustomer);
    }
    // The resource name in package:type/entry form makes the exception point at the exact view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
