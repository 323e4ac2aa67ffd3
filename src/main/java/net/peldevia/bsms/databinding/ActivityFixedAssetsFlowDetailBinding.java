/*
 * Binds the nine AppCompatTextViews of the activity_fixed_assets_flow_detail layout to named
 * fields under a LinearLayoutCompat root. inflate builds the tree from the layout, can attach it
 * to a parent, and passes the root to bind. bind resolves the nine ids one after another and keeps
 * the id of the current lookup in a local. On the first miss it leaves the labelled block and
 * throws an exception naming that id. Only when every lookup succeeds does it call the private
 * constructor, so all public fields of a returned binding are non-null and final.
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

/**
 * Every public field is a text view; apart from the root, this binding exposes no container or
 * input view.
 */
public final class ActivityFixedAssetsFlowDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All nine fields are AppCompatTextView. If a layout view under one of these ids has another
   * type, bind fails with ClassCastException at that lookup rather than with the missing-view
   * exception.
   */
  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvOperaPerson;

  @NonNull
  public final AppCompatTextView tvOperaTime;

  @NonNull
  public final AppCompatTextView tvOperaType;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvSupplierName;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  /**
   * Stores the references without checking them; only bind calls it, after its null checks.
   */
  private ActivityFixedAssetsFlowDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvGoodsNum, @NonNull AppCompatTextView tvOperaPerson,
      @NonNull AppCompatTextView tvOperaTime, @NonNull AppCompatTextView tvOperaType,
      @NonNull AppCompatTextView tvOrder, @NonNull AppCompatTextView tvSupplierName,
      @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.tvCustomerName = tvCustomerName;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOperaPerson = tvOperaPerson;
    this.tvOperaTime = tvOperaTime;
    this.tvOperaType = tvOperaType;
    this.tvOrder = tvOrder;
    this.tvSupplierName = tvSupplierName;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root bind received; this is the view to place in a window or container.
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is built standalone, without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than parent; attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.activity_fixed_assets_flow_detail, parent, false);
    if (attachToParent) {
      // Runs before bind, so a layout missing a view is already attached to parent when the
      // exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsFlowDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A break jumps past the return to the code after this block, which is reached only on a
    // failed lookup.
    missingId: {
      id = R.id.tv_customer_name;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_opera_person;
      AppCompatTextView tvOperaPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvOperaPerson == null) {
        break missingId;
      }

      id = R.id.tv_opera_time;
      AppCompatTextView tvOperaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperaTime == null) {
        break missingId;
      }

      id = R.id.tv_opera_type;
      AppCompatTextView tvOperaType = ViewBindings.findChildViewById(rootView, id);
      if (tvOperaType == null) {
        break missingId;
      }

      // If tv_order is the first view missing, the six earlier lookups have already succeeded, id
      // is R.id.tv_order, and tv_supplier_name and tv_warehouse_name are never searched.
      id = R.id.tv_order;
      AppCompatTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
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

      // All nine references are known to be non-null here; the cast requires a LinearLayoutCompat
      // root.
      return new ActivityFixedAssetsFlowDetailBinding((LinearLayoutCompat) rootView, tvCustomerName,
          tvGoodsName, tvGoodsNum, tvOperaPerson, tvOperaTime, tvOperaType, tvOrder, tvSupplierName,
          tvWarehouseName);
    }
    // Turns the failed id into its resource name, for example "net.peldevia.bsms:id/tv_order".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
