/*
 * Wraps the dialog_select_goods_unit layout in a typed holder: inflate builds the view tree and
 * passes its root to bind, which finds the close button, the manager row and the RecyclerView by
 * ID and stores them with the root in final fields. A missing view stops binding with an
 * exception, so every holder handed out has all three references set.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

/**
 * 选择商品单位
 */
public final class DialogSelectGoodsUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat btnManager;

  @NonNull
  public final RecyclerView rvWarehouse;

  private DialogSelectGoodsUnitBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayoutCompat btnManager,
      @NonNull RecyclerView rvWarehouse) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnManager = btnManager;
    this.rvWarehouse = rvWarehouse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGoodsUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGoodsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand makes bind receive the layout's own
    // root, not the parent that a true flag would return.
    View root = inflater.inflate(R.layout.dialog_select_goods_unit, parent, false);
    // A true flag needs a non-null parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGoodsUnitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and break out at the first view not found, leaving id at that view's
    // ID; the return is reached only when all are found.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_manager;
      LinearLayoutCompat btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.rv_warehouse;
      RecyclerView rvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rvWarehouse == null) {
        break missingId;
      }

      return new DialogSelectGoodsUnitBinding((FrameLayout) rootView, btnClose, btnManager,
          rvWarehouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
