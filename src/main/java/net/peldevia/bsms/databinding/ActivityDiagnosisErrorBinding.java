/*
 * Gives field access to the views of the activity_diagnosis_error layout, built through inflate
 * and then bind, the same sequence as the device info binding above. bind looks up each required
 * id under the root in a fixed order, throws on the first one missing, and otherwise passes the
 * views to the private constructor. Each view is typed with an AppCompat class, so the layout must
 * use AppCompatTextView and LinearLayoutCompat, or subclasses, under these ids.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityDiagnosisErrorBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to LinearLayoutCompat, so the layout root must be of
   * that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnOpera;

  @NonNull
  public final LinearLayoutCompat llAdvice;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llOther;

  @NonNull
  public final LinearLayoutCompat llPower;

  @NonNull
  public final AppCompatTextView tvAdvice;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDeviceId;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvPower;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvResultTips;

  @NonNull
  public final AppCompatTextView tvTipsOther;

  /**
   * Positional like the other binding's constructor. Most arguments are AppCompatTextView, so a
   * swap compiles silently; keep this order in step with the call in bind.
   */
  private ActivityDiagnosisErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnOpera, @NonNull LinearLayoutCompat llAdvice,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llOther,
      @NonNull LinearLayoutCompat llPower, @NonNull AppCompatTextView tvAdvice,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDeviceId,
      @NonNull AppCompatTextView tvModel, @NonNull AppCompatTextView tvPower,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvResultTips,
      @NonNull AppCompatTextView tvTipsOther) {
    this.rootView = rootView;
    this.btnOpera = btnOpera;
    this.llAdvice = llAdvice;
    this.llContent = llContent;
    this.llOther = llOther;
    this.llPower = llPower;
    this.tvAdvice = tvAdvice;
    this.tvCarNum = tvCarNum;
    this.tvDeviceId = tvDeviceId;
    this.tvModel = tvModel;
    this.tvPower = tvPower;
    this.tvResult = tvResult;
    this.tvResultTips = tvResultTips;
    this.tvTipsOther = tvTipsOther;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosisErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes get no parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosisErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so it returns the layout root, which bind casts to
    // LinearLayoutCompat. The parent only shapes the root's LayoutParams, and the add is done
    // below.
    View root = inflater.inflate(R.layout.activity_diagnosis_error, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosisErrorBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The assignment casts the generic lookup result to AppCompatTextView, so a plain TextView
      // or other class under btn_opera throws ClassCastException here.
      id = R.id.btn_opera;
      AppCompatTextView btnOpera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpera == null) {
        break missingId;
      }

      id = R.id.ll_advice;
      LinearLayoutCompat llAdvice = ViewBindings.findChildViewById(rootView, id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayoutCompat llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_power;
      LinearLayoutCompat llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      AppCompatTextView tvAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      AppCompatTextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_model;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_power;
      AppCompatTextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_tips;
      AppCompatTextView tvResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTips == null) {
        break missingId;
      }

      // Last lookup; passing it means every constructor argument below is non-null.
      id = R.id.tv_tips_other;
      AppCompatTextView tvTipsOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsOther == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new ActivityDiagnosisErrorBinding((LinearLayoutCompat) rootView, btnOpera, llAdvice,
          llContent, llOther, llPower, tvAdvice, tvCarNum, tvDeviceId, tvModel, tvPower, tvResult,
          tvResultTips, tvTipsOther);
    }
    // Example: if only tv_model is absent, id still holds R.id.tv_model here, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
