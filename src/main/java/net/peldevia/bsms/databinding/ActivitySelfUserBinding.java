/*
 * Turns the activity_self_user layout into a holder of ten typed child views plus the root
 * LinearLayout. The inflate overloads create the view tree and pass it to bind. bind looks up
 * every child in a fixed order and constructs the holder only when all ten are found; otherwise it
 * throws with the resource name of the first missing id. Fields are final and set once in the
 * private constructor, so a binding always points at one view tree.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.peldevia.bsms.R;

public final class ActivitySelfUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPersonal;

  /**
   * Bound as a plain View, so only View methods are reachable without a cast; the same holds for
   * vPersonal.
   */
  @NonNull
  public final View vCompany;

  @NonNull
  public final View vPersonal;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySelfUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull AppCompatImageView ivSwitch, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llPersonal, @NonNull RelativeLayout title,
      @NonNull TextView tvCompany, @NonNull TextView tvPersonal, @NonNull View vCompany,
      @NonNull View vPersonal, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivSwitch = ivSwitch;
    this.llCompany = llCompany;
    this.llPersonal = llPersonal;
    this.title = title;
    this.tvCompany = tvCompany;
    this.tvPersonal = tvPersonal;
    this.vCompany = vCompany;
    this.vPersonal = vPersonal;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the
    // root's layout_ attributes are dropped until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. The
    // manual addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_self_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still set to that lookup.
    // If iv_switch and title are both absent, btn_logout is found, id becomes R.id.iv_switch and
    // the break fires there. title is never checked, so only iv_switch is reported.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      AppCompatImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.v_company;
      View vCompany = ViewBindings.findChildViewById(rootView, id);
      if (vCompany == null) {
        break missingId;
      }

      id = R.id.v_personal;
      View vPersonal = ViewBindings.findChildViewById(rootView, id);
      if (vPersonal == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten lookups succeeded here. The cast requires the layout root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new ActivitySelfUserBinding((LinearLayout) rootView, btnLogout, ivSwitch, llCompany,
          llPersonal, title, tvCompany, tvPersonal, vCompany, vPersonal, viewPager);
    }
    // getResourceName gives the full package:type/name form, for example
    // "net.peldevia.bsms:id/btn_logout" when btn_logout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
