/*
 * Binds the item_select_shape layout, a LinearLayoutCompat root holding an image, a radio button
 * and two text views, to final fields. The inflate overloads build the view tree and pass it to
 * bind. bind fills the fields in the order img_shape, rb_circular, tv_shape, tv_shape_des and
 * throws at the first view it cannot find, so a returned instance always has all four.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemSelectShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgShape;

  /**
   * Typed as the framework RadioButton, while the other children use AppCompat classes, so the
   * view under rb_circular must be a RadioButton or a subclass, or the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final RadioButton rbCircular;

  @NonNull
  public final AppCompatTextView tvShape;

  @NonNull
  public final AppCompatTextView tvShapeDes;

  private ItemSelectShapeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgShape, @NonNull RadioButton rbCircular,
      @NonNull AppCompatTextView tvShape, @NonNull AppCompatTextView tvShapeDes) {
    this.rootView = rootView;
    this.imgShape = imgShape;
    this.rbCircular = rbCircular;
    this.tvShape = tvShape;
    this.tvShapeDes = tvShapeDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the inflated root,
    // not the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_select_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectShapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_shape;
      AppCompatImageView imgShape = ViewBindings.findChildViewById(rootView, id);
      if (imgShape == null) {
        break missingId;
      }

      id = R.id.rb_circular;
      RadioButton rbCircular = ViewBindings.findChildViewById(rootView, id);
      if (rbCircular == null) {
        break missingId;
      }

      id = R.id.tv_shape;
      AppCompatTextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      id = R.id.tv_shape_des;
      AppCompatTextView tvShapeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShapeDes == null) {
        break missingId;
      }

      return new ItemSelectShapeBinding((LinearLayoutCompat) rootView, imgShape, rbCircular, tvShape,
          tvShapeDes);
    }
    // Reached only through a break, so id holds the id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
