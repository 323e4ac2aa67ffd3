/*
 * Binds the activity_crew_scheduling layout to an object that holds its LinearLayout root and four
 * child views: a text view, a LinearLayoutCompat, a TabLayout and a ViewPager. Inflation always
 * passes through bind, which looks up each id in order and throws for the first one absent. Every
 * field of a returned instance is therefore set.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public final class ActivityCrewSchedulingBinding implements ViewBinding {
  /**
   * The root is the framework LinearLayout, while the child llData is a LinearLayoutCompat, so the
   * two casts in bind expect different classes.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView btnAdd;

  public final LinearLayoutCompat llData;

  public final TabLayout tbl;

  public final ViewPager vp;

  private ActivityCrewSchedulingBinding(LinearLayout rootView,
      AppCompatTextView btnAdd, LinearLayoutCompat llData,
      TabLayout tbl, ViewPager vp) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llData = llData;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCrewSchedulingBinding inflate(LayoutInflater inflater) {
    // With no parent given, the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityCrewSchedulingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; addView below does the attaching. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_crew_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCrewSchedulingBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The block breaks at the first null lookup with id set to that view. If tbl is missing, id
    // equals R.id.tbl, and vp is never searched.
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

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

      // Reached only when all four views were found. The cast needs the layout's root to be a
      // LinearLayout.
      return new ActivityCrewSchedulingBinding((LinearLayout) rootView, btnAdd, llData, tbl, vp);
    }
    // getResourceName turns the integer id into the readable name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
