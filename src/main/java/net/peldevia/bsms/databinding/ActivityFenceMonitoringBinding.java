/*
 * Binds the activity_fence_monitoring layout's add and back controls, a TabLayout and a
 * MapViewPager to fields under a LinearLayoutCompat root. inflate produces the view tree and
 * passes it to bind. bind resolves the four ids in order and either returns a binding holding all
 * of them or throws an exception naming the first one missing. The fields are final, so a binding
 * always refers to the one tree it was built from, and a new tree needs a new binding.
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

import com.dorrora.common.widget.MapViewPager;
import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public final class ActivityFenceMonitoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatTextView, so the layout's btn_add view must be that type or a subclass.
   */
  @NonNull
  public final AppCompatTextView btnAdd;

  /**
   * Typed as an image view; bind picks it by id alone, whatever role the layout gives it.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final MapViewPager vp;

  private ActivityFenceMonitoringBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatImageView btnBack,
      @NonNull TabLayout tbl, @NonNull MapViewPager vp) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenceMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenceMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fence_monitoring, parent, false);
    // parent is used twice: as the LayoutParams source during inflation and as the target of
    // addView here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenceMonitoringBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.vp;
      // The view under id vp must be a MapViewPager or a subclass, otherwise this assignment
      // throws ClassCastException.
      MapViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityFenceMonitoringBinding((LinearLayoutCompat) rootView, btnAdd, btnBack, tbl,
          vp);
    }
    // For example, a layout lacking tbl yields the message suffix "net.peldevia.bsms:id/tbl", and
    // vp is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
