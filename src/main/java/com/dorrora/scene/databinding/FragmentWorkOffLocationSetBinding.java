/*
 * Gives typed access to the views of the fragment_work_off_location_set layout: a
 * LinearLayoutCompat named btnAll, three text views, an edit text, an image, a SmartRefreshLayout
 * and a RecyclerView. The inflate overloads create the view tree and delegate to bind. bind finds
 * the eight views one after another and builds the binding only after every lookup has succeeded.
 * A tree that lacks any of these ids gets a NullPointerException naming the first absent id, never
 * a binding with empty fields.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * With a private constructor and final fields, inflate and bind are the only entry points, and the
 * references they capture never change afterwards.
 */
public final class FragmentWorkOffLocationSetBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so it is only valid when the layout's top view is a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAll;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final AppCompatImageView imgAll;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAll;

  private FragmentWorkOffLocationSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAll, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatEditText etCarNum,
      @NonNull AppCompatImageView imgAll, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvAll) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etCarNum = etCarNum;
    this.imgAll = imgAll;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.tvAll = tvAll;
  }

  /**
   * Returns the same LinearLayoutCompat passed into the constructor, typed more narrowly than
   * ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root is neither
   * attached nor given parent-based layout parameters.
   */
  @NonNull
  public static FragmentWorkOffLocationSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOffLocationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root instead
    // of parent, which is what bind needs to receive.
    View root = inflater.inflate(R.layout.fragment_work_off_location_set, parent, false);
    // parent must be non-null whenever this flag is true, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root view that has already been inflated from this layout; lookups run over the
   * views inside it in declaration order.
   */
  @NonNull
  public static FragmentWorkOffLocationSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first lookup decides the reported id when several views are missing: with both btn_all
      // and tv_all absent, the exception names btn_all.
      id = R.id.btn_all;
      LinearLayoutCompat btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      AppCompatEditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.img_all;
      AppCompatImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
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

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The cast here is why rootView must be a LinearLayoutCompat; every argument after it has
      // already been checked as non-null.
      return new FragmentWorkOffLocationSetBinding((LinearLayoutCompat) rootView, btnAll, btnSearch,
          btnSure, etCarNum, imgAll, refreshView, rvList, tvAll);
    }
    // Only reached after a break, so id holds the resource id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
