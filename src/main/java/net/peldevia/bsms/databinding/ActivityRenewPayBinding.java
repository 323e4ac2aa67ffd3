/*
 * Gives typed access to eleven required children of the activity_renew_pay layout: pay and header
 * lists, car number, name and total price text, a status image, a bottom bar and the all, history
 * and pay controls. Both inflate overloads end in bind. bind finds each child by id in a fixed
 * order and returns a binding only when all eleven exist; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityRenewPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnAll is a LinearLayoutCompat container and btnPay an AppCompatTextView; the layout must
   * declare these exact widget types or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat btnAll;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final AppCompatTextView btnPay;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final RecyclerView rvPayHead;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so every instance comes from bind with all eleven views resolved.
   */
  private ActivityRenewPayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAll, @NonNull TextView btnHistory,
      @NonNull AppCompatTextView btnPay, @NonNull AppCompatImageView imgStatus,
      @NonNull TextView labelTotal, @NonNull ConstraintLayout layoutBottom,
      @NonNull RecyclerView rvPay, @NonNull RecyclerView rvPayHead, @NonNull TextView tvCarNum,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnHistory = btnHistory;
    this.btnPay = btnPay;
    this.imgStatus = imgStatus;
    this.labelTotal = labelTotal;
    this.layoutBottom = layoutBottom;
    this.rvPay = rvPay;
    this.rvPayHead = rvPayHead;
    this.tvCarNum = tvCarNum;
    this.tvName = tvName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the root itself comes back for bind, whatever the attachToParent
    // flag says.
    View root = inflater.inflate(R.layout.activity_renew_pay, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewPayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, reporting the last id tried.
    int id;
    missingId: {
      id = R.id.btn_all;
      LinearLayoutCompat btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_history;
      TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.label_total;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // layout_bottom must be a ConstraintLayout; a view of another type under that id throws
      // ClassCastException instead of taking the missing-view path.
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rv_pay;
      // rv_pay is checked before rv_pay_head, so if both are missing only rv_pay is reported.
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.rv_pay_head;
      RecyclerView rvPayHead = ViewBindings.findChildViewById(rootView, id);
      if (rvPayHead == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException if the layout's root is
      // another type.
      return new ActivityRenewPayBinding((LinearLayoutCompat) rootView, btnAll, btnHistory, btnPay,
          imgStatus, labelTotal, layoutBottom, rvPay, rvPayHead, tvCarNum, tvName, tvTotalPrice);
    }
    // Example: a layout lacking label_total yields a message with label_total's full resource
    // name, after btn_all through img_status were found and discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
