/*
 * Holds typed references to the rv_pic RecyclerView and the brand, model, time and type text views
 * of an item_help_upload_course_list layout rooted at a ConstraintLayout. inflate builds the tree
 * and forwards it to bind; bind looks up the five children in order, and any absent one aborts the
 * whole binding with an exception naming its id, so no partly filled instance is created.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemHelpUploadCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested list reference only; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Parameter order must match the constructor call in bind; the four text views share one type,
   * so swapping two would still compile and bind the wrong view to a field.
   */
  private ItemHelpUploadCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvBrand,
      @NonNull AppCompatTextView tvModel, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.rvPic = rvPic;
    this.tvBrand = tvBrand;
    this.tvModel = tvModel;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching, so the root gets no parent layout
   * params.
   */
  @NonNull
  public static ItemHelpUploadCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpUploadCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_upload_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpUploadCourseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_pic is resolved first and tv_type last; if only tv_type is missing, four lookups
      // succeed before the exception names tv_type.
      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_model;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemHelpUploadCourseListBinding((ConstraintLayout) rootView, rvPic, tvBrand,
          tvModel, tvTime, tvType);
    }
    // id still holds the failed lookup's id because the block was left by break before any later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
