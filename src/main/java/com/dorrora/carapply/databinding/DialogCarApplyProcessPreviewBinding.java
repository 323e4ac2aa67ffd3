/*
 * Binds the dialog_car_apply_process_preview layout to six typed children under a ConstraintLayout
 * root. They are a Banner and a DrawableIndicator from the youth banner library, two text views
 * named btnUp and btnNext, and two LinearLayoutCompat containers. Callers inflate through either
 * overload or call bind on an existing view. bind checks each ID in turn and throws for the first
 * one that is absent, so a returned binding always has all six references set.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

public final class DialogCarApplyProcessPreviewBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root is a ConstraintLayout, so getRoot returns
   * that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnUp;

  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  private DialogCarApplyProcessPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView btnUp,
      @NonNull DrawableIndicator indicator, @NonNull LinearLayoutCompat llBtn,
      @NonNull LinearLayoutCompat llIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnNext = btnNext;
    this.btnUp = btnUp;
    this.indicator = indicator;
    this.llBtn = llBtn;
    this.llIndicator = llIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarApplyProcessPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached, which
    // suits content that another container places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarApplyProcessPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_car_apply_process_preview, parent, false);
    // Attaching is a separate step so that inflate above returns the layout root instead of
    // parent; a true flag therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarApplyProcessPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in ID order from banner to ll_indicator. If, say, indicator is missing, banner,
    // btnNext and btnUp have been found, id holds R.id.indicator at the break, and ll_btn and
    // ll_indicator are never looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_up;
      AppCompatTextView btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.indicator;
      DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayoutCompat llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      // The cast is reached only after all six lookups succeed; a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new DialogCarApplyProcessPreviewBinding((ConstraintLayout) rootView, banner, btnNext,
          btnUp, indicator, llBtn, llIndicator);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
