/*
 * Binds the activity_maintain_project_edit_api layout to sixteen typed views, among them a
 * CheckBox, a RecyclerView, seven edit texts and two LinearLayoutCompat containers. inflate
 * produces the tree and hands its root to bind, which resolves each id in a fixed order. bind
 * calls the private constructor only when every view is present; otherwise it throws a
 * NullPointerException naming the first missing id. Fields are final and non-null once an instance
 * exists.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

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

public final class ActivityMaintainProjectEditApiBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; bind's cast requires it to be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Public references to the layout's views; bind fills every one before construction, so callers
   * need no null checks.
   */
  @NonNull
  public final AppCompatImageView btnAsk;

  @NonNull
  public final AppCompatTextView btnChange;

  @NonNull
  public final AppCompatImageView btnNoticeYz;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * A plain android.widget.CheckBox, unlike the AppCompat widgets around it; bind's cast expects
   * exactly this type or a subclass.
   */
  @NonNull
  public final CheckBox cbSwitch;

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
   * Private, so construction always goes through bind and its lookups; the body only assigns
   * fields.
   */
  private ActivityMaintainProjectEditApiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAsk, @NonNull AppCompatTextView btnChange,
      @NonNull AppCompatImageView btnNoticeYz, @NonNull AppCompatTextView btnSure,
      @NonNull CheckBox cbSwitch, @NonNull AppCompatEditText etDay, @NonNull AppCompatEditText etGroup,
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
    this.cbSwitch = cbSwitch;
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
  public static ActivityMaintainProjectEditApiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainProjectEditApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; the manual
    // addView below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_maintain_project_edit_api, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Since addView runs first, a failing bind leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainProjectEditApiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The id is updated before each lookup so that a break carries the failing id out of the
    // block; only the earliest missing view in this order is reported.
    missingId: {
      id = R.id.btn_ask;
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

      id = R.id.cb_switch;
      // Looks below rootView for cb_switch; null means it is absent, and a view of a non-CheckBox
      // type with this id fails the implicit cast.
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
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

      // Reached only after all sixteen lookups succeed; the root cast throws ClassCastException
      // for any other top-level type.
      return new ActivityMaintainProjectEditApiBinding((LinearLayoutCompat) rootView, btnAsk,
          btnChange, btnNoticeYz, btnSure, cbSwitch, etDay, etGroup, etKmOrHour, etMonth, etProject,
          etValue, etYear, llDay, llYearMonth, rvGroup, tvUnit);
    }
    // For example, with every view up to btn_sure found but cb_switch absent, id is R.id.cb_switch
    // and the message ends in ":id/cb_switch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
