/*
 * Binds the row_expend_detail layout. inflate produces the tree from that layout and passes its
 * root to bind, which resolves twenty child views by id and keeps them, with the root, in one
 * instance whose fields never change. Callers read the public fields to fill in a row instead of
 * repeating findViewById calls. If any required child is absent, bind throws before an instance
 * exists, so a constructed object always has every field set.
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

public final class RowExpendDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The result of the generic lookup is cast at assignment in bind. If the view found under
   * img_print is not an AppCompatImageView, bind throws ClassCastException rather than treating it
   * as missing.
   */
  @NonNull
  public final AppCompatImageView imgPrint;

  @NonNull
  public final AppCompatImageView imgTips;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDocumentNumberPhoto;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final TextView receiptsNum;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLitre;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperaTime;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so a widget of any class carrying the v_remark id satisfies the lookup.
   */
  @NonNull
  public final View vRemark;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private RowExpendDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgPrint, @NonNull AppCompatImageView imgTips,
      @NonNull ImageView ivDel, @NonNull ImageView ivDocumentNumberPhoto,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llPartner, @NonNull TextView receiptsNum, @NonNull TextView tvAuto,
      @NonNull TextView tvCustomer, @NonNull TextView tvDate, @NonNull TextView tvLitre,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit, @NonNull TextView tvName,
      @NonNull TextView tvOperaTime, @NonNull TextView tvPartner, @NonNull TextView tvRemark,
      @NonNull TextView tvUserName, @NonNull View vRemark) {
    this.rootView = rootView;
    this.imgPrint = imgPrint;
    this.imgTips = imgTips;
    this.ivDel = ivDel;
    this.ivDocumentNumberPhoto = ivDocumentNumberPhoto;
    this.llCustomer = llCustomer;
    this.llFilter = llFilter;
    this.llPartner = llPartner;
    this.receiptsNum = receiptsNum;
    this.tvAuto = tvAuto;
    this.tvCustomer = tvCustomer;
    this.tvDate = tvDate;
    this.tvLitre = tvLitre;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvName = tvName;
    this.tvOperaTime = tvOperaTime;
    this.tvPartner = tvPartner;
    this.tvRemark = tvRemark;
    this.tvUserName = tvUserName;
    this.vRemark = vRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExpendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // XML layout attributes are not applied. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. The parent, when given, only supplies layout
    // params, and the explicit addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_expend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached case go through the same bind checks.
    return bind(root);
  }

  @NonNull
  public static RowExpendDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent id. For example, with img_print
      // present and img_tips missing, id still holds R.id.img_tips at the break and the message
      // names it; the ids after it are never checked.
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

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_document_number_photo;
      ImageView ivDocumentNumberPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentNumberPhoto == null) {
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

      id = R.id.ll_partner;
      LinearLayout llPartner = ViewBindings.findChildViewById(rootView, id);
      if (llPartner == null) {
        break missingId;
      }

      id = R.id.receipts_num;
      TextView receiptsNum = ViewBindings.findChildViewById(rootView, id);
      if (receiptsNum == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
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

      id = R.id.tv_litre;
      TextView tvLitre = ViewBindings.findChildViewById(rootView, id);
      if (tvLitre == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_remark;
      View vRemark = ViewBindings.findChildViewById(rootView, id);
      if (vRemark == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new RowExpendDetailBinding((LinearLayout) rootView, imgPrint, imgTips, ivDel,
          ivDocumentNumberPhoto, llCustomer, llFilter, llPartner, receiptsNum, tvAuto, tvCustomer,
          tvDate, tvLitre, tvMoney, tvMoneyUnit, tvName, tvOperaTime, tvPartner, tvRemark,
          tvUserName, vRemark);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like "id/img_tips" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
