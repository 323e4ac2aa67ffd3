/*
 * Inflates the activity_serial_list layout and binds its single RecyclerView, rv_serial, next to
 * the LinearLayoutCompat root. Both inflate overloads pass the inflated root to bind, which looks
 * the RecyclerView up by id and only then calls the private constructor.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ActivitySerialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvSerial;

  private ActivitySerialListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvSerial) {
    this.rootView = rootView;
    this.rvSerial = rvSerial;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySerialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_serial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerialListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup the block has a single exit. A missing rv_serial breaks out with id still
    // equal to R.id.rv_serial, and the resource name of that id goes into the exception message.
    missingId: {
      id = R.id.rv_serial;
      RecyclerView rvSerial = ViewBindings.findChildViewById(rootView, id);
      if (rvSerial == null) {
        break missingId;
      }

      return new ActivitySerialListBinding((LinearLayoutCompat) rootView, rvSerial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
