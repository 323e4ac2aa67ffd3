/*
 * Binds the item_dist layout, a LinearLayoutCompat root with one required text view, tvDist. Both
 * inflate overloads end in bind, which finds tvDist by id and returns an instance holding it and
 * the root. When tvDist is absent, bind instead throws a NullPointerException naming tv_dist.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class ItemDistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDist;

  private ItemDistBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvDist) {
    this.rootView = rootView;
    this.tvDist = tvDist;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the view is added exactly
    // once, by the addView below.
    View root = inflater.inflate(R.layout.item_dist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistBinding bind(@NonNull View rootView) {
    int id;
    // A missing tvDist breaks out of this block to the throw, while a found one returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.tv_dist;
      AppCompatTextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      return new ItemDistBinding((LinearLayoutCompat) rootView, tvDist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
