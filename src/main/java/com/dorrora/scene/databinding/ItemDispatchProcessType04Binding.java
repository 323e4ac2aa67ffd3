/*
 * Binds the item_dispatch_process_type_04 layout to typed final fields, so callers reach its
 * eleven child views without doing their own id lookups. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated view to bind. Both paths end in bind,
 * which looks up every child by id and calls the private constructor only when all of them are
 * found. The resulting object holds the root ConstraintLayout and its children and changes no view
 * state itself.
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
 * Implementing ViewBinding lets code written against that interface get the root view through
 * getRoot without knowing this concrete type.
 */
public final class ItemDispatchProcessType04Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its ConstraintLayout type matches the cast that
   * bind applies to the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and every public field below are non-null, because bind calls the constructor only
   * after each lookup has returned a view.
   */
  @NonNull
  public final AppCompatTextView btnDismiss;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgMap;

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
   * Private, so bind is the only way to build an instance, and bind guarantees that each argument
   * was found under the root.
   */
  private ItemDispatchProcessType04Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemDispatchProcessType04Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // containing view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchProcessType04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout parameters, while the false flag
    // keeps the inflater from attaching; attaching happens on the next lines instead. A true
    // attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_dispatch_process_type_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are one step, so a layout missing any required id fails right here
    // rather than later, when a field is used.
    return bind(root);
  }

  /**
   * Searches for each required child in a fixed order inside the labeled block. The first null
   * result breaks out with id still holding that child's id, and the code after the block turns
   * that id into the exception.
   */
  @NonNull
  public static ItemDispatchProcessType04Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides which view the error names: if tv_link and tv_tips are both
    // absent, the break happens at the fifth lookup, so only tv_link is reported and tv_tips is
    // never searched.
    missingId: {
      id = R.id.btn_dismiss;
      // findChildViewById returns null when no view under rootView carries this id, and that null
      // is the signal to leave the block.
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

      // Reaching this line means all eleven lookups succeeded; the cast to ConstraintLayout is the
      // only step left that can fail, and it throws ClassCastException when the root is another
      // view type.
      return new ItemDispatchProcessType04Binding((ConstraintLayout) rootView, btnDismiss, imgCall,
          imgMap, rvAddress, tvLink, tvOrderContent, tvOrderNum, tvTaskEndTime, tvTime1, tvTime2,
          tvTips);
    }
    // Turns the int id into its resource name so the message names the view, for example
    // "com.dorrora.scene:id/tv_tips".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view appears in the message, since the block stops at the first
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
