/*
 * Binds the views of a number key item that holds an edit field. inflate builds the layout, bind
 * finds etNumber by id beneath the root, and the binding keeps both so callers skip repeated
 * lookups.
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

public final class ItemKeyBoardNumberEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEditTextView etNumber;

  private ItemKeyBoardNumberEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditTextView etNumber) {
    this.rootView = rootView;
    this.etNumber = etNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyBoardNumberEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching: the root gets no LayoutParams from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyBoardNumberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_key_board_number_edit, parent, false);
    if (attachToParent) {
      // Done after inflate rather than through attachToRoot true, because that would make inflate
      // return parent instead of the item root. parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyBoardNumberEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_number;
      // A null result breaks out of the block with id still set to et_number's id, so the
      // exception below names that view.
      MyEditTextView etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      return new ItemKeyBoardNumberEditBinding((ConstraintLayout) rootView, etNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
