/*
 * Gives typed access to the fourteen views of the activity_pay_order_detail layout, among them a
 * refund container and a RecyclerView. inflate builds the tree and passes its root to bind. bind
 * finds each view below it in a fixed order and calls the private constructor only when all are
 * present. Otherwise it throws with the resource name of the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityPayOrderDetailBinding implements ViewBinding {
  /**
   * The same view that was given to bind, returned by getRoot().
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnTicket;

  @NonNull
  public final AppCompatImageView imgPic;

  /**
   * Must exist in the layout; a view whose visibility is gone is still found by id, so hiding it
   * does not make bind fail.
   */
  @NonNull
  public final LinearLayoutCompat llRefund;

  /**
   * bind only finds this RecyclerView; it sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvNums;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvOrderPrice;

  @NonNull
  public final AppCompatTextView tvOrderType;

  @NonNull
  public final AppCompatTextView tvPayPrice;

  @NonNull
  public final AppCompatTextView tvPayType;

  @NonNull
  public final AppCompatTextView tvPayUser;

  @NonNull
  public final AppCompatTextView tvRefund;

  @NonNull
  public final AppCompatTextView tvRefundPrice;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so every instance has all fourteen views, each taken from the tree under rootView.
   */
  private ActivityPayOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnTicket, @NonNull AppCompatImageView imgPic,
      @NonNull LinearLayoutCompat llRefund, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvNums, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvOrderPrice, @NonNull AppCompatTextView tvOrderType,
      @NonNull AppCompatTextView tvPayPrice, @NonNull AppCompatTextView tvPayType,
      @NonNull AppCompatTextView tvPayUser, @NonNull AppCompatTextView tvRefund,
      @NonNull AppCompatTextView tvRefundPrice, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnTicket = btnTicket;
    this.imgPic = imgPic;
    this.llRefund = llRefund;
    this.rvList = rvList;
    this.tvNums = tvNums;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderType = tvOrderType;
    this.tvPayPrice = tvPayPrice;
    this.tvPayType = tvPayType;
    this.tvPayUser = tvPayUser;
    this.tvRefund = tvRefund;
    this.tvRefundPrice = tvRefundPrice;
    this.tvStatus = tvStatus;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no LayoutParams from the inflater until it is added to a
   * container.
   */
  @NonNull
  public static ActivityPayOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityPayOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout root that bind expects and not
    // parent.
    View root = inflater.inflate(R.layout.activity_pay_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayoutCompat
   * containing every id.
   */
  @NonNull
  public static ActivityPayOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so at a break it always holds the missing view's id.
    missingId: {
      id = R.id.btn_ticket;
      AppCompatTextView btnTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnTicket == null) {
        break missingId;
      }

      id = R.id.img_pic;
      AppCompatImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.ll_refund;
      LinearLayoutCompat llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The result is cast to RecyclerView; a view with this id but another class throws
      // ClassCastException rather than giving null.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      AppCompatTextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      AppCompatTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      AppCompatTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      AppCompatTextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      AppCompatTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_user;
      AppCompatTextView tvPayUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUser == null) {
        break missingId;
      }

      // Example: if every view up to tv_pay_user is found but tv_refund is missing, id is
      // R.id.tv_refund and tv_refund_price and tv_status are never searched.
      id = R.id.tv_refund;
      AppCompatTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      AppCompatTextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root of another class
      // throws ClassCastException here.
      return new ActivityPayOrderDetailBinding((LinearLayoutCompat) rootView, btnTicket, imgPic,
          llRefund, rvList, tvNums, tvOrderNum, tvOrderPrice, tvOrderType, tvPayPrice, tvPayType,
          tvPayUser, tvRefund, tvRefundPrice, tvStatus);
    }
    // The full resource name makes the message readable instead of showing only the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view reaches the caller as this unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
