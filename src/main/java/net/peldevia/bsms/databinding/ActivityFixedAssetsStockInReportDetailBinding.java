/*
 * Binds the activity_fixed_assets_stock_in_report_detail layout. The inflate overloads build the
 * tree and pass its root to bind, which resolves twelve required children by id before invoking
 * the private constructor. Ten of the children are AppCompatTextViews and two are RecyclerViews,
 * all exposed as final public fields once a binding exists. Any absent id makes bind throw a
 * NullPointerException carrying that id's resource name, and no instance is created.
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

public final class ActivityFixedAssetsStockInReportDetailBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it with the narrower LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOperaPerson;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSupplier;

  @NonNull
  public final AppCompatTextView tvWarehouse;

  private ActivityFixedAssetsStockInReportDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvOperaPerson,
      @NonNull AppCompatTextView tvOrderNum, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvSupplier, @NonNull AppCompatTextView tvWarehouse) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvGoods = rvGoods;
    this.rvPic = rvPic;
    this.tvCreateTime = tvCreateTime;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvOperaPerson = tvOperaPerson;
    this.tvOrderNum = tvOrderNum;
    this.tvRemark = tvRemark;
    this.tvSupplier = tvSupplier;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsStockInReportDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned binding's
    // root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsStockInReportDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root instead of parent.
    // The explicit addView below does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fixed_assets_stock_in_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsStockInReportDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Identifiers are checked in the written order, and the first view not found breaks out here
    // with id unchanged, so the exception below names exactly that one. If btn_cancel, rv_goods
    // and rv_pic resolve but tv_create_time does not, the message names tv_create_time and the
    // eight later lookups are skipped.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // rv_goods and rv_pic are shared resource ids, so other bindings in this package look up the
      // same constants in their own layouts.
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

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      AppCompatTextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      AppCompatTextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast then requires the layout's
      // top element to be a LinearLayoutCompat.
      return new ActivityFixedAssetsStockInReportDetailBinding((LinearLayoutCompat) rootView,
          btnCancel, rvGoods, rvPic, tvCreateTime, tvDate, tvMoney, tvNum, tvOperaPerson,
          tvOrderNum, tvRemark, tvSupplier, tvWarehouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
