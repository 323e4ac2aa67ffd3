/*
 * Binds the item_ticket_record_freight layout to typed references: a ConstraintLayout root plus
 * twenty-five required children (two AppCompatImageViews, two LinearLayoutCompat containers and
 * twenty-one AppCompatTextViews). It follows the same flow as the dumping row binding: either
 * inflate overload inflates the layout and passes its root to bind, or a caller binds an existing
 * view directly. bind looks up every child by id in a fixed order and builds an instance only when
 * all are present, so every public field is non-null. Compared with the dumping binding, it drops
 * tvUnitPrice and adds tvDistance, tvDriver, tvFreight and tvUnloadPoint.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTicketRecordFreightBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it holds the exact view bind was given, narrowed to
   * ConstraintLayout by a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These two image views and the two LinearLayoutCompat fields after them are the only children
   * that are not text views; each must exist in the layout, or bind throws.
   */
  @NonNull
  public final AppCompatImageView btnImg;

  @NonNull
  public final AppCompatImageView btnInImg;

  @NonNull
  public final LinearLayoutCompat llInPic;

  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final AppCompatTextView tvCarGroupName;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCarNums;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * tvDistance, tvDriver, tvFreight and, further down, tvUnloadPoint are as mandatory as the other
   * text views, so a layout variant without any of them cannot be bound.
   */
  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvFreight;

  @NonNull
  public final AppCompatTextView tvInDate;

  @NonNull
  public final AppCompatTextView tvInvalid;

  @NonNull
  public final AppCompatTextView tvLoadPoint;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvOriginNumber;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvRepairInfo;

  @NonNull
  public final AppCompatTextView tvTagRepair;

  @NonNull
  public final AppCompatTextView tvTicketName;

  @NonNull
  public final AppCompatTextView tvUnloadPoint;

  @NonNull
  public final AppCompatTextView tvVoid;

  @NonNull
  public final AppCompatTextView tvVoidReason;

  /**
   * Assigns the twenty-six arguments as received with no checks of its own; bind, the only caller,
   * guarantees they are non-null.
   */
  private ItemTicketRecordFreightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnImg, @NonNull AppCompatImageView btnInImg,
      @NonNull LinearLayoutCompat llInPic, @NonNull LinearLayoutCompat llPic,
      @NonNull AppCompatTextView tvCarGroupName, @NonNull AppCompatTextView tvCarModel,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCarNums,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvFreight,
      @NonNull AppCompatTextView tvInDate, @NonNull AppCompatTextView tvInvalid,
      @NonNull AppCompatTextView tvLoadPoint, @NonNull AppCompatTextView tvMaterial,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvOriginNumber,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvRepairInfo,
      @NonNull AppCompatTextView tvTagRepair, @NonNull AppCompatTextView tvTicketName,
      @NonNull AppCompatTextView tvUnloadPoint, @NonNull AppCompatTextView tvVoid,
      @NonNull AppCompatTextView tvVoidReason) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.btnInImg = btnInImg;
    this.llInPic = llInPic;
    this.llPic = llPic;
    this.tvCarGroupName = tvCarGroupName;
    this.tvCarModel = tvCarModel;
    this.tvCarNum = tvCarNum;
    this.tvCarNums = tvCarNums;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDriver = tvDriver;
    this.tvFreight = tvFreight;
    this.tvInDate = tvInDate;
    this.tvInvalid = tvInvalid;
    this.tvLoadPoint = tvLoadPoint;
    this.tvMaterial = tvMaterial;
    this.tvNumber = tvNumber;
    this.tvOriginNumber = tvOriginNumber;
    this.tvRemark = tvRemark;
    this.tvRepairInfo = tvRepairInfo;
    this.tvTagRepair = tvTagRepair;
    this.tvTicketName = tvTicketName;
    this.tvUnloadPoint = tvUnloadPoint;
    this.tvVoid = tvVoid;
    this.tvVoidReason = tvVoidReason;
  }

  /**
   * Declared as ConstraintLayout rather than View, so constraint-specific calls need no cast by
   * the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketRecordFreightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params derived from its layout_ attributes, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since parent.addView is then called
   * unconditionally.
   */
  @NonNull
  public static ItemTicketRecordFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root, not parent; bind depends on
    // receiving that root, and a non-null parent still supplies fitting layout params.
    View root = inflater.inflate(R.layout.item_ticket_record_freight, parent, false);
    // Attaching by hand here reproduces attachToRoot true while preserving the reference to the
    // root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketRecordFreightBinding bind(@NonNull View rootView) {
    // Every lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    // Lookups run alphabetically from btn_img to tv_void_reason, and only the first absent id is
    // reported. For example, if tv_freight and tv_unload_point are both missing, id holds
    // R.id.tv_freight at the break, and the twelve later ids are never searched.
    missingId: {
      // findChildViewById searches rootView's descendants, so these ids must sit on children, not
      // on the root view itself.
      id = R.id.btn_img;
      AppCompatImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btn_in_img;
      AppCompatImageView btnInImg = ViewBindings.findChildViewById(rootView, id);
      if (btnInImg == null) {
        break missingId;
      }

      id = R.id.ll_in_pic;
      LinearLayoutCompat llInPic = ViewBindings.findChildViewById(rootView, id);
      if (llInPic == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayoutCompat llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_car_group_name;
      AppCompatTextView tvCarGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroupName == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      AppCompatTextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_nums;
      AppCompatTextView tvCarNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNums == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      AppCompatTextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_in_date;
      AppCompatTextView tvInDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInDate == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      AppCompatTextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_load_point;
      AppCompatTextView tvLoadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPoint == null) {
        break missingId;
      }

      id = R.id.tv_material;
      AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_origin_number;
      AppCompatTextView tvOriginNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginNumber == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_repair_info;
      AppCompatTextView tvRepairInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairInfo == null) {
        break missingId;
      }

      id = R.id.tv_tag_repair;
      AppCompatTextView tvTagRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRepair == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      AppCompatTextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tv_unload_point;
      AppCompatTextView tvUnloadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPoint == null) {
        break missingId;
      }

      id = R.id.tv_void;
      AppCompatTextView tvVoid = ViewBindings.findChildViewById(rootView, id);
      if (tvVoid == null) {
        break missingId;
      }

      id = R.id.tv_void_reason;
      AppCompatTextView tvVoidReason = ViewBindings.findChildViewById(rootView, id);
      if (tvVoidReason == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast still requires the layout
      // root to be a ConstraintLayout, or a ClassCastException is thrown in place of the
      // NullPointerException below.
      return new ItemTicketRecordFreightBinding((ConstraintLayout) rootView, btnImg, btnInImg,
          llInPic, llPic, tvCarGroupName, tvCarModel, tvCarNum, tvCarNums, tvDate, tvDistance,
          tvDriver, tvFreight, tvInDate, tvInvalid, tvLoadPoint, tvMaterial, tvNumber,
          tvOriginNumber, tvRemark, tvRepairInfo, tvTagRepair, tvTicketName, tvUnloadPoint, tvVoid,
          tvVoidReason);
    }
    // getResourceName expands id into its full package:type/entry name. So a layout lacking
    // tv_driver produces a message ending in id/tv_driver, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
