/*
 * Inflates or wraps the item_ticket_label_preview layout and exposes two required
 * AppCompatTextView children, tvLink and tvLinkName, under a LinearLayoutCompat root. Both inflate
 * overloads finish in bind, which looks up both views and is the only caller of the private
 * constructor.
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

public final class ItemTicketLabelPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvLinkName;

  private ItemTicketLabelPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLink, @NonNull AppCompatTextView tvLinkName) {
    this.rootView = rootView;
    this.tvLink = tvLink;
    this.tvLinkName = tvLinkName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketLabelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketLabelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_label_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketLabelPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // tv_link is checked first. If it is found and tv_link_name is not, id is R.id.tv_link_name
    // when the block exits, and that name appears in the message.
    missingId: {
      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_link_name;
      AppCompatTextView tvLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; other root types throw
      // ClassCastException.
      return new ItemTicketLabelPreviewBinding((LinearLayoutCompat) rootView, tvLink, tvLinkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
