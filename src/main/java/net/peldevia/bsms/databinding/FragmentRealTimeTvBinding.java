/*
 * Wraps the fragment_real_time_tv layout with the same four ids and field types as
 * FragmentRealTimeBinding, so code written against one binding's fields matches the other's. The
 * two classes share no common type beyond ViewBinding. bind looks up each view below the
 * RelativeLayout root and either returns a complete binding or throws for the first id that is
 * absent.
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

public final class FragmentRealTimeTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final LinearLayout llRealTime;

  @NonNull
  public final LinearLayout llTitleBarRealTime;

  @NonNull
  public final TextView tvTopTitleRealTime;

  /**
   * Takes every view already resolved; bind is the single caller.
   */
  private FragmentRealTimeTvBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureMapView bmapView, @NonNull LinearLayout llRealTime,
      @NonNull LinearLayout llTitleBarRealTime, @NonNull TextView tvTopTitleRealTime) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.llRealTime = llRealTime;
    this.llTitleBarRealTime = llTitleBarRealTime;
    this.tvTopTitleRealTime = tvTopTitleRealTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealTimeTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTimeTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_real_time_tv, not fragment_real_time, even though the ids looked up in
    // bind are identical.
    View root = inflater.inflate(R.layout.fragment_real_time_tv, parent, false);
    // Attaching is done by hand, so the same bind path runs whether or not the root joins parent.
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealTimeTvBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bmapView;
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.ll_real_time;
      LinearLayout llRealTime = ViewBindings.findChildViewById(rootView, id);
      if (llRealTime == null) {
        break missingId;
      }

      id = R.id.ll_title_bar_real_time;
      LinearLayout llTitleBarRealTime = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBarRealTime == null) {
        break missingId;
      }

      id = R.id.tv_top_title_real_time;
      TextView tvTopTitleRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitleRealTime == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so the layout's top element must be one.
      return new FragmentRealTimeTvBinding((RelativeLayout) rootView, bmapView, llRealTime,
          llTitleBarRealTime, tvTopTitleRealTime);
    }
    // For a missing tv_top_title_real_time, the message ends in the resource's full name,
    // finishing with 'id/tv_top_title_real_time'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
