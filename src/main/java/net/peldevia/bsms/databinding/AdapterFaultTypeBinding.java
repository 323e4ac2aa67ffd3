/*
 * Holds the one TextView of the adapter_fault_type layout and its root LinearLayout. The inflate
 * overloads build the tree and hand it to bind, which finds tv_fault_type by id or throws a
 * NullPointerException that names it.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterFaultTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFaultType;

  private AdapterFaultTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFaultType) {
    this.rootView = rootView;
    this.tvFaultType = tvFaultType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFaultTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFaultTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot false makes inflate return the new
    // root, which addView attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_fault_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFaultTypeBinding bind(@NonNull View rootView) {
    TextView tvFaultType = ViewBindings.findChildViewById(rootView, R.id.tv_fault_type);
    // A single lookup needs no labelled block; the absent id is turned into its resource name for
    // the message at once.
    if (tvFaultType == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_fault_type);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterFaultTypeBinding((LinearLayout) rootView, tvFaultType);
  }
}
