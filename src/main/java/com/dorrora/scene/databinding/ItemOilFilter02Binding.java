/*
 * Wraps one inflated item_oil_filter_02 layout, whose root is a LinearLayoutCompat, and keeps
 * direct references to its two MyEditTextView children and one text view. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id and either builds the
 * binding or throws. The constructor is private, so bind is the only way to create an instance.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;
import brameTra.fix.widget.MyEditTextView;

public final class ItemOilFilter02Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyEditTextView etEnd;

  @NonNull
  public final MyEditTextView etStart;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Each public field is
   * therefore set once and stays non-null for the life of the binding.
   */
  private ItemOilFilter02Binding(@NonNull LinearLayoutCompat rootView, @NonNull MyEditTextView etEnd,
      @NonNull MyEditTextView etStart, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOilFilter02Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root's XML layout attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOilFilter02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps root pointing at
    // the layout's own root rather than at the parent, so bind and getRoot see the
    // LinearLayoutCompat. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_oil_filter_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOilFilter02Binding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.et_end;
      MyEditTextView etEnd = ViewBindings.findChildViewById(rootView, id);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.et_start;
      MyEditTextView etStart = ViewBindings.findChildViewById(rootView, id);
      if (etStart == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemOilFilter02Binding((LinearLayoutCompat) rootView, etEnd, etStart, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
