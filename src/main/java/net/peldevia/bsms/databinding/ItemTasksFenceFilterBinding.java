/*
 * Binds an inflated item_tasks_fence_filter layout, a ConstraintLayout with three text views, and
 * exposes them as public final fields. Both inflate overloads end in bind, which looks the three
 * up by ID in order and constructs the holder only when all exist. If any is missing, it throws
 * naming the first one.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Created only through bind, so callers can rely on tvName, tvNum and tvShape being non-null.
 */
public final class ItemTasksFenceFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvShape;

  /**
   * Does no checks itself and relies on bind having found each view first.
   */
  private ItemTasksFenceFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvShape) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvShape = tvShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasksFenceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called without a
   * check.
   */
  @NonNull
  public static ItemTasksFenceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root itself, which bind needs, while the parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.item_tasks_fence_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasksFenceFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is named in the exception.
    int id;
    // Order is tv_name, tv_num, tv_shape. If tv_num and tv_shape are both absent, the message
    // names only tv_num.
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_shape;
      AppCompatTextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      // Reached after all three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemTasksFenceFilterBinding((ConstraintLayout) rootView, tvName, tvNum, tvShape);
    }
    // id holds the ID of the failing lookup, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
