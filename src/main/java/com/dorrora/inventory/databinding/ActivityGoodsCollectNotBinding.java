/*
 * Gives typed access to the views of the activity_goods_collect_not layout. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up ten required children, stopping at
 * the first one absent, and builds the binding through the private constructor. The binding never
 * changes after construction, and getRoot returns the LinearLayoutCompat root under which every
 * child was found.
 */
package com.dorrora.inventory.databinding;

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

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.inventory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsCollectNotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAddCollect;

  @NonNull
  public final LinearLayoutCompat btnAll;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SelectDownView sunDownClassify;

  @NonNull
  public final SelectDownView sunDownSupplier;

  @NonNull
  public final SelectDownView sunDownWarehouse;

  /**
   * Only bind calls this, after checking each view for null, so no field of a constructed binding
   * is ever null.
   */
  private ActivityGoodsCollectNotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAddCollect, @NonNull LinearLayoutCompat btnAll,
      @NonNull AppCompatImageView imgStatus, @NonNull LinearLayoutCompat llCollect,
      @NonNull LinearLayoutCompat llOperation, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SelectDownView sunDownClassify,
      @NonNull SelectDownView sunDownSupplier, @NonNull SelectDownView sunDownWarehouse) {
    this.rootView = rootView;
    this.btnAddCollect = btnAddCollect;
    this.btnAll = btnAll;
    this.imgStatus = imgStatus;
    this.llCollect = llCollect;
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
  public static ActivityGoodsCollectNotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes do not become layout parameters
    // and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCollectNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that root is the layout's root, not the parent;
    // the parent only supplies layout parameters, and attaching, when asked for, is done by
    // addView below. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_collect_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is added, so a missing child throws while the root already
    // sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCollectNotBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id in id before searching. Leaving the block at the first null
    // therefore leaves that id behind for the report. With img_status and ll_operation both
    // absent, btn_add_collect and btn_all are found first, and only img_status is named.
    missingId: {
      id = R.id.btn_add_collect;
      // If this id belongs to a view of a different class, the assignment throws
      // ClassCastException and the missing-id report is never reached.
      AppCompatTextView btnAddCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCollect == null) {
        break missingId;
      }

      id = R.id.btn_all;
      LinearLayoutCompat btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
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

      // Only reached when all ten children were found; a root that is not a LinearLayoutCompat
      // fails this cast with ClassCastException.
      return new ActivityGoodsCollectNotBinding((LinearLayoutCompat) rootView, btnAddCollect, btnAll,
          imgStatus, llCollect, llOperation, recyclerView, refreshLayout, sunDownClassify,
          sunDownSupplier, sunDownWarehouse);
    }
    // Converts the stored integer id into its readable package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
