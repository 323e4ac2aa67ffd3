/*
 * Binds the activity_job_price_list layout: an AutoListView, a top bar, a cancel image, a no-data
 * text and a title under a LinearLayout root, exposed as final fields. inflate builds the tree and
 * hands its root to bind. bind looks up the five ids in order and throws NullPointerException
 * naming the first missing one, so any returned binding has all five views.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityJobPriceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Typed as ImageView, not TextView, so text methods are unavailable on it. The layout must give
   * tv_cancel an ImageView or subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  private ActivityJobPriceListBinding(@NonNull LinearLayout rootView, @NonNull AutoListView list,
      @NonNull RelativeLayout topBar, @NonNull ImageView tvCancel, @NonNull TextView tvNoData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.list = list;
    this.topBar = topBar;
    this.tvCancel = tvCancel;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_job_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobPriceListBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same first-failure scheme as the job log binding. For example, if tv_no_data is
    // absent, list, top_bar and tv_cancel are found, and the fourth lookup breaks out with id set
    // to R.id.tv_no_data. tv_title is then never checked.
    missingId: {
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

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // The cast of rootView to LinearLayout happens only after all five children are found. A
      // root of another class throws ClassCastException here.
      return new ActivityJobPriceListBinding((LinearLayout) rootView, list, topBar, tvCancel,
          tvNoData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
