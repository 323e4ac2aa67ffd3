/*
 * Gives typed access to the item_fixed_assets_flow_list layout: a ConstraintLayout root holding
 * one image view and five text views. Both inflate methods produce the view tree and pass it to
 * bind, and bind can also be called directly on an existing view. bind looks the six children up
 * in a fixed order and calls the private constructor only when all are present. The first missing
 * child ends the lookup and is reported through NullPointerException by its resource name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemFixedAssetsFlowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  /**
   * Private so that a binding exists only once bind has located all six children.
   */
  private ItemFixedAssetsFlowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvGoodsNum,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.img = img;
    this.tvDate = tvDate;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvStatus = tvStatus;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedAssetsFlowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedAssetsFlowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the layout root. The parent, if given, still supplies
    // layout params, and the addView below attaches the view when requested.
    View root = inflater.inflate(R.layout.item_fixed_assets_flow_list, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedAssetsFlowListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Children are tried as img, tv_date, tv_goods_name, tv_goods_num, tv_status,
    // tv_warehouse_name. For example, a root lacking both tv_goods_num and tv_status breaks at
    // tv_goods_num, and that is the ID named in the message.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      AppCompatTextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemFixedAssetsFlowListBinding((ConstraintLayout) rootView, img, tvDate,
          tvGoodsName, tvGoodsNum, tvStatus, tvWarehouseName);
    }
    // getResourceName expands the int id held at the break into its package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
