/*
 * Binds the rectangle_volume layout under a RelativeLayout root, exposing four ImageViews and four
 * TextViews named for a rectangle, its height, length and width, and a volume. The two inflate
 * overloads create the view tree and pass it to bind, and bind may also be used on a root inflated
 * elsewhere. Every public field is final and set once, so a holder never changes which views it
 * points to.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class RectangleVolumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRectangle;

  @NonNull
  public final ImageView ivRectangleHeight;

  @NonNull
  public final ImageView ivRectangleLength;

  @NonNull
  public final ImageView ivRectangleWidth;

  @NonNull
  public final TextView tvRectangleHeight;

  @NonNull
  public final TextView tvRectangleLong;

  @NonNull
  public final TextView tvRectangleVolume;

  @NonNull
  public final TextView tvRectangleWidth;

  /**
   * The constructor is private and reached only from bind, after every lookup has returned a view.
   */
  private RectangleVolumeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRectangle, @NonNull ImageView ivRectangleHeight,
      @NonNull ImageView ivRectangleLength, @NonNull ImageView ivRectangleWidth,
      @NonNull TextView tvRectangleHeight, @NonNull TextView tvRectangleLong,
      @NonNull TextView tvRectangleVolume, @NonNull TextView tvRectangleWidth) {
    this.rootView = rootView;
    this.ivRectangle = ivRectangle;
    this.ivRectangleHeight = ivRectangleHeight;
    this.ivRectangleLength = ivRectangleLength;
    this.ivRectangleWidth = ivRectangleWidth;
    this.tvRectangleHeight = tvRectangleHeight;
    this.tvRectangleLong = tvRectangleLong;
    this.tvRectangleVolume = tvRectangleVolume;
    this.tvRectangleWidth = tvRectangleWidth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectangleVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectangleVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when a parent is given. The parent only supplies layout
    // params, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.rectangle_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectangleVolumeBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order the fields are declared, images before texts. The first
    // absent view ends the block with its id still held in id.
    missingId: {
      // findChildViewById returns null when the root has no descendant with this id, and that null
      // is what triggers the break.
      id = R.id.iv_rectangle;
      ImageView ivRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivRectangle == null) {
        break missingId;
      }

      id = R.id.iv_rectangle_height;
      ImageView ivRectangleHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivRectangleHeight == null) {
        break missingId;
      }

      id = R.id.iv_rectangle_length;
      ImageView ivRectangleLength = ViewBindings.findChildViewById(rootView, id);
      if (ivRectangleLength == null) {
        break missingId;
      }

      id = R.id.iv_rectangle_width;
      ImageView ivRectangleWidth = ViewBindings.findChildViewById(rootView, id);
      if (ivRectangleWidth == null) {
        break missingId;
      }

      id = R.id.tv_rectangle_height;
      TextView tvRectangleHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvRectangleHeight == null) {
        break missingId;
      }

      id = R.id.tv_rectangle_long;
      TextView tvRectangleLong = ViewBindings.findChildViewById(rootView, id);
      if (tvRectangleLong == null) {
        break missingId;
      }

      id = R.id.tv_rectangle_volume;
      TextView tvRectangleVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvRectangleVolume == null) {
        break missingId;
      }

      id = R.id.tv_rectangle_width;
      TextView tvRectangleWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvRectangleWidth == null) {
        break missingId;
      }

      // This is reached only when all eight views were found. The root is cast to RelativeLayout
      // without a check.
      return new RectangleVolumeBinding((RelativeLayout) rootView, ivRectangle,
          ivRectangleHeight, ivRectangleLength, ivRectangleWidth, tvRectangleHeight,
          tvRectangleLong, tvRectangleVolume, tvRectangleWidth);
    }
    // The id left over from the failed lookup is converted to its resource name. For example, if
    // tv_rectangle_volume is absent, the message ends with id/tv_rectangle_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
