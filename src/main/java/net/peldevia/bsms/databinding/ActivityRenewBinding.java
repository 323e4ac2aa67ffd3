/*
 * Gives typed access to the views of the activity_renew layout: a pay button, a select-all
 * checkbox, two image views, a list, a title bar and three text views. inflate builds the tree and
 * hands it to bind, which checks each child in turn. The private constructor runs only when all of
 * them are found. The first absent view stops the lookup and raises an exception naming its id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityRenewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWxPay;

  @NonNull
  public final CheckBox ckbSelectAll;

  @NonNull
  public final ImageView ivAllAdd;

  @NonNull
  public final ImageView ivAllSubtract;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAllYear;

  @NonNull
  public final TextView tvHistoryOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and unchecked, because bind is its only caller and passes no nulls.
   */
  private ActivityRenewBinding(@NonNull LinearLayout rootView, @NonNull Button btnWxPay,
      @NonNull CheckBox ckbSelectAll, @NonNull ImageView ivAllAdd,
      @NonNull ImageView ivAllSubtract, @NonNull AutoListView list,
      @NonNull RelativeLayout title, @NonNull TextView tvAllYear,
      @NonNull TextView tvHistoryOrder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnWxPay = btnWxPay;
    this.ckbSelectAll = ckbSelectAll;
    this.ivAllAdd = ivAllAdd;
    this.ivAllSubtract = ivAllSubtract;
    this.list = list;
    this.title = title;
    this.tvAllYear = tvAllYear;
    this.tvHistoryOrder = tvHistoryOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only for layout params; attaching happens afterward
    // if requested.
    View root = inflater.inflate(R.layout.activity_renew, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Checks run top to bottom, and the first null ends them, so only one absent id is ever
      // reported even if several are absent.
      id = R.id.btn_wx_pay;
      Button btnWxPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWxPay == null) {
        break missingId;
      }

      id = R.id.ckb_select_all;
      CheckBox ckbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ckbSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_all_add;
      ImageView ivAllAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAllAdd == null) {
        break missingId;
      }

      id = R.id.iv_all_subtract;
      ImageView ivAllSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSubtract == null) {
        break missingId;
      }

      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_all_year;
      TextView tvAllYear = ViewBindings.findChildViewById(rootView, id);
      if (tvAllYear == null) {
        break missingId;
      }

      id = R.id.tv_history_order;
      TextView tvHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout only after all nine lookups succeed, so a wrong root
      // type throws ClassCastException rather than the missing-view error.
      return new ActivityRenewBinding((LinearLayout) rootView, btnWxPay, ckbSelectAll, ivAllAdd,
          ivAllSubtract, list, title, tvAllYear, tvHistoryOrder, tvTitle);
    }
    // Builds the message from the resource name of the failing id and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
