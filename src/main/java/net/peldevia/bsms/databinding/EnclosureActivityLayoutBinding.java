/*
 * Binds the enclosure list layout, holding its list view and two text views. inflate loads the
 * layout and passes its root to bind. bind looks up the three children by ID in order and builds
 * the binding, or throws a NullPointerException naming the first one not found. The root is cast
 * to LinearLayout, and all fields are final once set.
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

public final class EnclosureActivityLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is produced by a cast in bind, so the root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView alvEnclosure;

  /**
   * Declared as a TextView. The lookup assigns the view with this ID to a TextView variable, so a
   * view of a non-TextView class there fails the cast.
   */
  @NonNull
  public final TextView ivNewContact;

  @NonNull
  public final TextView messageTitle;

  private EnclosureActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView alvEnclosure, @NonNull TextView ivNewContact,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.alvEnclosure = alvEnclosure;
    this.ivNewContact = ivNewContact;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnclosureActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout parameters during inflation; attaching happens only through addView
   * below, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static EnclosureActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enclosure_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnclosureActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break leaves the missing view's ID there for the
    // error message.
    missingId: {
      id = R.id.alv_enclosure;
      AutoListView alvEnclosure = ViewBindings.findChildViewById(rootView, id);
      if (alvEnclosure == null) {
        break missingId;
      }

      id = R.id.iv_new_contact;
      TextView ivNewContact = ViewBindings.findChildViewById(rootView, id);
      if (ivNewContact == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      return new EnclosureActivityLayoutBinding((LinearLayout) rootView, alvEnclosure, ivNewContact,
          messageTitle);
    }
    // For example, if message_title is absent, the message ends with id/message_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
