/*
 * Holds typed references to the views of the project manager set layout: input fields, their
 * container rows, text views and the ask, change and next controls. inflate creates the tree from
 * the layout resource and passes its root to bind. bind resolves every required id in a fixed
 * order and either constructs the binding or throws for the first id that is missing. Since the
 * only constructor is private and used by bind once all lookups succeed, every public field is
 * non-null. getRoot returns the outer LinearLayoutCompat so the caller can show or attach it.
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

public final class ActivityMaintainProjectManagerSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnAsk;

  @NonNull
  public final AppCompatTextView btnChange;

  /**
   * btnNext is a text view used as a control. The binding attaches no listener, so callers must
   * wire its behaviour.
   */
  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * The et* fields are editable inputs. The binding only holds them and neither reads nor checks
   * their content.
   */
  @NonNull
  public final AppCompatEditText etDay;

  @NonNull
  public final AppCompatEditText etKm;

  @NonNull
  public final AppCompatEditText etMonth;

  @NonNull
  public final AppCompatEditText etYear;

  @NonNull
  public final LinearLayoutCompat llDay;

  @NonNull
  public final LinearLayoutCompat llKm;

  /**
   * llStartTime is one of five required containers. A layout missing it fails bind just as one
   * missing an input would.
   */
  @NonNull
  public final LinearLayoutCompat llStartTime;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final LinearLayoutCompat llYearMonth;

  /**
   * tvCars is required by bind, like tvDes, tvProject, tvRunTime and tvUnit.
   */
  @NonNull
  public final AppCompatTextView tvCars;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvProject;

  @NonNull
  public final AppCompatTextView tvRunTime;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Private, so the only way to get an instance is inflate or bind. That guarantees every field
   * was found.
   */
  private ActivityMaintainProjectManagerSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAsk, @NonNull AppCompatTextView btnChange,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatEditText etDay,
      @NonNull AppCompatEditText etKm, @NonNull AppCompatEditText etMonth,
      @NonNull AppCompatEditText etYear, @NonNull LinearLayoutCompat llDay,
      @NonNull LinearLayoutCompat llKm, @NonNull LinearLayoutCompat llStartTime,
      @NonNull LinearLayoutCompat llTime, @NonNull LinearLayoutCompat llYearMonth,
      @NonNull AppCompatTextView tvCars, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvProject, @NonNull AppCompatTextView tvRunTime,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.btnChange = btnChange;
    this.btnNext = btnNext;
    this.etDay = etDay;
    this.etKm = etKm;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.llDay = llDay;
    this.llKm = llKm;
    this.llStartTime = llStartTime;
    this.llTime = llTime;
    this.llYearMonth = llYearMonth;
    this.tvCars = tvCars;
    this.tvDes = tvDes;
    this.tvProject = tvProject;
    this.tvRunTime = tvRunTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainProjectManagerSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainProjectManagerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With false, the inflater returns the new root,
    // which bind then searches and casts.
    View root = inflater.inflate(R.layout.activity_maintain_project_manager_set, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainProjectManagerSetBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // A labeled block is used instead of nested ifs. Each missing view breaks out with id holding
    // the id that failed. For example, a missing ll_start_time leaves id equal to
    // R.id.ll_start_time after the lookups from btn_ask through ll_km succeed.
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

      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.ll_start_time;
      LinearLayoutCompat llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_year_month;
      LinearLayoutCompat llYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (llYearMonth == null) {
        break missingId;
      }

      id = R.id.tv_cars;
      AppCompatTextView tvCars = ViewBindings.findChildViewById(rootView, id);
      if (tvCars == null) {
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

      // This runs only when all lookups have succeeded. The cast fails with ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      return new ActivityMaintainProjectManagerSetBinding((LinearLayoutCompat) rootView, btnAsk,
          btnChange, btnNext, etDay, etKm, etMonth, etYear, llDay, llKm, llStartTime, llTime,
          llYearMonth, tvCars, tvDes, tvProject, tvRunTime, tvUnit);
    }
    // Converts the failing int id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
