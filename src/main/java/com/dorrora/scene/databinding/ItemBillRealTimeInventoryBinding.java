/*
 * Binds the item_bill_real_time_inventory layout to three text views. inflate creates the tree,
 * optionally adds it to a parent, then calls bind. bind finds each view under the root and returns
 * a holder whose public fields and getRoot give direct access. If a view is missing, bind throws
 * and names the first absent ID.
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

public final class ItemBillRealTimeInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLeftNum;

  @NonNull
  public final AppCompatTextView tvSendTime;

  @NonNull
  public final AppCompatTextView tvUnloadPoint;

  /**
   * Only bind calls this, after confirming all three views exist.
   */
  private ItemBillRealTimeInventoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLeftNum, @NonNull AppCompatTextView tvSendTime,
      @NonNull AppCompatTextView tvUnloadPoint) {
    this.rootView = rootView;
    this.tvLeftNum = tvLeftNum;
    this.tvSendTime = tvSendTime;
    this.tvUnloadPoint = tvUnloadPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillRealTimeInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRealTimeInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself; the check below does it, so parent serves
    // here only for layout params.
    View root = inflater.inflate(R.layout.item_bill_real_time_inventory, parent, false);
    // If this flag is true with a null parent, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRealTimeInventoryBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Any break jumps past the return with id set to the failed lookup. If tv_send_time is
    // missing, tvLeftNum is discarded and id is R.id.tv_send_time.
    missingId: {
      id = R.id.tv_left_num;
      AppCompatTextView tvLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      AppCompatTextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_unload_point;
      AppCompatTextView tvUnloadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPoint == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat at the layout's top; another root type gives
      // ClassCastException.
      return new ItemBillRealTimeInventoryBinding((LinearLayoutCompat) rootView, tvLeftNum,
          tvSendTime, tvUnloadPoint);
    }
    // The message carries the full resource name, such as one ending ":id/tv_send_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
