/*
 * Binds the item_bill_in_statistics_unload_detail layout to a ConstraintLayout root and three
 * AppCompatTextView fields: tvDate and two ticket text views. Both inflate overloads inflate the
 * layout and pass the root to bind. bind checks the children in order and builds the binding only
 * when all three exist. Otherwise it throws, naming the first missing id.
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

public final class ItemBillInStatisticsUnloadDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the view it receives to this type, so that view
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fixed at construction, and never null, because bind constructs only after finding it.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvUnloadTicketNum;

  @NonNull
  public final AppCompatTextView tvUnloadTicketNumTips;

  private ItemBillInStatisticsUnloadDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvUnloadTicketNum,
      @NonNull AppCompatTextView tvUnloadTicketNumTips) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvUnloadTicketNum = tvUnloadTicketNum;
    this.tvUnloadTicketNumTips = tvUnloadTicketNumTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillInStatisticsUnloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillInStatisticsUnloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below attaches the view, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_in_statistics_unload_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillInStatisticsUnloadDetailBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is reported in the exception.
    int id;
    // id is updated before each lookup, so after a break it still names the view that failed.
    // Example: tv_date present and tv_unload_ticket_num absent means tv_unload_ticket_num is
    // reported, even if tv_unload_ticket_num_tips is also absent.
    missingId:
    {
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // The cast needs the root view to be a ConstraintLayout, or ClassCastException is thrown
      // after all children were found.
      return new ItemBillInStatisticsUnloadDetailBinding((ConstraintLayout) rootView, tvDate,
          tvUnloadTicketNum, tvUnloadTicketNumTips);
    }
    // The resource name of the stored id goes into the NullPointerException message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
