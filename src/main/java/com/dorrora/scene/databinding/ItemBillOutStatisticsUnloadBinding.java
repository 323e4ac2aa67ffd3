/*
 * Binds the item_bill_out_statistics_unload layout, whose root is a LinearLayoutCompat, to four
 * AppCompatTextView fields. Both inflate overloads inflate that layout and end in bind. bind
 * searches for tv_receive_num, tv_send_ticket_num, tv_ticket_num and tv_unload_point in that
 * order. It constructs the binding only if all are present, and otherwise throws, naming the first
 * missing id.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemBillOutStatisticsUnloadBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the view it receives to LinearLayoutCompat, so
   * that view must be of this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Set once, and never null, for any binding that bind returns.
   */
  @NonNull
  public final AppCompatTextView tvReceiveNum;

  @NonNull
  public final AppCompatTextView tvSendTicketNum;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  @NonNull
  public final AppCompatTextView tvUnloadPoint;

  private ItemBillOutStatisticsUnloadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvReceiveNum, @NonNull AppCompatTextView tvSendTicketNum,
      @NonNull AppCompatTextView tvTicketNum, @NonNull AppCompatTextView tvUnloadPoint) {
    this.rootView = rootView;
    this.tvReceiveNum = tvReceiveNum;
    this.tvSendTicketNum = tvSendTicketNum;
    this.tvTicketNum = tvTicketNum;
    this.tvUnloadPoint = tvUnloadPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillOutStatisticsUnloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillOutStatisticsUnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The explicit addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_out_statistics_unload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillOutStatisticsUnloadBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is reported in the exception.
    int id;
    // Lookups stop at the first null, leaving id on that view. Example: if only tv_unload_point is
    // missing, the first three succeed and tv_unload_point is reported.
    missingId:
    {
      id = R.id.tv_receive_num;
      AppCompatTextView tvReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNum == null) {
        break missingId;
      }
      id = R.id.tv_send_ticket_num;
      AppCompatTextView tvSendTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTicketNum == null) {
        break missingId;
      }
      id = R.id.tv_ticket_num;
      AppCompatTextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }
      id = R.id.tv_unload_point;
      AppCompatTextView tvUnloadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPoint == null) {
        break missingId;
      }

      // All four children exist here. The cast requires rootView to be a LinearLayoutCompat.
      return new ItemBillOutStatisticsUnloadBinding((LinearLayoutCompat) rootView, tvReceiveNum,
          tvSendTicketNum, tvTicketNum, tvUnloadPoint);
    }
    // The message names the missing view by its resolved resource name instead of its integer id.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
