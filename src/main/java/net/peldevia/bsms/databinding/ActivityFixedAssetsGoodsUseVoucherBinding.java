/*
 * Binds the goods-use voucher screen's views to typed final fields: a LinearLayoutCompat root, an
 * AppCompatImageView, four LinearLayoutCompat containers below the root and two RecyclerViews.
 * inflate() builds the tree from activity_fixed_assets_goods_use_voucher and passes it to bind().
 * bind() returns a holder only when all seven ids are present under the root, and otherwise throws
 * with the first missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityFixedAssetsGoodsUseVoucherBinding implements ViewBinding {
  /**
   * The root shares its type with llPic, llSign, llUse and llVoucher but is never one of them,
   * because bind() only searches below the root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgSign;

  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final LinearLayoutCompat llSign;

  @NonNull
  public final LinearLayoutCompat llUse;

  @NonNull
  public final LinearLayoutCompat llVoucher;

  /**
   * rvPic1 and rvPic2 are separate views bound from rv_pic_1 and rv_pic_2; bind() gives neither an
   * adapter.
   */
  @NonNull
  public final RecyclerView rvPic1;

  @NonNull
  public final RecyclerView rvPic2;

  private ActivityFixedAssetsGoodsUseVoucherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgSign, @NonNull LinearLayoutCompat llPic,
      @NonNull LinearLayoutCompat llSign, @NonNull LinearLayoutCompat llUse,
      @NonNull LinearLayoutCompat llVoucher, @NonNull RecyclerView rvPic1,
      @NonNull RecyclerView rvPic2) {
    this.rootView = rootView;
    this.imgSign = imgSign;
    this.llPic = llPic;
    this.llSign = llSign;
    this.llUse = llUse;
    this.llVoucher = llVoucher;
    this.rvPic1 = rvPic1;
    this.rvPic2 = rvPic2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUseVoucherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUseVoucherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.activity_fixed_assets_goods_use_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUseVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups run in a fixed order. With ll_use and rv_pic_2 both absent, id holds ll_use at
    // the break, and that is the name reported.
    missingId: {
      id = R.id.img_sign;
      AppCompatImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayoutCompat llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayoutCompat llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_use;
      LinearLayoutCompat llUse = ViewBindings.findChildViewById(rootView, id);
      if (llUse == null) {
        break missingId;
      }

      id = R.id.ll_voucher;
      LinearLayoutCompat llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.rv_pic_1;
      RecyclerView rvPic1 = ViewBindings.findChildViewById(rootView, id);
      if (rvPic1 == null) {
        break missingId;
      }

      id = R.id.rv_pic_2;
      RecyclerView rvPic2 = ViewBindings.findChildViewById(rootView, id);
      if (rvPic2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new ActivityFixedAssetsGoodsUseVoucherBinding((LinearLayoutCompat) rootView, imgSign,
          llPic, llSign, llUse, llVoucher, rvPic1, rvPic2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
