/*
 * Gives typed, non-null access to six views of the activity_fixed_assets_goods_useless_sign
 * layout, whose top view is a LinearLayoutCompat. Both inflate overloads end in bind, which finds
 * each child by id and builds the object only when all six are present. Otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final and set once, so a binding
 * stays tied to the view tree it was made from.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.inventory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFixedAssetsGoodsUselessSignBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the narrower LinearLayoutCompat type
   * instead of View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SelectDownView sunDownStatus;

  @NonNull
  public final SelectDownView sunDownTime;

  private ActivityFixedAssetsGoodsUselessSignBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull LinearLayoutCompat llOperation,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SelectDownView sunDownStatus, @NonNull SelectDownView sunDownTime) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llOperation = llOperation;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sunDownStatus = sunDownStatus;
    this.sunDownTime = sunDownTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUselessSignBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUselessSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps inflate
    // returning the new root rather than parent; attaching, when asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_fixed_assets_goods_useless_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUselessSignBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, so if both btn_add and
      // sun_down_time are missing only btn_add is reported.
      id = R.id.btn_add;
      // Only descendants of rootView are searched; a match of another class fails this assignment
      // with a ClassCastException.
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      id = R.id.sun_down_status;
      SelectDownView sunDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (sunDownStatus == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayoutCompat, else it throws
      // ClassCastException.
      return new ActivityFixedAssetsGoodsUselessSignBinding((LinearLayoutCompat) rootView, btnAdd,
          llOperation, recyclerView, refreshLayout, sunDownStatus, sunDownTime);
    }
    // Reached only by a break, so id still holds the failed lookup; getResourceName turns it into
    // a package:type/entry name, for example one ending in id/sun_down_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
