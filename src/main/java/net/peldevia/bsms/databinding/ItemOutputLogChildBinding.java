/*
 * Binds the item_output_log_child layout, whose root is a ConstraintLayout, exposing ten required
 * child views as final fields. Both inflate overloads create the tree and delegate to bind. bind
 * resolves each id in declaration order and constructs the binding only when all ten are found.
 * Otherwise it throws a NullPointerException naming the first missing id. Instances are immutable
 * and come only from bind, since the constructor is private.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemOutputLogChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the btn prefix this is an AppCompatImageView, not a Button, so any click behaviour has
   * to be set on the image view by the caller.
   */
  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView imgJg;

  /**
   * llTips is a LinearLayoutCompat container, while tvLoadTips and tvUnloadTips are separate text
   * views; this class does not nest or relate them, so the layout file decides their placement.
   */
  @NonNull
  public final LinearLayoutCompat llTips;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBq;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvLoadTips;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeUp;

  @NonNull
  public final AppCompatTextView tvUnloadTips;

  /**
   * Private, and called only from bind once every lookup has succeeded, so no field can be null.
   */
  private ItemOutputLogChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatImageView imgJg,
      @NonNull LinearLayoutCompat llTips, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvBq, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvLoadTips, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeUp, @NonNull AppCompatTextView tvUnloadTips) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgJg = imgJg;
    this.llTips = llTips;
    this.tvAddress = tvAddress;
    this.tvBq = tvBq;
    this.tvDuration = tvDuration;
    this.tvLoadTips = tvLoadTips;
    this.tvTime = tvTime;
    this.tvTimeUp = tvTimeUp;
    this.tvUnloadTips = tvUnloadTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutputLogChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutputLogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams because attachToRoot is false. The attach, if asked
    // for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_output_log_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutputLogChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the view that was not found and runs the error
    // path after it.
    missingId: {
      // Order matters for the report: with btn_delete and img_jg found but ll_tips missing, id is
      // R.id.ll_tips at the break, so ll_tips is what the message names even if later ids are also
      // missing.
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.img_jg;
      AppCompatImageView imgJg = ViewBindings.findChildViewById(rootView, id);
      if (imgJg == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayoutCompat llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bq;
      AppCompatTextView tvBq = ViewBindings.findChildViewById(rootView, id);
      if (tvBq == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_load_tips;
      AppCompatTextView tvLoadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_up;
      AppCompatTextView tvTimeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUp == null) {
        break missingId;
      }

      id = R.id.tv_unload_tips;
      AppCompatTextView tvUnloadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTips == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; another type throws
      // ClassCastException here.
      return new ItemOutputLogChildBinding((ConstraintLayout) rootView, btnDelete, imgJg, llTips,
          tvAddress, tvBq, tvDuration, tvLoadTips, tvTime, tvTimeUp, tvUnloadTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails immediately at bind time instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
