/*
 * Binds the item_fixed_assets_stock_add_goods_2 layout: a ConstraintLayout root, the image view
 * img and the text views tv_goods_name, tv_num, tv_one_price and tv_total_price. Inflation through
 * either inflate overload ends in bind, which checks the five children in declaration order and
 * builds the binding only once all are found. The first absent child stops the checks, and its
 * resource name goes into the thrown NullPointerException, so later children are not looked up at
 * all.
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

public final class ItemFixedAssetsStockAddGoods2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOnePrice;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemFixedAssetsStockAddGoods2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvOnePrice,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.img = img;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvOnePrice = tvOnePrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedAssetsStockAddGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedAssetsStockAddGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to derive layout params here. Attaching is a separate step, so bind
    // always gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_fixed_assets_stock_add_goods_2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedAssetsStockAddGoods2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // If img and tv_goods_name exist but tv_num does not, id was last set to R.id.tv_num before
    // the break. The message then names tv_num, and tv_one_price and tv_total_price are never
    // searched for.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_one_price;
      AppCompatTextView tvOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new ItemFixedAssetsStockAddGoods2Binding((ConstraintLayout) rootView, img, tvGoodsName,
          tvNum, tvOnePrice, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
