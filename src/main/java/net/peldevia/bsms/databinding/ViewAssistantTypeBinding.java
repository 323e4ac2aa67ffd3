/*
 * Wraps the view_assistant_type layout: a LinearLayoutCompat root holding a dismiss view and a
 * RecyclerView. inflate builds the layout, optionally adds it to a parent, and then passes it to
 * bind. bind looks up each required child by id, and throws NullPointerException naming the first
 * one it cannot find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ViewAssistantTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View btnDismiss;

  @NonNull
  public final RecyclerView rvType;

  private ViewAssistantTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View btnDismiss, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssistantTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssistantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so that the returned view is the layout's own root
    // rather than the parent. The root is then added by hand when requested.
    View root = inflater.inflate(R.layout.view_assistant_type, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssistantTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are checked in this order, so if both are absent, btn_dismiss is the one
      // reported.
      id = R.id.btn_dismiss;
      View btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new ViewAssistantTypeBinding((LinearLayoutCompat) rootView, btnDismiss, rvType);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
