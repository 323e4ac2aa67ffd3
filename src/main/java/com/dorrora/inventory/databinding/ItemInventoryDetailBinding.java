/*
 * Binds the item_inventory_detail layout: four AppCompatTextViews, btn_refund, tv_goods_num,
 * tv_supplier_name and tv_warehouse_name, under a ConstraintLayout root. inflate creates the tree
 * and calls bind. bind looks the four ids up in that order. It then builds the holder through the
 * private constructor, or it throws a NullPointerException naming the first absent id. The fields
 * stay fixed once set.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ItemInventoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as an AppCompatTextView, so the layout must declare a text view (or subclass) for
   * btn_refund, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnRefund;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvSupplierName;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  /**
   * Reached only from bind after all four lookups returned non-null.
   */
  private ItemInventoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRefund, @NonNull AppCompatTextView tvGoodsNum,
      @NonNull AppCompatTextView tvSupplierName, @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.tvGoodsNum = tvGoodsNum;
    this.tvSupplierName = tvSupplierName;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false. When the caller asks for attachment, the root is added to parent
    // below, and in both cases bind runs on this root.
    View root = inflater.inflate(R.layout.item_inventory_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for reporting: a layout without btn_refund and tv_supplier_name names
      // btn_refund, because the method leaves the block on that first failure.
      id = R.id.btn_refund;
      AppCompatTextView btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      AppCompatTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      AppCompatTextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout for this cast.
      return new ItemInventoryDetailBinding((ConstraintLayout) rootView, btnRefund, tvGoodsNum,
          tvSupplierName, tvWarehouseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name from getResourceName, so it names the id rather than
    // showing its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
