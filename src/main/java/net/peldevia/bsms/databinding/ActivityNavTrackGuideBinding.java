/*
 * Wraps the activity_nav_track_guide layout, exposing its two map views, a navigation button, a
 * description row and title views as typed fields. inflate builds the tree and passes its root to
 * bind. bind looks up seven ids in order and returns a binding only when every one is present.
 * Otherwise it throws, naming the first absent id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class ActivityNavTrackGuideBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, and the cast in bind enforces that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final Button btnNav;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextureMapView mapNav;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * bmapView and mapNav are both TextureMapView but come from separate ids. Swapping the two
   * arguments would still compile and would silently point each field at the other map.
   */
  private ActivityNavTrackGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureMapView bmapView, @NonNull Button btnNav, @NonNull LinearLayout llDesc,
      @NonNull TextureMapView mapNav, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.btnNav = btnNav;
    this.llDesc = llDesc;
    this.mapNav = mapNav;
    this.rlTitle = rlTitle;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavTrackGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavTrackGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching,
    // when asked for, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_nav_track_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavTrackGuideBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Lookups run in this order, so with btn_nav and map_nav both absent, only btn_nav is
    // reported.
    missingId: {
      id = R.id.bmapView;
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.btn_nav;
      Button btnNav = ViewBindings.findChildViewById(rootView, id);
      if (btnNav == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.map_nav;
      TextureMapView mapNav = ViewBindings.findChildViewById(rootView, id);
      if (mapNav == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local is non-null here, because each null check above breaks out before this line.
      return new ActivityNavTrackGuideBinding((RelativeLayout) rootView, bmapView, btnNav, llDesc,
          mapNav, rlTitle, tvDesc, tvTitle);
    }
    // id names whichever lookup failed last. getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
