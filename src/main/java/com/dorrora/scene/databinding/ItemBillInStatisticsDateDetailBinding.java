/*
 * Binds the item_bill_in_statistics_date_detail layout to a ConstraintLayout root and four
 * AppCompatTextView fields. Inflating always funnels into bind. bind looks up each child id in a
 * fixed order and constructs the binding only if every lookup succeeds. Unlike the date binding,
 * this layout binds tv_unload_name and has no tv_unload_num field, although tv_unload_num_tips is
 * still required.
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

public final class ItemBillInStatisticsDateDetailBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. bind casts the view it receives to this type, so that
   * view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor, and never null, because bind constructs only after finding this
   * view.
   */
  @NonNull
  public final AppCompatTextView tvUnloadName;

  @NonNull
  public final AppCompatTextView tvUnloadNumTips;

  @NonNull
  public final AppCompatTextView tvUnloadTicketNum;

  @NonNull
  public final AppCompatTextView tvUnloadTicketNumTips;

  private ItemBillInStatisticsDateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvUnloadName, @NonNull AppCompatTextView tvUnloadNumTips,
      @NonNull AppCompatTextView tvUnloadTicketNum,
      @NonNull AppCompatTextView tvUnloadTicketNumTips) {
    this.rootView = rootView;
    this.tvUnloadName = tvUnloadName;
    this.tvUnloadNumTips = tvUnloadNumTips;
    this.tvUnloadTicketNum = tvUnloadTicketNum;
    this.tvUnloadTicketNumTips = tvUnloadTicketNumTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillInStatisticsDateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root is left detached for the caller to add
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillInStatisticsDateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and the view is not attached here. The explicit
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_bill_in_statistics_date_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillInStatisticsDateDetailBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is reported in the exception.
    int id;
    // Each null result jumps past the return to the throw below, with id naming the view that was
    // just searched. Example: if only tv_unload_ticket_num_tips is absent, the first three lookups
    // succeed and that name is reported.
    missingId:
    {
      id = R.id.tv_unload_name;
      AppCompatTextView tvUnloadName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadName == null) {
        break missingId;
      }
      id = R.id.tv_unload_num_tips;
      AppCompatTextView tvUnloadNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadNumTips == null) {
        break missingId;
      }
      id = R.id.tv_unload_ticket_num;
      AppCompatTextView tvUnloadTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTicketNum == null) {
        break missingId;
      }
      id = R.id.tv_unload_ticket_num_tips;
      AppCompatTextView tvUnloadTicketNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTicketNumTips == null) {
        break missingId;
      }

      // All four children are known to be non-null at this point. The root cast needs rootView to
      // be a ConstraintLayout, or ClassCastException is thrown.
      return new ItemBillInStatisticsDateDetailBinding((ConstraintLayout) rootView, tvUnloadName,
          tvUnloadNumTips, tvUnloadTicketNum, tvUnloadTicketNumTips);
    }
    // The message carries the resolved resource name of the missing view, for example its
    // package:type/entry form.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
