/*
 * Binds the auth_menu_add layout, whose root is a LinearLayout, to typed references for its list,
 * title text and top bar. Callers either inflate the layout here or pass an already inflated root
 * to bind. Both paths end in bind, which looks up each required child by ID and builds the holder
 * only when all of them are found.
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

public final class AuthMenuAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView alvAddUg;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private AuthMenuAddBinding(@NonNull LinearLayout rootView, @NonNull AutoListView alvAddUg,
      @NonNull TextView name, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.alvAddUg = alvAddUg;
    this.name = name;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthMenuAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthMenuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching is done by
    // hand below. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.auth_menu_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthMenuAddBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the view that was not found,
    // and the exception reports that first missing ID.
    missingId: {
      id = R.id.alv_add_ug;
      AutoListView alvAddUg = ViewBindings.findChildViewById(rootView, id);
      if (alvAddUg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new AuthMenuAddBinding((LinearLayout) rootView, alvAddUg, name, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
