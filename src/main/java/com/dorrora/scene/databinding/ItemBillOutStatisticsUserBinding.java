/*
 * Binds the item_bill_out_statistics_user layout to five text views. inflate builds the view tree
 * and passes its root to bind. bind resolves each view under that root and stores them, with the
 * root, in final fields, so callers read them without further lookups. A missing view stops
 * construction with a NullPointerException that names the absent ID.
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

public final class ItemBillOutStatisticsUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvReceiveUser;

  @NonNull
  public final AppCompatTextView tvRecoveryNum;

  @NonNull
  public final AppCompatTextView tvSendTicketNum;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  @NonNull
  public final AppCompatTextView tvUnloadNum;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ItemBillOutStatisticsUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvReceiveUser, @NonNull AppCompatTextView tvRecoveryNum,
      @NonNull AppCompatTextView tvSendTicketNum, @NonNull AppCompatTextView tvTicketNum,
      @NonNull AppCompatTextView tvUnloadNum) {
    this.rootView = rootView;
    this.tvReceiveUser = tvReceiveUser;
    this.tvRecoveryNum = tvRecoveryNum;
    this.tvSendTicketNum = tvSendTicketNum;
    this.tvTicketNum = tvTicketNum;
    this.tvUnloadNum = tvUnloadNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillOutStatisticsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillOutStatisticsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root from that
    // parent, while attachment waits for the explicit addView below.
    View root = inflater.inflate(R.layout.item_bill_out_statistics_user, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillOutStatisticsUserBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // break missingId leaves the block with id still set to the lookup that failed. If
    // tv_send_ticket_num is absent, the two views found before it are dropped and id holds
    // R.id.tv_send_ticket_num when the message is built.
    missingId: {
      id = R.id.tv_receive_user;
      AppCompatTextView tvReceiveUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveUser == null) {
        break missingId;
      }

      id = R.id.tv_recovery_num;
      AppCompatTextView tvRecoveryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryNum == null) {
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

      id = R.id.tv_unload_num;
      AppCompatTextView tvUnloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadNum == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new ItemBillOutStatisticsUserBinding((LinearLayoutCompat) rootView, tvReceiveUser,
          tvRecoveryNum, tvSendTicketNum, tvTicketNum, tvUnloadNum);
    }
    // getResourceName returns the package:type/entry form, so the message ends like
    // ":id/tv_send_ticket_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
