/*
 * Binds the item_dispatch_rob_list layout, rooted in a ConstraintLayout, to eight typed child
 * fields. The inflate methods create the hierarchy and delegate to bind, which looks up each child
 * by id in a fixed order and constructs an instance only when all eight exist. On the first
 * missing id it throws a NullPointerException carrying that id's resource name.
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

public final class ItemDispatchRobListBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; bind casts the given view to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null, as are the other public fields, because the constructor runs only after every lookup
   * succeeded.
   */
  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final AppCompatImageView imgMap;

  /**
   * Typed as plain View, so any view class at this id is accepted; the other fields need their
   * exact widget types, and a mismatch makes the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvOrderContent;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * Private; bind is the only caller and passes a found view for each parameter.
   */
  private ItemDispatchRobListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSend, @NonNull AppCompatImageView imgMap, @NonNull View line,
      @NonNull RecyclerView rvAddress, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvOrderContent,
      @NonNull AppCompatTextView tvStartTime) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.imgMap = imgMap;
    this.line = line;
    this.rvAddress = rvAddress;
    this.tvDistance = tvDistance;
    this.tvEndTime = tvEndTime;
    this.tvOrderContent = tvOrderContent;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchRobListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchRobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dispatch_rob_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eight children in declaration order; a failed lookup breaks out of the labeled
   * block with id still set to that child's id.
   */
  @NonNull
  public static ItemDispatchRobListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with line and tv_distance both missing, the break happens at the third lookup, so
    // line is reported and tv_distance is never searched.
    missingId: {
      id = R.id.btn_send;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.img_map;
      AppCompatImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_order_content;
      AppCompatTextView tvOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderContent == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast can still throw ClassCastException when the root is
      // not a ConstraintLayout.
      return new ItemDispatchRobListBinding((ConstraintLayout) rootView, btnSend, imgMap, line,
          rvAddress, tvDistance, tvEndTime, tvOrderContent, tvStartTime);
    }
    // Maps the failing numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
