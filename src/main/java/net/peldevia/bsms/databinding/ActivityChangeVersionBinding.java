/*
 * Inflates activity_change_version and gives typed access to its LinearLayoutCompat root and eight
 * children: five AppCompatTextViews, two LinearLayoutCompat containers and a plain View. Both
 * inflate forms funnel into bind, which looks up each child by id in a set order. bind stops with
 * a NullPointerException at the first absent child, so no instance exists with a missing
 * reference. The fields are final and set only by the private constructor that bind calls.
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

public final class ActivityChangeVersionBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrower LinearLayoutCompat type that the cast in
   * bind guarantees.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnTime;

  @NonNull
  public final AppCompatTextView btnVersion;

  /**
   * Typed only as View, so any widget that carries this id satisfies the binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ActivityChangeVersionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnTime,
      @NonNull AppCompatTextView btnVersion, @NonNull View line,
      @NonNull LinearLayoutCompat llStatus, @NonNull LinearLayoutCompat llTime,
      @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnTime = btnTime;
    this.btnVersion = btnVersion;
    this.line = line;
    this.llStatus = llStatus;
    this.llTime = llTime;
    this.tvCompanyName = tvCompanyName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root's XML layout params are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation and is done by the addView below, so the same root
    // reaches bind either way; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeVersionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_time;
      AppCompatTextView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btn_version;
      AppCompatTextView btnVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnVersion == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the expected type is View, this lookup can fail only by absence, never with a
      // ClassCastException.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayoutCompat llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // Both ll_status and ll_time must exist in the layout; a layout lacking either makes bind
      // throw here.
      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityChangeVersionBinding((LinearLayoutCompat) rootView, btnSave, btnTime,
          btnVersion, line, llStatus, llTime, tvCompanyName, tvStatus);
    }
    // id still holds the value from the check that broke out, for example ll_time, which
    // getResourceName renders as a package:id/ll_time name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
