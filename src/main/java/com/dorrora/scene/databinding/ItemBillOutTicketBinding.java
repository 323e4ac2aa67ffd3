/*
 * Binds the item_bill_out_ticket layout, rooted in a ConstraintLayout, to seven child views: text
 * views, an image view, a FrameLayout and a MyEditTextView. inflate creates the tree and defers to
 * bind, and bind looks up each view under the root. Only when all seven are found does bind call
 * the private constructor, which keeps them in public final fields. getRoot hands back the root
 * for placing on screen. If any lookup fails, nothing is built and a NullPointerException reports
 * the first absent ID.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;
import com.dorrora.scene.widget.MyEditTextView;

public final class ItemBillOutTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnDel;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatTextView tvLeftNum;

  @NonNull
  public final MyEditTextView tvNumChange;

  @NonNull
  public final AppCompatTextView tvUnloadPoint;

  /**
   * Reachable only through bind, so each field is known to be non-null once an instance exists.
   */
  private ItemBillOutTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnDel,
      @NonNull AppCompatImageView btnDelete, @NonNull FrameLayout fl,
      @NonNull AppCompatTextView tvLeftNum, @NonNull MyEditTextView tvNumChange,
      @NonNull AppCompatTextView tvUnloadPoint) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.btnDelete = btnDelete;
    this.fl = fl;
    this.tvLeftNum = tvLeftNum;
    this.tvNumChange = tvNumChange;
    this.tvUnloadPoint = tvUnloadPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillOutTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root has no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillOutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that adding to the parent happens only through the branch
    // below. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_bill_out_ticket, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillOutTicketBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order written, and that order decides which ID is reported when several
    // are missing. If btn_delete and fl are both absent, only btn_delete is named.
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_del;
      AppCompatTextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.tv_left_num;
      AppCompatTextView tvLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_num_change;
      // The generic lookup result is cast to MyEditTextView on assignment, so a view with this ID
      // of a different class fails with ClassCastException rather than null.
      MyEditTextView tvNumChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNumChange == null) {
        break missingId;
      }

      id = R.id.tv_unload_point;
      AppCompatTextView tvUnloadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPoint == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout for this cast to succeed.
      return new ItemBillOutTicketBinding((ConstraintLayout) rootView, btnAdd, btnDel, btnDelete,
          fl, tvLeftNum, tvNumChange, tvUnloadPoint);
    }
    // id still holds the failed lookup, for example R.id.fl, which getResourceName turns into a
    // name ending in ":id/fl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
