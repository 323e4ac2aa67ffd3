/*
 * Wraps the item_ticket_company_list_select layout, keeping its root ConstraintLayout and a single
 * company text view in final fields. inflate builds the tree and passes it to bind. bind finds the
 * text view and returns the binding, or throws with that ID's resource name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTicketCompanyListSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCompany;

  private ItemTicketCompanyListSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCompany) {
    this.rootView = rootView;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketCompanyListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketCompanyListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attaching is a separate explicit
    // step so that the binding is always built from the layout's own root.
    View root = inflater.inflate(R.layout.item_ticket_company_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketCompanyListSelectBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a view with another root
      // type fails here with a ClassCastException.
      return new ItemTicketCompanyListSelectBinding((ConstraintLayout) rootView, tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
