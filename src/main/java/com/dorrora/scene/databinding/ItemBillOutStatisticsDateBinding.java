/*
 * Binds the item_bill_out_statistics_date layout, whose root is a LinearLayoutCompat, to four
 * AppCompatTextView fields. The inflate overloads produce the root view and pass it to bind. bind
 * resolves tv_date, tv_receive_num, tv_ticket_num and tv_unload_ticket_num in that order. It
 * returns a binding only when all four exist, and otherwise throws a NullPointerException naming
 * the first one missing.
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

public final class ItemBillOutStatisticsDateBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the view it receives to LinearLayoutCompat, so
   * that view must be of this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Final and non-null for any instance, because the constructor is reached only after bind found
   * this view.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvReceiveNum;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  @NonNull
  public final AppCompatTextView tvUnloadTicketNum;

  private ItemBillOutStatisticsDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvReceiveNum,
      @NonNull AppCompatTextView tvTicketNum, @NonNull AppCompatTextView tvUnloadTicketNum) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvReceiveNum = tvReceiveNum;
    this.tvTicketNum = tvTicketNum;
    this.tvUnloadTicketNum = tvUnloadTicketNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillOutStatisticsDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillOutStatisticsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params without attaching. The
    // addView below attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_out_statistics_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillOutStatisticsDateBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is reported in the exception.
    int id;
    // Each null lookup breaks here with id still set to the view just searched. Example: tv_date
    // and tv_receive_num present but tv_ticket_num absent means tv_ticket_num is reported and
    // tv_unload_ticket_num is never searched.
    missingId:
    {
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tv_receive_num;
      AppCompatTextView tvReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNum == null) {
        break missingId;
      }
      id = R.id.tv_ticket_num;
      AppCompatTextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }
      id = R.id.tv_unload_ticket_num;
      AppCompatTextView tvUnloadTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTicketNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new ItemBillOutStatisticsDateBinding((LinearLayoutCompat) rootView, tvDate,
          tvReceiveNum, tvTicketNum, tvUnloadTicketNum);
    }
    // The missing id is resolved to its resource name for the exception text.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
