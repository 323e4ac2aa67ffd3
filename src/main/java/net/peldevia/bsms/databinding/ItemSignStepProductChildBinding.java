/*
 * Inflates or wraps the item_sign_step_product_child layout and holds its eight required child
 * views in public final fields that callers fill directly. A binding comes from either inflate
 * overload or from bind on an existing root. bind looks each child up once and builds the object
 * only when all eight are present, so no field is ever null for the binding's life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemSignStepProductChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLoad;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatImageView imgUnload;

  /**
   * Declared as plain View, so the layout may back this ID with any widget class without breaking
   * the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvLoadPoint;

  @NonNull
  public final AppCompatTextView tvLoadTime;

  @NonNull
  public final AppCompatTextView tvUnloadPoint;

  @NonNull
  public final AppCompatTextView tvUnloadTime;

  /**
   * Private: instances come only from bind, after every child has been found.
   */
  private ItemSignStepProductChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLoad, @NonNull AppCompatImageView imgStatus,
      @NonNull AppCompatImageView imgUnload, @NonNull View line,
      @NonNull AppCompatTextView tvLoadPoint, @NonNull AppCompatTextView tvLoadTime,
      @NonNull AppCompatTextView tvUnloadPoint, @NonNull AppCompatTextView tvUnloadTime) {
    this.rootView = rootView;
    this.imgLoad = imgLoad;
    this.imgStatus = imgStatus;
    this.imgUnload = imgUnload;
    this.line = line;
    this.tvLoadPoint = tvLoadPoint;
    this.tvLoadTime = tvLoadTime;
    this.tvUnloadPoint = tvUnloadPoint;
    this.tvUnloadTime = tvUnloadTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignStepProductChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignStepProductChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater apply the parent's layout
    // params. A true attachToParent then adds the view here and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_step_product_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignStepProductChildBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // Lookups run in alphabetical ID order and stop at the first miss. When several children are
    // absent, only the earliest in that order, such as img_load, is named in the error.
    missingId: {
      id = R.id.img_load;
      // The search covers the root's descendants, not the root itself, so the root's own ID never
      // satisfies a lookup.
      AppCompatImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_unload;
      AppCompatImageView imgUnload = ViewBindings.findChildViewById(rootView, id);
      if (imgUnload == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_load_point;
      AppCompatTextView tvLoadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPoint == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      AppCompatTextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_unload_point;
      AppCompatTextView tvUnloadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPoint == null) {
        break missingId;
      }

      id = R.id.tv_unload_time;
      AppCompatTextView tvUnloadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ItemSignStepProductChildBinding((ConstraintLayout) rootView, imgLoad, imgStatus,
          imgUnload, line, tvLoadPoint, tvLoadTime, tvUnloadPoint, tvUnloadTime);
    }
    // getResourceName yields the package:id/entry form, so a layout missing only its last child
    // gives a message ending in id/tv_unload_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
