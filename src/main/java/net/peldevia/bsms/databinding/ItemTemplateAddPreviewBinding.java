/*
 * Binds an inflated item_template_add_preview layout whose LinearLayoutCompat root doubles as the
 * llBox field, alongside one looked-up image view. bind searches only for img and throws if it is
 * absent. The root needs no lookup and is cast directly.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * getRoot and llBox return the same object, so changes through either affect the same view.
 */
public final class ItemTemplateAddPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only child that is searched for, so it is the only view that can cause the missing-view
   * exception.
   */
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat llBox;

  private ItemTemplateAddPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img, @NonNull LinearLayoutCompat llBox) {
    this.rootView = rootView;
    this.img = img;
    this.llBox = llBox;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateAddPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, as addView is called on it directly after
   * inflating without attaching.
   */
  @NonNull
  public static ItemTemplateAddPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_add_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateAddPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is named in the exception.
    int id;
    missingId: {
      // A missing img breaks to the exception code before the root is ever cast.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root layout itself is the ll_box view.
      LinearLayoutCompat llBox = (LinearLayoutCompat) rootView;

      // rootView is cast twice, once for the root and once for llBox, and both casts give the same
      // instance. A root of another class throws ClassCastException.
      return new ItemTemplateAddPreviewBinding((LinearLayoutCompat) rootView, img, llBox);
    }
    // Because img is the sole lookup, the message can only name img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
