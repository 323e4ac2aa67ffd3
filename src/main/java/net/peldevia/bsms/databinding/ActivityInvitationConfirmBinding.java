/*
 * Wraps the activity_invitation_confirm layout so callers get its root LinearLayout and three
 * descendant views as typed, non-null fields. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by id and creates the binding only when every lookup
 * succeeds; otherwise it throws, naming the first missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityInvitationConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Private, so instances come only from bind, and only after every view passed in has been found.
   */
  private ActivityInvitationConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView list, @NonNull TextView name, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.list = list;
    this.name = name;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build the root's layout params. Passing
    // false keeps the view detached until the check below, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_invitation_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so if both list and top_bar were absent the break happens here
      // and only list is reported.
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is only cast, not looked up by id, so a layout whose root is not a LinearLayout
      // throws ClassCastException here after all three lookups pass.
      return new ActivityInvitationConfirmBinding((LinearLayout) rootView, list, name, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
