/*
 * Wraps one view inflated from item_dispatch_process_type_03, with a ConstraintLayout root, and
 * holds typed references to eleven children. These are the same field names, types and lookup
 * order as ItemDispatchProcessType02Binding, but inflation here uses this file's own layout. Both
 * inflate overloads funnel into bind, which returns an instance only when every child id resolves,
 * and otherwise throws, naming the first one absent.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * getRoot returns the ConstraintLayout itself, narrowing ViewBinding's View return type.
 */
public final class ItemDispatchProcessType03Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind checked every field for null before the constructor ran, and none can be reassigned
   * afterwards.
   */
  @NonNull
  public final AppCompatTextView btnDismiss;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgMap;

  /**
   * Nothing in this class attaches an adapter to rvAddress; that remains the caller's job.
   */
  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvOrderContent;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvTaskEndTime;

  @NonNull
  public final AppCompatTextView tvTime1;

  @NonNull
  public final AppCompatTextView tvTime2;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Reached only through bind. Because most parameters share a type, a reordered argument list
   * would still compile but would swap views between fields.
   */
  private ItemDispatchProcessType03Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDismiss, @NonNull AppCompatImageView imgCall,
      @NonNull AppCompatImageView imgMap, @NonNull RecyclerView rvAddress,
      @NonNull AppCompatTextView tvLink, @NonNull AppCompatTextView tvOrderContent,
      @NonNull AppCompatTextView tvOrderNum, @NonNull AppCompatTextView tvTaskEndTime,
      @NonNull AppCompatTextView tvTime1, @NonNull AppCompatTextView tvTime2,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.imgCall = imgCall;
    this.imgMap = imgMap;
    this.rvAddress = rvAddress;
    this.tvLink = tvLink;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderNum = tvOrderNum;
    this.tvTaskEndTime = tvTaskEndTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchProcessType03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root's layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchProcessType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the item root even when attaching is requested,
    // while a non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_dispatch_process_type_03, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before the lookups, so a missing child throws with the root already
    // inside the parent.
    return bind(root);
  }

  /**
   * Usable on any view built from this layout. A missing id gives NullPointerException, and a view
   * of the wrong class, or a root that is not a ConstraintLayout, gives ClassCastException.
   */
  @NonNull
  public static ItemDispatchProcessType03Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Breaking out of this block skips the constructor call and lands on the throw with id still
    // holding the failed lookup. For example, a missing tv_time_2 yields a message naming
    // tv_time_2, and tv_tips is never searched.
    missingId: {
      id = R.id.btn_dismiss;
      // The inferred generic result is cast to AppCompatTextView, so a view found under this id
      // with a different class fails right here.
      AppCompatTextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.img_call;
      AppCompatImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_map;
      AppCompatImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_order_content;
      AppCompatTextView tvOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderContent == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_task_end_time;
      AppCompatTextView tvTaskEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskEndTime == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      AppCompatTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      AppCompatTextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has passed.
      return new ItemDispatchProcessType03Binding((ConstraintLayout) rootView, btnDismiss, imgCall,
          imgMap, rvAddress, tvLink, tvOrderContent, tvOrderNum, tvTaskEndTime, tvTime1, tvTime2,
          tvTips);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the throw comes before construction, callers never receive a binding with missing
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
