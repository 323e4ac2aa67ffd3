/*
 * Wraps one inflated row_expend_record layout and gives typed access to 23 child views found by
 * id. Both inflate overloads inflate the layout and pass its root to bind. bind looks up every
 * child in a fixed order and calls the private constructor only once all of them are found, so an
 * instance never holds a null reference. Callers either inflate a fresh row or call bind on a view
 * they already hold, then add getRoot() to their hierarchy. Every field is final and set once, so
 * the binding keeps pointing at the same views for its whole life.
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

/**
 * A view binding for {@code R.layout.row_expend_record}.
 */
public final class RowExpendRecordBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it was given to LinearLayout to fill
   * this.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPrint;

  @NonNull
  public final ImageView imgTips;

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
  public final LinearLayout llOpera;

  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as AppCompatImageView, so the view with id tv_del must be that class or a subclass;
   * otherwise the generic lookup in bind fails with a ClassCastException when the result is
   * assigned.
   */
  @NonNull
  public final AppCompatImageView tvDel;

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
  public final TextView tvOperaPerson;

  @NonNull
  public final TextView tvOperaTime;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvReceiptsNum;

  /**
   * Held as a plain View, so any view class with id v_remark is accepted.
   */
  @NonNull
  public final View vRemark;

  /**
   * Private so that only bind can build an instance, after it has checked that every argument is
   * non-null; the arguments must stay in the same order as the fields bind passes.
   */
  private RowExpendRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPrint,
      @NonNull ImageView imgTips, @NonNull ImageView ivDocumentNumberPhoto,
      @NonNull LinearLayout llCar, @NonNull LinearLayout llCustomer, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llOpera, @NonNull LinearLayout llPartner,
      @NonNull TextView tvCarNum, @NonNull TextView tvCustomer, @NonNull TextView tvDate,
      @NonNull AppCompatImageView tvDel, @NonNull TextView tvExpendRemark,
      @NonNull TextView tvExpendType, @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvMonth, @NonNull TextView tvOperaPerson, @NonNull TextView tvOperaTime,
      @NonNull TextView tvPartner, @NonNull TextView tvReceiptsNum, @NonNull View vRemark) {
    this.rootView = rootView;
    this.imgPrint = imgPrint;
    this.imgTips = imgTips;
    this.ivDocumentNumberPhoto = ivDocumentNumberPhoto;
    this.llCar = llCar;
    this.llCustomer = llCustomer;
    this.llFilter = llFilter;
    this.llLayout = llLayout;
    this.llOpera = llOpera;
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
    this.tvOperaPerson = tvOperaPerson;
    this.tvOperaTime = tvOperaTime;
    this.tvPartner = tvPartner;
    this.tvReceiptsNum = tvReceiptsNum;
    this.vRemark = vRemark;
  }

  /**
   * Returns the same root instance on every call; this is the view to attach to a parent or hand
   * to a list row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching. The root then gets
   * no layout params from a parent until it is added somewhere.
   */
  @NonNull
  public static RowExpendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static RowExpendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching. Attaching is done separately below so that bind always receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.row_expend_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a broken layout fails here at inflation time rather
    // than later when a field is used.
    return bind(root);
  }

  /**
   * rootView must be the root of row_expend_record, or a view with the same ids, whose class is
   * LinearLayout. A root of another class ends in a ClassCastException at the constructor call,
   * not the missing-view exception.
   */
  @NonNull
  public static RowExpendRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is declared outside the labelled block so that it is still in scope after a break. For
    // example, if img_print is found but img_tips is not, the block is left with id equal to
    // R.id.img_tips.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first null stops the
      // search. Only one missing id is reported even if several are absent.
      id = R.id.img_print;
      ImageView imgPrint = ViewBindings.findChildViewById(rootView, id);
      if (imgPrint == null) {
        break missingId;
      }

      id = R.id.img_tips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_opera;
      LinearLayout llOpera = ViewBindings.findChildViewById(rootView, id);
      if (llOpera == null) {
        break missingId;
      }

      id = R.id.ll_partner;
      LinearLayout llPartner = ViewBindings.findChildViewById(rootView, id);
      if (llPartner == null) {
        break missingId;
      }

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
      AppCompatImageView tvDel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_opera_person;
      TextView tvOperaPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvOperaPerson == null) {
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

      id = R.id.v_remark;
      View vRemark = ViewBindings.findChildViewById(rootView, id);
      if (vRemark == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views.
      return new RowExpendRecordBinding((LinearLayout) rootView, imgPrint, imgTips,
          ivDocumentNumberPhoto, llCar, llCustomer, llFilter, llLayout, llOpera, llPartner, tvCarNum,
          tvCustomer, tvDate, tvDel, tvExpendRemark, tvExpendType, tvMoney, tvMoneyUnit, tvMonth,
          tvOperaPerson, tvOperaTime, tvPartner, tvReceiptsNum, vRemark);
    }
    // Turns the numeric id of the first missing view into its resource name so that the message
    // names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the non-null contract of the fields, for example
    // "Missing required view with ID: " followed by the full name of tv_money.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
