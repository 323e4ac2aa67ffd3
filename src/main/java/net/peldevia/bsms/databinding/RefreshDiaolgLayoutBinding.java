/*
 * Holds the views of refresh_diaolg_layout: tv_title, tv_describe and tv_suer, three TextViews
 * under a LinearLayout root. inflate creates the tree and passes it to bind, which finds each
 * child by id and builds the holder, or throws an error naming the first view it could not find.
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

public final class RefreshDiaolgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvSuer;

  @NonNull
  public final TextView tvTitle;

  private RefreshDiaolgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescribe, @NonNull TextView tvSuer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescribe = tvDescribe;
    this.tvSuer = tvSuer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshDiaolgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut has no parent, so the root is inflated detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshDiaolgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_diaolg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshDiaolgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the error. tv_describe is checked first, then tv_suer, then
    // tv_title, and the first null stops the search.
    missingId: {
      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_suer;
      TextView tvSuer = ViewBindings.findChildViewById(rootView, id);
      if (tvSuer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RefreshDiaolgLayoutBinding((LinearLayout) rootView, tvDescribe, tvSuer, tvTitle);
    }
    // Every path that reaches here has id set to a lookup that returned null, so getResourceName
    // is given a real identifier to name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
