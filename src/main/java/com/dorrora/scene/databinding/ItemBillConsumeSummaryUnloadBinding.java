/*
 * Maps the item_bill_consume_summary_unload layout onto a holder with its root and two required
 * text views. Control runs from either inflate overload into bind, or straight into bind when the
 * tree already exists. bind resolves the children in a fixed order and either returns a complete
 * instance or throws, never a partly filled one.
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

public final class ItemBillConsumeSummaryUnloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  @NonNull
  public final AppCompatTextView tvUnloadPoint;

  private ItemBillConsumeSummaryUnloadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTicketNum, @NonNull AppCompatTextView tvUnloadPoint) {
    this.rootView = rootView;
    this.tvTicketNum = tvTicketNum;
    this.tvUnloadPoint = tvUnloadPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillConsumeSummaryUnloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillConsumeSummaryUnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_consume_summary_unload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillConsumeSummaryUnloadBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup so that, after a break, it names the view that was
      // not found.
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

      return new ItemBillConsumeSummaryUnloadBinding((LinearLayoutCompat) rootView, tvTicketNum,
          tvUnloadPoint);
    }
    // For example, if tv_ticket_num exists but tv_unload_point does not, id is
    // R.id.tv_unload_point and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
