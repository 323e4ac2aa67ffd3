/*
 * Binds the views of the activity_oil_sensor layout: a LinearLayoutCompat root holding back and
 * set buttons, a title text, a TabLayout and a ViewPager. The inflate overloads build the tree,
 * and bind resolves the five children by id into final fields. If any of those children is
 * missing, bind throws instead of returning a binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public final class ActivityOilSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ViewPager vp;

  /**
   * Private; only bind calls it, after every lookup returned a view.
   */
  private ActivityOilSensorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnSet,
      @NonNull TabLayout tbl, @NonNull AppCompatTextView titleView, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSet = btnSet;
    this.tbl = tbl;
    this.titleView = titleView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate hand back the layout root rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_oil_sensor, parent, false);
    // A parent must be supplied when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilSensorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null; if tbl is absent, btn_back and
    // btn_set pass and id is left as R.id.tbl.
    missingId: {
      id = R.id.btn_back;
      // Searches the root's descendants, not the root itself, and yields null when nothing carries
      // the id.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat, otherwise the cast throws
      // ClassCastException.
      return new ActivityOilSensorBinding((LinearLayoutCompat) rootView, btnBack, btnSet, tbl,
          titleView, vp);
    }
    // getResourceName maps the failing id to its text name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
