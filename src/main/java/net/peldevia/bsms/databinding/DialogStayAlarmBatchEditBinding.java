/*
 * Binds the dialog_stay_alarm_batch_edit layout, a LinearLayoutCompat root holding two
 * AppCompatTextView buttons, two AppCompatEditText inputs and the tvNum text view. inflate builds
 * the tree and passes its root to bind. bind resolves the five children by id in a fixed order and
 * fails fast on the first one that is absent. The resulting object is immutable and exposes each
 * view as a non-null public field, so callers read and write the inputs directly through it.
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

public final class DialogStayAlarmBatchEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatEditText etIdleValue;

  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * Only bind calls this constructor, after checking every argument against null, so no field can
   * hold null.
   */
  private DialogStayAlarmBatchEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatEditText etIdleValue, @NonNull AppCompatEditText etValue,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etIdleValue = etIdleValue;
    this.etValue = etValue;
    this.tvNum = tvNum;
  }

  /**
   * Returns the stored root as LinearLayoutCompat, which is narrower than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStayAlarmBatchEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStayAlarmBatchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // and bind receives the right view. Attaching happens through addView only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_stay_alarm_batch_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStayAlarmBatchEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order btn_cancel, btn_sure, et_idle_value, et_value, tv_num, and id
    // is reassigned before each one; if et_idle_value and et_value were both absent, the loop
    // stops at et_idle_value and only that name is reported.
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

      id = R.id.et_idle_value;
      AppCompatEditText etIdleValue = ViewBindings.findChildViewById(rootView, id);
      if (etIdleValue == null) {
        break missingId;
      }

      id = R.id.et_value;
      AppCompatEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // All five views were found; casting rootView to LinearLayoutCompat throws
      // ClassCastException if the layout root has another type.
      return new DialogStayAlarmBatchEditBinding((LinearLayoutCompat) rootView, btnCancel, btnSure,
          etIdleValue, etValue, tvNum);
    }
    // Turns the numeric id left by the failed step into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
