/*
 * Wraps the item_associated_inventory layout with direct references to its eight text views, which
 * cover title, classification, goods, quantity, warehouse, supplier, customer and remark.
 * Inflating hands the view tree to bind. bind looks each view up by ID in a fixed order and
 * constructs the holder only when all eight are present. Otherwise it throws an exception naming
 * the first absent ID.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemAssociatedInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvChildClassify;

  @NonNull
  public final AppCompatTextView tvCustomer;

  @NonNull
  public final AppCompatTextView tvGoods;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSupplier;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWarehouse;

  /**
   * Private, so the only way to obtain an instance is through bind, after every view has been
   * checked for null.
   */
  private ItemAssociatedInventoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvChildClassify, @NonNull AppCompatTextView tvCustomer,
      @NonNull AppCompatTextView tvGoods, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvSupplier,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWarehouse) {
    this.rootView = rootView;
    this.tvChildClassify = tvChildClassify;
    this.tvCustomer = tvCustomer;
    this.tvGoods = tvGoods;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
    this.tvSupplier = tvSupplier;
    this.tvTitle = tvTitle;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociatedInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociatedInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root, but attachment is left to the explicit
    // addView below. That call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_associated_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociatedInventoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; the labeled block is left by break as soon as a
    // lookup returns null, and id still names the failed view.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if tv_goods is absent, tv_child_classify and
      // tv_customer are found first, then id becomes R.id.tv_goods and the break skips tv_num
      // through tv_warehouse.
      id = R.id.tv_child_classify;
      AppCompatTextView tvChildClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvChildClassify == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      AppCompatTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      AppCompatTextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      AppCompatTextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      AppCompatTextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, and the root must be a LinearLayoutCompat
      // or this cast throws ClassCastException.
      return new ItemAssociatedInventoryBinding((LinearLayoutCompat) rootView, tvChildClassify,
          tvCustomer, tvGoods, tvNum, tvRemark, tvSupplier, tvTitle, tvWarehouse);
    }
    // Turns the numeric ID into its resource name for the message, so the failure points at the
    // exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
