/*
 * Binds the item_project_work layout, a LinearLayoutCompat root with a single AppCompatTextView.
 * inflate creates the tree and passes it to bind, which fetches the text view by id and wraps both
 * in a binding whose fields never change.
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

public final class ItemProjectWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvWorkTime;

  private ItemProjectWorkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvWorkTime) {
    this.rootView = rootView;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so root stays the row itself.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_project_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectWorkBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block: the result is checked directly, and
    // a missing tv_work_time throws a NullPointerException carrying its full resource name.
    int id = R.id.tv_work_time;
    AppCompatTextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
    if (tvWorkTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
    // ClassCastException.
    return new ItemProjectWorkBinding((LinearLayoutCompat) rootView, tvWorkTime);
  }
}
