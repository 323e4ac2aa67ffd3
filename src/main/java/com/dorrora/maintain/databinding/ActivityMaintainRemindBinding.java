/*
 * Exposes the remind page layout as seven typed child views beneath a LinearLayout root, each
 * found by id in bind. Both inflate overloads funnel into bind, which either returns a complete
 * binding or throws, naming the first id it could not find. tbl is a material TabLayout and vp an
 * androidx ViewPager; this class only finds them, and any linking of the two is left to callers.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrora.maintain.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_maintain_remind; construction goes only through bind.
 */
public final class ActivityMaintainRemindBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout there; it is handed out only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMaintain;

  @NonNull
  public final TextView btnSet;

  @NonNull
  public final TextView btnSetProject;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final ViewPager vp;

  private ActivityMaintainRemindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMaintain, @NonNull TextView btnSet, @NonNull TextView btnSetProject,
      @NonNull LinearLayout llData, @NonNull LinearLayout llEmpty, @NonNull TabLayout tbl,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnMaintain = btnMaintain;
    this.btnSet = btnSet;
    this.btnSetProject = btnSetProject;
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.tbl = tbl;
    this.vp = vp;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root and not parent; parent only shapes the
    // root's layout params, and adding to parent is done separately when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_maintain_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainRemindBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_maintain;
      TextView btnMaintain = ViewBindings.findChildViewById(rootView, id);
      if (btnMaintain == null) {
        break missingId;
      }

      id = R.id.btn_set;
      TextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btn_set_project;
      TextView btnSetProject = ViewBindings.findChildViewById(rootView, id);
      if (btnSetProject == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tbl;
      // TabLayout and ViewPager are looked up like any other view, and nothing here connects them.
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, in the order written above.
      return new ActivityMaintainRemindBinding((LinearLayout) rootView, btnMaintain, btnSet,
          btnSetProject, llData, llEmpty, tbl, vp);
    }
    // The first missing id wins: if ll_data and vp are both absent, only ll_data appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
