/*
 * Binds the spinner_group_adapter layout: a LinearLayout root with two TextViews, tv_group and
 * tv_sub. inflate builds the tree and passes it to bind, which finds both TextViews and builds the
 * binding, or throws naming the first one not found.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class SpinnerGroupAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvSub;

  /**
   * Only bind calls this, with both TextViews already checked for null.
   */
  private SpinnerGroupAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroup,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.tvGroup = tvGroup;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerGroupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerGroupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done below, and only when
    // requested.
    View root = inflater.inflate(R.layout.spinner_group_adapter, parent, false);
    // A null parent with this flag set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerGroupAdapterBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    // If tv_group is missing, id is R.id.tv_group when the block is left, and tv_sub is never
    // looked up.
    missingId: {
      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or this cast throws.
      return new SpinnerGroupAdapterBinding((LinearLayout) rootView, tvGroup, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
