/*
 * Wraps an inflated activity_maintain_project_add_api layout and keeps non-null references to its
 * fifteen identified child views, so callers read fields instead of looking views up. Control
 * enters through an inflate overload or straight through bind. inflate builds the view tree and
 * passes its root to bind, which resolves each required id in turn. bind then either calls the
 * private constructor with every view or throws. As a result, every instance is fully populated
 * and its final fields never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class ActivityMaintainProjectAddApiBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is kept private and reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field refers to the view with the matching id under the root; bind resolves all of
   * them before an instance exists, so none is null.
   */
  @NonNull
  public final AppCompatImageView btnAsk;

  @NonNull
  public final AppCompatTextView btnChange;

  @NonNull
  public final AppCompatImageView btnNoticeYz;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatEditText etDay;

  @NonNull
  public final AppCompatEditText etGroup;

  @NonNull
  public final AppCompatEditText etKmOrHour;

  @NonNull
  public final AppCompatEditText etMonth;

  @NonNull
  public final AppCompatEditText etProject;

  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final AppCompatEditText etYear;

  @NonNull
  public final LinearLayoutCompat llDay;

  @NonNull
  public final LinearLayoutCompat llYearMonth;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Private, so bind is the only path to an instance and every lookup has already succeeded; it
   * only stores its arguments.
   */
  private ActivityMaintainProjectAddApiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAsk, @NonNull AppCompatTextView btnChange,
      @NonNull AppCompatImageView btnNoticeYz, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatEditText etDay, @NonNull AppCompatEditText etGroup,
      @NonNull AppCompatEditText etKmOrHour, @NonNull AppCompatEditText etMonth,
      @NonNull AppCompatEditText etProject, @NonNull AppCompatEditText etValue,
      @NonNull AppCompatEditText etYear, @NonNull LinearLayoutCompat llDay,
      @NonNull LinearLayoutCompat llYearMonth, @NonNull RecyclerView rvGroup,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.btnChange = btnChange;
    this.btnNoticeYz = btnNoticeYz;
    this.btnSure = btnSure;
    this.etDay = etDay;
    this.etGroup = etGroup;
    this.etKmOrHour = etKmOrHour;
    this.etMonth = etMonth;
    this.etProject = etProject;
    this.etValue = etValue;
    this.etYear = etYear;
    this.llDay = llDay;
    this.llYearMonth = llYearMonth;
    this.rvGroup = rvGroup;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainProjectAddApiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainProjectAddApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps root as the layout's own top view, because the
    // inflater returns the parent when it attaches; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_maintain_project_add_api, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if a lookup fails the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainProjectAddApiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the failing view;
    // the step order decides which id is reported when several are absent.
    missingId: {
      id = R.id.btn_ask;
      // findChildViewById searches the views below rootView and returns null when nothing has this
      // id; a view with the id but another type fails on the implicit cast with
      // ClassCastException.
      AppCompatImageView btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btn_change;
      AppCompatTextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_notice_yz;
      AppCompatImageView btnNoticeYz = ViewBindings.findChildViewById(rootView, id);
      if (btnNoticeYz == null) {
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

      id = R.id.et_group;
      AppCompatEditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.et_km_or_hour;
      AppCompatEditText etKmOrHour = ViewBindings.findChildViewById(rootView, id);
      if (etKmOrHour == null) {
        break missingId;
      }

      id = R.id.et_month;
      AppCompatEditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.et_project;
      AppCompatEditText etProject = ViewBindings.findChildViewById(rootView, id);
      if (etProject == null) {
        break missingId;
      }

      id = R.id.et_value;
      AppCompatEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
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

      id = R.id.ll_year_month;
      LinearLayoutCompat llYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (llYearMonth == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires the root itself to be a
      // LinearLayoutCompat.
      return new ActivityMaintainProjectAddApiBinding((LinearLayoutCompat) rootView, btnAsk,
          btnChange, btnNoticeYz, btnSure, etDay, etGroup, etKmOrHour, etMonth, etProject, etValue,
          etYear, llDay, llYearMonth, rvGroup, tvUnit);
    }
    // Turns the failing id into its full resource name. For example, if every view up to
    // et_project is found but et_value is absent, id holds R.id.et_value and the message ends in
    // ":id/et_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
