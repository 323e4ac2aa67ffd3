/*
 * Wraps one inflated fragment_production_batch_add layout and exposes its 33 identified child
 * views as typed, non-null fields, so callers reach each view without doing their own lookups.
 * Either inflate overload produces the root view and hands it to bind. bind looks up every child
 * by its resource ID in a fixed order and builds the instance only when all of them are found. A
 * missing child stops construction with a NullPointerException naming the first absent ID, so an
 * instance never holds a partial set of views. The outer view is a NestedScrollView, returned by
 * getRoot.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Instances come only from bind, since the constructor is private; each one holds references to
 * views inside one layout tree and shares no state with other instances.
 */
public final class FragmentProductionBatchAddBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot, typed as the
   * NestedScrollView that bind casts it to.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The five edit-text fields are the inputs of this layout; reading or setting their text acts on
   * the live widgets, since only references are held here.
   */
  @NonNull
  public final AppCompatEditText etTon;

  @NonNull
  public final AppCompatEditText etUnloadingTon;

  @NonNull
  public final AppCompatEditText etWorkingHours;

  @NonNull
  public final AppCompatEditText etWorkingMinute;

  @NonNull
  public final AppCompatEditText etYield;

  /**
   * Typed only as View, so callers get just the base View API for line1, line2 and view unless
   * they cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * The twelve LinearLayoutCompat fields are containers found by ID like the rest; their contents
   * are reachable through other fields only when those children carry one of the IDs looked up in
   * bind.
   */
  @NonNull
  public final LinearLayoutCompat llBs;

  @NonNull
  public final LinearLayoutCompat llCar;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llJob;

  @NonNull
  public final LinearLayoutCompat llLinePrice;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final LinearLayoutCompat llNum;

  @NonNull
  public final LinearLayoutCompat llShift;

  @NonNull
  public final LinearLayoutCompat llTon;

  @NonNull
  public final LinearLayoutCompat llUnloading;

  @NonNull
  public final LinearLayoutCompat llUnloadingTon;

  @NonNull
  public final LinearLayoutCompat llWorkingHours;

  @NonNull
  public final AppCompatTextView tvBs;

  @NonNull
  public final AppCompatTextView tvCar;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvLinePrice;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvShift;

  @NonNull
  public final AppCompatTextView tvTimeTips;

  @NonNull
  public final AppCompatTextView tvTo;

  @NonNull
  public final AppCompatTextView tvUnloading;

  @NonNull
  public final View view;

  /**
   * Stores each argument unchanged; bind is its only caller and passes arguments in this same
   * order, so adding or removing a view means changing both lists together.
   */
  private FragmentProductionBatchAddBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText etTon, @NonNull AppCompatEditText etUnloadingTon,
      @NonNull AppCompatEditText etWorkingHours, @NonNull AppCompatEditText etWorkingMinute,
      @NonNull AppCompatEditText etYield, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayoutCompat llBs, @NonNull LinearLayoutCompat llCar,
      @NonNull LinearLayoutCompat llDate, @NonNull LinearLayoutCompat llJob,
      @NonNull LinearLayoutCompat llLinePrice, @NonNull LinearLayoutCompat llName,
      @NonNull LinearLayoutCompat llNum, @NonNull LinearLayoutCompat llShift,
      @NonNull LinearLayoutCompat llTon, @NonNull LinearLayoutCompat llUnloading,
      @NonNull LinearLayoutCompat llUnloadingTon, @NonNull LinearLayoutCompat llWorkingHours,
      @NonNull AppCompatTextView tvBs, @NonNull AppCompatTextView tvCar,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvFrom,
      @NonNull AppCompatTextView tvLinePrice, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSelect, @NonNull AppCompatTextView tvShift,
      @NonNull AppCompatTextView tvTimeTips, @NonNull AppCompatTextView tvTo,
      @NonNull AppCompatTextView tvUnloading, @NonNull View view) {
    this.rootView = rootView;
    this.etTon = etTon;
    this.etUnloadingTon = etUnloadingTon;
    this.etWorkingHours = etWorkingHours;
    this.etWorkingMinute = etWorkingMinute;
    this.etYield = etYield;
    this.line1 = line1;
    this.line2 = line2;
    this.llBs = llBs;
    this.llCar = llCar;
    this.llDate = llDate;
    this.llJob = llJob;
    this.llLinePrice = llLinePrice;
    this.llName = llName;
    this.llNum = llNum;
    this.llShift = llShift;
    this.llTon = llTon;
    this.llUnloading = llUnloading;
    this.llUnloadingTon = llUnloadingTon;
    this.llWorkingHours = llWorkingHours;
    this.tvBs = tvBs;
    this.tvCar = tvCar;
    this.tvCarNum = tvCarNum;
    this.tvDate = tvDate;
    this.tvDriver = tvDriver;
    this.tvFrom = tvFrom;
    this.tvLinePrice = tvLinePrice;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
    this.tvShift = tvShift;
    this.tvTimeTips = tvTimeTips;
    this.tvTo = tvTo;
    this.tvUnloading = tvUnloading;
    this.view = view;
  }

  /**
   * Returns the same root that was passed to bind, not a fresh inflation, so repeated calls give
   * the identical view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, which leaves the root's layout_ attributes unresolved against any
   * container and never attaches it; it delegates to the three-argument overload.
   */
  @NonNull
  public static FragmentProductionBatchAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView;
   * with false, parent may be null or serve only to supply layout parameters.
   */
  @NonNull
  public static FragmentProductionBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here always defers attaching, so the root is added at most once, by the
    // explicit addView below, rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_production_batch_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not just roots from inflate, as long as it contains
   * every ID checked below.
   */
  @NonNull
  public static FragmentProductionBatchAddBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that, after a break out of the labeled block, it still
    // holds the ID that failed; the label and the later String share the name missingId, which
    // Java allows because labels live in a separate namespace.
    int id;
    missingId: {
      // Lookups search the children of rootView and their descendants, and the order of these
      // checks sets which ID is reported: if et_ton and et_unloading_ton exist but
      // et_working_hours is absent, the third check breaks out and the message names
      // et_working_hours even if later views are missing too.
      id = R.id.et_ton;
      AppCompatEditText etTon = ViewBindings.findChildViewById(rootView, id);
      if (etTon == null) {
        break missingId;
      }

      id = R.id.et_unloading_ton;
      AppCompatEditText etUnloadingTon = ViewBindings.findChildViewById(rootView, id);
      if (etUnloadingTon == null) {
        break missingId;
      }

      id = R.id.et_working_hours;
      AppCompatEditText etWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (etWorkingHours == null) {
        break missingId;
      }

      id = R.id.et_working_minute;
      AppCompatEditText etWorkingMinute = ViewBindings.findChildViewById(rootView, id);
      if (etWorkingMinute == null) {
        break missingId;
      }

      id = R.id.et_yield;
      AppCompatEditText etYield = ViewBindings.findChildViewById(rootView, id);
      if (etYield == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_bs;
      LinearLayoutCompat llBs = ViewBindings.findChildViewById(rootView, id);
      if (llBs == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayoutCompat llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_job;
      LinearLayoutCompat llJob = ViewBindings.findChildViewById(rootView, id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.ll_line_price;
      LinearLayoutCompat llLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (llLinePrice == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayoutCompat llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayoutCompat llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_shift;
      LinearLayoutCompat llShift = ViewBindings.findChildViewById(rootView, id);
      if (llShift == null) {
        break missingId;
      }

      id = R.id.ll_ton;
      LinearLayoutCompat llTon = ViewBindings.findChildViewById(rootView, id);
      if (llTon == null) {
        break missingId;
      }

      id = R.id.ll_unloading;
      LinearLayoutCompat llUnloading = ViewBindings.findChildViewById(rootView, id);
      if (llUnloading == null) {
        break missingId;
      }

      id = R.id.ll_unloading_ton;
      LinearLayoutCompat llUnloadingTon = ViewBindings.findChildViewById(rootView, id);
      if (llUnloadingTon == null) {
        break missingId;
      }

      id = R.id.ll_working_hours;
      LinearLayoutCompat llWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (llWorkingHours == null) {
        break missingId;
      }

      id = R.id.tv_bs;
      AppCompatTextView tvBs = ViewBindings.findChildViewById(rootView, id);
      if (tvBs == null) {
        break missingId;
      }

      id = R.id.tv_car;
      AppCompatTextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_from;
      AppCompatTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_line_price;
      AppCompatTextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_shift;
      AppCompatTextView tvShift = ViewBindings.findChildViewById(rootView, id);
      if (tvShift == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      AppCompatTextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_to;
      AppCompatTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_unloading;
      AppCompatTextView tvUnloading = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloading == null) {
        break missingId;
      }

      // Last lookup; reaching the return below proves that every one of the 33 fields is non-null,
      // which is what backs their @NonNull annotations.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast happens only here, after all children are found, so a root that is not a
      // NestedScrollView surfaces as ClassCastException rather than as a missing-ID message.
      return new FragmentProductionBatchAddBinding((NestedScrollView) rootView, etTon,
          etUnloadingTon, etWorkingHours, etWorkingMinute, etYield, line1, line2, llBs, llCar,
          llDate, llJob, llLinePrice, llName, llNum, llShift, llTon, llUnloading, llUnloadingTon,
          llWorkingHours, tvBs, tvCar, tvCarNum, tvDate, tvDriver, tvFrom, tvLinePrice, tvName,
          tvSelect, tvShift, tvTimeTips, tvTo, tvUnloading, view);
    }
    // Reached only via break; getResourceName turns the saved int into a name of the form
    // package:id/entry, and throws Resources.NotFoundException instead if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
