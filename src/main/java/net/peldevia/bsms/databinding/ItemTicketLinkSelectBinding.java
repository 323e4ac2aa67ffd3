/*
 * Binds a list-item layout whose root is a LinearLayoutCompat holding one text view for a link
 * name. Both inflate overloads end in bind, and bind can also be called on a view the caller
 * already has. bind checks that the text view exists and wraps the views in a holder whose fields
 * are final.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTicketLinkSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind casts the root view itself rather than searching for a child, so
   * both fields refer to one layout.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView tvLinkName;

  private ItemTicketLinkSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat root, @NonNull AppCompatTextView tvLinkName) {
    this.rootView = rootView;
    this.root = root;
    this.tvLinkName = tvLinkName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketLinkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the view
   * by hand when asked; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemTicketLinkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_link_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketLinkSelectBinding bind(@NonNull View rootView) {
    LinearLayoutCompat root = (LinearLayoutCompat) rootView;

    AppCompatTextView tvLinkName = ViewBindings.findChildViewById(rootView, R.id.tv_link_name);
    if (tvLinkName == null) {
      // The resource name holds package, type and entry, so the message ends in :id/tv_link_name
      // and shows which layout lacks the view.
      String missingId = rootView.getResources().getResourceName(R.id.tv_link_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTicketLinkSelectBinding((LinearLayoutCompat) rootView, root, tvLinkName);
  }
}
