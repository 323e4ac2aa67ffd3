/*
 * Holds the single TextView of the adapter_expend_sub layout together with its root LinearLayout.
 * inflate builds the view tree and passes it to bind, which looks the text view up by id and wraps
 * both in the holder.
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

public final class AdapterExpendSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpend;

  private AdapterExpendSubBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExpend) {
    this.rootView = rootView;
    this.tvExpend = tvExpend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExpendSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpendSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the new root. The parent only supplies layout
    // params, and addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_expend_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpendSubBinding bind(@NonNull View rootView) {
    TextView tvExpend = ViewBindings.findChildViewById(rootView, R.id.tv_expend);
    // With only one child there is no labelled block: a missing tv_expend is reported at once, by
    // resource name, in a NullPointerException.
    if (tvExpend == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_expend);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterExpendSubBinding((LinearLayout) rootView, tvExpend);
  }
}
