/*
 * Binds the dialog_job_log_recount layout, which holds seven views under a LinearLayoutCompat
 * root: two AppCompatTextView buttons, an AppCompatCheckBox, two AppCompatEditText fields and two
 * AppCompatTextView labels. inflate produces the tree and hands its root to bind. bind resolves
 * all seven in a fixed order and builds the binding only if none is missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogJobLogRecountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatCheckBox cbSwitch;

  @NonNull
  public final AppCompatEditText etLoadTime;

  @NonNull
  public final AppCompatEditText etUnloadTime;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLoadTime;

  /**
   * Private; bind is the only caller and passes seven views already checked for null.
   */
  private DialogJobLogRecountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatCheckBox cbSwitch, @NonNull AppCompatEditText etLoadTime,
      @NonNull AppCompatEditText etUnloadTime, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvLoadTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.cbSwitch = cbSwitch;
    this.etLoadTime = etLoadTime;
    this.etUnloadTime = etUnloadTime;
    this.tvDate = tvDate;
    this.tvLoadTime = tvLoadTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobLogRecountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobLogRecountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which is what
    // bind needs. When attachToParent is true, addView attaches it afterwards, so parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.dialog_job_log_recount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobLogRecountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Seven lookups run in order: btn_cancel, btn_sure, cb_switch, et_load_time, et_unload_time,
    // tv_date, tv_load_time. For example, if et_unload_time is absent, the first four succeed, the
    // fifth breaks, and id is left at R.id.et_unload_time.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      // The found view is assigned as an AppCompatCheckBox, so a view of another class under this
      // id fails with a ClassCastException, not a missing-view error.
      AppCompatCheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.et_load_time;
      AppCompatEditText etLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (etLoadTime == null) {
        break missingId;
      }

      id = R.id.et_unload_time;
      AppCompatEditText etUnloadTime = ViewBindings.findChildViewById(rootView, id);
      if (etUnloadTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      AppCompatTextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      // Reached only when all seven views are non-null; the cast needs a LinearLayoutCompat root.
      return new DialogJobLogRecountBinding((LinearLayoutCompat) rootView, btnCancel, btnSure,
          cbSwitch, etLoadTime, etUnloadTime, tvDate, tvLoadTime);
    }
    // The id left by the failed step becomes its full resource name in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
