/*
 * Binds one assistant message row: a LinearLayout root with a back icon, a title container,
 * creation-time and two message TextViews, a title TextView and a divider-like view. inflate
 * creates the tree and delegates to bind. bind resolves the children in a fixed order and reports
 * the first missing one. llOut is not looked up; it is the root view itself, so llOut and
 * getRoot() refer to the same LinearLayout.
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

public final class AssistantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageS;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewV;

  private AssistantItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llOut, @NonNull LinearLayout llTitle, @NonNull TextView tvCreateTime,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageS, @NonNull TextView tvTitle,
      @NonNull View viewV) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llOut = llOut;
    this.llTitle = llTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvMessage = tvMessage;
    this.tvMessageS = tvMessageS;
    this.tvTitle = tvTitle;
    this.viewV = viewV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done separately; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.assistant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistantItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first failed lookup. id is set before every search, so the
    // shared error path names exactly that child.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root itself serves as ll_out, so no search is done here and this line cannot trigger
      // the error path. The cast requires the root to be a LinearLayout.
      LinearLayout llOut = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_s;
      TextView tvMessageS = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageS == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_v;
      View viewV = ViewBindings.findChildViewById(rootView, id);
      if (viewV == null) {
        break missingId;
      }

      // All seven child lookups succeeded. rootView is passed both as the root and, through llOut,
      // as a named field.
      return new AssistantItemBinding((LinearLayout) rootView, ivBack, llOut, llTitle,
          tvCreateTime, tvMessage, tvMessageS, tvTitle, viewV);
    }
    // getResourceName turns the stored numeric id back into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
