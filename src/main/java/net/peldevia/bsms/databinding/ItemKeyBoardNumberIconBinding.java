/*
 * Binds a number key item with an icon. bind looks up imgFunc and then tvNumber under the inflated
 * root and stores them with it, and both inflate overloads go through bind. The first view that
 * cannot be found aborts bind with a NullPointerException naming it.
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

public final class ItemKeyBoardNumberIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFunc;

  @NonNull
  public final AppCompatTextView tvNumber;

  private ItemKeyBoardNumberIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFunc, @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.imgFunc = imgFunc;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyBoardNumberIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyBoardNumberIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root, which bind casts. parent still
    // provides LayoutParams, and attachToParent true with no parent fails at addView.
    View root = inflater.inflate(R.layout.item_key_board_number_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyBoardNumberIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_func;
      AppCompatImageView imgFunc = ViewBindings.findChildViewById(rootView, id);
      if (imgFunc == null) {
        break missingId;
      }

      // Overwriting id here means a failure after this point reports tv_number, while a failure on
      // the first lookup reports img_func.
      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemKeyBoardNumberIconBinding((ConstraintLayout) rootView, imgFunc, tvNumber);
    }
    // The name comes out as "<package>:id/img_func" or "<package>:id/tv_number", depending on
    // which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
