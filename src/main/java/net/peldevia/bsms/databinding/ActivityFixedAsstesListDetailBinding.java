/*
 * Generates typed access to layout activity_fixed_asstes_list_detail, exposing a button, an image
 * view, a RecyclerView and six text views under a LinearLayoutCompat root. inflate builds the view
 * tree and passes its root to bind. bind looks up all nine children by ID in declaration order and
 * constructs the binding only if each is found. Otherwise it throws a NullPointerException naming
 * the first missing ID. Callers then use the final fields and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * All nine view fields plus the root are set once in the private constructor, and none can be
 * null, because bind aborts on the first failed lookup.
 */
public final class ActivityFixedAsstesListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnFlow;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RecyclerView rvList;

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

  private ActivityFixedAsstesListDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnFlow, @NonNull AppCompatImageView img,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvGoodsClassify,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvGoodsNumber,
      @NonNull AppCompatTextView tvOnePrice, @NonNull AppCompatTextView tvStockNum,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnFlow = btnFlow;
    this.img = img;
    this.rvList = rvList;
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
  public static ActivityFixedAsstesListDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a container, so the root receives no parent-derived layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAsstesListDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Passing false makes inflate return the
    // inflated root instead of the parent, and the explicit addView below performs any attachment.
    View root = inflater.inflate(R.layout.activity_fixed_asstes_list_detail, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAsstesListDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // If both img and tv_stock_num were absent, only img would be reported, since lookups stop at
    // the first null in this order.
    missingId: {
      id = R.id.btn_flow;
      AppCompatTextView btnFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnFlow == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      // Only reached when every lookup returned a view. The root cast throws a ClassCastException
      // rather than the missing-view error if the layout's root is not a LinearLayoutCompat.
      return new ActivityFixedAsstesListDetailBinding((LinearLayoutCompat) rootView, btnFlow, img,
          rvList, tvGoodsClassify, tvGoodsName, tvGoodsNumber, tvOnePrice, tvStockNum,
          tvTotalPrice);
    }
    // Uses the ID captured at the failing step and turns it into its full package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
