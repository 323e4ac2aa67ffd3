/*
 * Binds the adapter_tv_main layout, a FrameLayout root that contains another FrameLayout, fl_bg,
 * plus an ImageView and a TextView. Every instance is built by bind, called either directly on an
 * existing view or through inflate after the layout is loaded. bind succeeds only when all three
 * ids are found under the root.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterTvMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * fl_bg is a separate FrameLayout found by id beneath the root; it is not the root itself, which
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final TextView tvLiveName;

  private AdapterTvMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivLiveIcon, @NonNull TextView tvLiveName) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivLiveIcon = ivLiveIcon;
    this.tvLiveName = tvLiveName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tv_main, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTvMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      // Reached only when fl_bg was found; iv_live_icon and tv_live_name are the same ids the
      // adapter_tv_live binding uses, but here they are resolved only under this rootView.
      id = R.id.iv_live_icon;
      ImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      return new AdapterTvMainBinding((FrameLayout) rootView, flBg, ivLiveIcon, tvLiveName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
