/*
 * Wraps the dialog_car_apply_record_filter layout. The inflate methods build the view tree and
 * pass its root to bind, which finds the close button and the filter list by id and stores them
 * with the root in one object. Callers show getRoot and reach the two children through the public
 * fields.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogCarApplyRecordFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * The constructor is private, so every instance comes from bind, and only after both views were
   * found non-null.
   */
  private DialogCarApplyRecordFilterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull RecyclerView rvFilter) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvFilter = rvFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarApplyRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarApplyRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from the parent without attaching
    // it yet. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_car_apply_record_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarApplyRecordFilterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set.
    int id;
    // The lookups run in field order, so if both ids are absent the error names btn_close.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogCarApplyRecordFilterBinding((FrameLayout) rootView, btnClose, rvFilter);
    }
    // getResourceName returns the full package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
