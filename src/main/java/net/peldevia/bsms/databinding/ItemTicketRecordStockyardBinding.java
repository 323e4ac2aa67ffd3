/*
 * Wraps one inflated item_ticket_record_stockyard layout and exposes each of its required child
 * views as a typed, final field. A caller either uses an inflate overload, which builds the view
 * tree and hands its root to bind, or calls bind directly on a tree it already has. bind looks up
 * every child by resource id in a fixed order. It then either builds the binding from the results
 * or throws on the first id it cannot find. Once built, an instance never changes, because all its
 * fields are final.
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

/**
 * Instances come only from bind, since the constructor is private, so every instance has already
 * passed the null check on each of its view fields.
 */
public final class ItemTicketRecordStockyardBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, cast to ConstraintLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field holds the child found under rootView for the matching R.id, for example
   * btnImg for R.id.btn_img. Callers read and change those views directly, but the field itself is
   * never reassigned.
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

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvFreight;

  @NonNull
  public final AppCompatTextView tvInDate;

  @NonNull
  public final AppCompatTextView tvInvalid;

  @NonNull
  public final AppCompatTextView tvJz;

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
  public final AppCompatTextView tvStockyardName;

  @NonNull
  public final AppCompatTextView tvTagRepair;

  @NonNull
  public final AppCompatTextView tvTicketName;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvVoid;

  @NonNull
  public final AppCompatTextView tvVoidReason;

  /**
   * Performs no checks of its own: bind has already rejected null for every argument before
   * calling it.
   */
  private ItemTicketRecordStockyardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnImg, @NonNull AppCompatImageView btnInImg,
      @NonNull LinearLayoutCompat llInPic, @NonNull LinearLayoutCompat llPic,
      @NonNull AppCompatTextView tvCarGroupName, @NonNull AppCompatTextView tvCarModel,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCarNums,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvFreight, @NonNull AppCompatTextView tvInDate,
      @NonNull AppCompatTextView tvInvalid, @NonNull AppCompatTextView tvJz,
      @NonNull AppCompatTextView tvMaterial, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvOriginNumber, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvRepairInfo, @NonNull AppCompatTextView tvStockyardName,
      @NonNull AppCompatTextView tvTagRepair, @NonNull AppCompatTextView tvTicketName,
      @NonNull AppCompatTextView tvTotalPrice, @NonNull AppCompatTextView tvVoid,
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
    this.tvFreight = tvFreight;
    this.tvInDate = tvInDate;
    this.tvInvalid = tvInvalid;
    this.tvJz = tvJz;
    this.tvMaterial = tvMaterial;
    this.tvNumber = tvNumber;
    this.tvOriginNumber = tvOriginNumber;
    this.tvRemark = tvRemark;
    this.tvRepairInfo = tvRepairInfo;
    this.tvStockyardName = tvStockyardName;
    this.tvTagRepair = tvTagRepair;
    this.tvTicketName = tvTicketName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVoid = tvVoid;
    this.tvVoidReason = tvVoidReason;
  }

  /**
   * Returns the view bind was given, so a caller that inflated without attaching can add this to a
   * container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent from which to build
   * LayoutParams, and the root is not attached anywhere.
   */
  @NonNull
  public static ItemTicketRecordStockyardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying a parent while attachToParent is false still lets the inflater create LayoutParams
   * suited to that parent, without adding the view to it.
   */
  @NonNull
  public static ItemTicketRecordStockyardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set to true it would return
    // the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.item_ticket_record_stockyard, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so the layout root can still go to bind. If
      // attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    // If any child is missing, bind throws, so inflate either returns a complete binding or fails.
    // When attachToParent was true, the root has already been added to parent by the time bind
    // runs.
    return bind(root);
  }

  /**
   * Inflates nothing itself, so it works on any tree whose root is a ConstraintLayout and that has
   * every required id below that root.
   */
  @NonNull
  public static ItemTicketRecordStockyardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the exception
    // code below, with id still holding the value that was not found.
    missingId: {
      // id is assigned before every lookup rather than passed inline, because the code after the
      // block reads it to name whichever view was missing.
      id = R.id.btn_img;
      // findChildViewById returns null when nothing under rootView has this id. Its result is cast
      // to the variable's declared type, so a view with the right id but the wrong class raises
      // ClassCastException instead of reaching the null check.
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

      // Worked example: if tv_jz is absent, the thirteen lookups before it succeed and id is left
      // as R.id.tv_jz. The break then sends control to the exception that names that id, and the
      // lookups after it never run.
      id = R.id.tv_jz;
      AppCompatTextView tvJz = ViewBindings.findChildViewById(rootView, id);
      if (tvJz == null) {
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

      id = R.id.tv_stockyard_name;
      AppCompatTextView tvStockyardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockyardName == null) {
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

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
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

      // Reached only when every lookup succeeded. The rootView cast is checked here, after the
      // lookups, so a root that is not a ConstraintLayout raises ClassCastException even though
      // every child was found.
      return new ItemTicketRecordStockyardBinding((ConstraintLayout) rootView, btnImg, btnInImg,
          llInPic, llPic, tvCarGroupName, tvCarModel, tvCarNum, tvCarNums, tvDate, tvDistance,
          tvFreight, tvInDate, tvInvalid, tvJz, tvMaterial, tvNumber, tvOriginNumber, tvRemark,
          tvRepairInfo, tvStockyardName, tvTagRepair, tvTicketName, tvTotalPrice, tvVoid,
          tvVoidReason);
    }
    // Turns the numeric id into its resource name, for example "net.peldevia.bsms:id/tv_void", so
    // the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind, and of both inflate
    // overloads, true on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
