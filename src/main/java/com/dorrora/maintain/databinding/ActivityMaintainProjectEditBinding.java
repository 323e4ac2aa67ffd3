/*
 * Gives typed, null-free access to the views of the project edit screen layout, looked up once by
 * id so callers use fields instead of repeated searches. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind resolves each required id in a fixed order and
 * either creates the binding or throws, naming the first id it could not find. Because the
 * constructor is private and called only from bind, every instance holds all its views. getRoot
 * hands back the outer container for use as content or as a child.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class ActivityMaintainProjectEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnAsk;

  @NonNull
  public final AppCompatImageView btnAsk1;

  @NonNull
  public final AppCompatTextView btnChange;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * The et* fields are input views. The binding only holds them and neither reads nor checks their
   * text.
   */
  @NonNull
  public final AppCompatEditText etDay;

  @NonNull
  public final AppCompatEditText etKm;

  @NonNull
  public final AppCompatEditText etMonth;

  @NonNull
  public final AppCompatEditText etRunKm;

  @NonNull
  public final AppCompatEditText etYear;

  /**
   * Container layouts are required just like the inputs, so a layout without one of them fails
   * bind in the same way.
   */
  @NonNull
  public final LinearLayoutCompat llDay;

  @NonNull
  public final LinearLayoutCompat llKm;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final LinearLayoutCompat llTimeRun;

  @NonNull
  public final LinearLayoutCompat llYearMonth;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvProject;

  @NonNull
  public final AppCompatTextView tvRunTime;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvUnitRun;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no public field is ever
   * null.
   */
  private ActivityMaintainProjectEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAsk, @NonNull AppCompatImageView btnAsk1,
      @NonNull AppCompatTextView btnChange, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatEditText etDay, @NonNull AppCompatEditText etKm,
      @NonNull AppCompatEditText etMonth, @NonNull AppCompatEditText etRunKm,
      @NonNull AppCompatEditText etYear, @NonNull LinearLayoutCompat llDay,
      @NonNull LinearLayoutCompat llKm, @NonNull LinearLayoutCompat llTime,
      @NonNull LinearLayoutCompat llTimeRun, @NonNull LinearLayoutCompat llYearMonth,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvProject,
      @NonNull AppCompatTextView tvRunTime, @NonNull AppCompatTextView tvUnit,
      @NonNull AppCompatTextView tvUnitRun) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.btnAsk1 = btnAsk1;
    this.btnChange = btnChange;
    this.btnSure = btnSure;
    this.etDay = etDay;
    this.etKm = etKm;
    this.etMonth = etMonth;
    this.etRunKm = etRunKm;
    this.etYear = etYear;
    this.llDay = llDay;
    this.llKm = llKm;
    this.llTime = llTime;
    this.llTimeRun = llTimeRun;
    this.llYearMonth = llYearMonth;
    this.tvDes = tvDes;
    this.tvProject = tvProject;
    this.tvRunTime = tvRunTime;
    this.tvUnit = tvUnit;
    this.tvUnitRun = tvUnitRun;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainProjectEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainProjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still giving false lets the inflater use the parent's layout params
    // but return the inflated root itself. If it returned the parent, bind would search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_maintain_project_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainProjectEditBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each failed lookup leaves id set to the id that failed and breaks out of the block. The
    // return inside is reached only if every lookup succeeds. For example, if et_month is absent,
    // the lookups from btn_ask through et_km succeed, id becomes R.id.et_month, and the break
    // skips to the throw below.
    missingId: {
      id = R.id.btn_ask;
      AppCompatImageView btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btn_ask_1;
      AppCompatImageView btnAsk1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk1 == null) {
        break missingId;
      }

      id = R.id.btn_change;
      AppCompatTextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_day;
      AppCompatEditText etDay = ViewBindings.findChildViewById(rootView, id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.et_km;
      AppCompatEditText etKm = ViewBindings.findChildViewById(rootView, id);
      if (etKm == null) {
        break missingId;
      }

      id = R.id.et_month;
      AppCompatEditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.et_run_km;
      AppCompatEditText etRunKm = ViewBindings.findChildViewById(rootView, id);
      if (etRunKm == null) {
        break missingId;
      }

      id = R.id.et_year;
      AppCompatEditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayoutCompat llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_km;
      LinearLayoutCompat llKm = ViewBindings.findChildViewById(rootView, id);
      if (llKm == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_time_run;
      LinearLayoutCompat llTimeRun = ViewBindings.findChildViewById(rootView, id);
      if (llTimeRun == null) {
        break missingId;
      }

      id = R.id.ll_year_month;
      LinearLayoutCompat llYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (llYearMonth == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_project;
      AppCompatTextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      AppCompatTextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_run;
      AppCompatTextView tvUnitRun = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitRun == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat. A root of another type
      // throws ClassCastException here, and only after all child lookups have passed.
      return new ActivityMaintainProjectEditBinding((LinearLayoutCompat) rootView, btnAsk, btnAsk1,
          btnChange, btnSure, etDay, etKm, etMonth, etRunKm, etYear, llDay, llKm, llTime,
          llTimeRun, llYearMonth, tvDes, tvProject, tvRunTime, tvUnit, tvUnitRun);
    }
    // Turns the numeric id into its full resource name (package:type/entry) so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
