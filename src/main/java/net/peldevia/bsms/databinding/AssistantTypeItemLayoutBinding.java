/*
 * Binds one item of the assistant type list: a FrameLayout root holding a single RTextView. With
 * only one required child, bind checks it directly instead of using a labelled block. Both inflate
 * overloads end in bind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;

import net.peldevia.bsms.R;

public final class AssistantTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTextView rtValue;

  private AssistantTypeItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RTextView rtValue) {
    this.rootView = rootView;
    this.rtValue = rtValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistantTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistantTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assistant_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistantTypeItemLayoutBinding bind(@NonNull View rootView) {
    // The single required child is looked up by a fixed id. On failure the exception names
    // R.id.rt_value, because no other child can be missing.
    RTextView rtValue = ViewBindings.findChildViewById(rootView, R.id.rt_value);
    if (rtValue == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rt_value);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout; any other root type makes this cast throw.
    return new AssistantTypeItemLayoutBinding((FrameLayout) rootView, rtValue);
  }
}
