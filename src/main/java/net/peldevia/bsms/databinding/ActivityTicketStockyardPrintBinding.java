/*
 * Gives typed access to the 26 child views of the ticket stockyard print layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and bind can also be handed an already
 * inflated view. bind looks up each child in a fixed order, stops at the first one it cannot find,
 * and throws with that view's resource name. It builds an instance only when every lookup has
 * succeeded. The binding holds references only: it sets no text, listeners or adapters, so the
 * screen that uses it does all of that after creation.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import brameTra.fix.widget.Ticket08View;

import net.peldevia.bsms.R;

public final class ActivityTicketStockyardPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLink;

  @NonNull
  public final AppCompatTextView btnTicket;

  /**
   * etMZ, etOnePrice, etPZ and etTotalPrice use the MyEditTextView widget, while etRemark is a
   * plain AppCompatEditText. bind relies on the declared types matching the layout, because each
   * lookup result is cast to them.
   */
  @NonNull
  public final MyEditTextView etMZ;

  @NonNull
  public final MyEditTextView etOnePrice;

  @NonNull
  public final MyEditTextView etPZ;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final MyEditTextView etTotalPrice;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCompany;

  /**
   * Declared as a ConstraintLayout, unlike the LinearLayoutCompat fields llBottom and llCompany
   * that share its prefix. If the layout's view type changes, this type has to change with it, or
   * the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout llMz;

  /**
   * rvPic, rvPic1 and rvPic2 are three separate RecyclerViews. Nothing here links them, so each
   * needs its own adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvPic1;

  @NonNull
  public final RecyclerView rvPic2;

  /**
   * A FrameLayout rather than a text view, so callers reach its contents through its children.
   */
  @NonNull
  public final FrameLayout title;

  /**
   * Ticket08View is a custom widget. Its behaviour is not defined here, and the binding only
   * stores the reference.
   */
  @NonNull
  public final Ticket08View ttvLc;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvJZ;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final AppCompatTextView tvNeed1;

  @NonNull
  public final AppCompatTextView tvNeed2;

  @NonNull
  public final AppCompatTextView tvNeed3;

  @NonNull
  public final AppCompatTextView tvPrintNums;

  @NonNull
  public final AppCompatTextView tvStockyardName;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Private, so every instance comes through bind. The parameter order must stay the same as the
   * argument list in bind's final return, because most arguments share a type and a swap would
   * still compile.
   */
  private ActivityTicketStockyardPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLink, @NonNull AppCompatTextView btnTicket,
      @NonNull MyEditTextView etMZ, @NonNull MyEditTextView etOnePrice,
      @NonNull MyEditTextView etPZ, @NonNull AppCompatEditText etRemark,
      @NonNull MyEditTextView etTotalPrice, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llCompany, @NonNull ConstraintLayout llMz,
      @NonNull RecyclerView rvPic, @NonNull RecyclerView rvPic1, @NonNull RecyclerView rvPic2,
      @NonNull FrameLayout title, @NonNull Ticket08View ttvLc, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvGroupName,
      @NonNull AppCompatTextView tvJZ, @NonNull AppCompatTextView tvMaterial,
      @NonNull AppCompatTextView tvNeed1, @NonNull AppCompatTextView tvNeed2,
      @NonNull AppCompatTextView tvNeed3, @NonNull AppCompatTextView tvPrintNums,
      @NonNull AppCompatTextView tvStockyardName, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.btnTicket = btnTicket;
    this.etMZ = etMZ;
    this.etOnePrice = etOnePrice;
    this.etPZ = etPZ;
    this.etRemark = etRemark;
    this.etTotalPrice = etTotalPrice;
    this.llBottom = llBottom;
    this.llCompany = llCompany;
    this.llMz = llMz;
    this.rvPic = rvPic;
    this.rvPic1 = rvPic1;
    this.rvPic2 = rvPic2;
    this.title = title;
    this.ttvLc = ttvLc;
    this.tvCarNum = tvCarNum;
    this.tvCompany = tvCompany;
    this.tvGroupName = tvGroupName;
    this.tvJZ = tvJZ;
    this.tvMaterial = tvMaterial;
    this.tvNeed1 = tvNeed1;
    this.tvNeed2 = tvNeed2;
    this.tvNeed3 = tvNeed3;
    this.tvPrintNums = tvPrintNums;
    this.tvStockyardName = tvStockyardName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketStockyardPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketStockyardPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // parameters from it, while attaching is left to the next lines. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ticket_stockyard_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketStockyardPrintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before each lookup, so when the block is left it names the view that was not
    // found. If the first nine views exist but ll_mz is missing, the later checks never run and
    // the message reports ll_mz.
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

      id = R.id.et_m_z;
      // findChildViewById is generic, so the result is cast to MyEditTextView by this assignment.
      // A view with this id but of another type throws ClassCastException here rather than
      // breaking out of the block.
      MyEditTextView etMZ = ViewBindings.findChildViewById(rootView, id);
      if (etMZ == null) {
        break missingId;
      }

      id = R.id.et_one_price;
      MyEditTextView etOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (etOnePrice == null) {
        break missingId;
      }

      id = R.id.et_p_z;
      MyEditTextView etPZ = ViewBindings.findChildViewById(rootView, id);
      if (etPZ == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_total_price;
      MyEditTextView etTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPrice == null) {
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

      id = R.id.ll_mz;
      ConstraintLayout llMz = ViewBindings.findChildViewById(rootView, id);
      if (llMz == null) {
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
      // The same rule applies to the custom Ticket08View: a view with this id but a different
      // class fails the cast, not the null check.
      Ticket08View ttvLc = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_j_z;
      AppCompatTextView tvJZ = ViewBindings.findChildViewById(rootView, id);
      if (tvJZ == null) {
        break missingId;
      }

      id = R.id.tv_material;
      AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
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

      id = R.id.tv_print_nums;
      AppCompatTextView tvPrintNums = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintNums == null) {
        break missingId;
      }

      id = R.id.tv_stockyard_name;
      AppCompatTextView tvStockyardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockyardName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This is reached only after all 26 lookups succeeded. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTicketStockyardPrintBinding((ConstraintLayout) rootView, btnLink, btnTicket,
          etMZ, etOnePrice, etPZ, etRemark, etTotalPrice, llBottom, llCompany, llMz, rvPic, rvPic1,
          rvPic2, title, ttvLc, tvCarNum, tvCompany, tvGroupName, tvJZ, tvMaterial, tvNeed1, tvNeed2,
          tvNeed3, tvPrintNums, tvStockyardName, tvTips);
    }
    // getResourceName gives the package:type/entry form of the id left by the break. The result is
    // reported as a NullPointerException, because a required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
