/*
 * Binds the four views of the activity_fuel_index_setting layout, with ids btn_log, btn_save,
 * et_indicator and tv_indicator_tips, to public fields. Callers either inflate the layout through
 * inflate, which delegates to bind, or call bind on an existing tree. In both paths bind either
 * returns a binding whose fields are all non-null or throws.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * Fixed after construction: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class ActivityFuelIndexSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnLog;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etIndicator;

  @NonNull
  public final AppCompatTextView tvIndicatorTips;

  private ActivityFuelIndexSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnLog, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatEditText etIndicator, @NonNull AppCompatTextView tvIndicatorTips) {
    this.rootView = rootView;
    this.btnLog = btnLog;
    this.btnSave = btnSave;
    this.etIndicator = etIndicator;
    this.tvIndicatorTips = tvIndicatorTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelIndexSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws from parent.addView if attachToParent is true while parent is null.
   */
  @NonNull
  public static ActivityFuelIndexSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be built. attachToRoot stays false so
    // inflate returns the new root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_fuel_index_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelIndexSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_log;
      AppCompatTextView btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_indicator;
      AppCompatEditText etIndicator = ViewBindings.findChildViewById(rootView, id);
      if (etIndicator == null) {
        break missingId;
      }

      id = R.id.tv_indicator_tips;
      AppCompatTextView tvIndicatorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorTips == null) {
        break missingId;
      }

      return new ActivityFuelIndexSettingBinding((LinearLayoutCompat) rootView, btnLog, btnSave,
          etIndicator, tvIndicatorTips);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, it is R.id.et_indicator when btn_log and btn_save were found, and the message then
    // ends with id/et_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
