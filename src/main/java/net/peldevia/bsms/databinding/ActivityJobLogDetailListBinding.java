/*
 * Binds the activity_job_log_detail_list layout to an AutoListView, a top bar and three text
 * labels. Both inflate overloads defer to bind. bind checks the five children in order and returns
 * a binding only when all of them exist, otherwise it throws with the first missing id. The
 * references are final and set once in the private constructor.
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

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * Holds the views fixed at bind time; there is no way to rebind an existing instance.
 */
public final class ActivityJobLogDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalQty;

  private ActivityJobLogDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView list, @NonNull RelativeLayout topBar, @NonNull TextView tvName,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalQty) {
    this.rootView = rootView;
    this.list = list;
    this.topBar = topBar;
    this.tvName = tvName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalQty = tvTotalQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout originally passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityJobLogDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobLogDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so it returns the layout root that bind needs; parent, when
    // given, is still passed to inflate.
    View root = inflater.inflate(R.layout.activity_job_log_detail_list, parent, false);
    if (attachToParent) {
      // Adding the view is skipped unless requested, and a null parent with attachToParent true
      // would fail here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobLogDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Order matters only for reporting: if both list and tv_total_qty are missing, the message
      // names list.
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_qty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; a child view would fail both the lookups
      // and this cast.
      return new ActivityJobLogDetailListBinding((LinearLayout) rootView, list, topBar, tvName,
          tvTotalPrice, tvTotalQty);
    }
    // Runs only after a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
