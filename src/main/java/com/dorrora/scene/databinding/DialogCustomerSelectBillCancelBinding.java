/*
 * Binds the dialog_customer_select_bill_cancel layout to five fields under a FrameLayout root: two
 * text views, an image view, an edit text and a RecyclerView. The inflate overloads inflate the
 * layout and delegate to bind. bind runs a fixed sequence of id lookups and builds the instance
 * only if none of them is missing, otherwise it throws with the missing id's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class DialogCustomerSelectBillCancelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etCustom;

  @NonNull
  public final RecyclerView rvCustomer;

  private DialogCustomerSelectBillCancelBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etCustom,
      @NonNull RecyclerView rvCustomer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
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
  public static DialogCustomerSelectBillCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerSelectBillCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the layout's root. A
    // supplied parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_customer_select_bill_cancel, parent, false);
    // Calling this with true and a null parent throws a NullPointerException from parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerSelectBillCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_cancel is checked first here, so if it is absent, it is reported even when other views
      // are also absent.
      id = R.id.btn_cancel;
      // Only descendants of rootView are searched. A wrong-class match throws a ClassCastException
      // through the implied cast.
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      // The FrameLayout cast runs only after all five views are found, and it throws a
      // ClassCastException if the root has another type.
      return new DialogCustomerSelectBillCancelBinding((FrameLayout) rootView, btnCancel, btnClose,
          btnSearch, etCustom, rvCustomer);
    }
    // For example, a missing rv_customer leaves id at R.id.rv_customer, and getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
