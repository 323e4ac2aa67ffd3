/*
 * Binds the item_company layout, whose root is a LinearLayoutCompat holding one required text
 * view, tvCompany. Both inflate overloads end in bind, and callers can also pass an already
 * inflated view to bind directly. bind looks up the child by id and throws a NullPointerException
 * naming the id if it is absent; otherwise it wraps the root and the child in an instance with
 * final fields.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class ItemCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCompany;

  private ItemCompanyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCompany) {
    this.rootView = rootView;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attach is always
    // false here, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the single error path below, with id
    // still holding the id that was missing.
    missingId: {
      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemCompanyBinding((LinearLayoutCompat) rootView, tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
