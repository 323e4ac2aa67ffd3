/*
 * Binds the item_bill_recovery_ticket layout to seven views under a ConstraintLayout root. They
 * use the same field names and types as ItemBillOutTicketBinding, but the views come from a
 * different layout resource. inflate builds the tree and calls bind. bind checks each view in
 * order and only then constructs the holder. Callers use the public fields and getRoot. If any
 * view is missing, bind throws a NullPointerException naming the first absent ID.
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

public final class ItemBillRecoveryTicketBinding implements ViewBinding {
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
   * Private, so instances exist only after bind has found all seven views.
   */
  private ItemBillRecoveryTicketBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemBillRecoveryTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRecoveryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so that the root's
    // layout params can be generated, and attaching happens below.
    View root = inflater.inflate(R.layout.item_bill_recovery_ticket, parent, false);
    // attachToParent set with a null parent causes addView to throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRecoveryTicketBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks here with id pointing at it. If tv_left_num is absent, the four views
    // found earlier are dropped and id is R.id.tv_left_num.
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
      // Assigned as MyEditTextView, so a view with this ID of another class raises
      // ClassCastException at this line.
      MyEditTextView tvNumChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNumChange == null) {
        break missingId;
      }

      id = R.id.tv_unload_point;
      AppCompatTextView tvUnloadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPoint == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout for the cast to work.
      return new ItemBillRecoveryTicketBinding((ConstraintLayout) rootView, btnAdd, btnDel,
          btnDelete, fl, tvLeftNum, tvNumChange, tvUnloadPoint);
    }
    // The message uses the full resource name, such as one ending ":id/tv_left_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
