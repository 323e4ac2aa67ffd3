/*
 * Binds the item_maintain_project_have_set layout, a LinearLayoutCompat root with one
 * AppCompatImageView, imgSelect, and four AppCompatTextViews. Inflation goes through inflate,
 * which hands the detached root to bind. bind resolves the five children in declaration order and
 * calls the private constructor only when all of them are found. The field set and order match
 * ItemMaintainProjectManagerDetailChildBinding exactly, but each class inflates its own layout
 * resource, so the two are not interchangeable.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class ItemMaintainProjectHaveSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvMaintainStartTime;

  @NonNull
  public final AppCompatTextView tvMaintainZq;

  @NonNull
  public final AppCompatTextView tvMaintainZqRun;

  private ItemMaintainProjectHaveSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgSelect, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvMaintainStartTime, @NonNull AppCompatTextView tvMaintainZq,
      @NonNull AppCompatTextView tvMaintainZqRun) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvCarNum = tvCarNum;
    this.tvMaintainStartTime = tvMaintainStartTime;
    this.tvMaintainZq = tvMaintainZq;
    this.tvMaintainZqRun = tvMaintainZqRun;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainProjectHaveSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only supplies layout params during inflation, and the root is added
   * by addView afterwards. A true attachToParent with a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemMaintainProjectHaveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_maintain_project_have_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so after a failed search id names the view that
   * was absent. Once one view is missing, the views later in the sequence are never checked.
   */
  @NonNull
  public static ItemMaintainProjectHaveSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_maintain_start_time;
      AppCompatTextView tvMaintainStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainStartTime == null) {
        break missingId;
      }

      id = R.id.tv_maintain_zq;
      AppCompatTextView tvMaintainZq = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainZq == null) {
        break missingId;
      }

      id = R.id.tv_maintain_zq_run;
      AppCompatTextView tvMaintainZqRun = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainZqRun == null) {
        break missingId;
      }

      return new ItemMaintainProjectHaveSetBinding((LinearLayoutCompat) rootView, imgSelect,
          tvCarNum, tvMaintainStartTime, tvMaintainZq, tvMaintainZqRun);
    }
    // For example, if img_select and tv_car_num are found but tv_maintain_start_time is not, id
    // equals R.id.tv_maintain_start_time and its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
