/*
 * Inflates or wraps the item_sign_work layout and exposes its two text views as final fields.
 * Either inflate overload ends in bind, which finds both children and only then builds the
 * binding.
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

public final class ItemSignWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvNum;

  private ItemSignWorkBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. When it is true the view is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_sign_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignWorkBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // If tv_des is missing, the tv_num lookup never runs and the error names tv_des alone.
    missingId: {
      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Cast fails with ClassCastException unless the root is a LinearLayoutCompat.
      return new ItemSignWorkBinding((LinearLayoutCompat) rootView, tvDes, tvNum);
    }
    // Turns the numeric ID held in id back into its resource name, so the message reads as a
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
