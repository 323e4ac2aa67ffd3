/*
 * Binds the item_dispatch_process_type_05 layout to typed final fields. The fields and their
 * lookup order are the same eleven views as in ItemDispatchProcessType04Binding; only the inflated
 * layout resource differs. Both inflate methods funnel into bind, which finds every child by id
 * and builds an instance only when none is missing, otherwise throwing with the name of the first
 * absent view.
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
 * As a ViewBinding, it exposes its root through getRoot, so callers such as list adapters can hand
 * that view to a container.
 */
public final class ItemDispatchProcessType05Binding implements ViewBinding {
  /**
   * The root stays private behind getRoot; its type requires the bound view to be a
   * ConstraintLayout, since bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once an instance exists, because the constructor runs only after bind has found
   * this view and the ten others.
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
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private ItemDispatchProcessType05Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemDispatchProcessType05Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: with a null parent the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchProcessType05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout parameters; the false
    // argument defers attaching to the explicit addView below. Setting attachToParent to true with
    // a null parent is not allowed here, because addView is then called on that parent.
    View root = inflater.inflate(R.layout.item_dispatch_process_type_05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes this call throw, so a broken layout surfaces
    // during inflation.
    return bind(root);
  }

  /**
   * Checks each required child in a fixed sequence; the labeled block lets the first failed check
   * jump past the constructor call, with id left at the value that failed.
   */
  @NonNull
  public static ItemDispatchProcessType05Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break leaves id holding the last id tried, which is always the one that returned null.
    missingId: {
      id = R.id.btn_dismiss;
      // A null here means no descendant of rootView has this id, and the lookups after it are
      // skipped.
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

      // All eleven children were found; casting the root to ConstraintLayout can still throw
      // ClassCastException when the layout's top view has another type.
      return new ItemDispatchProcessType05Binding((ConstraintLayout) rootView, btnDismiss, imgCall,
          imgMap, rvAddress, tvLink, tvOrderContent, tvOrderNum, tvTaskEndTime, tvTime1, tvTime2,
          tvTips);
    }
    // getResourceName turns the numeric id back into a name of the form package:type/entry, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // If, for example, img_map is absent, the message names img_map, because btn_dismiss and
    // img_call were found before it and nothing after it was checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
