/*
 * Binds the item_output_log layout: a LinearLayoutCompat root holding a RecyclerView and a text
 * view. Callers either inflate a new tree or bind an existing one, and get final references to
 * both children. bind checks rv_child first, then tv_num, and throws naming the first id it cannot
 * find.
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

public final class ItemOutputLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The nested RecyclerView is only looked up here; nothing in this class sets its adapter or
   * layout manager, so the caller must do so before it shows items.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final AppCompatTextView tvNum;

  private ItemOutputLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvChild, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.rvChild = rvChild;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutputLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutputLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies LayoutParams and the returned view is the
    // layout root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_output_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutputLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If rv_child is present but tv_num is not, the break leaves id as R.id.tv_num, and the
    // message names tv_num.
    missingId: {
      id = R.id.rv_child;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemOutputLogBinding((LinearLayoutCompat) rootView, rvChild, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
