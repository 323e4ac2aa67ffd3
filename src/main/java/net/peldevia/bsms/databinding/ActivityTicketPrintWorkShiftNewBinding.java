/*
 * Binds the activity_ticket_print_work_shift_new layout to 28 typed final fields covering text
 * views, edit fields, radio controls and three lists. inflate builds the tree and passes its root
 * to bind. bind fetches each required view by id in a fixed order, then hands all of them to the
 * private constructor. The first id that cannot be found ends the lookup with a
 * NullPointerException naming it. Nothing else is held, and no listener, adapter or text is set
 * here.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.fix.widget.MyEditTextView;
import brameTra.fix.widget.Ticket06View;

import net.peldevia.bsms.R;

public final class ActivityTicketPrintWorkShiftNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLink;

  @NonNull
  public final AppCompatTextView btnTicket;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final MyEditTextView etTime;

  @NonNull
  public final AppCompatEditText etTotalPrice;

  @NonNull
  public final MyEditTextView etUnitPrice;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCompany;

  /**
   * rb1, rb2 and rgTime are separate fields. findChildViewById searches at any depth below the
   * root, so buttons nested inside the radio group are found directly by their own ids.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgTime;

  /**
   * The three lists are only stored. None gets a layout manager or adapter here, so each shows
   * nothing until the caller sets both.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvPic1;

  @NonNull
  public final RecyclerView rvPic2;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final Ticket06View ttvLc;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvNeed1;

  @NonNull
  public final AppCompatTextView tvNeed2;

  @NonNull
  public final AppCompatTextView tvNeed3;

  @NonNull
  public final AppCompatTextView tvPlace;

  @NonNull
  public final AppCompatTextView tvPrintNums;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeTips;

  @NonNull
  public final AppCompatTextView tvTimeUnit;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * The parameter order must match the argument list in bind exactly. Most parameters share the
   * type AppCompatTextView, so swapping two arguments still compiles but silently binds each field
   * to the wrong view.
   */
  private ActivityTicketPrintWorkShiftNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLink, @NonNull AppCompatTextView btnTicket,
      @NonNull AppCompatEditText etRemark, @NonNull MyEditTextView etTime,
      @NonNull AppCompatEditText etTotalPrice, @NonNull MyEditTextView etUnitPrice,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llCompany,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rgTime,
      @NonNull RecyclerView rvPic, @NonNull RecyclerView rvPic1, @NonNull RecyclerView rvPic2,
      @NonNull FrameLayout title, @NonNull Ticket06View ttvLc, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvGroupName,
      @NonNull AppCompatTextView tvNeed1, @NonNull AppCompatTextView tvNeed2,
      @NonNull AppCompatTextView tvNeed3, @NonNull AppCompatTextView tvPlace,
      @NonNull AppCompatTextView tvPrintNums, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeTips, @NonNull AppCompatTextView tvTimeUnit,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.btnTicket = btnTicket;
    this.etRemark = etRemark;
    this.etTime = etTime;
    this.etTotalPrice = etTotalPrice;
    this.etUnitPrice = etUnitPrice;
    this.llBottom = llBottom;
    this.llCompany = llCompany;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgTime = rgTime;
    this.rvPic = rvPic;
    this.rvPic1 = rvPic1;
    this.rvPic2 = rvPic2;
    this.title = title;
    this.ttvLc = ttvLc;
    this.tvCarNum = tvCarNum;
    this.tvCompany = tvCompany;
    this.tvGroupName = tvGroupName;
    this.tvNeed1 = tvNeed1;
    this.tvNeed2 = tvNeed2;
    this.tvNeed3 = tvNeed3;
    this.tvPlace = tvPlace;
    this.tvPrintNums = tvPrintNums;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.tvTimeUnit = tvTimeUnit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketPrintWorkShiftNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root's XML layout
    // attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPrintWorkShiftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns the layout root itself rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_ticket_print_work_shift_new, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPrintWorkShiftNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this labelled block and skips the constructor call. id keeps the value of
    // the lookup that failed, so only that first missing view is reported and the remaining ones
    // are never searched.
    missingId: {
      id = R.id.btn_link;
      AppCompatTextView btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btn_ticket;
      AppCompatTextView btnTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnTicket == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_time;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment. A view of a different class under this id throws ClassCastException instead of
      // reaching the null check.
      MyEditTextView etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.et_total_price;
      AppCompatEditText etTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPrice == null) {
        break missingId;
      }

      id = R.id.et_unit_price;
      MyEditTextView etUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etUnitPrice == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayoutCompat llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      // Ids with an underscore before a digit, such as rb_1 or rv_pic_1, are held in fields
      // without that underscore, such as rb1 and rvPic1.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg_time;
      RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rv_pic_1;
      RecyclerView rvPic1 = ViewBindings.findChildViewById(rootView, id);
      if (rvPic1 == null) {
        break missingId;
      }

      id = R.id.rv_pic_2;
      RecyclerView rvPic2 = ViewBindings.findChildViewById(rootView, id);
      if (rvPic2 == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ttv_lc;
      Ticket06View ttvLc = ViewBindings.findChildViewById(rootView, id);
      if (ttvLc == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_need_1;
      AppCompatTextView tvNeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed1 == null) {
        break missingId;
      }

      id = R.id.tv_need_2;
      AppCompatTextView tvNeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed2 == null) {
        break missingId;
      }

      id = R.id.tv_need_3;
      AppCompatTextView tvNeed3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed3 == null) {
        break missingId;
      }

      id = R.id.tv_place;
      AppCompatTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_print_nums;
      AppCompatTextView tvPrintNums = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintNums == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      AppCompatTextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_time_unit;
      AppCompatTextView tvTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 28 lookups succeed, so a root of
      // another type fails here with ClassCastException rather than the missing-view error.
      return new ActivityTicketPrintWorkShiftNewBinding((ConstraintLayout) rootView, btnLink,
          btnTicket, etRemark, etTime, etTotalPrice, etUnitPrice, llBottom, llCompany, rb1, rb2,
          rgTime, rvPic, rvPic1, rvPic2, title, ttvLc, tvCarNum, tvCompany, tvGroupName, tvNeed1,
          tvNeed2, tvNeed3, tvPlace, tvPrintNums, tvTime, tvTimeTips, tvTimeUnit, tvType);
    }
    // getResourceName yields the package:type/entry form; if tv_type alone were missing, the
    // message would end in id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
