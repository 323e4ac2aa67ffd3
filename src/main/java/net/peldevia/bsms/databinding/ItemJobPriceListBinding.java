/*
 * Binds the item_job_price_list layout, whose LinearLayoutCompat root has one required child,
 * tv_loading_unloading. inflate builds the tree and bind resolves that child or throws, so the one
 * public field is never null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemJobPriceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLoadingUnloading;

  private ItemJobPriceListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLoadingUnloading) {
    this.rootView = rootView;
    this.tvLoadingUnloading = tvLoadingUnloading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, and the root is not attached.
   */
  @NonNull
  public static ItemJobPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root rather than the parent;
    // attaching, if asked for, follows.
    View root = inflater.inflate(R.layout.item_job_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobPriceListBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports tv_loading_unloading.
    missingId: {
      id = R.id.tv_loading_unloading;
      AppCompatTextView tvLoadingUnloading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingUnloading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other view type.
      return new ItemJobPriceListBinding((LinearLayoutCompat) rootView, tvLoadingUnloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
