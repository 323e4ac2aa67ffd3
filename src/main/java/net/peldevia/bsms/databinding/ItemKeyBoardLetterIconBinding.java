/*
 * Binds an icon key item. inflate builds the layout and passes its root to bind, which looks up
 * imgFunc and then tvNumber and keeps both with the root. A missing view stops bind with an
 * exception, so a returned binding always holds all three views.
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

public final class ItemKeyBoardLetterIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFunc;

  @NonNull
  public final AppCompatTextView tvNumber;

  private ItemKeyBoardLetterIconBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemKeyBoardLetterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyBoardLetterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's LayoutParams while the returned view
    // stays the item root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_key_board_letter_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyBoardLetterIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_func;
      AppCompatImageView imgFunc = ViewBindings.findChildViewById(rootView, id);
      if (imgFunc == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the message names the one that failed. If img_func
      // is found and tv_number is absent, the break leaves id at tv_number's id and the message
      // ends in ":id/tv_number".
      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemKeyBoardLetterIconBinding((ConstraintLayout) rootView, imgFunc, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
