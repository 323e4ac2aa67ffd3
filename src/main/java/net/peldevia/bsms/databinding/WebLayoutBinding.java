/*
 * Binds the web_layout layout to four required children: a RelativeLayout, two TextViews and a
 * WebView, all platform widgets rather than AppCompat ones. inflate creates and optionally
 * attaches the tree, then calls bind. bind resolves each id in turn and passes them to the private
 * constructor. The first id that finds nothing ends the lookup with a NullPointerException
 * carrying its resource name. getRoot returns the top-level LinearLayout that was given to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * The WebView reference lives as long as this binding, so a binding kept after its screen is gone
 * also keeps that WebView alive.
 */
public final class WebLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final WebView webHelpContent;

  private WebLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout title,
      @NonNull TextView tvHelpTitle, @NonNull TextView tvShare, @NonNull WebView webHelpContent) {
    this.rootView = rootView;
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
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params from the root's XML attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching it to the parent, if
    // requested, happens below.
    View root = inflater.inflate(R.layout.web_layout, parent, false);
    // Adding the view here is the only way it becomes attached, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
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
      // The WebView is looked up last, so a missing title, tv_help_title or tv_share is reported
      // before it.
      WebView webHelpContent = ViewBindings.findChildViewById(rootView, id);
      if (webHelpContent == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; another root type throws
      // ClassCastException.
      return new WebLayoutBinding((LinearLayout) rootView, title, tvHelpTitle, tvShare,
          webHelpContent);
    }
    // Maps the failed id back to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
