/*
 * Gives typed access to the three required views of the activity_mass_send_action layout: a send
 * text view, an editable text field and a text view named tvNum. inflate builds the tree and
 * passes it to bind. bind finds each view by id and constructs the binding only when all three
 * exist.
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

public final class ActivityMassSendActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatTextView tvNum;

  private ActivityMassSendActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSend, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassSendActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassSendActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is bound. The parent still
    // determines the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_mass_send_action, parent, false);
    // A true flag requires a non-null parent, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassSendActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_send, et_content, tv_num, and the first miss ends the block.
    // For example, if et_content is missing, id stays R.id.et_content, tv_num is skipped, and the
    // throw below names et_content.
    missingId: {
      id = R.id.btn_send;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The variable's type selects the generic return type, so a view with this id that is not an
      // AppCompatEditText throws ClassCastException here rather than returning null.
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all three views are present. The root must be a LinearLayoutCompat or
      // the cast throws.
      return new ActivityMassSendActionBinding((LinearLayoutCompat) rootView, btnSend, etContent,
          tvNum);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
