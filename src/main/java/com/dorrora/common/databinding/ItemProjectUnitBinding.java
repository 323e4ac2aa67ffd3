/*
 * Wraps the item_project_unit layout, a LinearLayout root holding one TextView found by id
 * tv_project_unit, in typed fields. Inflation ends in bind, so a layout missing that child fails
 * at creation time rather than when the field is first used.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class ItemProjectUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProjectUnit;

  private ItemProjectUnitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProjectUnit) {
    this.rootView = rootView;
    this.tvProjectUnit = tvProjectUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the root, not the parent, is the view returned. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_project_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectUnitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null result from the lookup jumps to the throw below with id still set to
    // R.id.tv_project_unit.
    missingId: {
      id = R.id.tv_project_unit;
      TextView tvProjectUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectUnit == null) {
        break missingId;
      }

      // Only reached after a successful lookup. The root must be a LinearLayout or the cast fails.
      return new ItemProjectUnitBinding((LinearLayout) rootView, tvProjectUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
