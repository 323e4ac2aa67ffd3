/*
 * Binds the row_expend_record_2 layout. inflate creates the LinearLayout-rooted tree and bind
 * resolves twenty-three children by id, in the order they are listed, before building one holder
 * with final fields. The caller keeps this object and reads its fields to fill a row; getRoot
 * gives the view to place in a parent. Every child is required, so a layout lacking any of them
 * fails at bind time with that id's name, not later when a field is used.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class RowExpendRecord2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so any ImageView subclass found under btn_more satisfies the lookup.
   */
  @NonNull
  public final ImageView btnMore;

  /**
   * The view found under img_print must be an AppCompatImageView, or the assignment in bind throws
   * ClassCastException instead of breaking out as missing.
   */
  @NonNull
  public final AppCompatImageView imgPrint;

  @NonNull
  public final AppCompatImageView imgTips;

  @NonNull
  public final ImageView ivDocumentNumberPhoto;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvExpendRemark;

  @NonNull
  public final TextView tvExpendType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOperaTime;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvReceiptsNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Plain View, so only the presence of v_remark is checked, not its widget class.
   */
  @NonNull
  public final View vRemark;

  /**
   * Private, so every instance comes from bind after all twenty-three lookups returned non-null
   * views.
   */
  private RowExpendRecord2Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnMore,
      @NonNull AppCompatImageView imgPrint, @NonNull AppCompatImageView imgTips,
      @NonNull ImageView ivDocumentNumberPhoto, @NonNull LinearLayout llCar,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llPartner, @NonNull TextView tvCarNum,
      @NonNull TextView tvCustomer, @NonNull TextView tvDate, @NonNull TextView tvDel,
      @NonNull TextView tvExpendRemark, @NonNull TextView tvExpendType, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvMonth, @NonNull TextView tvOperaTime,
      @NonNull TextView tvPartner, @NonNull TextView tvReceiptsNum, @NonNull TextView tvUserName,
      @NonNull View vRemark) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgPrint = imgPrint;
    this.imgTips = imgTips;
    this.ivDocumentNumberPhoto = ivDocumentNumberPhoto;
    this.llCar = llCar;
    this.llCustomer = llCustomer;
    this.llFilter = llFilter;
    this.llLayout = llLayout;
    this.llPartner = llPartner;
    this.tvCarNum = tvCarNum;
    this.tvCustomer = tvCustomer;
    this.tvDate = tvDate;
    this.tvDel = tvDel;
    this.tvExpendRemark = tvExpendRemark;
    this.tvExpendType = tvExpendType;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvMonth = tvMonth;
    this.tvOperaTime = tvOperaTime;
    this.tvPartner = tvPartner;
    this.tvReceiptsNum = tvReceiptsNum;
    this.tvUserName = tvUserName;
    this.vRemark = vRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExpendRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container. The caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpendRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true, the addView below
    // attaches it, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.row_expend_record_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static RowExpendRecord2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups go in a fixed order and the first null ends them. If btn_more is present but
      // img_print is missing, id is R.id.img_print at the break and the message names it; ll_car
      // onward is never checked.
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.img_print;
      AppCompatImageView imgPrint = ViewBindings.findChildViewById(rootView, id);
      if (imgPrint == null) {
        break missingId;
      }

      id = R.id.img_tips;
      AppCompatImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.iv_document_number_photo;
      ImageView ivDocumentNumberPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentNumberPhoto == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_customer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_partner;
      LinearLayout llPartner = ViewBindings.findChildViewById(rootView, id);
      if (llPartner == null) {
        break missingId;
      }

      // tv_car_num is a plain TextView here, while the log row expects an AppCompatTextView. Each
      // lookup is scoped to this rootView, so the same R.id value can resolve to different classes
      // in different layouts.
      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_expend_remark;
      TextView tvExpendRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendRemark == null) {
        break missingId;
      }

      id = R.id.tv_expend_type;
      TextView tvExpendType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_opera_time;
      TextView tvOperaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperaTime == null) {
        break missingId;
      }

      id = R.id.tv_partner;
      TextView tvPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tv_receipts_num;
      TextView tvReceiptsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The last lookup; passing it means all twenty-three views were found.
      id = R.id.v_remark;
      View vRemark = ViewBindings.findChildViewById(rootView, id);
      if (vRemark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even though
      // every child lookup succeeded.
      return new RowExpendRecord2Binding((LinearLayout) rootView, btnMore, imgPrint, imgTips,
          ivDocumentNumberPhoto, llCar, llCustomer, llFilter, llLayout, llPartner, tvCarNum,
          tvCustomer, tvDate, tvDel, tvExpendRemark, tvExpendType, tvMoney, tvMoneyUnit, tvMonth,
          tvOperaTime, tvPartner, tvReceiptsNum, tvUserName, vRemark);
    }
    // Converts the failing numeric id into its resource name so the exception names the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
