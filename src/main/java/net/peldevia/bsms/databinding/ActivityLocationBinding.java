/*
 * Inflates the activity_location layout, with a LinearLayout root, and binds eight views from it,
 * including a TextureMapView, an AppCompatEditText and an AutoListView. The inflate overloads
 * delegate to bind, which resolves each id in turn. It either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * Built only by bind through the private constructor; all references are final and non-null
 * afterwards.
 */
public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Typed as AutoListView; bind's assignment casts whatever view has id location_listview to this
   * type, so a different class in the layout fails with ClassCastException.
   */
  @NonNull
  public final AutoListView locationListview;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private ActivityLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull ImageView ivLocation, @NonNull AutoListView locationListview,
      @NonNull TextureMapView mapView, @NonNull AppCompatEditText searchView,
      @NonNull TextView tvEmptyView, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivLocation = ivLocation;
    this.locationListview = locationListview;
    this.mapView = mapView;
    this.searchView = searchView;
    this.tvEmptyView = tvEmptyView;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout root itself; the override narrows the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any container, so the root gets no parent-based layout params.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned View is the layout root that bind expects;
    // a requested attach is done next by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_search, iv_location, location_listview, map_view, search_view, tv_empty_view,
   * tv_save and tv_title in that order, and the first null result breaks out. So if map_view and
   * tv_save are both missing, only map_view appears in the message.
   */
  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.location_listview;
      AutoListView locationListview = ViewBindings.findChildViewById(rootView, id);
      if (locationListview == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.search_view;
      AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind also requires the root to be that class.
      return new ActivityLocationBinding((LinearLayout) rootView, btnSearch, ivLocation,
          locationListview, mapView, searchView, tvEmptyView, tvSave, tvTitle);
    }
    // getResourceName converts the failed id, left in id by the break, into a name such as
    // package:id/map_view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
