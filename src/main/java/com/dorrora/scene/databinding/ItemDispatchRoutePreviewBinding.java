/*
 * Binds the item_dispatch_route_preview layout, rooted in a LinearLayoutCompat, to three typed
 * child fields. Both inflate methods delegate to bind, which finds each child by id and builds an
 * instance only when all three exist. Otherwise it throws with the name of the first missing id.
 */
package com.dorrora.scene.databinding;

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

import com.dorrora.scene.R;

public final class ItemDispatchRoutePreviewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the given view to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Non-null like the other two fields, since bind constructs only after all three lookups
   * succeed.
   */
  @NonNull
  public final AppCompatTextView btnLocation;

  @NonNull
  public final AppCompatImageView btnRemove;

  /**
   * Declared as AppCompatTextView, so the view at et_route_location must be of that class or a
   * subclass, or the lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView etRouteLocation;

  private ItemDispatchRoutePreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnLocation, @NonNull AppCompatImageView btnRemove,
      @NonNull AppCompatTextView etRouteLocation) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnRemove = btnRemove;
    this.etRouteLocation = etRouteLocation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchRoutePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchRoutePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done by addView below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dispatch_route_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_location, btn_remove and et_route_location in that order; the first null breaks
   * out with id set to that child's id, so only that one is reported.
   */
  @NonNull
  public static ItemDispatchRoutePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_location;
      AppCompatTextView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      AppCompatImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.et_route_location;
      AppCompatTextView etRouteLocation = ViewBindings.findChildViewById(rootView, id);
      if (etRouteLocation == null) {
        break missingId;
      }

      return new ItemDispatchRoutePreviewBinding((LinearLayoutCompat) rootView, btnLocation,
          btnRemove, etRouteLocation);
    }
    // The failing id is turned into its resource name for the message; the cast above it fails
    // instead if the root is not a LinearLayoutCompat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
