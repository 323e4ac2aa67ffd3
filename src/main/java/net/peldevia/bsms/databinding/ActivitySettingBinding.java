/*
 * Turns the activity_setting layout into a holder of four typed child views with a LinearLayout
 * root. The inflate overloads produce the tree and pass it to bind. bind looks up each id in
 * declaration order and builds the holder only when all four are present; otherwise it throws
 * naming the first missing id.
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

/**
 * Holds the views of activity_setting; alv_setting must be a brameTra.widget.AutoListView in the
 * layout.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView alvSetting;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvTitle;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView alvSetting, @NonNull RelativeLayout title,
      @NonNull TextView tvServer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alvSetting = alvSetting;
    this.title = title;
    this.tvServer = tvServer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent supplies layout params, so the caller gets a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns the root rather than parent. The manual addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If only tv_server is missing, alv_setting and title resolve and id becomes R.id.tv_server.
    // The break then skips tv_title, and the message names tv_server.
    missingId: {
      id = R.id.alv_setting;
      AutoListView alvSetting = ViewBindings.findChildViewById(rootView, id);
      if (alvSetting == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; any other root class throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, alvSetting, title, tvServer,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
