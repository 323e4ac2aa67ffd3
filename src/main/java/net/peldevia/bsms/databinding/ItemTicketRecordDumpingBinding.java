/*
 * Binds the item_ticket_record_dumping layout to typed references: a ConstraintLayout root plus
 * twenty-two required children (two AppCompatImageViews, two LinearLayoutCompat containers and
 * eighteen AppCompatTextViews). Both inflate overloads inflate that layout and hand its root to
 * bind. Callers holding an already inflated row can call bind themselves. bind looks up each child
 * by id in a fixed order and reaches the private constructor only when every lookup succeeds, so
 * no field of an instance is ever null. The first id that cannot be found becomes a
 * NullPointerException naming that resource.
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

public final class ItemTicketRecordDumpingBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same object bind received, only narrowed by a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two image views and the two LinearLayoutCompat fields below are the only children that are
   * not text views; they are just as required, and bind throws if any is absent.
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

  /**
   * tvCarNum and tvCarNums are bound to two distinct ids, tv_car_num and tv_car_nums, so the
   * layout needs a separate view for each.
   */
  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCarNums;

  @NonNull
  public final AppCompatTextView tvDate;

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
  public final AppCompatTextView tvUnitPrice;

  @NonNull
  public final AppCompatTextView tvVoid;

  @NonNull
  public final AppCompatTextView tvVoidReason;

  /**
   * Stores every argument unchanged without checks; bind is its only caller and has already
   * ensured none of the twenty-two views is missing.
   */
  private ItemTicketRecordDumpingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnImg, @NonNull AppCompatImageView btnInImg,
      @NonNull LinearLayoutCompat llInPic, @NonNull LinearLayoutCompat llPic,
      @NonNull AppCompatTextView tvCarGroupName, @NonNull AppCompatTextView tvCarModel,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCarNums,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvInDate,
      @NonNull AppCompatTextView tvInvalid, @NonNull AppCompatTextView tvLoadPoint,
      @NonNull AppCompatTextView tvMaterial, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvOriginNumber, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvRepairInfo, @NonNull AppCompatTextView tvTagRepair,
      @NonNull AppCompatTextView tvTicketName, @NonNull AppCompatTextView tvUnitPrice,
      @NonNull AppCompatTextView tvVoid, @NonNull AppCompatTextView tvVoidReason) {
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
    this.tvUnitPrice = tvUnitPrice;
    this.tvVoid = tvVoid;
    this.tvVoidReason = tvVoidReason;
  }

  /**
   * Declared with the ConstraintLayout type instead of View, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketRecordDumpingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no layout params, and the returned
    // view is detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called without a
   * check.
   */
  @NonNull
  public static ItemTicketRecordDumpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not parent; bind must
    // receive that root to find the children and cast it.
    View root = inflater.inflate(R.layout.item_ticket_record_dumping, parent, false);
    // Adding the view after inflation gives the same attached result as inflating with
    // attachToRoot true, while still keeping a reference to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketRecordDumpingBinding bind(@NonNull View rootView) {
    // Every lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    // Ids are checked in alphabetical order from btn_img to tv_void_reason, and only the first
    // missing one is reported. For example, if both btn_img and tv_void are absent, the block
    // breaks at btn_img and tv_void is never looked up.
    missingId: {
      // findChildViewById searches the descendants of rootView, so an id placed on the root itself
      // would not satisfy these lookups.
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

      id = R.id.tv_unit_price;
      AppCompatTextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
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

      // All twenty-two lookups have succeeded here; the cast still requires the layout root to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown instead of the
      // NullPointerException below.
      return new ItemTicketRecordDumpingBinding((ConstraintLayout) rootView, btnImg, btnInImg,
          llInPic, llPic, tvCarGroupName, tvCarModel, tvCarNum, tvCarNums, tvDate, tvInDate,
          tvInvalid, tvLoadPoint, tvMaterial, tvNumber, tvOriginNumber, tvRemark, tvRepairInfo,
          tvTagRepair, tvTicketName, tvUnitPrice, tvVoid, tvVoidReason);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_unit_price yields
    // a message ending in id/tv_unit_price rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
