/*
 * Inflates or wraps the item_ticket_label_list_child layout and exposes two required
 * AppCompatTextView children, tvDriver and tvLinkNumber. Both inflate overloads end in bind, the
 * only route to the private constructor, so a binding exists only when both views were found under
 * the root.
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

public final class ItemTicketLabelListChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvLinkNumber;

  private ItemTicketLabelListChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvLinkNumber) {
    this.rootView = rootView;
    this.tvDriver = tvDriver;
    this.tvLinkNumber = tvLinkNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketLabelListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketLabelListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_label_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketLabelListChildBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // tv_driver is looked up before tv_link_number. When both are missing, only tv_driver is
    // reported, because the first failure breaks out and id keeps that value.
    missingId: {
      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_link_number;
      AppCompatTextView tvLinkNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat passes the lookups but fails this cast with
      // ClassCastException.
      return new ItemTicketLabelListChildBinding((LinearLayoutCompat) rootView, tvDriver,
          tvLinkNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
