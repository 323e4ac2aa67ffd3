/*
 * Builds typed references to the views of the activity_problem_expend_log_record layout, whose
 * root must be a LinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. bind looks up 50 child views by id in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name. A
 * binding is therefore created only when every view was found, and each public field then holds a
 * non-null view for the activity code to read or wire up.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.widget.MyEditTextView;

import net.peldevia.bsms.R;

/**
 * Holds one final field per looked-up view plus the root; every field is set once by the private
 * constructor and never reassigned, so a binding's views stay tied to the root it was built from.
 */
public final class ActivityProblemExpendLogRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it receives to LinearLayout, so
   * a layout with a different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The litre, money and price inputs use the project's MyEditTextView, while the receipts number
   * and remark inputs are plain EditText; the layout element for each id must be of the declared
   * type or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyEditTextView etLitre;

  @NonNull
  public final MyEditTextView etMoney;

  @NonNull
  public final MyEditTextView etPrice;

  @NonNull
  public final EditText etReceiptsNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgSupplier;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final ImageView ivPhotograph;

  /**
   * Bound from R.id.partner and typed TextView; it is a different view from tvPartner and from the
   * rlPartner container.
   */
  @NonNull
  public final TextView partner;

  /**
   * All the rl fields are typed RelativeLayout, so the layout elements with these ids must be
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RelativeLayout rlCarGroup;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlLitre;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPartner;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlReceiptsNum;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * Despite its name, title is bound as a RelativeLayout; the TextView bound from tv_title is
   * tvTitle.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCarGroup;

  @NonNull
  public final TextView tvCarGroupMark;

  @NonNull
  public final TextView tvCarNum;

  /**
   * tvCarNum1, tvDate1 and tvName1 are views separate from tvCarNum, tvDate and tvName, each
   * looked up under its own id ending in 1.
   */
  @NonNull
  public final TextView tvCarNum1;

  @NonNull
  public final TextView tvCarNumMark;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerMark;

  @NonNull
  public final TextView tvCustomerTips;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvLitreMark;

  @NonNull
  public final TextView tvLitreTips;

  @NonNull
  public final TextView tvMoneyMark;

  @NonNull
  public final TextView tvMoneyTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNameMark;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvPriceMark;

  @NonNull
  public final TextView tvPriceTips;

  @NonNull
  public final TextView tvReceipts;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSupplierMark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTips;

  /**
   * Private, so the only way to obtain an instance is through bind, which calls this only after
   * every lookup returned a non-null view.
   */
  private ActivityProblemExpendLogRecordBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditTextView etLitre, @NonNull MyEditTextView etMoney,
      @NonNull MyEditTextView etPrice, @NonNull EditText etReceiptsNum, @NonNull EditText etRemark,
      @NonNull ImageView imgSupplier, @NonNull ImageView imgTips, @NonNull ImageView ivPhotograph,
      @NonNull TextView partner, @NonNull RelativeLayout rlCar, @NonNull RelativeLayout rlCarGroup,
      @NonNull RelativeLayout rlCustomer, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlLitre, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPartner, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlReceiptsNum, @NonNull RelativeLayout rlType,
      @NonNull RelativeLayout title, @NonNull TextView tvCarGroup, @NonNull TextView tvCarGroupMark,
      @NonNull TextView tvCarNum, @NonNull TextView tvCarNum1, @NonNull TextView tvCarNumMark,
      @NonNull TextView tvCustomer, @NonNull TextView tvCustomerMark,
      @NonNull TextView tvCustomerTips, @NonNull TextView tvDate, @NonNull TextView tvDate1,
      @NonNull TextView tvGroup, @NonNull TextView tvLitreMark, @NonNull TextView tvLitreTips,
      @NonNull TextView tvMoneyMark, @NonNull TextView tvMoneyTips, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvNameMark, @NonNull TextView tvPartner,
      @NonNull TextView tvPriceMark, @NonNull TextView tvPriceTips, @NonNull TextView tvReceipts,
      @NonNull TextView tvRemark, @NonNull TextView tvSave, @NonNull TextView tvSupplierMark,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalQty,
      @NonNull TextView tvType, @NonNull TextView tvTypeTips) {
    // Parameters are assigned purely by position; many share a type, so swapping two of them here
    // or in bind's argument list would still compile but attach the wrong views to the fields.
    this.rootView = rootView;
    this.etLitre = etLitre;
    this.etMoney = etMoney;
    this.etPrice = etPrice;
    this.etReceiptsNum = etReceiptsNum;
    this.etRemark = etRemark;
    this.imgSupplier = imgSupplier;
    this.imgTips = imgTips;
    this.ivPhotograph = ivPhotograph;
    this.partner = partner;
    this.rlCar = rlCar;
    this.rlCarGroup = rlCarGroup;
    this.rlCustomer = rlCustomer;
    this.rlDate = rlDate;
    this.rlLitre = rlLitre;
    this.rlName = rlName;
    this.rlPartner = rlPartner;
    this.rlPrice = rlPrice;
    this.rlReceiptsNum = rlReceiptsNum;
    this.rlType = rlType;
    this.title = title;
    this.tvCarGroup = tvCarGroup;
    this.tvCarGroupMark = tvCarGroupMark;
    this.tvCarNum = tvCarNum;
    this.tvCarNum1 = tvCarNum1;
    this.tvCarNumMark = tvCarNumMark;
    this.tvCustomer = tvCustomer;
    this.tvCustomerMark = tvCustomerMark;
    this.tvCustomerTips = tvCustomerTips;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvGroup = tvGroup;
    this.tvLitreMark = tvLitreMark;
    this.tvLitreTips = tvLitreTips;
    this.tvMoneyMark = tvMoneyMark;
    this.tvMoneyTips = tvMoneyTips;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNameMark = tvNameMark;
    this.tvPartner = tvPartner;
    this.tvPriceMark = tvPriceMark;
    this.tvPriceTips = tvPriceTips;
    this.tvReceipts = tvReceipts;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
    this.tvSupplierMark = tvSupplierMark;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalQty = tvTotalQty;
    this.tvType = tvType;
    this.tvTypeTips = tvTypeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemExpendLogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemExpendLogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent is used only to produce layout params and the
    // inflater returns the inflated root itself rather than the parent; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_problem_expend_log_record, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProblemExpendLogRecordBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Labeled block: a failed lookup breaks out, skipping the return, and falls through to the
    // throw; only a full run reaches the return inside.
    missingId: {
      // Lookups follow field order and stop at the first null; if both et_money and tv_save were
      // absent, only et_money would be reported.
      id = R.id.et_litre;
      // findChildViewById searches the hierarchy under rootView; its generic result is assigned to
      // MyEditTextView, so a view of another type under this id raises ClassCastException rather
      // than the missing-id error.
      MyEditTextView etLitre = ViewBindings.findChildViewById(rootView, id);
      if (etLitre == null) {
        break missingId;
      }

      id = R.id.et_money;
      MyEditTextView etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_price;
      MyEditTextView etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_receipts_num;
      EditText etReceiptsNum = ViewBindings.findChildViewById(rootView, id);
      if (etReceiptsNum == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_supplier;
      ImageView imgSupplier = ViewBindings.findChildViewById(rootView, id);
      if (imgSupplier == null) {
        break missingId;
      }

      id = R.id.img_tips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.iv_photograph;
      ImageView ivPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotograph == null) {
        break missingId;
      }

      id = R.id.partner;
      TextView partner = ViewBindings.findChildViewById(rootView, id);
      if (partner == null) {
        break missingId;
      }

      id = R.id.rl_car;
      RelativeLayout rlCar = ViewBindings.findChildViewById(rootView, id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.rl_car_group;
      RelativeLayout rlCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlCarGroup == null) {
        break missingId;
      }

      id = R.id.rl_customer;
      RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_litre;
      RelativeLayout rlLitre = ViewBindings.findChildViewById(rootView, id);
      if (rlLitre == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_partner;
      RelativeLayout rlPartner = ViewBindings.findChildViewById(rootView, id);
      if (rlPartner == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_receipts_num;
      RelativeLayout rlReceiptsNum = ViewBindings.findChildViewById(rootView, id);
      if (rlReceiptsNum == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      TextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_car_group_mark;
      TextView tvCarGroupMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroupMark == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_num1;
      TextView tvCarNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum1 == null) {
        break missingId;
      }

      id = R.id.tv_car_num_mark;
      TextView tvCarNumMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumMark == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_mark;
      TextView tvCustomerMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerMark == null) {
        break missingId;
      }

      id = R.id.tv_customer_tips;
      TextView tvCustomerTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTips == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_litre_mark;
      TextView tvLitreMark = ViewBindings.findChildViewById(rootView, id);
      if (tvLitreMark == null) {
        break missingId;
      }

      id = R.id.tv_litre_tips;
      TextView tvLitreTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLitreTips == null) {
        break missingId;
      }

      id = R.id.tv_money_mark;
      TextView tvMoneyMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMark == null) {
        break missingId;
      }

      id = R.id.tv_money_tips;
      TextView tvMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_mark;
      TextView tvNameMark = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMark == null) {
        break missingId;
      }

      id = R.id.tv_partner;
      TextView tvPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tv_price_mark;
      TextView tvPriceMark = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMark == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_receipts;
      TextView tvReceipts = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipts == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_supplier_mark;
      TextView tvSupplierMark = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierMark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_qty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Last of the 50 lookups; passing this check means every field can be given a non-null view.
      id = R.id.tv_type_tips;
      TextView tvTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTips == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so bind called directly on a
      // non-LinearLayout root with all ids present fails here with ClassCastException.
      return new ActivityProblemExpendLogRecordBinding((LinearLayout) rootView, etLitre, etMoney,
          etPrice, etReceiptsNum, etRemark, imgSupplier, imgTips, ivPhotograph, partner, rlCar,
          rlCarGroup, rlCustomer, rlDate, rlLitre, rlName, rlPartner, rlPrice, rlReceiptsNum, rlType,
          title, tvCarGroup, tvCarGroupMark, tvCarNum, tvCarNum1, tvCarNumMark, tvCustomer,
          tvCustomerMark, tvCustomerTips, tvDate, tvDate1, tvGroup, tvLitreMark, tvLitreTips,
          tvMoneyMark, tvMoneyTips, tvName, tvName1, tvNameMark, tvPartner, tvPriceMark,
          tvPriceTips, tvReceipts, tvRemark, tvSave, tvSupplierMark, tvTitle, tvTotalPrice,
          tvTotalQty, tvType, tvTypeTips);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name, for
    // example net.peldevia.bsms:id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
