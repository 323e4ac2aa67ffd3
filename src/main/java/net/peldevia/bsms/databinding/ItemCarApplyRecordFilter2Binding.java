/*
 * Binds a LinearLayoutCompat-rooted item layout with a single text view. inflate creates the
 * layout and hands its root to bind, and bind either returns a binding holding that text view or
 * throws when it cannot be found.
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

public final class ItemCarApplyRecordFilter2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemCarApplyRecordFilter2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyRecordFilter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root is neither attached
    // nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyRecordFilter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the new root itself; when attachToParent is
    // true the root is added to the parent separately and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_car_apply_record_filter_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyRecordFilter2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so any failure here reports the tv_name ID.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayoutCompat; other root types throw
      // ClassCastException.
      return new ItemCarApplyRecordFilter2Binding((LinearLayoutCompat) rootView, tvName);
    }
    // The numeric ID is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
