/*
 * Binds a key item that shows one text view. inflate builds the layout, bind finds tvNumber by id
 * under the root and stores both, and callers read them through the field and getRoot.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemKeyBoardLetterSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNumber;

  private ItemKeyBoardLetterSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyBoardLetterSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built from the layout's root attributes, so a caller
    // adding the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyBoardLetterSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than parent depends on attachToRoot being false here. Attaching
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_key_board_letter_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyBoardLetterSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemKeyBoardLetterSetBinding((ConstraintLayout) rootView, tvNumber);
    }
    // Only reached when tv_number is absent. getResourceName gives the full name, such as
    // "<package>:id/tv_number", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
