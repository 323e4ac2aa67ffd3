/*
 * Gives typed access to the item_transport_report_detail_child layout, whose root is a
 * FrameLayout. It binds the ll_fee and ll_get rows and nine text views. inflate builds the tree
 * and passes its root to bind. bind looks up all eleven children in field order and stores them in
 * final fields, or throws naming the first child it cannot find. Five of the ids, ll_fee, ll_get,
 * tv_car_num, tv_fee_money and tv_get_money, are the same ones item_transport_report binds, so
 * code written for those fields can work with either layout. This layout binds tv_mil where that
 * one binds tv_total_mil.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTransportReportDetailChildBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, not a LinearLayoutCompat as in most sibling item layouts, so
   * getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llFee;

  @NonNull
  public final LinearLayoutCompat llGet;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvFeeMoney;

  @NonNull
  public final AppCompatTextView tvGetMoney;

  @NonNull
  public final AppCompatTextView tvLoadName;

  @NonNull
  public final AppCompatTextView tvLoadTime;

  @NonNull
  public final AppCompatTextView tvMil;

  @NonNull
  public final AppCompatTextView tvUnloadName;

  @NonNull
  public final AppCompatTextView tvUnloadTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemTransportReportDetailChildBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llFee, @NonNull LinearLayoutCompat llGet,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvFeeMoney,
      @NonNull AppCompatTextView tvGetMoney, @NonNull AppCompatTextView tvLoadName,
      @NonNull AppCompatTextView tvLoadTime, @NonNull AppCompatTextView tvMil,
      @NonNull AppCompatTextView tvUnloadName, @NonNull AppCompatTextView tvUnloadTime,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.llFee = llFee;
    this.llGet = llGet;
    this.tvCarNum = tvCarNum;
    this.tvFeeMoney = tvFeeMoney;
    this.tvGetMoney = tvGetMoney;
    this.tvLoadName = tvLoadName;
    this.tvLoadTime = tvLoadTime;
    this.tvMil = tvMil;
    this.tvUnloadName = tvUnloadName;
    this.tvUnloadTime = tvUnloadTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportReportDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportReportDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The addView below performs
    // the attach, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transport_report_detail_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportReportDetailChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups are sequential, and id always holds the view being searched. Suppose the first
      // seven children are present but tv_mil is not. The break leaves id at R.id.tv_mil, the
      // message names tv_mil, and tv_unload_name, tv_unload_time and tv_user_name are never looked
      // up.
      id = R.id.ll_fee;
      LinearLayoutCompat llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.ll_get;
      LinearLayoutCompat llGet = ViewBindings.findChildViewById(rootView, id);
      if (llGet == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_fee_money;
      AppCompatTextView tvFeeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeMoney == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      AppCompatTextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_load_name;
      AppCompatTextView tvLoadName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadName == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      AppCompatTextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      AppCompatTextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_unload_name;
      AppCompatTextView tvUnloadName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadName == null) {
        break missingId;
      }

      id = R.id.tv_unload_time;
      AppCompatTextView tvUnloadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every one of the eleven children exists by now. A root that is not a FrameLayout throws
      // ClassCastException on this cast.
      return new ItemTransportReportDetailChildBinding((FrameLayout) rootView, llFee, llGet,
          tvCarNum, tvFeeMoney, tvGetMoney, tvLoadName, tvLoadTime, tvMil, tvUnloadName,
          tvUnloadTime, tvUserName);
    }
    // The resource name, not the numeric id, goes into the message, so a layout edit that drops a
    // view is reported by its XML name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
