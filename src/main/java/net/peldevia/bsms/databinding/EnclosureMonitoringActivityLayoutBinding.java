/*
 * Wraps the views of the enclosure_monitoring_activity_layout resource in typed final fields: a
 * list, a search edit box, a search text view and a title. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order. It either builds the binding from all four
 * views or throws, naming the first id it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class EnclosureMonitoringActivityLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView alvEnclosure;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView messageTitle;

  private EnclosureMonitoringActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView alvEnclosure, @NonNull TextView btnSearch,
      @NonNull EditText editSearch, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.alvEnclosure = alvEnclosure;
    this.btnSearch = btnSearch;
    this.editSearch = editSearch;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnclosureMonitoringActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnclosureMonitoringActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not the
    // parent, while the parent still supplies layout params. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.enclosure_monitoring_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnclosureMonitoringActivityLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break the exception can name the
    // missing view. For example, if alv_enclosure is found but btn_search is not, the message ends
    // with the resource name of btn_search.
    int id;
    missingId: {
      id = R.id.alv_enclosure;
      AutoListView alvEnclosure = ViewBindings.findChildViewById(rootView, id);
      if (alvEnclosure == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new EnclosureMonitoringActivityLayoutBinding((LinearLayout) rootView, alvEnclosure,
          btnSearch, editSearch, messageTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
