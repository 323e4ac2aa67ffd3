/*
 * Binds the views of the activity_expend_edit layout to typed fields, so callers reach each one
 * without doing their own lookups. Either inflate overload inflates that layout and passes its
 * root to bind. bind looks up each required child id in a fixed order inside a labelled block, and
 * the first lookup that returns null breaks out so the method throws with that id's resource name.
 * A binding object is therefore built only when all 53 child views were found, and the root is
 * cast to LinearLayout last. The private constructor assigns every field once, and all of them are
 * final.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.widget.MyEditTextView;

import net.peldevia.bsms.R;

/**
 * Instances come only from bind, because the constructor is private. Each holds the root plus one
 * final reference per required view, so the references stay tied to the one inflated tree they
 * were found in.
 */
public final class ActivityExpendEditBinding implements ViewBinding {
  /**
   * The same object bind received, after its cast to LinearLayout; it is exposed through getRoot
   * rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three MyEditTextView fields use that declared type, so bind's lookups for et_litre,
   * et_money and et_price cast to it on assignment.
   */
  @NonNull
  public final MyEditTextView etLitre;

  @NonNull
  public final MyEditTextView etMoney;

  @NonNull
  public final MyEditTextView etPrice;

  /**
   * These two are plain EditText, unlike the three fields above, so any EditText under
   * et_receipts_num or et_remark satisfies the cast.
   */
  @NonNull
  public final EditText etReceiptsNum;

  @NonNull
  public final EditText etRemark;

  /**
   * Typed FrameLayout, so the fl_pic lookup fails with ClassCastException if that id is on another
   * kind of view.
   */
  @NonNull
  public final FrameLayout flPic;

  /**
   * The four ImageView fields are bound in declaration order after fl_pic, so a missing one among
   * them is reported before any RelativeLayout is searched.
   */
  @NonNull
  public final ImageView imgPrint;

  @NonNull
  public final ImageView imgSupplier;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final ImageView ivPhotograph;

  /**
   * partner is a TextView distinct from tvPartner, and both ids are required.
   */
  @NonNull
  public final TextView partner;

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
   * Named title but typed RelativeLayout; the text view is tvTitle, and bind requires both ids.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCarGroup;

  @NonNull
  public final TextView tvCarGroupMark;

  @NonNull
  public final TextView tvCarNum;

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

  /**
   * The only AppCompatTextView field: this lookup demands that subclass, where the other text
   * lookups accept any TextView.
   */
  @NonNull
  public final AppCompatTextView tvPicNums;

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
   * Only stores references, with no lookups and no null checks of its own; it relies on bind to
   * call it once every lookup has returned a view, and to pass the views in field order.
   */
  private ActivityExpendEditBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditTextView etLitre, @NonNull MyEditTextView etMoney,
      @NonNull MyEditTextView etPrice, @NonNull EditText etReceiptsNum,
      @NonNull EditText etRemark, @NonNull FrameLayout flPic, @NonNull ImageView imgPrint,
      @NonNull ImageView imgSupplier, @NonNull ImageView imgTips, @NonNull ImageView ivPhotograph,
      @NonNull TextView partner, @NonNull RelativeLayout rlCar,
      @NonNull RelativeLayout rlCarGroup, @NonNull RelativeLayout rlCustomer,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlLitre,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPartner,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlReceiptsNum,
      @NonNull RelativeLayout rlType, @NonNull RelativeLayout title, @NonNull TextView tvCarGroup,
      @NonNull TextView tvCarGroupMark, @NonNull TextView tvCarNum, @NonNull TextView tvCarNum1,
      @NonNull TextView tvCarNumMark, @NonNull TextView tvCustomer,
      @NonNull TextView tvCustomerMark, @NonNull TextView tvCustomerTips, @NonNull TextView tvDate,
      @NonNull TextView tvDate1, @NonNull TextView tvGroup, @NonNull TextView tvLitreMark,
      @NonNull TextView tvLitreTips, @NonNull TextView tvMoneyMark, @NonNull TextView tvMoneyTips,
      @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvNameMark,
      @NonNull TextView tvPartner, @NonNull AppCompatTextView tvPicNums,
      @NonNull TextView tvPriceMark, @NonNull TextView tvPriceTips, @NonNull TextView tvReceipts,
      @NonNull TextView tvRemark, @NonNull TextView tvSave, @NonNull TextView tvSupplierMark,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalQty,
      @NonNull TextView tvType, @NonNull TextView tvTypeTips) {
    // Assignment order matches the parameter list, which matches bind's lookup and argument order.
    // A reordering in one place must be matched in the others, or views of the same type land in
    // the wrong fields.
    this.rootView = rootView;
    this.etLitre = etLitre;
    this.etMoney = etMoney;
    this.etPrice = etPrice;
    this.etReceiptsNum = etReceiptsNum;
    this.etRemark = etRemark;
    this.flPic = flPic;
    this.imgPrint = imgPrint;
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
    this.tvPicNums = tvPicNums;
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

  /**
   * Satisfies ViewBinding with the narrower LinearLayout type, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * added anywhere; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityExpendEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Because parent is null and attachToParent is false here, the addView branch in the other
    // overload is never taken from this path.
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate even though attaching is done by hand, so its layout params can be
   * applied to the root when it is non-null.
   */
  @NonNull
  public static ActivityExpendEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent. bind must
    // receive that root to find the children and cast it.
    View root = inflater.inflate(R.layout.activity_expend_edit, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the required ids, so it can wrap an already
   * inflated tree as well as one from inflate. Lookups run in the order the fields are declared,
   * so when several views are missing, only the first in that order is reported.
   */
  @NonNull
  public static ActivityExpendEditBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves the block with id still naming the absent view and skips the constructor call
    // below. For example, if tv_date were absent, every lookup up to tv_customer_tips would
    // succeed, id would be R.id.tv_date, and tv_date1 onward would never be searched.
    missingId: {
      id = R.id.et_litre;
      // findChildViewById searches the descendants of rootView, so the root itself never matches
      // one of these ids.
      MyEditTextView etLitre = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only failure handled here. A view of the wrong class under this id
      // throws ClassCastException on the assignment above instead.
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

      id = R.id.fl_pic;
      FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.img_print;
      ImageView imgPrint = ViewBindings.findChildViewById(rootView, id);
      if (imgPrint == null) {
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

      id = R.id.tv_pic_nums;
      // The assignment casts to AppCompatTextView, so a plain TextView under tv_pic_nums throws
      // ClassCastException rather than taking the missing-id path.
      AppCompatTextView tvPicNums = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNums == null) {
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

      // The last lookup; passing it is what makes the constructor call below reachable.
      id = R.id.tv_type_tips;
      TextView tvTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTips == null) {
        break missingId;
      }

      // Reached only when all 53 lookups returned a view. The LinearLayout cast happens here, so a
      // root of another type fails only after every child was found, with ClassCastException
      // rather than the missing-id message.
      return new ActivityExpendEditBinding((LinearLayout) rootView, etLitre, etMoney, etPrice,
          etReceiptsNum, etRemark, flPic, imgPrint, imgSupplier, imgTips, ivPhotograph, partner,
          rlCar, rlCarGroup, rlCustomer, rlDate, rlLitre, rlName, rlPartner, rlPrice, rlReceiptsNum,
          rlType, title, tvCarGroup, tvCarGroupMark, tvCarNum, tvCarNum1, tvCarNumMark, tvCustomer,
          tvCustomerMark, tvCustomerTips, tvDate, tvDate1, tvGroup, tvLitreMark, tvLitreTips,
          tvMoneyMark, tvMoneyTips, tvName, tvName1, tvNameMark, tvPartner, tvPicNums, tvPriceMark,
          tvPriceTips, tvReceipts, tvRemark, tvSave, tvSupplierMark, tvTitle, tvTotalPrice,
          tvTotalQty, tvType, tvTypeTips);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no partly bound object ever escapes. Callers see a
    // NullPointerException whose message names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
