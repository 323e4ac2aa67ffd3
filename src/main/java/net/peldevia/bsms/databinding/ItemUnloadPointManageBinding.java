/*
 * Binds the item_unload_point_manage layout, a ConstraintLayout root with three image views, a
 * plain View, a LinearLayoutCompat and four text views. inflate creates the tree from that layout
 * and hands its root to bind; bind can also be called on a tree inflated elsewhere. bind resolves
 * all nine children by id in a fixed sequence and returns an instance only when every one exists,
 * otherwise throwing with the first id it could not find. Fields are final and refer to views
 * inside the tree that getRoot returns.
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

public final class ItemUnloadPointManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgStatus;

  /**
   * Typed as plain View, so whatever view type carries the line id in the layout satisfies the
   * lookup without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Reached only from bind, so a caller never gets an instance with a missing view.
   */
  private ItemUnloadPointManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEdit, @NonNull AppCompatImageView imgNext,
      @NonNull AppCompatImageView imgStatus, @NonNull View line,
      @NonNull LinearLayoutCompat llTop, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.imgNext = imgNext;
    this.imgStatus = imgStatus;
    this.line = line;
    this.llTop = llTop;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnloadPointManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnloadPointManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching; if
    // attachToParent is true, the addView call that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_unload_point_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnloadPointManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and stop at the first null; if, say, img_edit and img_next
    // are found but img_status is not, id is R.id.img_status when control reaches the throw.
    missingId: {
      id = R.id.img_edit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_next;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // findChildViewById returns the view already cast to the variable's type, so no explicit
      // cast appears in this block.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; if bind is handed a root of another type it throws
      // ClassCastException instead of the NullPointerException below.
      return new ItemUnloadPointManageBinding((ConstraintLayout) rootView, imgEdit, imgNext,
          imgStatus, line, llTop, tvAddress, tvName, tvShare, tvTime);
    }
    // Runs only after a break, and the message carries the resource name that id resolves to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
