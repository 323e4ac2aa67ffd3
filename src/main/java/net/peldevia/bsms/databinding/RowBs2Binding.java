/*
 * Holds typed references to the views of the row_bs_2 layout so callers reach them without
 * repeated id lookups. Both inflate overloads end in bind, and a caller that already has an
 * inflated root can call bind directly. bind looks up seven child ids in a fixed order and throws
 * an exception naming the first id it cannot find. A returned instance therefore has every field
 * set, and getRoot hands back the LinearLayout that holds them.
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

public final class RowBs2Binding implements ViewBinding {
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
   * Bound as a TextView here, while RowBsBinding binds the same unread_msg_number id as an
   * ImageView, so code shared by both rows cannot use one type for it.
   */
  @NonNull
  public final TextView unreadMsgNumber;

  private RowBs2Binding(@NonNull LinearLayout rootView, @NonNull TextView bsName,
      @NonNull ImageView ivEdit, @NonNull ImageView ivStatus, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvLastRcvTime,
      @NonNull TextView unreadMsgNumber) {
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
  public static RowBs2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout attributes into
    // layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout parameters are built; attaching is done by the
    // next step, and parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.row_bs_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBs2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id names
    // the view that was absent and no later lookup runs.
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
      TextView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // The cast requires the root of row_bs_2 to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new RowBs2Binding((LinearLayout) rootView, bsName, ivEdit, ivStatus, tvAddress,
          tvDistance, tvLastRcvTime, unreadMsgNumber);
    }
    // Example: if bs_name and iv_edit are found but iv_status is not, id holds R.id.iv_status and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
