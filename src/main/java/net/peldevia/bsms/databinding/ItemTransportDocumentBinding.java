/*
 * Gives typed access to the item_transport_document layout, which holds an rv_pic list and a
 * tv_title text view. inflate builds the tree and passes its root to bind, which finds both
 * children and keeps them with the root in final fields. bind throws if either child is missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTransportDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemTransportDocumentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvPic = rvPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. The manual
    // addView below attaches instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transport_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportDocumentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one. If rv_pic is missing,
      // the error names rv_pic and tv_title is not searched.
      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children must be found before this line. The root must be a LinearLayoutCompat, or
      // the cast throws ClassCastException.
      return new ItemTransportDocumentBinding((LinearLayoutCompat) rootView, rvPic, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
