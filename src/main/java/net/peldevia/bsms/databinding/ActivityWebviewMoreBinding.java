/*
 * Binds the activity_webview_more layout. Its field set matches ActivityWebExperienceBinding,
 * except that the top control is an AppCompatTextView under btn_more instead of an image view.
 * Each inflate overload delegates to bind, which finds the five required children in order, then
 * casts the root to LinearLayout and builds the holder with final fields.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityWebviewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView. If the layout element under btn_more were of an unrelated view
   * class, the assignment in bind would fail with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final WebView webHelpContent;

  private ActivityWebviewMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnMore, @NonNull RelativeLayout title,
      @NonNull TextView tvHelpTitle, @NonNull TextView tvShare, @NonNull WebView webHelpContent) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.title = title;
    this.tvHelpTitle = tvHelpTitle;
    this.tvShare = tvShare;
    this.webHelpContent = webHelpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out to the throw. The checks for title, tv_help_title, tv_share and
    // web_help_content only run once btn_more is present.
    missingId: {
      id = R.id.btn_more;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_help_title;
      TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.web_help_content;
      WebView webHelpContent = ViewBindings.findChildViewById(rootView, id);
      if (webHelpContent == null) {
        break missingId;
      }

      return new ActivityWebviewMoreBinding((LinearLayout) rootView, btnMore, title, tvHelpTitle,
          tvShare, webHelpContent);
    }
    // getResourceName gives the name registered for id, so the message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
