/*
 * Binds the pause_list_act layout, turning its LinearLayout root plus an AutoListView, a button, a
 * RelativeLayout and a text view into final fields of one object. Construction goes through bind,
 * reached either from inflate after the resource is turned into views or directly with an existing
 * root. bind checks the four ids in turn and throws, naming the first one that is missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class PauseListActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView alvCarAllPause;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTitle;

  private PauseListActBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView alvCarAllPause, @NonNull Button btnAdd, @NonNull RelativeLayout title,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alvCarAllPause = alvCarAllPause;
    this.btnAdd = btnAdd;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received.
    return rootView;
  }

  @NonNull
  public static PauseListActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PauseListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here when attachToParent is false; the layout then loses its root layout_
    // attributes.
    View root = inflater.inflate(R.layout.pause_list_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseListActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alv_car_all_pause;
      AutoListView alvCarAllPause = ViewBindings.findChildViewById(rootView, id);
      if (alvCarAllPause == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The title id is checked before tv_title, so a tree missing both reports title.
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

      // Reached only when all four lookups returned non-null views.
      return new PauseListActBinding((LinearLayout) rootView, alvCarAllPause, btnAdd, title,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
