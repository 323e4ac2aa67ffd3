/*
 * Binds the dialog_message_notice_batch_edit layout to typed fields for its five required
 * children, with a LinearLayoutCompat as root. Both inflate methods build the view tree and end in
 * bind. bind checks each child in turn and constructs the binding only when all of them are found.
 * Otherwise it throws before any instance exists.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogMessageNoticeBatchEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatCheckBox cbMsg;

  @NonNull
  public final AppCompatCheckBox cbVoice;

  @NonNull
  public final AppCompatTextView tvNum;

  private DialogMessageNoticeBatchEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatCheckBox cbMsg, @NonNull AppCompatCheckBox cbVoice,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.cbMsg = cbMsg;
    this.cbVoice = cbVoice;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageNoticeBatchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageNoticeBatchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message_notice_batch_edit, parent, false);
    // inflate is called with attachToRoot false either way. When attachToParent is true, the root
    // is added to parent here, so parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageNoticeBatchEditBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared throw. For example,
    // if cb_msg is found but cb_voice is not, the break runs with id equal to R.id.cb_voice, and
    // tv_num is never looked up.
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

      id = R.id.cb_msg;
      AppCompatCheckBox cbMsg = ViewBindings.findChildViewById(rootView, id);
      if (cbMsg == null) {
        break missingId;
      }

      id = R.id.cb_voice;
      AppCompatCheckBox cbVoice = ViewBindings.findChildViewById(rootView, id);
      if (cbVoice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new DialogMessageNoticeBatchEditBinding((LinearLayoutCompat) rootView, btnCancel,
          btnSure, cbMsg, cbVoice, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
