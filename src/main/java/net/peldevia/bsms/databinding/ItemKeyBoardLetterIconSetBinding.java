/*
 * Binds the set variant of an icon key item. bind looks up iconFunc, then tvNumber, under the
 * inflated root and stores them with it, and both inflate overloads end in bind. If either lookup
 * fails, no binding is built and an exception is thrown instead.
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

public final class ItemKeyBoardLetterIconSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconFunc;

  @NonNull
  public final AppCompatTextView tvNumber;

  private ItemKeyBoardLetterIconSetBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemKeyBoardLetterIconSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyBoardLetterIconSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root rather than parent, which
    // bind needs to cast. The later addView requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_key_board_letter_icon_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyBoardLetterIconSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon_func;
      AppCompatImageView iconFunc = ViewBindings.findChildViewById(rootView, id);
      if (iconFunc == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemKeyBoardLetterIconSetBinding((ConstraintLayout) rootView, iconFunc, tvNumber);
    }
    // id still holds the last id tried, such as icon_func's id if the first lookup failed, so
    // getResourceName names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
