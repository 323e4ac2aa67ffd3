/*
 * Binds the views of one key item that holds an edit field. inflate builds the layout and hands
 * its root to bind, which finds etLetter by id and keeps it with the root, so callers reach both
 * without further lookups.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.fix.widget.MyEditTextView;

import net.peldevia.bsms.R;

public final class ItemKeyBoardLetterEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEditTextView etLetter;

  private ItemKeyBoardLetterEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditTextView etLetter) {
    this.rootView = rootView;
    this.etLetter = etLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyBoardLetterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the caller must
    // set them before adding the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyBoardLetterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root itself instead of parent.
    // Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_key_board_letter_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyBoardLetterEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_letter;
      MyEditTextView etLetter = ViewBindings.findChildViewById(rootView, id);
      if (etLetter == null) {
        break missingId;
      }

      return new ItemKeyBoardLetterEditBinding((ConstraintLayout) rootView, etLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
