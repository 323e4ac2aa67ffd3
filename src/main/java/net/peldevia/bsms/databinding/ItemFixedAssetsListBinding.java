/*
 * Holds typed references into the item_fixed_assets_list layout: a LinearLayoutCompat root, one
 * image view and seven text views. Both inflate overloads inflate that layout and hand the root to
 * bind. bind resolves the children one by one in a fixed order and stops at the first one that is
 * absent, so a layout lacking several ids reports only the earliest in that order. A fully
 * resolved binding exposes the children as public final fields and the root through getRoot.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemFixedAssetsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvGoodsClassify;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsNumber;

  @NonNull
  public final AppCompatTextView tvOnePrice;

  @NonNull
  public final AppCompatTextView tvStockNum;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemFixedAssetsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvGoodsClassify, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvGoodsNumber, @NonNull AppCompatTextView tvOnePrice,
      @NonNull AppCompatTextView tvStockNum, @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.img = img;
    this.tvDetail = tvDetail;
    this.tvGoodsClassify = tvGoodsClassify;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvOnePrice = tvOnePrice;
    this.tvStockNum = tvStockNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedAssetsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-specific layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedAssetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but not attaching lets the inflater derive layout params from it.
    // Attaching happens separately below, so the value passed to bind is always the item root and
    // never the parent.
    View root = inflater.inflate(R.layout.item_fixed_assets_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedAssetsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Each lookup first stores its id in the shared variable, so after a break that variable still
    // holds the id of the view that was not found. For example, if tv_goods_name is absent, the
    // three earlier lookups succeed and tv_goods_name is what the exception names.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_classify;
      AppCompatTextView tvGoodsClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsClassify == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      AppCompatTextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_one_price;
      AppCompatTextView tvOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      AppCompatTextView tvStockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException.
      return new ItemFixedAssetsListBinding((LinearLayoutCompat) rootView, img, tvDetail,
          tvGoodsClassify, tvGoodsName, tvGoodsNumber, tvOnePrice, tvStockNum, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
