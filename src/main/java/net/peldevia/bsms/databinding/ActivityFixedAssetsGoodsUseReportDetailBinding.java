/*
 * Binds the goods-use report detail screen's views to typed final fields: a LinearLayoutCompat
 * root, two RecyclerViews and thirteen AppCompatTextViews. inflate() builds the tree from
 * activity_fixed_assets_goods_use_report_detail and hands it to bind(), which can also take an
 * existing tree. bind() checks all fifteen ids in a fixed order and builds the holder only when
 * every view is present, so each public field is non-null from construction on. Any absent id ends
 * the call with an exception naming it.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityFixedAssetsGoodsUseReportDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); the fields below are views found beneath this root, never the
   * root itself.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both RecyclerViews are bound only as views; setting adapters and layout managers is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvApprovalPerson;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDestination;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvLinkPerson;

  @NonNull
  public final AppCompatTextView tvLinkPhone;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOperaPerson;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvOutDriver;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvWarehouse;

  /**
   * Sixteen parameters in the same order as bind()'s lookups. Because the constructor is private,
   * an instance can only come from bind() or inflate().
   */
  private ActivityFixedAssetsGoodsUseReportDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvPic,
      @NonNull AppCompatTextView tvApprovalPerson, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDestination,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvLinkPerson,
      @NonNull AppCompatTextView tvLinkPhone, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvOperaPerson, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvOutDriver, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvWarehouse) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.rvPic = rvPic;
    this.tvApprovalPerson = tvApprovalPerson;
    this.tvCarNum = tvCarNum;
    this.tvDate = tvDate;
    this.tvDestination = tvDestination;
    this.tvDriver = tvDriver;
    this.tvLinkPerson = tvLinkPerson;
    this.tvLinkPhone = tvLinkPhone;
    this.tvNum = tvNum;
    this.tvOperaPerson = tvOperaPerson;
    this.tvOrderNum = tvOrderNum;
    this.tvOutDriver = tvOutDriver;
    this.tvRemark = tvRemark;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUseReportDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated without parent layout params and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUseReportDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root even when a parent is given,
    // while the parent still supplies the root's layout params. This is why attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_fixed_assets_goods_use_report_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUseReportDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each of the fifteen lookups, so on a break it holds exactly the
    // failing id. For example, if tv_driver, tv_remark and rv_pic are all absent, the second
    // lookup fails first and the message names rv_pic.
    missingId: {
      id = R.id.rv_goods;
      // findChildViewById returns null both when no view below rootView has the id and when
      // rootView is not a ViewGroup, so a leaf view passed to bind() fails here at the first
      // lookup.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_approval_person;
      AppCompatTextView tvApprovalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalPerson == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_link_person;
      AppCompatTextView tvLinkPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPerson == null) {
        break missingId;
      }

      id = R.id.tv_link_phone;
      AppCompatTextView tvLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPhone == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_opera_person;
      AppCompatTextView tvOperaPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvOperaPerson == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_out_driver;
      AppCompatTextView tvOutDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDriver == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      AppCompatTextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // All fifteen locals are non-null here; the cast still fails with ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityFixedAssetsGoodsUseReportDetailBinding((LinearLayoutCompat) rootView,
          rvGoods, rvPic, tvApprovalPerson, tvCarNum, tvDate, tvDestination, tvDriver, tvLinkPerson,
          tvLinkPhone, tvNum, tvOperaPerson, tvOrderNum, tvOutDriver, tvRemark, tvWarehouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
