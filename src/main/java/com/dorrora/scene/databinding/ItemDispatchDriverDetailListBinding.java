/*
 * Binds the item_dispatch_driver_detail_list layout: a LinearLayoutCompat root holding one image
 * view, five LinearLayoutCompat groups and seven text views. The inflate overloads only create the
 * view tree. bind then resolves all thirteen children in a fixed order, stops at the first id not
 * found, and otherwise passes them to the private constructor. Every public field is final and
 * non-null once a binding exists, and rootView is reachable only through getRoot.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemDispatchDriverDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnImg;

  @NonNull
  public final LinearLayoutCompat llFinish;

  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final LinearLayoutCompat llReceive;

  @NonNull
  public final LinearLayoutCompat llSend;

  @NonNull
  public final LinearLayoutCompat llStartPlace;

  @NonNull
  public final AppCompatTextView tvCarSort;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  @NonNull
  public final AppCompatTextView tvReceiveTime;

  @NonNull
  public final AppCompatTextView tvSendTime;

  @NonNull
  public final AppCompatTextView tvStartPlaceTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTimeOut;

  /**
   * Takes the root and the thirteen children in the same order bind passes them; several arguments
   * share a type, so swapping two of them there would still compile but mix up the fields.
   */
  private ItemDispatchDriverDetailListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnImg, @NonNull LinearLayoutCompat llFinish,
      @NonNull LinearLayoutCompat llPic, @NonNull LinearLayoutCompat llReceive,
      @NonNull LinearLayoutCompat llSend, @NonNull LinearLayoutCompat llStartPlace,
      @NonNull AppCompatTextView tvCarSort, @NonNull AppCompatTextView tvFinishTime,
      @NonNull AppCompatTextView tvReceiveTime, @NonNull AppCompatTextView tvSendTime,
      @NonNull AppCompatTextView tvStartPlaceTime, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTimeOut) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.llFinish = llFinish;
    this.llPic = llPic;
    this.llReceive = llReceive;
    this.llSend = llSend;
    this.llStartPlace = llStartPlace;
    this.tvCarSort = tvCarSort;
    this.tvFinishTime = tvFinishTime;
    this.tvReceiveTime = tvReceiveTime;
    this.tvSendTime = tvSendTime;
    this.tvStartPlaceTime = tvStartPlaceTime;
    this.tvStatus = tvStatus;
    this.tvTimeOut = tvTimeOut;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, returning the root given to bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchDriverDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchDriverDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching, then adding explicitly, keeps the value passed
    // to bind equal to the layout root in both cases; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_dispatch_driver_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchDriverDetailListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still readable after a break.
    int id;
    missingId: {
      // Each lookup searches below the root for the id, which is stored in id first; a null result
      // breaks out to the error path and skips the remaining lookups.
      id = R.id.btn_img;
      AppCompatImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      // The declared type must match the view's real class, because the generic lookup's result is
      // cast on assignment.
      LinearLayoutCompat llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayoutCompat llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_receive;
      LinearLayoutCompat llReceive = ViewBindings.findChildViewById(rootView, id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayoutCompat llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_start_place;
      LinearLayoutCompat llStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (llStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_car_sort;
      AppCompatTextView tvCarSort = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSort == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_receive_time;
      AppCompatTextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      AppCompatTextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_start_place_time;
      AppCompatTextView tvStartPlaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlaceTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_out;
      AppCompatTextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed.
      return new ItemDispatchDriverDetailListBinding((LinearLayoutCompat) rootView, btnImg,
          llFinish, llPic, llReceive, llSend, llStartPlace, tvCarSort, tvFinishTime, tvReceiveTime,
          tvSendTime, tvStartPlaceTime, tvStatus, tvTimeOut);
    }
    // For example, if the first six ids resolve but tv_car_sort is missing, id holds tv_car_sort
    // and the message names it; later views such as tv_status are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
