/*
 * Wraps the layout R.layout.activity_route_add and gives callers typed, non-null access to twelve
 * of its child views through public final fields. inflate builds the view tree without attaching
 * it, attaches it to the parent only on request, and then passes it to bind. bind looks the
 * children up one at a time in a fixed order and constructs the binding only once every one of
 * them has been found. The first id that cannot be found ends the search, and its resource name is
 * put into the thrown error. The root view must be a LinearLayoutCompat, because bind casts it
 * without checking.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import brameTra.widget.RangeSeekBar;

import net.peldevia.bsms.R;

public final class ActivityRouteAddBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnSelect;

  @NonNull
  public final RadioButton cbShow;

  @NonNull
  public final RadioButton cbUnshow;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final TextureMapView mapview;

  @NonNull
  public final RangeSeekBar rsb;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvRouteName;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already confirmed that none of these views is null.
   */
  private ActivityRouteAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView btnSelect,
      @NonNull RadioButton cbShow, @NonNull RadioButton cbUnshow,
      @NonNull AppCompatImageView ivLocation, @NonNull TextureMapView mapview,
      @NonNull RangeSeekBar rsb, @NonNull RecyclerView rvColor,
      @NonNull AppCompatTextView tvEnd, @NonNull AppCompatTextView tvKm,
      @NonNull AppCompatTextView tvRouteName, @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSelect = btnSelect;
    this.cbShow = cbShow;
    this.cbUnshow = cbUnshow;
    this.ivLocation = ivLocation;
    this.mapview = mapview;
    this.rsb = rsb;
    this.rvColor = rvColor;
    this.tvEnd = tvEnd;
    this.tvKm = tvKm;
    this.tvRouteName = tvRouteName;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and uses parent only to build layout parameters.
    // Attaching is done below, so one path serves both cases.
    View root = inflater.inflate(R.layout.activity_route_add, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout edit that drops or renames a required id makes bind throw here, at inflation time,
    // rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityRouteAddBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches only the views below rootView, so the root itself never matches
      // any of these ids.
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_select;
      AppCompatTextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cb_show;
      RadioButton cbShow = ViewBindings.findChildViewById(rootView, id);
      if (cbShow == null) {
        break missingId;
      }

      id = R.id.cb_unshow;
      RadioButton cbUnshow = ViewBindings.findChildViewById(rootView, id);
      if (cbUnshow == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.mapview;
      TextureMapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.rsb;
      RangeSeekBar rsb = ViewBindings.findChildViewById(rootView, id);
      if (rsb == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tv_end;
      AppCompatTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded, so every field is non-null, as its
      // annotation promises.
      return new ActivityRouteAddBinding((LinearLayoutCompat) rootView, btnNext, btnSelect, cbShow,
          cbUnshow, ivLocation, mapview, rsb, rvColor, tvEnd, tvKm, tvRouteName, tvStart);
    }
    // id still holds the value assigned just before the break. For example, if btn_next is found
    // but btn_select is not, id is R.id.btn_select and the message ends with that full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
