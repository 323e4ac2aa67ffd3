/*
 * Binds the set variant of a number key item with an icon. bind finds iconFunc and then tvNumber
 * under the inflated root and keeps them with it, and both inflate overloads end in bind, so a
 * returned binding always has all three views.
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

public final class ItemKeyBoardNumberIconSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconFunc;

  @NonNull
  public final AppCompatTextView tvNumber;

  private ItemKeyBoardNumberIconSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconFunc, @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.iconFunc = iconFunc;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyBoardNumberIconSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is built without a parent's LayoutParams and returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyBoardNumberIconSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach, or it would return parent instead of the item root.
    // attachToParent true therefore adds the root here and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_key_board_number_icon_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyBoardNumberIconSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon_func;
      AppCompatImageView iconFunc = ViewBindings.findChildViewById(rootView, id);
      if (iconFunc == null) {
        break missingId;
      }

      // id is reset before each lookup so the message below names whichever view was missing. If
      // icon_func is found and tv_number is not, it reports tv_number.
      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemKeyBoardNumberIconSetBinding((ConstraintLayout) rootView, iconFunc, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
