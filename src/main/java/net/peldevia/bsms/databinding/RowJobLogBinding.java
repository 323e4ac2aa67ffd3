/*
 * Wraps an inflated row_job_log layout, rooted in a FrameLayout, and exposes its twelve id'd child
 * views as typed final fields. Both inflate overloads inflate the layout and pass it on to bind.
 * bind checks every id in a fixed sequence before calling the private constructor, so a binding
 * exists only when the layout is complete. A missing child ends in a NullPointerException that
 * names the first id not found, and nothing is built.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view binding for {@code R.layout.row_job_log}.
 */
public final class RowJobLogBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received; getRoot hands back this same instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView carIn;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView tvBsName;

  @NonNull
  public final TextView tvCarOut;

  @NonNull
  public final TextView tvFromTime;

  @NonNull
  public final TextView tvJobDate;

  @NonNull
  public final TextView tvMil;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvToTime;

  @NonNull
  public final TextView tvUnloadingSite;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, with views it has already checked for null. The twelve child parameters
   * follow the same order as the lookups.
   */
  private RowJobLogBinding(@NonNull FrameLayout rootView, @NonNull TextView carIn,
      @NonNull ImageView ivArr, @NonNull LinearLayout llUserName, @NonNull TextView tvBsName,
      @NonNull TextView tvCarOut, @NonNull TextView tvFromTime, @NonNull TextView tvJobDate,
      @NonNull TextView tvMil, @NonNull TextView tvPrice, @NonNull TextView tvToTime,
      @NonNull TextView tvUnloadingSite, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.carIn = carIn;
    this.ivArr = ivArr;
    this.llUserName = llUserName;
    this.tvBsName = tvBsName;
    this.tvCarOut = tvCarOut;
    this.tvFromTime = tvFromTime;
    this.tvJobDate = tvJobDate;
    this.tvMil = tvMil;
    this.tvPrice = tvPrice;
    this.tvToTime = tvToTime;
    this.tvUnloadingSite = tvUnloadingSite;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowJobLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument version with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true fails when addView is called.
   */
  @NonNull
  public static RowJobLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that root is the layout's FrameLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.row_job_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout containing car_in through tv_user_name; another root class
   * causes a ClassCastException at the constructor call.
   */
  @NonNull
  public static RowJobLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup first writes its id, so breaking out leaves id naming the missing view. For
      // example, if car_in, iv_arr and ll_user_name are found but tv_bs_name is not, the report
      // names tv_bs_name.
      id = R.id.car_in;
      TextView carIn = ViewBindings.findChildViewById(rootView, id);
      if (carIn == null) {
        break missingId;
      }

      id = R.id.iv_arr;
      ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.tv_bs_name;
      TextView tvBsName = ViewBindings.findChildViewById(rootView, id);
      if (tvBsName == null) {
        break missingId;
      }

      id = R.id.tv_car_out;
      TextView tvCarOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOut == null) {
        break missingId;
      }

      id = R.id.tv_from_time;
      TextView tvFromTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTime == null) {
        break missingId;
      }

      id = R.id.tv_job_date;
      TextView tvJobDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDate == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      TextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_to_time;
      TextView tvToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToTime == null) {
        break missingId;
      }

      id = R.id.tv_unloading_site;
      TextView tvUnloadingSite = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingSite == null) {
        break missingId;
      }

      // Last of the twelve checks; passing it means every field below will be non-null.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Built only after all lookups succeeded, with views passed in the same order as the
      // constructor declares.
      return new RowJobLogBinding((FrameLayout) rootView, carIn, ivArr, llUserName, tvBsName,
          tvCarOut, tvFromTime, tvJobDate, tvMil, tvPrice, tvToTime, tvUnloadingSite, tvUserName);
    }
    // Resolves the numeric id to its resource name for the message; views after the first missing
    // one are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
