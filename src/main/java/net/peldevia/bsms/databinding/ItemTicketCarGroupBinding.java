/*
 * Wraps the item_ticket_car_group layout, keeping its root LinearLayoutCompat and two text views
 * (group name and tv_out) in final fields. inflate creates the tree, optionally adds it to a
 * parent, then calls bind. bind finds both text views in a fixed order and builds the binding only
 * after both are present, throwing on the first one that is missing.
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

public final class ItemTicketCarGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvOut;

  private ItemTicketCarGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvOut) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.tvOut = tvOut;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketCarGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketCarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Attaching happens only through
    // the explicit addView, which dereferences parent and so needs it to be non-null in that case.
    View root = inflater.inflate(R.layout.item_ticket_car_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketCarGroupBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Lookups run in order. If tv_group_name is missing, the method throws before tv_out is
      // checked, and the message names only tv_group_name.
      id = R.id.tv_out;
      AppCompatTextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      return new ItemTicketCarGroupBinding((LinearLayoutCompat) rootView, tvGroupName, tvOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
