/*
 * Wraps the fragment_real_time layout, whose RelativeLayout root holds a Baidu TextureMapView, two
 * LinearLayouts and a TextView, all exposed as final fields. Inflation and roots supplied from
 * outside both go through bind. bind checks the four ids in order and either builds the binding or
 * throws, naming the first id it could not find.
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

public final class FragmentRealTimeBinding implements ViewBinding {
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
   * Reachable only from bind, so each field is known to be non-null once an instance exists.
   */
  private FragmentRealTimeBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent stays false lets the inflater build layout params for
    // the root without attaching it. The addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_real_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bmapView;
      // The view found must really be a TextureMapView. The generic lookup result is cast on
      // assignment, so a different view type under bmapView throws ClassCastException.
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

      return new FragmentRealTimeBinding((RelativeLayout) rootView, bmapView, llRealTime,
          llTitleBarRealTime, tvTopTitleRealTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
