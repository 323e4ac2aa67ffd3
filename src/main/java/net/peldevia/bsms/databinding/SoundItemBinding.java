/*
 * Binds the sound_item layout. inflate builds the tree and hands its root to bind. bind looks up
 * five views by id, takes llOut directly from the root, and passes all of them to the constructor.
 * A missing id makes bind throw a NullPointerException that names it.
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

public final class SoundItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Holds the same object as rootView, since bind fills it from the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDueDate;

  /**
   * Receives rootView and llOut as the same LinearLayout.
   */
  private SoundItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llOut, @NonNull TextView tvAddress, @NonNull TextView tvCar,
      @NonNull TextView tvDate, @NonNull TextView tvDel, @NonNull TextView tvDueDate) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llOut = llOut;
    this.tvAddress = tvAddress;
    this.tvCar = tvCar;
    this.tvDate = tvDate;
    this.tvDel = tvDel;
    this.tvDueDate = tvDueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; attaching
    // happens below.
    View root = inflater.inflate(R.layout.sound_item, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundItemBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    // Lookups run in field order, and the first null exits this block with id still set for the
    // error below.
    missingId: {
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children, so the root's own view
      // is taken by a cast, with no id set and no null check; this cast and the one at the return
      // both require a LinearLayout root.
      LinearLayout llOut = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as llOut.
      return new SoundItemBinding((LinearLayout) rootView, llAddress, llOut, tvAddress, tvCar,
          tvDate, tvDel, tvDueDate);
    }
    // For example, with tv_del missing, the three lookups before it succeed, id is R.id.tv_del,
    // and tv_due_date is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
