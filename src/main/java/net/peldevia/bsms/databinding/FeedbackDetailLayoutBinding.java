/*
 * Binds feedback_detail_layout: a RelativeLayout title container and five text views for title,
 * type title, content, creation time and reply content, all under a LinearLayout root. Inflating
 * runs the layout through bind. Bind fills the six fields only if every id resolves; otherwise it
 * throws a NullPointerException naming the first absent view. The fields are final, so a binding
 * keeps pointing at the same views for its whole life.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class FeedbackDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout. If a view with this id has another class, bind fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTitle;

  private FeedbackDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout title, @NonNull TextView tvContent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvReplyContent, @NonNull TextView tvTitle, @NonNull TextView tvTypeTitle) {
    // The constructor is private, so instances come only from bind, after every view was found.
    this.rootView = rootView;
    this.title = title;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvReplyContent = tvReplyContent;
    this.tvTitle = tvTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.feedback_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in field order. findChildViewById is generic, so each result is cast to its
    // declared type at the assignment, and a type mismatch fails there instead of at the null
    // check.
    missingId: {
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Root must be a LinearLayout for this cast to succeed.
      return new FeedbackDetailLayoutBinding((LinearLayout) rootView, title, tvContent,
          tvCreateTime, tvReplyContent, tvTitle, tvTypeTitle);
    }
    // id still holds the last id tried, e.g. tv_reply_content if the first three lookups succeeded
    // and that one did not.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
