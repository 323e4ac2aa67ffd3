/*
 * Holds typed references to the thirteen child views of the activity_job_route_price_new layout,
 * whose root is a LinearLayoutCompat. Callers either inflate the layout, which then hands the new
 * root to bind, or pass an existing root view straight to bind. bind looks up every child by id
 * before it calls the private constructor, so each public field of a finished instance is set once
 * and non-null. The binding keeps no other state; it only shares these view objects with the
 * caller.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityJobRoutePriceNewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOpera;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final AppCompatImageView imgAll;

  @NonNull
  public final AppCompatImageView imgTips;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAvg;

  @NonNull
  public final AppCompatTextView tvCarGroup;

  @NonNull
  public final AppCompatTextView tvLoadPoint;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvUnloadPoint;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityJobRoutePriceNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOpera,
      @NonNull AppCompatTextView btnSet, @NonNull AppCompatImageView imgAll,
      @NonNull AppCompatImageView imgTips, @NonNull LinearLayoutCompat llBottom,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvAvg, @NonNull AppCompatTextView tvCarGroup,
      @NonNull AppCompatTextView tvLoadPoint, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvUnloadPoint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOpera = btnOpera;
    this.btnSet = btnSet;
    this.imgAll = imgAll;
    this.imgTips = imgTips;
    this.llBottom = llBottom;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.tvAvg = tvAvg;
    this.tvCarGroup = tvCarGroup;
    this.tvLoadPoint = tvLoadPoint;
    this.tvStatus = tvStatus;
    this.tvUnloadPoint = tvUnloadPoint;
  }

  /**
   * Returns the same root object on every call; setting it as content or adding it to a container
   * is left to the caller.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityJobRoutePriceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobRoutePriceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards; passing parent still
    // lets the inflater build LayoutParams that suit that parent. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_job_route_price_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobRoutePriceNewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Children are searched in this fixed order, and the first miss ends the search. For example,
    // with btn_cancel present and btn_opera absent, the block is left with id equal to
    // R.id.btn_opera and the later views are never looked up.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_opera;
      AppCompatTextView btnOpera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpera == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.img_all;
      AppCompatImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.img_tips;
      AppCompatImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      AppCompatTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      AppCompatTextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_load_point;
      AppCompatTextView tvLoadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPoint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unload_point;
      AppCompatTextView tvUnloadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPoint == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, even after all children were found.
      return new ActivityJobRoutePriceNewBinding((LinearLayoutCompat) rootView, btnCancel, btnOpera,
          btnSet, imgAll, imgTips, llBottom, refreshView, rvList, tvAvg, tvCarGroup, tvLoadPoint,
          tvStatus, tvUnloadPoint);
    }
    // getResourceName turns the numeric id into a name of the form <package>:id/btn_opera, so the
    // message names the missing view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding that has an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
