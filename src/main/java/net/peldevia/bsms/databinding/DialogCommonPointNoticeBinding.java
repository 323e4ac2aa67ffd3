/*
 * Binds the dialog_common_point_notice layout: a ConstraintLayout root holding a confirm text
 * button, a line3 view, three content texts and a title text. inflate builds the tree and always
 * defers to bind. bind finds the six children by id in a fixed order and builds the instance, or
 * throws naming the first absent id. The fields are final, and the root is reachable only through
 * getRoot.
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

public final class DialogCommonPointNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * Declared as plain View, so only the id's presence matters, not the widget class.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * tvContent01 and tvContent02 come from the ids tv_content_01 and tv_content_02, separate from
   * tv_content. Each is checked on its own.
   */
  @NonNull
  public final AppCompatTextView tvContent01;

  @NonNull
  public final AppCompatTextView tvContent02;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The three content parameters share one type, so the argument order in bind is what keeps each
   * field tied to its id.
   */
  private DialogCommonPointNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSure, @NonNull View line3,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvContent01,
      @NonNull AppCompatTextView tvContent02, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.line3 = line3;
    this.tvContent = tvContent;
    this.tvContent01 = tvContent01;
    this.tvContent02 = tvContent02;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonPointNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and its layout_ attributes are not
    // yet applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonPointNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment happens afterwards and only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_point_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonPointNoticeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set.
    int id;
    // The order is btn_sure, line3, tv_content, tv_content_01, tv_content_02, tv_title. For
    // example, if tv_content_02 is absent, four lookups succeed, the fifth breaks, and tv_title is
    // never searched.
    missingId: {
      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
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

      id = R.id.tv_content_02;
      AppCompatTextView tvContent02 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent02 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires a ConstraintLayout root.
      return new DialogCommonPointNoticeBinding((ConstraintLayout) rootView, btnSure, line3,
          tvContent, tvContent01, tvContent02, tvTitle);
    }
    // The resource name of id, still set by the failing step, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
