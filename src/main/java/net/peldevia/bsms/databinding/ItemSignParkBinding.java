/*
 * Holds typed references to the three text views in the item_sign_park layout, so callers avoid
 * repeated findViewById calls. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by ID and hands them to the private constructor, and it can also be
 * called directly on a view inflated elsewhere. The references are set once and stay tied to that
 * one view tree.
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

public final class ItemSignParkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvParkName;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemSignParkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvParkName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvParkName = tvParkName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout params for the
    // root, while the attach step is left to the next line. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_sign_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignParkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so a break leaves id naming the first view
    // that is absent. For example, if tv_address is found but tv_park_name is not, the exception
    // names tv_park_name's full resource name.
    missingId: {
      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_park_name;
      AppCompatTextView tvParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemSignParkBinding((LinearLayoutCompat) rootView, tvAddress, tvParkName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
