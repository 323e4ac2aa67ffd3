/*
 * Supplies typed references into the item_bill_consume_summary_driver layout's view tree. inflate
 * creates the tree and calls bind, and bind checks its two required children in order, then either
 * builds the instance or throws with the name of the first missing id. No state is shared between
 * instances, and each holds only the views it was bound to.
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

public final class ItemBillConsumeSummaryDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemBillConsumeSummaryDriverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvTicketNum) {
    this.rootView = rootView;
    this.tvDriver = tvDriver;
    this.tvTicketNum = tvTicketNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillConsumeSummaryDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillConsumeSummaryDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the only place attaching happens is the addView call
    // guarded below.
    View root = inflater.inflate(R.layout.item_bill_consume_summary_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillConsumeSummaryDriverBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      AppCompatTextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, and the same object is stored here and
      // returned by getRoot.
      return new ItemBillConsumeSummaryDriverBinding((LinearLayoutCompat) rootView, tvDriver,
          tvTicketNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
