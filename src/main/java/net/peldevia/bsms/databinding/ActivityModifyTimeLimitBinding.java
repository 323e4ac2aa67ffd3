/*
 * Binds the activity_modify_time_limit layout: a LinearLayoutCompat root plus a save text view, a
 * minute edit field and a tips text view, each found by id. Both inflate overloads end in bind,
 * the one place that checks the three views and builds the instance.
 */
package net.peldevia.bsms.databinding;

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

import net.peldevia.bsms.R;

public final class ActivityModifyTimeLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etMinute;

  @NonNull
  public final AppCompatTextView tvTips;

  private ActivityModifyTimeLimitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etMinute,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etMinute = etMinute;
    this.tvTips = tvTips;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards gives the root parent's layout params
    // while the caller still decides whether to attach; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_modify_time_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyTimeLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Three lookups in a fixed order; the first that returns null breaks out with id left at that
    // view's id, so construction is skipped.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_minute;
      AppCompatEditText etMinute = ViewBindings.findChildViewById(rootView, id);
      if (etMinute == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityModifyTimeLimitBinding((LinearLayoutCompat) rootView, btnSave, etMinute,
          tvTips);
    }
    // Turns the numeric id into its resource name before throwing; for example, a missing minute
    // field gives a message ending in package:id/et_minute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
