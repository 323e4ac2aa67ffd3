/*
 * Binds the activity_home layout's three views to final fields under a RelativeLayout root: a
 * TextureMapView from the Baidu map SDK, a LinearLayout and a TextView. Callers inflate through
 * either inflate method, both of which end in bind, or pass an existing root straight to bind.
 * bind looks up bmapView, ll_title_bar_real_time and tv_top_title_real in that order, stops at the
 * first one missing, and throws NullPointerException with its resource name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is stored here. Nothing in this class forwards activity lifecycle calls
   * such as onResume or onDestroy to the map view.
   */
  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final LinearLayout llTitleBarRealTime;

  @NonNull
  public final TextView tvTopTitleReal;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextureMapView bmapView,
      @NonNull LinearLayout llTitleBarRealTime, @NonNull TextView tvTopTitleReal) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.llTitleBarRealTime = llTitleBarRealTime;
    this.tvTopTitleReal = tvTopTitleReal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout detached even when attachToParent is true, so parent only supplies
    // LayoutParams at this point. The explicit addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bmapView;
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.ll_title_bar_real_time;
      LinearLayout llTitleBarRealTime = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBarRealTime == null) {
        break missingId;
      }

      id = R.id.tv_top_title_real;
      TextView tvTopTitleReal = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitleReal == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three lookups succeed, so a root of the
      // wrong type surfaces as ClassCastException rather than as a missing id.
      return new ActivityHomeBinding((RelativeLayout) rootView, bmapView, llTitleBarRealTime,
          tvTopTitleReal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
