/*
 * Binds the item_dispatch_receive_detail layout, whose root is a LinearLayoutCompat, to typed
 * final fields for fourteen child views: image views, nested LinearLayoutCompat sections and text
 * views. Both inflate methods create the view hierarchy and then call bind, which resolves each
 * child by id in a fixed order. An instance exists only when every child was found. Otherwise bind
 * throws a NullPointerException naming the first missing id, and the fields are never partly
 * filled.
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

/**
 * Implements ViewBinding so the root is available through getRoot to code that only knows the
 * interface.
 */
public final class ItemDispatchReceiveDetailBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot; it must be a LinearLayoutCompat, because bind
   * casts the given view to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Non-null like every public field here, since bind constructs the object only after each of the
   * fourteen lookups has returned a view.
   */
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView btnImg;

  /**
   * The ll fields are typed as LinearLayoutCompat, so the views with these ids must be of that
   * class; a view of another type at such an id makes the assignment in bind throw
   * ClassCastException.
   */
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
  public final AppCompatTextView tvCarNumAndName;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvReceiveTime;

  @NonNull
  public final AppCompatTextView tvSendTime;

  @NonNull
  public final AppCompatTextView tvStartPlaceTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private so that instances come only from bind, which supplies a found view for every parameter
   * in the same order as the fields.
   */
  private ItemDispatchReceiveDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView btnImg,
      @NonNull LinearLayoutCompat llFinish, @NonNull LinearLayoutCompat llPic,
      @NonNull LinearLayoutCompat llReceive, @NonNull LinearLayoutCompat llSend,
      @NonNull LinearLayoutCompat llStartPlace, @NonNull AppCompatTextView tvCarNumAndName,
      @NonNull AppCompatTextView tvFinishTime, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvReceiveTime, @NonNull AppCompatTextView tvSendTime,
      @NonNull AppCompatTextView tvStartPlaceTime, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnImg = btnImg;
    this.llFinish = llFinish;
    this.llPic = llPic;
    this.llReceive = llReceive;
    this.llSend = llSend;
    this.llStartPlace = llStartPlace;
    this.tvCarNumAndName = tvCarNumAndName;
    this.tvFinishTime = tvFinishTime;
    this.tvMobile = tvMobile;
    this.tvReceiveTime = tvReceiveTime;
    this.tvSendTime = tvSendTime;
    this.tvStartPlaceTime = tvStartPlaceTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchReceiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent means no layout parameters are derived from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching is left to the addView call
    // below, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dispatch_receive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any of the fourteen ids makes inflation fail here with the exception thrown
    // by bind.
    return bind(root);
  }

  /**
   * Walks the fourteen required ids in declaration order inside the labeled block. Each miss
   * breaks out with id set to the id that was not found, and the code after the block reports it.
   */
  @NonNull
  public static ItemDispatchReceiveDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order fixes the reported view: if ll_pic and tv_status are both absent, the break
    // happens at the fourth lookup, so ll_pic is named and the text views are never searched.
    missingId: {
      id = R.id.avatar;
      // findChildViewById gives null when no view below rootView has this id, which ends the
      // search early.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_img;
      AppCompatImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.ll_finish;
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

      id = R.id.tv_car_num_and_name;
      AppCompatTextView tvCarNumAndName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumAndName == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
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

      // Reached only after all fourteen children were found; the remaining cast throws
      // ClassCastException when the root is not a LinearLayoutCompat.
      return new ItemDispatchReceiveDetailBinding((LinearLayoutCompat) rootView, avatar, btnImg,
          llFinish, llPic, llReceive, llSend, llStartPlace, tvCarNumAndName, tvFinishTime, tvMobile,
          tvReceiveTime, tvSendTime, tvStartPlaceTime, tvStatus);
    }
    // The numeric id is converted to its resource name, so the message shows a readable name such
    // as package:id/ll_pic.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, since views after it were not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
