/*
 * Binds the eleven child views of the activity_bill_out layout to public final fields under a
 * LinearLayoutCompat root: one edit text, one recycler list and nine AppCompatTextViews. inflate
 * builds the view tree and hands it to bind. bind checks each id in field order and constructs the
 * object only when all are found; otherwise it throws with the name of the first absent id. The
 * fields are set once in the private constructor and never reassigned.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivityBillOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnTicket;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  @NonNull
  public final AppCompatTextView tvTimes;

  @NonNull
  public final AppCompatTextView tvUnloadNum;

  @NonNull
  public final AppCompatTextView tvUser;

  @NonNull
  public final AppCompatTextView tvUserNum;

  /**
   * Nine parameters share the AppCompatTextView type, so swapping two of them still compiles but
   * wires the wrong views; bind passes them in declaration order.
   */
  private ActivityBillOutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnTicket,
      @NonNull AppCompatEditText etRemark, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTicketNum, @NonNull AppCompatTextView tvTimes,
      @NonNull AppCompatTextView tvUnloadNum, @NonNull AppCompatTextView tvUser,
      @NonNull AppCompatTextView tvUserNum) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnTicket = btnTicket;
    this.etRemark = etRemark;
    this.rvList = rvList;
    this.tvCarNum = tvCarNum;
    this.tvDate = tvDate;
    this.tvTicketNum = tvTicketNum;
    this.tvTimes = tvTimes;
    this.tvUnloadNum = tvUnloadNum;
    this.tvUser = tvUser;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind needs;
    // the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_bill_out, parent, false);
    // attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillOutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_ticket;
      AppCompatTextView btnTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnTicket == null) {
        break missingId;
      }

      // The local's declared type adds a cast, so a view with this id that is not an
      // AppCompatEditText throws ClassCastException instead of the missing-view error.
      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      AppCompatTextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      id = R.id.tv_times;
      AppCompatTextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_unload_num;
      AppCompatTextView tvUnloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadNum == null) {
        break missingId;
      }

      id = R.id.tv_user;
      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      AppCompatTextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; reaching this line means all
      // eleven lookups succeeded.
      return new ActivityBillOutBinding((LinearLayoutCompat) rootView, btnAdd, btnTicket, etRemark,
          rvList, tvCarNum, tvDate, tvTicketNum, tvTimes, tvUnloadNum, tvUser, tvUserNum);
    }
    // id still holds the last id tried, which is the first missing one: with btn_add and
    // btn_ticket present but et_remark absent, the message names et_remark. getResourceName itself
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
