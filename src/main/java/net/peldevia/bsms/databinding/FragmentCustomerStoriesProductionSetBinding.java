/*
 * Binds the fragment_customer_stories_production_set layout to seven typed fields: two text views,
 * two edit texts, two radio buttons and their radio group. Either inflate overload inflates the
 * layout and delegates to bind, which resolves each child by id in declaration order. Construction
 * happens only once every child is found, so no field is ever null. The first absent child is
 * reported in a NullPointerException, and a root that is not a LinearLayoutCompat fails on the
 * cast.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class FragmentCustomerStoriesProductionSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnUnit;

  @NonNull
  public final AppCompatEditText etLoadingTime;

  @NonNull
  public final AppCompatEditText etUnloadingTime;

  @NonNull
  public final RadioButton rbIn;

  @NonNull
  public final RadioButton rbLeave;

  @NonNull
  public final RadioGroup rg;

  /**
   * Reachable only through bind, which guarantees all seven arguments are non-null views from the
   * same tree.
   */
  private FragmentCustomerStoriesProductionSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnUnit,
      @NonNull AppCompatEditText etLoadingTime, @NonNull AppCompatEditText etUnloadingTime,
      @NonNull RadioButton rbIn, @NonNull RadioButton rbLeave, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnUnit = btnUnit;
    this.etLoadingTime = etLoadingTime;
    this.etUnloadingTime = etUnloadingTime;
    this.rbIn = rbIn;
    this.rbLeave = rbLeave;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerStoriesProductionSetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A convenience form for callers that attach the root themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerStoriesProductionSetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so it returns the inflated root rather than the
    // parent, which bind needs. Passing the parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.fragment_customer_stories_production_set, parent, false);
    // Callers must supply a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerStoriesProductionSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the view that could not be found. For example, if
    // rb_in is missing, the lookups for rb_leave and rg never run and rb_in is named in the
    // exception.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_unit;
      AppCompatTextView btnUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnUnit == null) {
        break missingId;
      }

      id = R.id.et_loading_time;
      AppCompatEditText etLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (etLoadingTime == null) {
        break missingId;
      }

      id = R.id.et_unloading_time;
      AppCompatEditText etUnloadingTime = ViewBindings.findChildViewById(rootView, id);
      if (etUnloadingTime == null) {
        break missingId;
      }

      id = R.id.rb_in;
      RadioButton rbIn = ViewBindings.findChildViewById(rootView, id);
      if (rbIn == null) {
        break missingId;
      }

      id = R.id.rb_leave;
      RadioButton rbLeave = ViewBindings.findChildViewById(rootView, id);
      if (rbLeave == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // This is the only exit that returns a binding. The cast can still throw a
      // ClassCastException if the inflated root type changes.
      return new FragmentCustomerStoriesProductionSetBinding((LinearLayoutCompat) rootView, btnSave,
          btnUnit, etLoadingTime, etUnloadingTime, rbIn, rbLeave, rg);
    }
    // The name comes out in package:type/entry form, such as net.peldevia.bsms:id/rg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
