/*
 * Binds the activity_vehicle_maintenance layout to four typed, non-null references: a TextView, a
 * FrameLayout, a TabLayout and a ViewPager. Both inflate methods end in bind, which looks the
 * views up in that order and throws on the first one absent; the root must be a ConstraintLayout.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public final class ActivityVehicleMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final ViewPager vp;

  private ActivityVehicleMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull FrameLayout flHead, @NonNull TabLayout tbl,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.flHead = flHead;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attachToParent true with a null
    // parent throws NullPointerException at addView, and a failure in bind leaves the root already
    // added to parent.
    View root = inflater.inflate(R.layout.activity_vehicle_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleMaintenanceBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the throw after the labeled block can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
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

      // Runs only when all four views were found; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ActivityVehicleMaintenanceBinding((ConstraintLayout) rootView, btnSave, flHead,
          tbl, vp);
    }
    // Reached only through a break, e.g. with tbl absent, id holds R.id.tbl and the message ends
    // in id/tbl while vp is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
