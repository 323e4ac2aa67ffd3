/*
 * Binds the row_bs layout's seven child views to typed final fields in a single pass. The inflate
 * overloads create the view tree and pass its root to bind, while bind alone can wrap a root the
 * caller inflated elsewhere. Lookups run in a fixed order, and the first id that is absent stops
 * the search and is reported by name in a NullPointerException. A successful call yields an object
 * whose fields are all non-null and whose root is a LinearLayout.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class RowBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bsName;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLastRcvTime;

  /**
   * Unlike the field of the same name in RowBs2Binding, this one is an ImageView, so text cannot
   * be set on it without a different layout.
   */
  @NonNull
  public final ImageView unreadMsgNumber;

  private RowBsBinding(@NonNull LinearLayout rootView, @NonNull TextView bsName,
      @NonNull ImageView ivEdit, @NonNull ImageView ivStatus, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvLastRcvTime,
      @NonNull ImageView unreadMsgNumber) {
    this.rootView = rootView;
    this.bsName = bsName;
    this.ivEdit = ivEdit;
    this.ivStatus = ivStatus;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvLastRcvTime = tvLastRcvTime;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view yet; the addView below then attaches it once, and a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.row_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the same error path below, with id left
    // at the value of the lookup that failed.
    missingId: {
      id = R.id.bs_name;
      TextView bsName = ViewBindings.findChildViewById(rootView, id);
      if (bsName == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_last_rcv_time;
      TextView tvLastRcvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRcvTime == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      // This is the last lookup, so reaching the constructor means all seven ids were found under
      // rootView.
      ImageView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RowBsBinding((LinearLayout) rootView, bsName, ivEdit, ivStatus, tvAddress,
          tvDistance, tvLastRcvTime, unreadMsgNumber);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
