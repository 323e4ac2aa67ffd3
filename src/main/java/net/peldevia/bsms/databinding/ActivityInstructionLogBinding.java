/*
 * Gives typed access to the views of the activity_instruction_log layout: four SelectDownView
 * selectors, a TabLayout and a ViewPager, under a LinearLayoutCompat root. inflate builds the
 * layout and passes its root to bind. bind can also be called on a root inflated elsewhere. bind
 * finds all six ids in order and either returns a binding holding them or throws, naming the first
 * one missing. This binding only looks up the TabLayout and ViewPager; it does not link them to
 * each other.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrora.common.widget.SelectDownView;
import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public final class ActivityInstructionLogBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the same object bind received.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownPerson;

  @NonNull
  public final SelectDownView sunDownStatus;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final ViewPager vp;

  /**
   * Private so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivityInstructionLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownDate,
      @NonNull SelectDownView sunDownPerson, @NonNull SelectDownView sunDownStatus,
      @NonNull TabLayout tbl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.sunDownCar = sunDownCar;
    this.sunDownDate = sunDownDate;
    this.sunDownPerson = sunDownPerson;
    this.sunDownStatus = sunDownStatus;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually only if asked. A null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.activity_instruction_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionLogBinding bind(@NonNull View rootView) {
    // Always holds the id currently being searched, so after a break it identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_date;
      SelectDownView sunDownDate = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDate == null) {
        break missingId;
      }

      id = R.id.sun_down_person;
      SelectDownView sunDownPerson = ViewBindings.findChildViewById(rootView, id);
      if (sunDownPerson == null) {
        break missingId;
      }

      id = R.id.sun_down_status;
      SelectDownView sunDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (sunDownStatus == null) {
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

      // The cast requires a LinearLayoutCompat root, or it throws ClassCastException even when
      // every child was found.
      return new ActivityInstructionLogBinding((LinearLayoutCompat) rootView, sunDownCar,
          sunDownDate, sunDownPerson, sunDownStatus, tbl, vp);
    }
    // Reached only by a break. For example, if the three earlier selectors are found but
    // sun_down_status is not, id holds R.id.sun_down_status and the message ends with
    // id/sun_down_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
