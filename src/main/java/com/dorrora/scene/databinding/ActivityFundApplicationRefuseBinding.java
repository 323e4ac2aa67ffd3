/*
 * Binds the three views of the activity_fund_application_refuse layout, with ids btn_save,
 * et_reason and tv_num, to public fields, typing btnSave as a plain TextView. inflate builds the
 * tree and calls bind, which resolves each view by id and throws if any is absent, so a returned
 * binding is always complete.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivityFundApplicationRefuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as TextView rather than AppCompatTextView, and the lookup in bind is typed the same
   * way, so only TextView members are reachable here.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final AppCompatTextView tvNum;

  private ActivityFundApplicationRefuseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnSave, @NonNull AppCompatEditText etReason,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etReason = etReason;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ActivityFundApplicationRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundApplicationRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the inflated view itself. Attachment, if
    // requested, follows by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fund_application_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundApplicationRefuseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_reason;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens last, after all three views are found, and throws
      // ClassCastException for any other root type.
      return new ActivityFundApplicationRefuseBinding((LinearLayoutCompat) rootView, btnSave,
          etReason, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
