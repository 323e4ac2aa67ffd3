/*
 * Turns the item_order_modify layout into an object with typed references to its
 * LinearLayoutCompat root and fourteen named child views, so callers read fields instead of
 * calling findViewById. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up every child by id in a fixed order. It either builds the instance or throws, naming the first
 * id it could not find. The constructor is private, so bind is the only way to get an instance,
 * and every field is final once it is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemOrderModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Public and final fields are set once by the constructor and read directly by callers; there
   * are no setters, so a binding always points at the views it was built from.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnFinish;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayoutCompat llCancel;

  @NonNull
  public final LinearLayoutCompat llFinish;

  @NonNull
  public final LinearLayoutCompat llReason;

  @NonNull
  public final AppCompatTextView tvCancelTime;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  @NonNull
  public final AppCompatTextView tvGetTime;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ItemOrderModifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnFinish,
      @NonNull AppCompatImageView img, @NonNull LinearLayoutCompat llBtn,
      @NonNull LinearLayoutCompat llCancel, @NonNull LinearLayoutCompat llFinish,
      @NonNull LinearLayoutCompat llReason, @NonNull AppCompatTextView tvCancelTime,
      @NonNull AppCompatTextView tvFinishTime, @NonNull AppCompatTextView tvGetTime,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFinish = btnFinish;
    this.img = img;
    this.llBtn = llBtn;
    this.llCancel = llCancel;
    this.llFinish = llFinish;
    this.llReason = llReason;
    this.tvCancelTime = tvCancelTime;
    this.tvFinishTime = tvFinishTime;
    this.tvGetTime = tvGetTime;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a parent and is never
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only matching LayoutParams, and addView
    // does the attach. This way the returned root is always the layout root and never the parent.
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_order_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderModifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return and jumps to the error path below, with id still
    // holding the id of the view that was missing.
    missingId: {
      // Lookups run in this fixed order, and only the first missing one is reported. For example,
      // if btn_cancel is found but btn_finish is not, id is R.id.btn_finish at the break, and that
      // name goes into the message.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      AppCompatTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayoutCompat llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayoutCompat llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayoutCompat llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel_time;
      AppCompatTextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      AppCompatTextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a LinearLayoutCompat; a root of any other type
      // throws ClassCastException here, after all lookups succeed.
      return new ItemOrderModifyBinding((LinearLayoutCompat) rootView, btnCancel, btnFinish, img,
          llBtn, llCancel, llFinish, llReason, tvCancelTime, tvFinishTime, tvGetTime, tvMobile,
          tvName, tvReason, tvStatus);
    }
    // The label and this local share the name missingId without clashing, because labels and
    // variables live in separate namespaces. getResourceName turns the int id into its
    // package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks a required id fail at bind
    // time rather than later, on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
