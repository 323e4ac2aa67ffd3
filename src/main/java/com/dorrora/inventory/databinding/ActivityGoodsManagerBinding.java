/*
 * Holds typed references to the views of the goods manager layout: a name field, two text buttons,
 * an inner LinearLayoutCompat, a RecyclerView inside a SmartRefreshLayout and three SelectDownView
 * fields. inflate creates the tree and passes its root to bind, which resolves each child by ID in
 * order. bind throws on the first missing child, naming it, so a returned instance has every field
 * set.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.inventory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and non-null, set once by the private constructor from bind's lookups.
 */
public final class ActivityGoodsManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three SelectDownView fields share a type but map to distinct IDs (sun_down_classify,
   * sun_down_supplier, sun_down_warehouse). Their order in the constructor call decides which view
   * each field gets.
   */
  @NonNull
  public final SelectDownView sunDownClassify;

  @NonNull
  public final SelectDownView sunDownSupplier;

  @NonNull
  public final SelectDownView sunDownWarehouse;

  /**
   * Reachable only from bind. Same-typed parameters must keep their positions, since a swap
   * compiles but misbinds.
   */
  private ActivityGoodsManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etName, @NonNull LinearLayoutCompat llOperation,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SelectDownView sunDownClassify, @NonNull SelectDownView sunDownSupplier,
      @NonNull SelectDownView sunDownWarehouse) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSearch = btnSearch;
    this.etName = etName;
    this.llOperation = llOperation;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sunDownClassify = sunDownClassify;
    this.sunDownSupplier = sunDownSupplier;
    this.sunDownWarehouse = sunDownWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout parameters without
    // attaching it, and makes inflate return the layout root itself for bind.
    View root = inflater.inflate(R.layout.activity_goods_manager, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat for the final cast. The lookups themselves accept any
   * view tree of this layout.
   */
  @NonNull
  public static ActivityGoodsManagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out past the return, leaving id on the missing view. Example: btn_add
    // and btn_search found, et_name absent → id equals R.id.et_name, and the error names
    // "id/et_name".
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // This lookup targets the inner ll_operation view, not the root, even though both are
      // LinearLayoutCompat.
      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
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

      id = R.id.sun_down_classify;
      SelectDownView sunDownClassify = ViewBindings.findChildViewById(rootView, id);
      if (sunDownClassify == null) {
        break missingId;
      }

      id = R.id.sun_down_supplier;
      SelectDownView sunDownSupplier = ViewBindings.findChildViewById(rootView, id);
      if (sunDownSupplier == null) {
        break missingId;
      }

      id = R.id.sun_down_warehouse;
      SelectDownView sunDownWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (sunDownWarehouse == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new ActivityGoodsManagerBinding((LinearLayoutCompat) rootView, btnAdd, btnSearch,
          etName, llOperation, recyclerView, refreshLayout, sunDownClassify, sunDownSupplier,
          sunDownWarehouse);
    }
    // Resolves the numeric ID to its resource name for a readable error. Throwing ensures no
    // partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
