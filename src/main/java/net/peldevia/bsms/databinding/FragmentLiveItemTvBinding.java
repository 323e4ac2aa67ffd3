/*
 * Binds the fragment_live_item_tv layout, a FrameLayout holding an image and two text views, to
 * typed fields. Both inflate overloads create the layout and end in bind. bind searches below the
 * root for iv_live_icon, tv_car_nums and tv_live_name in that order, and it builds the object only
 * when all three are found. Otherwise it throws NullPointerException with the resource name of the
 * first missing ID.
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
 * Uses the same IDs and view types as FragmentLiveItemBinding but inflates fragment_live_item_tv.
 * A view from either layout can therefore go through either bind, as long as the three IDs and the
 * FrameLayout root match.
 */
public final class FragmentLiveItemTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final TextView tvCarNums;

  @NonNull
  public final TextView tvLiveName;

  private FragmentLiveItemTvBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLiveIcon,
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
  public static FragmentLiveItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_live_item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveItemTvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first failure: if tv_car_nums is absent, id stays at R.id.tv_car_nums and
    // tv_live_name is not searched.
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

      // The cast throws ClassCastException if the root of the layout is not a FrameLayout.
      return new FragmentLiveItemTvBinding((FrameLayout) rootView, ivLiveIcon, tvCarNums,
          tvLiveName);
    }
    // Only a break reaches this line. The message carries the full package:type/entry name of the
    // ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
