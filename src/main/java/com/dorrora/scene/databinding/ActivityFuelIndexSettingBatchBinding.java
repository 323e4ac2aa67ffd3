/*
 * Gives typed access to the three views of the activity_fuel_index_setting_batch layout, with ids
 * btn_save, et_index and tv_car_nums. Either inflate method creates the tree and hands its root to
 * bind. bind resolves every view or throws, so a returned binding has no null fields.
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

public final class ActivityFuelIndexSettingBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etIndex;

  @NonNull
  public final AppCompatTextView tvCarNums;

  private ActivityFuelIndexSettingBatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etIndex,
      @NonNull AppCompatTextView tvCarNums) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etIndex = etIndex;
    this.tvCarNums = tvCarNums;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no layout params are built for the root from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityFuelIndexSettingBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityFuelIndexSettingBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout's own root. With attachment
    // the inflater would return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_fuel_index_setting_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelIndexSettingBatchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_index;
      AppCompatEditText etIndex = ViewBindings.findChildViewById(rootView, id);
      if (etIndex == null) {
        break missingId;
      }

      id = R.id.tv_car_nums;
      AppCompatTextView tvCarNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNums == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass; a root of a different type fails here
      // with ClassCastException.
      return new ActivityFuelIndexSettingBatchBinding((LinearLayoutCompat) rootView, btnSave, etIndex,
          tvCarNums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
