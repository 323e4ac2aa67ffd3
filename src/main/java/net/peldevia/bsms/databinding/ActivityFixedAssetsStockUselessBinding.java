/*
 * Generates typed access to the views of layout activity_fixed_assets_stock_useless. Both inflate
 * methods build the view tree from that layout and pass its root to bind. bind looks up ten child
 * views by ID, checks each for null and hands them with the root to the private constructor. The
 * resulting object only holds final references captured at bind time, and getRoot returns the root
 * for the caller to display.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityFixedAssetsStockUselessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type gives callers a
   * LinearLayoutCompat without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final LinearLayoutCompat btnSelectGoods;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final LinearLayoutCompat llTotal;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvReasonTips;

  @NonNull
  public final AppCompatTextView tvSignUser;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivityFixedAssetsStockUselessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull LinearLayoutCompat btnSelectGoods,
      @NonNull AppCompatEditText etRemark, @NonNull LinearLayoutCompat llTotal,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvPic,
      @NonNull AppCompatTextView tvGoodsNum, @NonNull AppCompatTextView tvReasonTips,
      @NonNull AppCompatTextView tvSignUser, @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnSelectGoods = btnSelectGoods;
    this.etRemark = etRemark;
    this.llTotal = llTotal;
    this.rvGoods = rvGoods;
    this.rvPic = rvPic;
    this.tvGoodsNum = tvGoodsNum;
    this.tvReasonTips = tvReasonTips;
    this.tvSignUser = tvSignUser;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsStockUselessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsStockUselessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which is what bind needs. The parent is still passed so the root's layout
    // parameters can be generated from it.
    View root = inflater.inflate(R.layout.activity_fixed_assets_stock_useless, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsStockUselessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first is
    // reported, for example btn_commit before btn_select_goods. id holds whichever ID was being
    // looked up when the block was left.
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_select_goods;
      LinearLayoutCompat btnSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGoods == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayoutCompat llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_reason_tips;
      AppCompatTextView tvReasonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTips == null) {
        break missingId;
      }

      id = R.id.tv_sign_user;
      AppCompatTextView tvSignUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUser == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      AppCompatTextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout's root to be a
      // LinearLayoutCompat, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityFixedAssetsStockUselessBinding((LinearLayoutCompat) rootView, btnCommit,
          btnSelectGoods, etRemark, llTotal, rvGoods, rvPic, tvGoodsNum, tvReasonTips, tvSignUser,
          tvWarehouseName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, such
    // as one ending in id/tv_sign_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
