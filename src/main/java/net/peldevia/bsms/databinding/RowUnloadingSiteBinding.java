/*
 * Binds the row_unloading_site layout: a LinearLayout root holding two ImageViews, a nested
 * LinearLayout and four TextViews, all exposed as public final fields. inflate creates the view
 * tree and delegates to bind. bind resolves the seven children by id in alphabetical order and
 * constructs the binding only when every one is found. A missing id stops binding at once and
 * throws a NullPointerException whose message carries that id's resource name.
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

public final class RowUnloadingSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivStatus;

  /**
   * A child LinearLayout found by its own id, separate from rootView.
   */
  @NonNull
  public final LinearLayout llUnloadingSite;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLastRcvTime;

  @NonNull
  public final TextView tvUnloadingAddress;

  @NonNull
  public final TextView tvUnloadingSite;

  /**
   * The parameter order must match the arguments built in bind, because the two ImageView
   * parameters or the four TextView parameters could be swapped without a compile error.
   */
  private RowUnloadingSiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llUnloadingSite,
      @NonNull TextView tvDistance, @NonNull TextView tvLastRcvTime,
      @NonNull TextView tvUnloadingAddress, @NonNull TextView tvUnloadingSite) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivStatus = ivStatus;
    this.llUnloadingSite = llUnloadingSite;
    this.tvDistance = tvDistance;
    this.tvLastRcvTime = tvLastRcvTime;
    this.tvUnloadingAddress = tvUnloadingAddress;
    this.tvUnloadingSite = tvUnloadingSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnloadingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUnloadingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind requires; a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.row_unloading_site, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUnloadingSiteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookup order decides which id is reported when several are missing: the first one in
    // this sequence.
    missingId: {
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

      id = R.id.ll_unloading_site;
      LinearLayout llUnloadingSite = ViewBindings.findChildViewById(rootView, id);
      if (llUnloadingSite == null) {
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

      id = R.id.tv_unloading_address;
      TextView tvUnloadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingAddress == null) {
        break missingId;
      }

      // Reaching this last lookup means the six before it succeeded.
      id = R.id.tv_unloading_site;
      TextView tvUnloadingSite = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingSite == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new RowUnloadingSiteBinding((LinearLayout) rootView, ivEdit, ivStatus, llUnloadingSite,
          tvDistance, tvLastRcvTime, tvUnloadingAddress, tvUnloadingSite);
    }
    // Example: if tv_distance is missing, iv_edit, iv_status and ll_unloading_site are found
    // first, id holds R.id.tv_distance, and the three remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
