/*
 * Binds the adapter_data layout, whose LinearLayout root contains one required ImageView. The root
 * is exposed twice, through getRoot and through llBox. inflate always routes through bind, which
 * throws NullPointerException naming iv_data if that image is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final LinearLayout llBox;

  /**
   * Callers receive the same LinearLayout object as both rootView and llBox.
   */
  private AdapterDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivData,
      @NonNull LinearLayout llBox) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.llBox = llBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind always sees the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.adapter_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataBinding bind(@NonNull View rootView) {
    // With a single lookup, the error path can only ever name iv_data.
    int id;
    missingId: {
      id = R.id.iv_data;
      // findChildViewById searches below the root, not the root itself, which is why llBox is
      // taken straight from rootView instead of being looked up.
      ImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      // The root layout itself serves as llBox.
      LinearLayout llBox = (LinearLayout) rootView;

      // Both arguments are the same cast object, so a change made through llBox is a change to
      // getRoot().
      return new AdapterDataBinding((LinearLayout) rootView, ivData, llBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
