/*
 * Binds the view_here_map_marker_02 layout: a root LinearLayoutCompat containing one image view
 * and one text view, both required. inflate turns the layout into a view tree and passes it to
 * bind, which checks iv_fence_mark and then tv_fence_mark. Only when both are found does it return
 * a binding; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ViewHereMapMarker02Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivFenceMark;

  @NonNull
  public final AppCompatTextView tvFenceMark;

  /**
   * Private, so a binding exists only after bind has found both children.
   */
  private ViewHereMapMarker02Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFenceMark, @NonNull AppCompatTextView tvFenceMark) {
    this.rootView = rootView;
    this.ivFenceMark = ivFenceMark;
    this.tvFenceMark = tvFenceMark;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHereMapMarker02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHereMapMarker02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root view itself, while a non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.view_here_map_marker_02, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHereMapMarker02Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_fence_mark;
      AppCompatImageView ivFenceMark = ViewBindings.findChildViewById(rootView, id);
      if (ivFenceMark == null) {
        break missingId;
      }

      id = R.id.tv_fence_mark;
      AppCompatTextView tvFenceMark = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceMark == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ViewHereMapMarker02Binding((LinearLayoutCompat) rootView, ivFenceMark, tvFenceMark);
    }
    // If both children are absent, iv_fence_mark is reported, since its lookup runs first and
    // breaks out immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
