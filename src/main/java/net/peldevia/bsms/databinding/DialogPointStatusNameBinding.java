/*
 * Gives typed access to the five child views of the dialog_point_status_name layout plus its
 * LinearLayoutCompat root. Both inflate overloads load the layout and delegate to bind, which can
 * also be called on a tree inflated elsewhere. bind either returns a fully populated instance or
 * throws, so no field is ever null. It uses the same btn_cancel, btn_sure, et_load_name,
 * tv_point_tips and tv_tips IDs as DialogPointStatusBinding but has no rename button or name
 * container.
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

public final class DialogPointStatusNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * The only editable view among the bound fields.
   */
  @NonNull
  public final AppCompatEditText etLoadName;

  @NonNull
  public final AppCompatTextView tvPointTips;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogPointStatusNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatEditText etLoadName, @NonNull AppCompatTextView tvPointTips,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etLoadName = etLoadName;
    this.tvPointTips = tvPointTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointStatusNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointStatusNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating rather than by the inflater, and a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_point_status_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointStatusNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. id always holds the ID of the lookup
    // just attempted, which is what the error branch reports.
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

      id = R.id.et_load_name;
      AppCompatEditText etLoadName = ViewBindings.findChildViewById(rootView, id);
      if (etLoadName == null) {
        break missingId;
      }

      id = R.id.tv_point_tips;
      AppCompatTextView tvPointTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded; the root must also be a
      // LinearLayoutCompat or the cast fails.
      return new DialogPointStatusNameBinding((LinearLayoutCompat) rootView, btnCancel, btnSure,
          etLoadName, tvPointTips, tvTips);
    }
    // Builds the message from the resource name of the failing ID; for example, a missing tv_tips
    // yields a message ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
