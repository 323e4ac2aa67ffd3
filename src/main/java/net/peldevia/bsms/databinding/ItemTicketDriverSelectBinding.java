/*
 * Wraps the item_ticket_driver_select layout, keeping its root LinearLayoutCompat and one driver
 * text view in final fields. inflate creates the view tree and delegates to bind. bind locates the
 * text view below the root and either builds the binding or throws with the missing ID's resource
 * name.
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

public final class ItemTicketDriverSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDriver;

  private ItemTicketDriverSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDriver) {
    this.rootView = rootView;
    this.tvDriver = tvDriver;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDriverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDriverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same root view in both
    // cases. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ticket_driver_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDriverSelectBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.tv_driver;
      // The search looks below rootView. If no descendant has this ID, the break sends control to
      // the resource-name lookup and exception after the block.
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      return new ItemTicketDriverSelectBinding((LinearLayoutCompat) rootView, tvDriver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
