/*
 * Holds typed references to the children of the item_fixed_assets_goods_select layout so callers
 * avoid repeated id lookups. Both inflate overloads produce a root view and pass it to bind, which
 * resolves seven required children (two image views, five text views) and builds the instance
 * through the private constructor. Callers with an already inflated root can call bind directly. A
 * missing child makes bind throw rather than return a partly filled binding.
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

public final class ItemFixedAssetsGoodsSelectBinding implements ViewBinding {
  /**
   * Layout root, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvGoodsCode;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvGoodsNum1;

  @NonNull
  public final AppCompatTextView tvInPrice;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemFixedAssetsGoodsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgStatus,
      @NonNull AppCompatTextView tvGoodsCode, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvGoodsNum, @NonNull AppCompatTextView tvGoodsNum1,
      @NonNull AppCompatTextView tvInPrice) {
    this.rootView = rootView;
    this.img = img;
    this.imgStatus = imgStatus;
    this.tvGoodsCode = tvGoodsCode;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsNum1 = tvGoodsNum1;
    this.tvInPrice = tvInPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedAssetsGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedAssetsGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while keeping
    // the return value the inflated root; with true, LayoutInflater would return the parent and
    // bind would inspect the wrong view.
    View root = inflater.inflate(R.layout.item_fixed_assets_goods_select, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedAssetsGoodsSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id naming the failed view.
      // For example, if tv_goods_code is absent, both image lookups succeed, id becomes
      // R.id.tv_goods_code, and the exception names that view.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_goods_code;
      AppCompatTextView tvGoodsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCode == null) {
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

      id = R.id.tv_goods_num_1;
      AppCompatTextView tvGoodsNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum1 == null) {
        break missingId;
      }

      id = R.id.tv_in_price;
      AppCompatTextView tvInPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInPrice == null) {
        break missingId;
      }

      // Runs only when all seven lookups were non-null; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemFixedAssetsGoodsSelectBinding((ConstraintLayout) rootView, img, imgStatus,
          tvGoodsCode, tvGoodsName, tvGoodsNum, tvGoodsNum1, tvInPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
