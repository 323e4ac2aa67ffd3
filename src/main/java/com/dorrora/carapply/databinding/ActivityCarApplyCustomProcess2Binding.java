/*
 * Holds references to the fourteen views of the activity_car_apply_custom_process_2 layout under a
 * LinearLayoutCompat root. The views are a Banner with a DrawableIndicator and its container, four
 * text buttons, three CheckBoxes, a process-name edit text, a ConstraintLayout and two image
 * views. Both inflate overloads produce the tree and pass it to bind, which can also bind a view
 * the caller inflated. bind resolves the children one by one in a fixed order and either returns a
 * holder whose fields are all set or throws naming the first id not found. A partly bound instance
 * can never exist.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

public final class ActivityCarApplyCustomProcess2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView btnCustomFields;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final AppCompatTextView btnPreview;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final CheckBox cbFund;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final AppCompatEditText etProcessName;

  @NonNull
  public final ConstraintLayout guideHelp;

  @NonNull
  public final AppCompatImageView guideHelp2;

  @NonNull
  public final AppCompatImageView imgText;

  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  /**
   * The constructor is private and does no checks. Non-null fields hold because bind reaches this
   * call only after every lookup has succeeded.
   */
  private ActivityCarApplyCustomProcess2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull Banner banner, @NonNull AppCompatTextView btnCustomFields,
      @NonNull TextView btnDismiss, @NonNull AppCompatTextView btnPreview,
      @NonNull AppCompatTextView btnSure, @NonNull CheckBox cbDefault, @NonNull CheckBox cbFund,
      @NonNull CheckBox cbStatus, @NonNull AppCompatEditText etProcessName,
      @NonNull ConstraintLayout guideHelp, @NonNull AppCompatImageView guideHelp2,
      @NonNull AppCompatImageView imgText, @NonNull DrawableIndicator indicator,
      @NonNull LinearLayoutCompat llIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCustomFields = btnCustomFields;
    this.btnDismiss = btnDismiss;
    this.btnPreview = btnPreview;
    this.btnSure = btnSure;
    this.cbDefault = cbDefault;
    this.cbFund = cbFund;
    this.cbStatus = cbStatus;
    this.etProcessName = etProcessName;
    this.guideHelp = guideHelp;
    this.guideHelp2 = guideHelp2;
    this.imgText = imgText;
    this.indicator = indicator;
    this.llIndicator = llIndicator;
  }

  /**
   * Returns the same root bind received, narrowed to LinearLayoutCompat so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarApplyCustomProcess2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarApplyCustomProcess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, which bind needs,
    // while the parent still supplies layout params. Attaching is done separately and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_apply_custom_process_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarApplyCustomProcess2Binding bind(@NonNull View rootView) {
    int id;
    // All fourteen lookups share one exit. Each sets id first, so a break leaves it on the failing
    // view. For example, if banner through cb_status resolve but et_process_name does not, the
    // message names et_process_name and the later ids are never checked.
    missingId: {
      id = R.id.banner;
      // Lookups run in this exact order, so when several views are absent only the earliest one in
      // this sequence is reported.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_custom_fields;
      AppCompatTextView btnCustomFields = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomFields == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      AppCompatTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cb_default;
      // Each CheckBox result is typed by its assignment. A layout element with this id but another
      // class throws ClassCastException here rather than taking the missing-id path.
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.cb_fund;
      CheckBox cbFund = ViewBindings.findChildViewById(rootView, id);
      if (cbFund == null) {
        break missingId;
      }

      id = R.id.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.et_process_name;
      AppCompatEditText etProcessName = ViewBindings.findChildViewById(rootView, id);
      if (etProcessName == null) {
        break missingId;
      }

      // guide_help is bound as a ConstraintLayout and guide_help2 as an image view. Both are
      // required, so removing either from the layout makes bind throw.
      id = R.id.guide_help;
      ConstraintLayout guideHelp = ViewBindings.findChildViewById(rootView, id);
      if (guideHelp == null) {
        break missingId;
      }

      id = R.id.guide_help2;
      AppCompatImageView guideHelp2 = ViewBindings.findChildViewById(rootView, id);
      if (guideHelp2 == null) {
        break missingId;
      }

      id = R.id.img_text;
      AppCompatImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The indicator type comes from the banner library. Its id, like every other here, must
      // exist somewhere under the root for binding to succeed.
      DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayoutCompat llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      // Only reached with all fourteen references non-null. The unchecked root cast means a layout
      // whose root is not a LinearLayoutCompat fails here.
      return new ActivityCarApplyCustomProcess2Binding((LinearLayoutCompat) rootView, banner,
          btnCustomFields, btnDismiss, btnPreview, btnSure, cbDefault, cbFund, cbStatus,
          etProcessName, guideHelp, guideHelp2, imgText, indicator, llIndicator);
    }
    // getResourceName turns the int id into package:id/entry form, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
