/*
 * Binds the item_bill_in_statistics_date layout. It inflates the layout, then resolves the
 * ConstraintLayout root and five AppCompatTextView children into final fields, so callers can
 * reach them without their own lookups. Both inflate overloads end in bind. Only bind does the
 * lookups and calls the private constructor, so an instance exists only when all five views were
 * found. A missing view makes bind throw a NullPointerException that names the resource.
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

public final class ItemBillInStatisticsDateBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind casts the view it receives to
   * this type, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The reference never changes after construction, and it is never null, because bind returns
   * only after this view was found.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvUnloadNum;

  @NonNull
  public final AppCompatTextView tvUnloadNumTips;

  @NonNull
  public final AppCompatTextView tvUnloadTicketNum;

  @NonNull
  public final AppCompatTextView tvUnloadTicketNumTips;

  private ItemBillInStatisticsDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvUnloadNum,
      @NonNull AppCompatTextView tvUnloadNumTips, @NonNull AppCompatTextView tvUnloadTicketNum,
      @NonNull AppCompatTextView tvUnloadTicketNumTips) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvUnloadNum = tvUnloadNum;
    this.tvUnloadNumTips = tvUnloadNumTips;
    this.tvUnloadTicketNum = tvUnloadTicketNum;
    this.tvUnloadTicketNumTips = tvUnloadTicketNumTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Each call returns the same root. After inflate it is the freshly inflated view; after bind
    // it is the view that was passed in.
    return rootView;
  }

  @NonNull
  public static ItemBillInStatisticsDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. Callers that
    // need params matching a parent should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillInStatisticsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always false here and is done by addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_bill_in_statistics_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillInStatisticsDateBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is reported in the exception.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just searched,
    // and reaching the return means all five views exist. Example: if tv_unload_num and
    // tv_unload_ticket_num are both absent, the break after tv_unload_num fires first, so that
    // name is reported.
    missingId:
    {
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tv_unload_num;
      AppCompatTextView tvUnloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadNum == null) {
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

      // The cast assumes rootView is a ConstraintLayout. A root of another type throws
      // ClassCastException here even when every child was found.
      return new ItemBillInStatisticsDateBinding((ConstraintLayout) rootView, tvDate, tvUnloadNum,
          tvUnloadNumTips, tvUnloadTicketNum, tvUnloadTicketNumTips);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of a bare integer.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
