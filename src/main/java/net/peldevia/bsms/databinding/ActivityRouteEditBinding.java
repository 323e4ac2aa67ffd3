/*
 * Binds the layout R.layout.activity_route_edit to thirteen required child views, among them a
 * RadioGroup, two RadioButtons, a TextureMapView, a RangeSeekBar and a RecyclerView. inflate turns
 * the layout into a detached view tree, adds it to the parent only when asked, and passes it to
 * bind. bind fetches each child by id in a fixed order and creates the binding only after every
 * lookup has returned a view. If a lookup returns nothing, the search stops and the missing id's
 * resource name goes into a NullPointerException. Every field is final and is set once, so a
 * binding always refers to the same views for its whole life.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

public final class ActivityRouteEditBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot and typed as LinearLayoutCompat
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final RadioButton cbShow;

  @NonNull
  public final RadioButton cbUnshow;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final TextureMapView mapview;

  /**
   * The group and its two buttons, cbShow and cbUnshow, are each looked up separately by id. The
   * buttons can therefore be used directly without going through the group.
   */
  @NonNull
  public final RadioGroup rg;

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
   * The constructor is private and is reached only from bind, once all thirteen views are known to
   * be non-null.
   */
  private ActivityRouteEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView btnSure,
      @NonNull RadioButton cbShow, @NonNull RadioButton cbUnshow,
      @NonNull AppCompatImageView ivLocation, @NonNull TextureMapView mapview,
      @NonNull RadioGroup rg, @NonNull RangeSeekBar rsb, @NonNull RecyclerView rvColor,
      @NonNull AppCompatTextView tvEnd, @NonNull AppCompatTextView tvKm,
      @NonNull AppCompatTextView tvRouteName, @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSure = btnSure;
    this.cbShow = cbShow;
    this.cbUnshow = cbUnshow;
    this.ivLocation = ivLocation;
    this.mapview = mapview;
    this.rg = rg;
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
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityRouteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters from the layout
    // file are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent is used only to create layout
    // parameters, and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_route_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id missing from the inflated layout makes bind throw at this point.
    return bind(root);
  }

  @NonNull
  public static ActivityRouteEditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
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
      // The element in the layout must be of the declared type. A mismatch throws
      // ClassCastException at this assignment rather than being reported as a missing id.
      TextureMapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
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

      // Reached only when all thirteen lookups have succeeded. The argument order must match the
      // constructor's parameters, which have several neighbouring parameters of the same type.
      return new ActivityRouteEditBinding((LinearLayoutCompat) rootView, btnNext, btnSure, cbShow,
          cbUnshow, ivLocation, mapview, rg, rsb, rvColor, tvEnd, tvKm, tvRouteName, tvStart);
    }
    // id holds the last id tried. For example, if every view up to rsb is found but rv_color is
    // not, the message names R.id.rv_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
