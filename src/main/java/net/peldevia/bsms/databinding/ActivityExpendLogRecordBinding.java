/*
 * Binds the views of the activity_expend_log_record layout to typed final fields, so callers reach
 * each child without their own id lookups or casts. Callers get an instance either from inflate,
 * which inflates the layout and passes its root to bind, or by calling bind on a view tree that is
 * already inflated. bind looks up each required child by id in a fixed order and builds the
 * instance only when all of them are found; otherwise it throws with the name of the first missing
 * id. After that the instance only holds the references, and getRoot returns the root for the
 * caller to show or attach.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.widget.MyEditTextView;

import brameTra.fix.widget.Ticket09View;
import brameTra.widget.AutoListViewWithScrollView;

import net.peldevia.bsms.R;

/**
 * Holds no state beyond the view references set once in the private constructor, so an instance
 * stays tied to one inflated tree; re-inflating the layout needs a new binding.
 */
public final class ActivityExpendLogRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root while the child
   * fields still point into the old tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLink;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * The declared field type has to match the class used for et_litre in the layout: bind assigns
   * the generic lookup result to this type, so a mismatch fails with a ClassCastException inside
   * bind rather than later.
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
  public final FrameLayout flPic;

  @NonNull
  public final ImageView imgPrint;

  @NonNull
  public final ImageView imgSupplier;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final ImageView ivPhotograph;

  /**
   * Typed as the layout's own list class, so callers can use its members directly without casting
   * the child found under R.id.list.
   */
  @NonNull
  public final AutoListViewWithScrollView list;

  @NonNull
  public final LinearLayoutCompat llBottom;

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
   * Holds the view with id title, a RelativeLayout; it is separate from tvTitle, which is a
   * TextView under its own id tv_title.
   */
  @NonNull
  public final RelativeLayout title;

  /**
   * Like every field here, it is non-null once bind returns, because bind throws before
   * construction if ttv_kz is absent.
   */
  @NonNull
  public final Ticket09View ttvKz;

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
  public final TextView tvNewRecord;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final AppCompatTextView tvPicNums;

  @NonNull
  public final TextView tvPriceMark;

  @NonNull
  public final TextView tvPriceTips;

  @NonNull
  public final AppCompatTextView tvPrintNums;

  @NonNull
  public final TextView tvReceipts;

  @NonNull
  public final TextView tvRemark;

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
   * Private, so bind is the only path that builds an instance, and bind passes a non-null value
   * for each parameter; the constructor itself only stores them.
   */
  private ActivityExpendLogRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLink, @NonNull AppCompatTextView btnSave,
      @NonNull MyEditTextView etLitre, @NonNull MyEditTextView etMoney,
      @NonNull MyEditTextView etPrice, @NonNull EditText etReceiptsNum,
      @NonNull EditText etRemark, @NonNull FrameLayout flPic, @NonNull ImageView imgPrint,
      @NonNull ImageView imgSupplier, @NonNull ImageView imgTips, @NonNull ImageView ivPhotograph,
      @NonNull AutoListViewWithScrollView list, @NonNull LinearLayoutCompat llBottom,
      @NonNull TextView partner, @NonNull RelativeLayout rlCar, @NonNull RelativeLayout rlCarGroup,
      @NonNull RelativeLayout rlCustomer, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlLitre, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPartner, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlReceiptsNum, @NonNull RelativeLayout rlType,
      @NonNull RelativeLayout title, @NonNull Ticket09View ttvKz, @NonNull TextView tvCarGroup,
      @NonNull TextView tvCarGroupMark, @NonNull TextView tvCarNum, @NonNull TextView tvCarNum1,
      @NonNull TextView tvCarNumMark, @NonNull TextView tvCustomer,
      @NonNull TextView tvCustomerMark, @NonNull TextView tvCustomerTips, @NonNull TextView tvDate,
      @NonNull TextView tvDate1, @NonNull TextView tvGroup, @NonNull TextView tvLitreMark,
      @NonNull TextView tvLitreTips, @NonNull TextView tvMoneyMark,
      @NonNull TextView tvMoneyTips, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvNameMark, @NonNull TextView tvNewRecord,
      @NonNull TextView tvPartner, @NonNull AppCompatTextView tvPicNums,
      @NonNull TextView tvPriceMark, @NonNull TextView tvPriceTips,
      @NonNull AppCompatTextView tvPrintNums, @NonNull TextView tvReceipts,
      @NonNull TextView tvRemark, @NonNull TextView tvSupplierMark, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalQty, @NonNull TextView tvType,
      @NonNull TextView tvTypeTips) {
    // Each assignment pairs a parameter with the field of the same name; many parameters share a
    // type (for example tvCarNum and tvCarNum1 are both TextView), so swapping two of them in the
    // call or here would still compile but bind the wrong views.
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.btnSave = btnSave;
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
    this.list = list;
    this.llBottom = llBottom;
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
    this.ttvKz = ttvKz;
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
    this.tvNewRecord = tvNewRecord;
    this.tvPartner = tvPartner;
    this.tvPicNums = tvPicNums;
    this.tvPriceMark = tvPriceMark;
    this.tvPriceTips = tvPriceTips;
    this.tvPrintNums = tvPrintNums;
    this.tvReceipts = tvReceipts;
    this.tvRemark = tvRemark;
    this.tvSupplierMark = tvSupplierMark;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalQty = tvTotalQty;
    this.tvType = tvType;
    this.tvTypeTips = tvTypeTips;
  }

  /**
   * Narrows the return type from View to ConstraintLayout, so callers can use layout-specific
   * members of the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent, the inflater has no container to build
   * layout params for the root, so the root tag's layout size attributes are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static ActivityExpendLogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static ActivityExpendLogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's root instead of the parent; the
    // non-null parent still lets the inflater build matching layout params for the root before it
    // is attached below.
    View root = inflater.inflate(R.layout.activity_expend_log_record, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws because a view is missing, the root
      // stays added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only on one from inflate. The root
   * must be a ConstraintLayout; that cast happens only after every lookup has succeeded, so a
   * wrong root type shows up as a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public static ActivityExpendLogRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The success path returns from inside this labeled block, so the code after it runs only when
    // a lookup broke out, and id then still holds that lookup's id.
    missingId: {
      // id is set before each lookup so that it always names the lookup being tried; for example,
      // if btn_link is found but btn_save is not, the break leaves id equal to R.id.btn_save and
      // the message names that id.
      id = R.id.btn_link;
      // Assigning the generic result to a TextView local makes Java check the found view's class
      // here; a view of another class under this id throws ClassCastException instead of breaking
      // out.
      TextView btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // Lookups run in this fixed order, which decides which id is reported when several are
      // missing: with both btn_save and tv_type absent, only btn_save appears in the message.
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_litre;
      // The three amount fields, et_litre, et_money and et_price, share one class, so they are
      // told apart only by id; changing one id in the layout requires the matching line here to
      // change with it.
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

      id = R.id.list;
      // The local is named list after the id R.id.list and keeps the layout's list class, so the
      // constructor receives it without a cast.
      AutoListViewWithScrollView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.partner;
      // partner and tv_partner (looked up further down) are distinct ids, each bound to its own
      // TextView field.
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
      // Looks up the id title, which is distinct from tv_title further down; both must be present
      // for bind to succeed.
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ttv_kz;
      // The found view must be an instance of the class declared here, otherwise the implicit cast
      // on assignment throws.
      Ticket09View ttvKz = ViewBindings.findChildViewById(rootView, id);
      if (ttvKz == null) {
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

      id = R.id.tv_new_record;
      TextView tvNewRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRecord == null) {
        break missingId;
      }

      id = R.id.tv_partner;
      TextView tvPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tv_pic_nums;
      // tv_pic_nums and tv_print_nums are declared as AppCompatTextView, unlike most text fields
      // here, so those ids must hold views of that class or a subclass.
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

      id = R.id.tv_print_nums;
      AppCompatTextView tvPrintNums = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintNums == null) {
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

      id = R.id.tv_type_tips;
      // This is the last check; reaching the next statement means each id above resolved to a
      // non-null view of its declared type.
      TextView tvTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTips == null) {
        break missingId;
      }

      // The cast of rootView is done here, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new ActivityExpendLogRecordBinding((ConstraintLayout) rootView, btnLink, btnSave,
          etLitre, etMoney, etPrice, etReceiptsNum, etRemark, flPic, imgPrint, imgSupplier,
          imgTips, ivPhotograph, list, llBottom, partner, rlCar, rlCarGroup, rlCustomer, rlDate,
          rlLitre, rlName, rlPartner, rlPrice, rlReceiptsNum, rlType, title, ttvKz, tvCarGroup,
          tvCarGroupMark, tvCarNum, tvCarNum1, tvCarNumMark, tvCustomer, tvCustomerMark,
          tvCustomerTips, tvDate, tvDate1, tvGroup, tvLitreMark, tvLitreTips, tvMoneyMark,
          tvMoneyTips, tvName, tvName1, tvNameMark, tvNewRecord, tvPartner, tvPicNums,
          tvPriceMark, tvPriceTips, tvPrintNums, tvReceipts, tvRemark, tvSupplierMark, tvTitle,
          tvTotalPrice, tvTotalQty, tvType, tvTypeTips);
    }
    // Reached only through a break, so id is the first required id that was not found;
    // getResourceName turns it into the package:type/entry form, such as
    // net.peldevia.bsms:id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying the resource name, so
    // callers that want to handle an incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
