/*
 * Binds the activity_web_experience layout to typed fields: an image button, a RelativeLayout
 * title bar, two TextViews and a WebView, all under a LinearLayout root. Inflated trees and
 * external trees both go through bind. bind resolves the five IDs in declaration order and throws
 * a NullPointerException naming the first one not found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityWebExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnExperience;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvShare;

  /**
   * Refers to the view found under web_help_content. bind only locates it and leaves all loading
   * and settings to callers.
   */
  @NonNull
  public final WebView webHelpContent;

  private ActivityWebExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnExperience, @NonNull RelativeLayout title,
      @NonNull TextView tvHelpTitle, @NonNull TextView tvShare, @NonNull WebView webHelpContent) {
    this.rootView = rootView;
    this.btnExperience = btnExperience;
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
  public static ActivityWebExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root. With true, the inflater
    // would return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_web_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebExperienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id local keeps the last ID tried, so a break carries it to the error message. For
    // instance, a layout lacking tv_share yields that name even though btn_experience, title and
    // tv_help_title were already found.
    missingId: {
      id = R.id.btn_experience;
      AppCompatImageView btnExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnExperience == null) {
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

      return new ActivityWebExperienceBinding((LinearLayout) rootView, btnExperience, title,
          tvHelpTitle, tvShare, webHelpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
