/*
 * Gives typed access to the two text views, tvLog and tvTime, of the item_dispatch_log layout,
 * whose root is a LinearLayoutCompat. Both inflate overloads inflate that layout and pass the root
 * to bind. bind looks up tv_log and then tv_time, and builds the binding only when both exist. A
 * missing child makes bind throw a NullPointerException naming its resource, so the fields are
 * never null.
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

public final class ItemDispatchLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLog;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemDispatchLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLog, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvLog = tvLog;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent; addView below attaches
    // it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dispatch_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchLogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still in "id".
    int id;
    missingId: {
      id = R.id.tv_log;
      AppCompatTextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayoutCompat, even after both
      // lookups succeeded.
      return new ItemDispatchLogBinding((LinearLayoutCompat) rootView, tvLog, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
