/*
 * Binds the activity_track_guide layout, giving direct access to its LinearLayout root, an
 * AutoListView, an inner LinearLayout and three TextViews through final fields. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up list, ll_layout, tv_add,
 * tv_add_guide and tv_track in that order, and throws with the resource name of the first id not
 * found instead of returning a partial binding. getRoot then returns the same view that bind
 * received.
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

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityTrackGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddGuide;

  @NonNull
  public final TextView tvTrack;

  /**
   * Three parameters are TextViews, so their order must match between this signature and the call
   * from bind; a swap compiles but wires the fields to the wrong views.
   */
  private ActivityTrackGuideBinding(@NonNull LinearLayout rootView, @NonNull AutoListView list,
      @NonNull LinearLayout llLayout, @NonNull TextView tvAdd, @NonNull TextView tvAddGuide,
      @NonNull TextView tvTrack) {
    this.rootView = rootView;
    this.list = list;
    this.llLayout = llLayout;
    this.tvAdd = tvAdd;
    this.tvAddGuide = tvAddGuide;
    this.tvTrack = tvTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own top view rather than the
    // parent; attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_track_guide, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss: if tv_add_guide is absent, the block exits with id equal to
    // R.id.tv_add_guide, tv_track is not searched, and the message names tv_add_guide.
    missingId: {
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_guide;
      TextView tvAddGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGuide == null) {
        break missingId;
      }

      id = R.id.tv_track;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; binding a view of another class
      // throws ClassCastException.
      return new ActivityTrackGuideBinding((LinearLayout) rootView, list, llLayout, tvAdd,
          tvAddGuide, tvTrack);
    }
    // getResourceName maps the failing id to its package:type/entry name so the error identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
