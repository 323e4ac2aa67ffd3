/*
 * Binds the row_sign_report_details_child layout, whose root is a FrameLayout holding eleven
 * TextViews, one ImageView and one LinearLayout, all exposed as public final fields. The inflate
 * overloads create the tree and pass its root to bind. bind resolves all thirteen children by id
 * before it calls the private constructor. Any missing id stops binding with a
 * NullPointerException that names it, so a caller never receives a binding with a null field.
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

public final class RowSignReportDetailsChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A TextView even though it lacks the tv prefix; its id is car_in.
   */
  @NonNull
  public final TextView carIn;

  @NonNull
  public final ImageView ivArr;

  /**
   * A container view; bind only checks that a LinearLayout with id ll_user_name exists below the
   * root.
   */
  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView tvBsName;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarOut;

  @NonNull
  public final TextView tvFromTime;

  @NonNull
  public final TextView tvMil;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvToTime;

  @NonNull
  public final TextView tvUnloadingSite;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameter order matches bind's lookup order, which is alphabetical by id name. Keep the
   * two in step when adding a view, because the eleven TextView parameters can be swapped without
   * any compile error.
   */
  private RowSignReportDetailsChildBinding(@NonNull FrameLayout rootView,
      @NonNull TextView carIn, @NonNull ImageView ivArr, @NonNull LinearLayout llUserName,
      @NonNull TextView tvBsName, @NonNull TextView tvCarNum, @NonNull TextView tvCarOut,
      @NonNull TextView tvFromTime, @NonNull TextView tvMil, @NonNull TextView tvPrice,
      @NonNull TextView tvStatusName, @NonNull TextView tvToTime,
      @NonNull TextView tvUnloadingSite, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.carIn = carIn;
    this.ivArr = ivArr;
    this.llUserName = llUserName;
    this.tvBsName = tvBsName;
    this.tvCarNum = tvCarNum;
    this.tvCarOut = tvCarOut;
    this.tvFromTime = tvFromTime;
    this.tvMil = tvMil;
    this.tvPrice = tvPrice;
    this.tvStatusName = tvStatusName;
    this.tvToTime = tvToTime;
    this.tvUnloadingSite = tvUnloadingSite;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The covariant return type lets callers use the FrameLayout root without a cast.
    return rootView;
  }

  @NonNull
  public static RowSignReportDetailsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSignReportDetailsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root FrameLayout for bind; with true
    // it would return parent.
    View root = inflater.inflate(R.layout.row_sign_report_details_child, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSignReportDetailsChildBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With thirteen lookups in sequence, a layout missing several of these ids reports only the
    // earliest in alphabetical order; once that id exists, the next missing one is reported on the
    // following bind.
    missingId: {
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

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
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

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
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

      // Reaching this lookup means the twelve before it all succeeded.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type throws
      // ClassCastException here.
      return new RowSignReportDetailsChildBinding((FrameLayout) rootView, carIn, ivArr, llUserName,
          tvBsName, tvCarNum, tvCarOut, tvFromTime, tvMil, tvPrice, tvStatusName, tvToTime,
          tvUnloadingSite, tvUserName);
    }
    // Example: if tv_price is missing, the eight lookups from car_in through tv_mil succeed, id is
    // R.id.tv_price, and the four later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
