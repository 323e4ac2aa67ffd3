/*
 * Binds item_maintain_project_manager_detail_child, a LinearLayoutCompat row with
 * AppCompatImageView imgSelect and four AppCompatTextViews, to final public fields. Creation goes
 * through the static methods: inflate builds the view tree, and bind checks and captures the
 * children. The private constructor therefore only ever receives non-null views. The fields mirror
 * ItemMaintainProjectHaveSetBinding, but this class inflates a different layout resource.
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

public final class ItemMaintainProjectManagerDetailChildBinding implements ViewBinding {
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

  private ItemMaintainProjectManagerDetailChildBinding(@NonNull LinearLayoutCompat rootView,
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

  /**
   * This is the form for callers with no container; it passes a null parent and false, so nothing
   * is attached and no parent-derived layout params apply.
   */
  @NonNull
  public static ItemMaintainProjectManagerDetailChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so root is always the inflated row itself. When
   * attachToParent is true, the row is added with addView, which requires parent to be non-null.
   */
  @NonNull
  public static ItemMaintainProjectManagerDetailChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_maintain_project_manager_detail_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view whose descendants carry the five ids and whose root is a
   * LinearLayoutCompat, including a view inflated elsewhere. It runs the lookups in field order
   * and stops at the first miss.
   */
  @NonNull
  public static ItemMaintainProjectManagerDetailChildBinding bind(@NonNull View rootView) {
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

      return new ItemMaintainProjectManagerDetailChildBinding((LinearLayoutCompat) rootView,
          imgSelect, tvCarNum, tvMaintainStartTime, tvMaintainZq, tvMaintainZqRun);
    }
    // If, for example, tv_maintain_zq_run is the only missing view, all four earlier lookups
    // succeed and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
