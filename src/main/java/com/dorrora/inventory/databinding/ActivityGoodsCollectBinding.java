/*
 * Gives typed access to the views of the activity_goods_collect layout so callers skip repeated id
 * lookups. Either inflate overload inflates that layout and hands the root to bind. bind finds ten
 * required children by id and passes them to the private constructor. bind can also be called on a
 * view inflated elsewhere. Every field is final and set once, and getRoot returns the
 * LinearLayoutCompat the lookups were made under.
 */
package com.dorrora.inventory.databinding;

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

import com.dorrora.inventory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnAddCollect;

  @NonNull
  public final LinearLayoutCompat btnAll;

  @NonNull
  public final AppCompatTextView btnCancelCollect;

  @NonNull
  public final AppCompatTextView btnManager;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etGoodsName;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument;
   * each field therefore stays non-null for the binding's whole life.
   */
  private ActivityGoodsCollectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAddCollect, @NonNull LinearLayoutCompat btnAll,
      @NonNull AppCompatTextView btnCancelCollect, @NonNull AppCompatTextView btnManager,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etGoodsName,
      @NonNull AppCompatImageView imgStatus, @NonNull LinearLayoutCompat llCollect,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnAddCollect = btnAddCollect;
    this.btnAll = btnAll;
    this.btnCancelCollect = btnCancelCollect;
    this.btnManager = btnManager;
    this.btnSearch = btnSearch;
    this.etGoodsName = etGoodsName;
    this.imgStatus = imgStatus;
    this.llCollect = llCollect;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters from the root's layout attributes
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always false here and done by addView below, so root is the layout's own root
    // rather than the parent. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout lacking a required child is reported only after its
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCollectBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in alphabetical order of field name and the block is left at the first null. If
    // both btn_all and btn_search are absent, id still holds R.id.btn_all, so only that one is
    // named.
    missingId: {
      id = R.id.btn_add_collect;
      // A view that has this id but another class fails here with a ClassCastException instead of
      // reaching the missing-id report.
      AppCompatImageView btnAddCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCollect == null) {
        break missingId;
      }

      id = R.id.btn_all;
      LinearLayoutCompat btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_cancel_collect;
      AppCompatTextView btnCancelCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCollect == null) {
        break missingId;
      }

      id = R.id.btn_manager;
      AppCompatTextView btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      AppCompatEditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayoutCompat llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayoutCompat.
      return new ActivityGoodsCollectBinding((LinearLayoutCompat) rootView, btnAddCollect, btnAll,
          btnCancelCollect, btnManager, btnSearch, etGoodsName, imgStatus, llCollect, recyclerView,
          refreshLayout);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message names
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
