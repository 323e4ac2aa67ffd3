/*
 * Binds the item_bill_out_child layout to a ConstraintLayout root and two AppCompatTextView
 * fields, tvTicketNum and tvUnloadName. Inflating always ends in bind. bind constructs the binding
 * only when both children are found, and otherwise throws, naming the missing one.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemBillOutChildBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the view it receives to this type, so that view
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  @NonNull
  public final AppCompatTextView tvUnloadName;

  private ItemBillOutChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTicketNum, @NonNull AppCompatTextView tvUnloadName) {
    this.rootView = rootView;
    this.tvTicketNum = tvTicketNum;
    this.tvUnloadName = tvUnloadName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillOutChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillOutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the view, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_out_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillOutChildBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is reported in the exception.
    int id;
    // tv_ticket_num is checked before tv_unload_name, so if both are absent the exception names
    // tv_ticket_num.
    missingId:
    {
      id = R.id.tv_ticket_num;
      AppCompatTextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }
      id = R.id.tv_unload_name;
      AppCompatTextView tvUnloadName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown after both
      // children were found.
      return new ItemBillOutChildBinding((ConstraintLayout) rootView, tvTicketNum, tvUnloadName);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
