/*
 * Binds help_item_layout: a LinearLayout root holding a required TextView, helpItemContent, and a
 * required ImageView, ivIcon. Both inflate overloads end in bind, which searches for the two
 * children in that order and throws on the first one it cannot find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class HelpItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helpItemContent;

  @NonNull
  public final ImageView ivIcon;

  private HelpItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView helpItemContent,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.helpItemContent = helpItemContent;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the LinearLayout root is returned.
    View root = inflater.inflate(R.layout.help_item_layout, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so when both children are missing the message names help_item_content.
      id = R.id.help_item_content;
      TextView helpItemContent = ViewBindings.findChildViewById(rootView, id);
      if (helpItemContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // Only a null result takes the break; a view of another class under this id fails with
      // ClassCastException at this assignment instead.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HelpItemLayoutBinding((LinearLayout) rootView, helpItemContent, ivIcon);
    }
    // id holds the id that was being searched when the block was left, which is the one the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
