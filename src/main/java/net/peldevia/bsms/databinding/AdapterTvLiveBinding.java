/*
 * Binds the adapter_tv_live layout, a FrameLayout root with an ImageView, iv_live_icon, and two
 * TextViews, tv_car_nums and tv_live_name. inflate loads the layout, attaches it only when asked,
 * and passes the root to bind. bind looks up the three ids in order and throws
 * NullPointerException naming the first one that is absent.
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

public final class AdapterTvLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView, so a view with id iv_live_icon of another type fails the lookup's
   * assignment with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final TextView tvCarNums;

  @NonNull
  public final TextView tvLiveName;

  private AdapterTvLiveBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLiveIcon,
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
  public static AdapterTvLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTvLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view keeps the inflated view, not parent, as the root
    // that bind receives.
    View root = inflater.inflate(R.layout.adapter_tv_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTvLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      return new AdapterTvLiveBinding((FrameLayout) rootView, ivLiveIcon, tvCarNums, tvLiveName);
    }
    // For example, a layout with iv_live_icon and tv_car_nums but no tv_live_name reaches here
    // with id equal to R.id.tv_live_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
