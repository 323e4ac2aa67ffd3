/*
 * Binds the adapter_job_car layout to a holder of one ImageView, four TextViews and the root
 * LinearLayout. The inflate overloads create the tree from the layout and forward it to bind,
 * which can also wrap an existing tree. bind looks the children up in a fixed order and builds the
 * holder only once all five are found. The first missing child aborts binding with a
 * NullPointerException naming its resource.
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

public final class AdapterJobCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUnload;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeStop;

  @NonNull
  public final TextView tvUnloadName;

  /**
   * The four TextView parameters must follow the same order as the arguments in bind; a swapped
   * pair compiles but fills the wrong views.
   */
  private AdapterJobCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUnload,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvTimeStop,
      @NonNull TextView tvUnloadName) {
    this.rootView = rootView;
    this.ivUnload = ivUnload;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTimeStop = tvTimeStop;
    this.tvUnloadName = tvUnloadName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJobCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJobCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. attachToRoot false returns the new root, and addView
    // attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_job_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJobCarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // iv_unload is checked first, so if it is missing, the message names it even when other
      // views are missing too.
      id = R.id.iv_unload;
      ImageView ivUnload = ViewBindings.findChildViewById(rootView, id);
      if (ivUnload == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_stop;
      TextView tvTimeStop = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStop == null) {
        break missingId;
      }

      id = R.id.tv_unload_name;
      TextView tvUnloadName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root other than a LinearLayout throws
      // ClassCastException here.
      return new AdapterJobCarBinding((LinearLayout) rootView, ivUnload, tvNum, tvTime, tvTimeStop,
          tvUnloadName);
    }
    // If tv_time_stop is missing, for example, id holds R.id.tv_time_stop here, and tv_unload_name
    // was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
