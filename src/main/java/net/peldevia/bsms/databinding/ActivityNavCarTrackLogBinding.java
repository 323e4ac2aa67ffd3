/*
 * Wraps the activity_nav_car_track_log layout so callers get typed references to its map view,
 * seek bar, layouts and text views instead of looking each one up by id. Either inflate overload
 * builds the view tree and passes its root to bind. bind resolves the eleven child ids in a fixed
 * order and then either builds the binding or throws on the first id it cannot find. All
 * references are final, so one binding always reflects one inflated tree.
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

import brameTra.widget.RangeSeekBar;

import net.peldevia.bsms.R;

public final class ActivityNavCarTrackLogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to LinearLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling this.
   */
  private ActivityNavCarTrackLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextureMapView bmapView, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSeekBar, @NonNull RelativeLayout rlTitle,
      @NonNull RangeSeekBar seekBar, @NonNull TextView tvEnd, @NonNull TextView tvKm,
      @NonNull TextView tvName, @NonNull TextView tvNav, @NonNull TextView tvStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.llName = llName;
    this.llSeekBar = llSeekBar;
    this.rlTitle = rlTitle;
    this.seekBar = seekBar;
    this.tvEnd = tvEnd;
    this.tvKm = tvKm;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavCarTrackLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params.
    // Callers who need them should use the three-argument overload with a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavCarTrackLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML layout params can be built. Attaching stays false here
    // because inflating with attachToRoot true returns the parent rather than the new root, and
    // bind needs the new root.
    View root = inflater.inflate(R.layout.activity_nav_car_track_log, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavCarTrackLogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call. At that
    // point id still holds the id that was just tried.
    missingId: {
      id = R.id.bmapView;
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_seek_bar;
      LinearLayout llSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      RangeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityNavCarTrackLogBinding((LinearLayout) rootView, bmapView, llName,
          llSeekBar, rlTitle, seekBar, tvEnd, tvKm, tvName, tvNav, tvStart, tvTitle);
    }
    // For example, if tv_end is found but tv_km is absent, id is R.id.tv_km and the message ends
    // in "id/tv_km", following getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
