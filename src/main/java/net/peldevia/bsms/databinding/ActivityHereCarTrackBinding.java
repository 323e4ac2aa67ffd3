/*
 * Binds the activity_here_car_track layout, whose root is a ConstraintLayout, to a nested title
 * binding and one image view. inflate inflates the layout and hands it to bind. bind finds the
 * head view, wraps it with ViewTitleBinding.bind, then finds iv_new_contact, and throws naming the
 * first id it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.databinding.ViewTitleBinding;

import net.peldevia.bsms.R;

public final class ActivityHereCarTrackBinding implements ViewBinding {
  /**
   * Unlike most of the bindings around it, this root is a ConstraintLayout, and bind casts to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the title's child views are reached through this
   * object.
   */
  @NonNull
  public final ViewTitleBinding head;

  @NonNull
  public final AppCompatImageView ivNewContact;

  private ActivityHereCarTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBinding head, @NonNull AppCompatImageView ivNewContact) {
    this.rootView = rootView;
    this.head = head;
    this.ivNewContact = ivNewContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHereCarTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHereCarTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A true attachToParent then calls addView on parent, which must
    // not be null.
    View root = inflater.inflate(R.layout.activity_here_car_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHereCarTrackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.head;
      // Looked up as a plain View because it is used only to build the nested binding on the next
      // lines.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      ViewTitleBinding binding_head = ViewTitleBinding.bind(head);

      id = R.id.iv_new_contact;
      AppCompatImageView ivNewContact = ViewBindings.findChildViewById(rootView, id);
      if (ivNewContact == null) {
        break missingId;
      }

      return new ActivityHereCarTrackBinding((ConstraintLayout) rootView, binding_head,
          ivNewContact);
    }
    // id is whatever lookup broke out. For example, a layout with head but no iv_new_contact
    // produces a message naming iv_new_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
