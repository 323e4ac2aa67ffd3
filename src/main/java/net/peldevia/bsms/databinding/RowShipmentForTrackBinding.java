/*
 * Builds the view tree of the row_shipment_for_track layout and holds typed references to its
 * LinearLayout root, the RelativeLayout rl_item and the TextViews tv_car_num and tv_qty. Both
 * inflate overloads create the tree and pass its root to bind. bind finds every required child by
 * id and only then calls the private constructor, so a returned binding never holds a missing
 * view; if a child is absent, bind throws instead.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class RowShipmentForTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvQty;

  /**
   * Private, so bind is the only way an instance is made, and it passes only views it has already
   * found.
   */
  private RowShipmentForTrackBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvCarNum, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvCarNum = tvCarNum;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShipmentForTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShipmentForTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent; attaching, when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.row_shipment_for_track, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShipmentForTrackBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of id name and stop at the first miss, so when several
    // views are missing only the first in that order is reported.
    missingId: {
      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RowShipmentForTrackBinding((LinearLayout) rootView, rlItem, tvCarNum, tvQty);
    }
    // Example: rl_item is found but tv_car_num is missing, so id still holds R.id.tv_car_num and
    // the message ends with a name of the form package:id/tv_car_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
