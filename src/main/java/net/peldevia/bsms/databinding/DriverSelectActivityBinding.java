/*
 * Holds the root LinearLayout of the driver_select_activity layout and five children: an
 * AutoListView, three text views and an ImageView stored under the name tvClose. The inflate
 * overloads inflate without attaching, add the view to the parent only when asked, and pass the
 * root to bind. bind finds each child by id in order and builds the binding only when all are
 * present. Otherwise it throws with the resource name of the first id it could not find.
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

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class DriverSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView lvDriver;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  private DriverSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView lvDriver, @NonNull TextView tvCancel, @NonNull ImageView tvClose,
      @NonNull TextView tvNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lvDriver = lvDriver;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here while attachment is left to the check below.
    View root = inflater.inflate(R.layout.driver_select_activity, parent, false);
    if (attachToParent) {
      // The single-argument inflate never reaches this, since it passes a null parent with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverSelectActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The ids are checked in field order, so when several views are absent the error names the
      // earliest one in this sequence.
      id = R.id.lv_driver;
      AutoListView lvDriver = ViewBindings.findChildViewById(rootView, id);
      if (lvDriver == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // Despite its name, tv_close is looked up as an ImageView; a view of an incompatible type at
      // that id fails with a ClassCastException.
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this point means all five lookups returned non-null views, which is what the
      // NonNull fields promise.
      return new DriverSelectActivityBinding((LinearLayout) rootView, lvDriver, tvCancel, tvClose,
          tvNoData, tvTitle);
    }
    // Only the last id assigned before the break is reported, which is the first one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
