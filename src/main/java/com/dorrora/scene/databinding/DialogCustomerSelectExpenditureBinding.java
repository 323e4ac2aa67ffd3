/*
 * Wraps the dialog_customer_select_expenditure layout: a FrameLayout root with an image view, a
 * LinearLayoutCompat, a text view, an edit text and a RecyclerView exposed as final fields. Both
 * inflate overloads inflate the layout and pass its root to bind, which can also bind a tree that
 * is already inflated. bind is the only path to the private constructor and reaches it only once
 * all five views exist, so no field is ever null.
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

public final class DialogCustomerSelectExpenditureBinding implements ViewBinding {
  /**
   * Exposed through getRoot, so it must be the FrameLayout that tops the layout.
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

  private DialogCustomerSelectExpenditureBinding(@NonNull FrameLayout rootView,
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
  public static DialogCustomerSelectExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerSelectExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns the layout root itself, and any attaching
    // happens after inflation.
    View root = inflater.inflate(R.layout.dialog_customer_select_expenditure, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException on
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerSelectExpenditureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      // The lookup walks below rootView. A view with this id but a different class throws a
      // ClassCastException at the implied cast.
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

      // Worked case: if only et_custom is missing, the first three lookups succeed, id holds
      // R.id.et_custom when the block is left, and rv_customer is skipped.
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

      // The cast is reached only after every lookup succeeds. A root that is not a FrameLayout
      // fails here with a ClassCastException.
      return new DialogCustomerSelectExpenditureBinding((FrameLayout) rootView, btnClose,
          btnManager, btnSearch, etCustom, rvCustomer);
    }
    // Turns the stored id into a package:type/entry name so that the error names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
