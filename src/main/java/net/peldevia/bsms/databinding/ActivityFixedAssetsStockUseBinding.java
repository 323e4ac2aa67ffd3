/*
 * Binds the activity_fixed_assets_stock_use layout to sixteen typed child references, five of them
 * AppCompatEditText fields, alongside its LinearLayoutCompat root. Control runs one way: either
 * inflate overload builds the tree and passes its root to bind. Bind resolves each child by id in
 * a fixed order, and only a fully resolved set reaches the private constructor. None of the fields
 * on a constructed instance is null; if the layout lacks any of the ids, bind throws a
 * NullPointerException naming the first one it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityFixedAssetsStockUseBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows ViewBinding's View return type to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatImageView btnScanCode;

  @NonNull
  public final LinearLayoutCompat btnSelectGoods;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etLink;

  @NonNull
  public final AppCompatEditText etLinkPhone;

  @NonNull
  public final AppCompatEditText etOutRemark;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final LinearLayoutCompat llTotal;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDestination;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  /**
   * Private so instances can only come from bind, after every argument has been checked for null.
   */
  private ActivityFixedAssetsStockUseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatImageView btnScanCode,
      @NonNull LinearLayoutCompat btnSelectGoods, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etLink, @NonNull AppCompatEditText etLinkPhone,
      @NonNull AppCompatEditText etOutRemark, @NonNull AppCompatEditText etRemark,
      @NonNull LinearLayoutCompat llTotal, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDestination, @NonNull AppCompatTextView tvDriver,
      @NonNull AppCompatTextView tvGoodsNum, @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnScanCode = btnScanCode;
    this.btnSelectGoods = btnSelectGoods;
    this.etCode = etCode;
    this.etLink = etLink;
    this.etLinkPhone = etLinkPhone;
    this.etOutRemark = etOutRemark;
    this.etRemark = etRemark;
    this.llTotal = llTotal;
    this.rvGoods = rvGoods;
    this.rvPic = rvPic;
    this.tvCarNum = tvCarNum;
    this.tvDestination = tvDestination;
    this.tvDriver = tvDriver;
    this.tvGoodsNum = tvGoodsNum;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsStockUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and
    // unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsStockUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the new root rather than
    // parent. It still uses parent, when one is given, to build the root's layout params.
    // Attaching is left to the addView call, so bind always starts from the layout's own root.
    View root = inflater.inflate(R.layout.activity_fixed_assets_stock_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsStockUseBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Each null result breaks out of this labeled block with id still holding the identifier just
    // searched, so later lookups are skipped. For example, if the first eight views resolve but
    // ll_total does not, the exception names ll_total and the seven lookups from rv_goods to
    // tv_warehouse_name never run.
    missingId: {
      id = R.id.btn_commit;
      // The generic lookup casts the found view to the variable's type, so a view with this id but
      // an unrelated class ends bind with a ClassCastException instead of the missing-view
      // message.
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_scan_code;
      AppCompatImageView btnScanCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanCode == null) {
        break missingId;
      }

      id = R.id.btn_select_goods;
      LinearLayoutCompat btnSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGoods == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_link;
      AppCompatEditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.et_link_phone;
      AppCompatEditText etLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLinkPhone == null) {
        break missingId;
      }

      id = R.id.et_out_remark;
      AppCompatEditText etOutRemark = ViewBindings.findChildViewById(rootView, id);
      if (etOutRemark == null) {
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

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      AppCompatTextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      AppCompatTextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // All sixteen lookups succeeded here; the root cast requires the layout's top element to be
      // a LinearLayoutCompat.
      return new ActivityFixedAssetsStockUseBinding((LinearLayoutCompat) rootView, btnCommit,
          btnScanCode, btnSelectGoods, etCode, etLink, etLinkPhone, etOutRemark, etRemark, llTotal,
          rvGoods, rvPic, tvCarNum, tvDestination, tvDriver, tvGoodsNum, tvWarehouseName);
    }
    // The numeric id from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
