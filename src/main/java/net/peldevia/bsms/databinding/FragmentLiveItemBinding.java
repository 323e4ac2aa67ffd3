/*
 * Binds the fragment_live_item layout, a FrameLayout holding an image and two text views, to typed
 * fields. bind looks up iv_live_icon, tv_car_nums and tv_live_name in that order below the given
 * root. It throws NullPointerException naming the first one it cannot find, and both inflate
 * overloads end in bind.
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

/**
 * The three view fields have the same types and IDs as in FragmentLiveItemTvBinding; only the
 * inflated layout differs. Each binding therefore works on its own layout or on any tree with the
 * same IDs and root class.
 */
public final class FragmentLiveItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final TextView tvCarNums;

  @NonNull
  public final TextView tvLiveName;

  private FragmentLiveItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLiveIcon,
      @NonNull TextView tvCarNums, @NonNull TextView tvLiveName) {
    this.rootView = rootView;
    this.ivLiveIcon = ivLiveIcon;
    this.tvCarNums = tvCarNums;
    this.tvLiveName = tvLiveName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from parent, and the
    // later addView is what attaches it. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tv_car_nums is absent, id stays at R.id.tv_car_nums when the block is left,
    // and tv_live_name is never searched.
    missingId: {
      id = R.id.iv_live_icon;
      ImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.tv_car_nums;
      TextView tvCarNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNums == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the root of the layout has that class.
      return new FragmentLiveItemBinding((FrameLayout) rootView, ivLiveIcon, tvCarNums, tvLiveName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
