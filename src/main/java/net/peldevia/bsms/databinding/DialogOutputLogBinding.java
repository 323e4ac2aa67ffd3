/*
 * Binds the dialog_output_log layout, rooted in a ConstraintLayout, to typed fields for its six
 * required children. The inflate methods create the view tree and pass its root to bind. bind
 * resolves every child by id, in field order, and throws on the first one missing, so a returned
 * binding never holds a null field.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogOutputLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnKnow;

  /**
   * Typed as a plain View, so any view class carrying the id line3 satisfies bind.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContent01;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogOutputLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnKnow, @NonNull View line3, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvContent01, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.line3 = line3;
    this.tvContent = tvContent;
    this.tvContent01 = tvContent01;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrower ConstraintLayout type, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static DialogOutputLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutputLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. Attachment happens separately so
    // that bind always receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_output_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutputLogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up. A break therefore leaves id at the view that
    // failed, for example R.id.tv_content_01 when the first three views exist but that one does
    // not.
    missingId: {
      id = R.id.btn_know;
      AppCompatTextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_01;
      AppCompatTextView tvContent01 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent01 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new DialogOutputLogBinding((ConstraintLayout) rootView, btnKnow, line3, tvContent,
          tvContent01, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
