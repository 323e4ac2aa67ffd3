/*
 * Binds the item_route_park layout, a ConstraintLayout root, to one AppCompatImageView under the
 * btn_add_or_del id and two text views. Both inflate overloads end in bind. bind looks up the
 * three ids in a fixed order and throws with the resource name of the first one absent, so every
 * field of an instance is set.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemRouteParkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnAddOrDel;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvParkName;

  private ItemRouteParkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAddOrDel, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvParkName) {
    this.rootView = rootView;
    this.btnAddOrDel = btnAddOrDel;
    this.tvNum = tvNum;
    this.tvParkName = tvParkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the ConstraintLayout item is returned instead of parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_route_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteParkBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btn_add_or_del, tv_num, tv_park_name, and the first failure breaks out with
    // id left on that entry.
    missingId: {
      id = R.id.btn_add_or_del;
      AppCompatImageView btnAddOrDel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrDel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_park_name;
      AppCompatTextView tvParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new ItemRouteParkBinding((ConstraintLayout) rootView, btnAddOrDel, tvNum,
          tvParkName);
    }
    // For example, if tv_num is absent, id is R.id.tv_num and the message names that entry even
    // when tv_park_name is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
