/*
 * Inflates or wraps the item_ticket_label_list_subcategory layout, a ConstraintLayout root, and
 * exposes six required children: an image view, a RecyclerView, three text views and a plain View.
 * Its fields match ItemTicketLabelListBinding without btnPreview and imgSwitch. Inflation always
 * ends in bind, which checks every child before the private constructor is called.
 */
package net.peldevia.bsms.databinding;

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

import net.peldevia.bsms.R;

public final class ItemTicketLabelListSubcategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconNext;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvPhoto;

  @NonNull
  public final AppCompatTextView tvTypeName;

  /**
   * Declared as plain View, so any widget class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ItemTicketLabelListSubcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconNext, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvPhoto,
      @NonNull AppCompatTextView tvTypeName, @NonNull View view) {
    this.rootView = rootView;
    this.iconNext = iconNext;
    this.rvList = rvList;
    this.tvDes = tvDes;
    this.tvPhoto = tvPhoto;
    this.tvTypeName = tvTypeName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketLabelListSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketLabelListSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the layout params while the call
    // still returns this layout's root. Attaching follows only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_ticket_label_list_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketLabelListSubcategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups go icon_next, rv_list, tv_des, tv_photo, tv_type_name, view. Example: in a layout
    // missing tv_photo, the lookups stop after tv_des succeeds, id is left at R.id.tv_photo, and
    // tv_type_name and view are never checked.
    missingId: {
      id = R.id.icon_next;
      AppCompatImageView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      AppCompatTextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      AppCompatTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemTicketLabelListSubcategoryBinding((ConstraintLayout) rootView, iconNext,
          rvList, tvDes, tvPhoto, tvTypeName, view);
    }
    // getResourceName turns the stored ID into a name for the message, so the failure points at
    // the view that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
