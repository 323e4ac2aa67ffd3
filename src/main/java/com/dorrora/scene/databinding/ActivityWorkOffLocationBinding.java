/*
 * Binds the activity_work_off_location layout, a LinearLayoutCompat root holding a TabLayout and a
 * ViewPager, to two public fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks each view up by id and either builds the instance or throws with the name of
 * the first id it could not find.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrora.scene.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWorkOffLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final ViewPager vp;

  private ActivityWorkOffLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tbl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOffLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOffLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the root by hand keeps the root of the layout as the
    // value passed to bind, even when it is attached.
    View root = inflater.inflate(R.layout.activity_work_off_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOffLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tbl is checked before vp. If both are missing, only R.id.tbl is reported.
      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after both views are found, and it throws a
      // ClassCastException if the layout root has another type.
      return new ActivityWorkOffLocationBinding((LinearLayoutCompat) rootView, tbl, vp);
    }
    // For example, if vp is absent, id still holds R.id.vp and the message ends with that
    // resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
