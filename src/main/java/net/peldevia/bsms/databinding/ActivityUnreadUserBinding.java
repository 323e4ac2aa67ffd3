/*
 * Binds the activity_unread_user layout, whose root is a RelativeLayout, to seventeen typed
 * children: an AutoListView, six LinearLayouts, six TextViews and four plain Views. Both inflate
 * overloads route through bind. bind resolves the seventeen ids in declaration order and builds
 * the binding only if every one is found; otherwise it throws naming the first absent id. Callers
 * reach the tree through getRoot and the public fields, which stay fixed once built.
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

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityUnreadUserBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the linear-layout roots of the other bindings, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llReadBox;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUnread;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnread;

  /**
   * Typed only as View, so these four fields expose no widget-specific API, and any subclass in
   * the layout satisfies the lookup.
   */
  @NonNull
  public final View vRead;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vUnread;

  @NonNull
  public final View view;

  /**
   * All eighteen parameters are stored as passed. The constructor is private, so the only way to
   * obtain an instance is through bind.
   */
  private ActivityUnreadUserBinding(@NonNull RelativeLayout rootView, @NonNull AutoListView list,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRead, @NonNull LinearLayout llReadBox,
      @NonNull LinearLayout llSend, @NonNull LinearLayout llTitle, @NonNull LinearLayout llUnread,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvRead,
      @NonNull TextView tvSend, @NonNull TextView tvTitle, @NonNull TextView tvUnread,
      @NonNull View vRead, @NonNull View vTop, @NonNull View vUnread, @NonNull View view) {
    this.rootView = rootView;
    this.list = list;
    this.llBottom = llBottom;
    this.llRead = llRead;
    this.llReadBox = llReadBox;
    this.llSend = llSend;
    this.llTitle = llTitle;
    this.llUnread = llUnread;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRead = tvRead;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
    this.vRead = vRead;
    this.vTop = vTop;
    this.vUnread = vUnread;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnreadUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnreadUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned View is this layout's RelativeLayout
    // root, which bind then casts. addView attaches it when requested and then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_unread_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnreadUserBinding bind(@NonNull View rootView) {
    int id;
    // With seventeen sequential checks, id tracks the current lookup. For example, if everything
    // up to tv_title is found and tv_unread is absent, the break leaves id as R.id.tv_unread.
    missingId: {
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_read_box;
      LinearLayout llReadBox = ViewBindings.findChildViewById(rootView, id);
      if (llReadBox == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_unread;
      LinearLayout llUnread = ViewBindings.findChildViewById(rootView, id);
      if (llUnread == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.v_read;
      View vRead = ViewBindings.findChildViewById(rootView, id);
      if (vRead == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.v_unread;
      View vUnread = ViewBindings.findChildViewById(rootView, id);
      if (vUnread == null) {
        break missingId;
      }

      // The field named view maps to the id R.id.view and is an ordinary View, like vRead, vTop
      // and vUnread.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast fails with ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityUnreadUserBinding((RelativeLayout) rootView, list, llBottom, llRead,
          llReadBox, llSend, llTitle, llUnread, tvCancel, tvConfirm, tvRead, tvSend, tvTitle,
          tvUnread, vRead, vTop, vUnread, view);
    }
    // The int id is converted back to its package:type/entry resource name, so the exception
    // states which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
