/*
 * Binds the dialog_recalculation layout: a LinearLayoutCompat root holding a confirm text view, a
 * ProgressBar and two text views for progress and tips. inflate always routes through bind, which
 * looks up the four children by ID in a fixed order and either builds the holder or throws naming
 * the first one absent.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class DialogRecalculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogRecalculationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSure, @NonNull ProgressBar progressbar,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.progressbar = progressbar;
    this.tvProgress = tvProgress;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; attaching happens only in the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recalculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecalculationBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_sure, progressbar, tv_progress, tv_tips; a null at any step leaves id holding
    // that step's ID and skips the rest, so a layout lacking both progressbar and tv_tips reports
    // only progressbar.
    missingId: {
      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayoutCompat; any other root type fails here
      // with ClassCastException even after all four lookups succeed.
      return new DialogRecalculationBinding((LinearLayoutCompat) rootView, btnSure, progressbar,
          tvProgress, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
