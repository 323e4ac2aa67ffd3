/*
 * Connects the help_layout resource to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up four required child views by id and stores them, with the
 * LinearLayout root, in an immutable holder. A caller may also call bind directly on a tree that
 * was inflated elsewhere. If any required id is absent, bind throws instead of returning a partly
 * filled binding.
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

import brameTra.widget.AutoHeightGridView;

import net.peldevia.bsms.R;

public final class HelpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoHeightGridView gvFeedback;

  @NonNull
  public final AutoHeightGridView gvHelp;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTitle;

  private HelpLayoutBinding(@NonNull LinearLayout rootView, @NonNull AutoHeightGridView gvFeedback,
      @NonNull AutoHeightGridView gvHelp, @NonNull RelativeLayout title,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gvFeedback = gvFeedback;
    this.gvHelp = gvHelp;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from parent while still returning the root itself, so bind receives the inflated view. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.gv_feedback;
      AutoHeightGridView gvFeedback = ViewBindings.findChildViewById(rootView, id);
      // The lookups run in a fixed order, and the first failure stops the rest, so later ids are
      // never searched once one is missing.
      if (gvFeedback == null) {
        break missingId;
      }

      id = R.id.gv_help;
      AutoHeightGridView gvHelp = ViewBindings.findChildViewById(rootView, id);
      if (gvHelp == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HelpLayoutBinding((LinearLayout) rootView, gvFeedback, gvHelp, title, tvTitle);
    }
    // This line is reached only through a break, so id holds the first lookup that failed; for
    // example, a missing gv_help gives a message ending in id/gv_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
