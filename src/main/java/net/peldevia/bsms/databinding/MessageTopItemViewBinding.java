/*
 * Binds the message_top_item_view layout, whose root is a ConstraintLayout, to three typed child
 * references. inflate produces the view tree and passes it to bind, which finds iv_logo,
 * iv_message_count and tv_desc in that order and throws naming the first one absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class MessageTopItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for the life of the instance, since the constructor runs only after all three lookups
   * returned a view.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView ivMessageCount;

  @NonNull
  public final TextView tvDesc;

  private MessageTopItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView ivMessageCount, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivMessageCount = ivMessageCount;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTopItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTopItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only to shape the root's LayoutParams. Attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_top_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTopItemViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_message_count;
      TextView ivMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new MessageTopItemViewBinding((ConstraintLayout) rootView, ivLogo, ivMessageCount,
          tvDesc);
    }
    // Example: a layout that has iv_logo but lacks iv_message_count produces a message ending in a
    // name of the form package:id/iv_message_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
