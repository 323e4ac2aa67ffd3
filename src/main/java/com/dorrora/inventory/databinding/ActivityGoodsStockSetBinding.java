/*
 * Holds typed references to the stock set layout's confirm button and its RecyclerView. inflate
 * builds the tree and passes its root to bind, which finds both children by ID. bind throws naming
 * the first one absent, so a returned instance has both fields set.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ActivityGoodsStockSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final RecyclerView rvGoodsStock;

  /**
   * Private and called only from bind after both lookups succeed, so neither field is ever null.
   */
  private ActivityGoodsStockSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSure, @NonNull RecyclerView rvGoodsStock) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.rvGoodsStock = rvGoodsStock;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsStockSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsStockSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root that bind needs.
    // Attaching, when asked, is done by the following addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_stock_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsStockSetBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the error.
    int id;
    // Example: btn_sure found, rv_goods_stock absent → the break leaves id equal to
    // R.id.rv_goods_stock, which the error then names.
    missingId: {
      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rv_goods_stock;
      RecyclerView rvGoodsStock = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsStock == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a LinearLayoutCompat, even
      // after both lookups pass.
      return new ActivityGoodsStockSetBinding((LinearLayoutCompat) rootView, btnSure,
          rvGoodsStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
