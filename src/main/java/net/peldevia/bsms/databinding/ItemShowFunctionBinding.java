/*
 * Inflates or binds the item_show_function row and exposes its root, an image view and a name text
 * view. bind obtains bg by casting the root instead of searching for it. It then looks up img and
 * tv_name and builds the holder only when both exist; otherwise it throws with the name of the
 * first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemShowFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * getRoot() and bg return the same instance, so a background or padding set through bg applies
   * to the whole row.
   */
  @NonNull
  public final LinearLayoutCompat bg;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemShowFunctionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bg, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.bg = bg;
    this.img = img;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_show_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowFunctionBinding bind(@NonNull View rootView) {
    // The root view itself is also the "bg" view.
    LinearLayoutCompat bg = (LinearLayoutCompat) rootView;

    // Only img and tv_name can trigger the missing-view exception; bg cannot, since it never goes
    // through a lookup.
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast a second time here. The earlier cast to bg already throws
      // ClassCastException for a root that is not a LinearLayoutCompat, before any lookup runs.
      return new ItemShowFunctionBinding((LinearLayoutCompat) rootView, bg, img, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
