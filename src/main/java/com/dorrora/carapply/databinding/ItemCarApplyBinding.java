/*
 * Holds typed references to the views of the item_car_apply layout, so callers can reach each one
 * without their own findViewById calls. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up every required child by id in a fixed order and, only when all are
 * found, passes them to the private constructor. A failed lookup stops bind with a
 * NullPointerException naming the missing id's resource, so a layout that drops or renames any of
 * these ids fails at bind time instead of later. The object keeps no state beyond these final
 * references and the root.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;
import com.ruffian.library.widget.RTextView;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind or inflate and always carries every child view listed below.
 */
public final class ItemCarApplyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the id btn_edit, which ItemCarApplyCustomFieldsBinding also uses for its own edit image;
   * each binding searches only under its own root, so the two do not collide.
   */
  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final LinearLayout llApplyPerson;

  @NonNull
  public final LinearLayout llApprovePerson;

  @NonNull
  public final LinearLayout llCarNum;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final LinearLayout llDelayReason;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llMiles;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final LinearLayout llRejectReason;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llReturnTime;

  @NonNull
  public final LinearLayout llUsePerson;

  @NonNull
  public final LinearLayout llUseTime;

  @NonNull
  public final LinearLayout llUseWhere;

  @NonNull
  public final LinearLayout llWherePlace;

  /**
   * A list nested inside this item; bind only finds it, so the caller must set its layout manager
   * and adapter.
   */
  @NonNull
  public final RecyclerView rvOpera;

  @NonNull
  public final TextView tvApplePerson;

  @NonNull
  public final TextView tvApprovePerson;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarTips;

  @NonNull
  public final TextView tvCarUseTips;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDelayReason;

  @NonNull
  public final TextView tvDriver;

  /**
   * The only field typed as RTextView; the lookup in bind is generic, so if the view at
   * tv_my_already were another class the assignment would throw ClassCastException rather than
   * yield null.
   */
  @NonNull
  public final RTextView tvMyAlready;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTargetPlace;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUsePerson;

  @NonNull
  public final TextView tvUseWhere;

  @NonNull
  public final TextView tvWishMile;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance. The
   * argument order must match the call in bind exactly, because many neighbouring parameters share
   * a type and a swap would still compile.
   */
  private ItemCarApplyBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnEdit,
      @NonNull LinearLayout llApplyPerson, @NonNull LinearLayout llApprovePerson,
      @NonNull LinearLayout llCarNum, @NonNull LinearLayout llCreateTime,
      @NonNull LinearLayout llDelayReason, @NonNull LinearLayout llDriver,
      @NonNull LinearLayout llMiles, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llOrderNum, @NonNull LinearLayout llRejectReason,
      @NonNull LinearLayout llRemarks, @NonNull LinearLayout llReturnTime,
      @NonNull LinearLayout llUsePerson, @NonNull LinearLayout llUseTime,
      @NonNull LinearLayout llUseWhere, @NonNull LinearLayout llWherePlace,
      @NonNull RecyclerView rvOpera, @NonNull TextView tvApplePerson,
      @NonNull TextView tvApprovePerson, @NonNull TextView tvCarNum, @NonNull TextView tvCarTips,
      @NonNull TextView tvCarUseTips, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDelayReason, @NonNull TextView tvDriver, @NonNull RTextView tvMyAlready,
      @NonNull TextView tvOrderNum, @NonNull TextView tvRejectReason, @NonNull TextView tvRemarks,
      @NonNull TextView tvReturnTime, @NonNull TextView tvStatus, @NonNull TextView tvTargetPlace,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTips, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvUsePerson, @NonNull TextView tvUseWhere, @NonNull TextView tvWishMile) {
    // Plain field copies with no checks here, so bind must have rejected any null before calling.
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.llApplyPerson = llApplyPerson;
    this.llApprovePerson = llApprovePerson;
    this.llCarNum = llCarNum;
    this.llCreateTime = llCreateTime;
    this.llDelayReason = llDelayReason;
    this.llDriver = llDriver;
    this.llMiles = llMiles;
    this.llMoney = llMoney;
    this.llOrderNum = llOrderNum;
    this.llRejectReason = llRejectReason;
    this.llRemarks = llRemarks;
    this.llReturnTime = llReturnTime;
    this.llUsePerson = llUsePerson;
    this.llUseTime = llUseTime;
    this.llUseWhere = llUseWhere;
    this.llWherePlace = llWherePlace;
    this.rvOpera = rvOpera;
    this.tvApplePerson = tvApplePerson;
    this.tvApprovePerson = tvApprovePerson;
    this.tvCarNum = tvCarNum;
    this.tvCarTips = tvCarTips;
    this.tvCarUseTips = tvCarUseTips;
    this.tvCreateTime = tvCreateTime;
    this.tvDelayReason = tvDelayReason;
    this.tvDriver = tvDriver;
    this.tvMyAlready = tvMyAlready;
    this.tvOrderNum = tvOrderNum;
    this.tvRejectReason = tvRejectReason;
    this.tvRemarks = tvRemarks;
    this.tvReturnTime = tvReturnTime;
    this.tvStatus = tvStatus;
    this.tvTargetPlace = tvTargetPlace;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUsePerson = tvUsePerson;
    this.tvUseWhere = tvUseWhere;
    this.tvWishMile = tvWishMile;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout; it is the same object bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to build
   * LayoutParams from and are ignored until the view is added somewhere.
   */
  @NonNull
  public static ItemCarApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attach is always
    // false here and done by hand below, so the view returned is the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_car_apply, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks a required id, bind throws, and a root already added to the
    // parent stays there.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a FrameLayout holding every required
   * id; otherwise the final cast throws ClassCastException or a missing id throws
   * NullPointerException.
   */
  @NonNull
  public static ItemCarApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before each lookup, so when a break leaves this labeled block it still holds
    // the id that failed. For example, if ll_money is absent, the first eight lookups pass, id is
    // R.id.ll_money at the break, and the message names that resource.
    missingId: {
      id = R.id.btn_edit;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ll_apply_person;
      LinearLayout llApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (llApplyPerson == null) {
        break missingId;
      }

      id = R.id.ll_approve_person;
      LinearLayout llApprovePerson = ViewBindings.findChildViewById(rootView, id);
      if (llApprovePerson == null) {
        break missingId;
      }

      id = R.id.ll_car_num;
      LinearLayout llCarNum = ViewBindings.findChildViewById(rootView, id);
      if (llCarNum == null) {
        break missingId;
      }

      id = R.id.ll_create_time;
      LinearLayout llCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = R.id.ll_delay_reason;
      LinearLayout llDelayReason = ViewBindings.findChildViewById(rootView, id);
      if (llDelayReason == null) {
        break missingId;
      }

      id = R.id.ll_driver;
      LinearLayout llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.ll_miles;
      LinearLayout llMiles = ViewBindings.findChildViewById(rootView, id);
      if (llMiles == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = R.id.ll_reject_reason;
      LinearLayout llRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (llRejectReason == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.ll_return_time;
      LinearLayout llReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (llReturnTime == null) {
        break missingId;
      }

      id = R.id.ll_use_person;
      LinearLayout llUsePerson = ViewBindings.findChildViewById(rootView, id);
      if (llUsePerson == null) {
        break missingId;
      }

      id = R.id.ll_use_time;
      LinearLayout llUseTime = ViewBindings.findChildViewById(rootView, id);
      if (llUseTime == null) {
        break missingId;
      }

      id = R.id.ll_use_where;
      LinearLayout llUseWhere = ViewBindings.findChildViewById(rootView, id);
      if (llUseWhere == null) {
        break missingId;
      }

      id = R.id.ll_where_place;
      LinearLayout llWherePlace = ViewBindings.findChildViewById(rootView, id);
      if (llWherePlace == null) {
        break missingId;
      }

      id = R.id.rv_opera;
      RecyclerView rvOpera = ViewBindings.findChildViewById(rootView, id);
      if (rvOpera == null) {
        break missingId;
      }

      id = R.id.tv_apple_person;
      TextView tvApplePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApplePerson == null) {
        break missingId;
      }

      id = R.id.tv_approve_person;
      TextView tvApprovePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePerson == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_tips;
      TextView tvCarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTips == null) {
        break missingId;
      }

      id = R.id.tv_car_use_tips;
      TextView tvCarUseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarUseTips == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_delay_reason;
      TextView tvDelayReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayReason == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_my_already;
      RTextView tvMyAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAlready == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_target_place;
      TextView tvTargetPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPlace == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_use_person;
      TextView tvUsePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePerson == null) {
        break missingId;
      }

      id = R.id.tv_use_where;
      TextView tvUseWhere = ViewBindings.findChildViewById(rootView, id);
      if (tvUseWhere == null) {
        break missingId;
      }

      id = R.id.tv_wish_mile;
      TextView tvWishMile = ViewBindings.findChildViewById(rootView, id);
      if (tvWishMile == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast assumes the layout's root is a
      // FrameLayout.
      return new ItemCarApplyBinding((FrameLayout) rootView, btnEdit, llApplyPerson,
          llApprovePerson, llCarNum, llCreateTime, llDelayReason, llDriver, llMiles, llMoney,
          llOrderNum, llRejectReason, llRemarks, llReturnTime, llUsePerson, llUseTime, llUseWhere,
          llWherePlace, rvOpera, tvApplePerson, tvApprovePerson, tvCarNum, tvCarTips, tvCarUseTips,
          tvCreateTime, tvDelayReason, tvDriver, tvMyAlready, tvOrderNum, tvRejectReason, tvRemarks,
          tvReturnTime, tvStatus, tvTargetPlace, tvTime, tvTimeTips, tvTotalMoney, tvUsePerson,
          tvUseWhere, tvWishMile);
    }
    // The label and this local share the name missingId but live in separate namespaces, so they
    // do not clash. getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind's @NonNull result always holds every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
