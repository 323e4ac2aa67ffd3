/*
 * Exposes the views of the dialog_dispatch_customer layout as final fields under a FrameLayout
 * root: an image view, a LinearLayoutCompat, a text view, an edit text and a RecyclerView. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds each view by id in a
 * fixed order and creates the instance only when all of them are present.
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

public final class DialogDispatchCustomerBinding implements ViewBinding {
  /**
   * Returned from getRoot, and the cast in bind requires the layout's root to be a FrameLayout.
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

  private DialogDispatchCustomerBinding(@NonNull FrameLayout rootView,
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
  public static DialogDispatchCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDispatchCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, so bind gets the layout's root even when it
    // is added to a parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_dispatch_customer, parent, false);
    // true combined with a null parent throws a NullPointerException at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDispatchCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      // Searches the descendants of rootView. A match whose class is not AppCompatImageView throws
      // a ClassCastException at the implied cast.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // For example, a missing btn_manager stops the sequence with id holding R.id.btn_manager, so
      // btn_search, et_custom and rv_customer are never looked up.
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

      // The FrameLayout cast happens only after all lookups pass. A differently typed root throws
      // a ClassCastException here.
      return new DialogDispatchCustomerBinding((FrameLayout) rootView, btnClose, btnManager,
          btnSearch, etCustom, rvCustomer);
    }
    // Reports the missing view by its package:type/entry resource name rather than by its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
