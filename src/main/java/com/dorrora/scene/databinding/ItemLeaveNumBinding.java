/*
 * Holds typed references to the views of the item_leave_num layout, so a caller can fill one row
 * without looking up ids again. Both inflate overloads build the view tree and pass its root to
 * bind. bind is the only place that finds the ten child views and calls the private constructor.
 * Every reference is final and set once, so a binding stays tied to the tree it came from; to show
 * another tree, call bind on that tree's root.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * Implements ViewBinding so that generic code can reach the row through getRoot; the root field
 * itself is private and exposed only through that method.
 */
public final class ItemLeaveNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat llEnd;

  @NonNull
  public final LinearLayoutCompat llStart;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypeTips;

  /**
   * Private, so bind is the only way to create an instance; bind passes only views it has already
   * found non-null.
   */
  private ItemLeaveNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDetail, @NonNull AppCompatImageView img,
      @NonNull LinearLayoutCompat llEnd, @NonNull LinearLayoutCompat llStart,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvTypeTips) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.img = img;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.tvEndTime = tvEndTime;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
    this.tvTypeTips = tvTypeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout
    // attributes on the root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards when asked, while still
    // passing the parent so the root gets matching LayoutParams; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_leave_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, from btn_detail to tv_type_tips, and the first absent view ends
    // the search: if btn_detail, img and ll_end are found but ll_start is not, id holds
    // R.id.ll_start and the message ends in id/ll_start.
    missingId: {
      id = R.id.btn_detail;
      // findChildViewById searches below rootView, and the result is cast to the declared type, so
      // a view with this id but another class fails with ClassCastException.
      AppCompatTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayoutCompat llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayoutCompat llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_tips;
      AppCompatTextView tvTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTips == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if bind
      // was given a root that is not a ConstraintLayout.
      return new ItemLeaveNumBinding((ConstraintLayout) rootView, btnDetail, img, llEnd, llStart,
          tvEndTime, tvMobile, tvName, tvStartTime, tvType, tvTypeTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
