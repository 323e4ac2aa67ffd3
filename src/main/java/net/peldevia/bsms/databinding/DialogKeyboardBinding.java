/*
 * Inflates the dialog_keyboard layout and binds its close image and two RecyclerViews, named for
 * letters and numbers, to final fields. The root LinearLayoutCompat is exposed twice, through
 * getRoot and as llKeyboard, and both hold the same object. Both inflate overloads go through
 * bind, which checks ids in a fixed order and throws on the first absent one.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat llKeyboard;

  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final RecyclerView rvNumber;

  private DialogKeyboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayoutCompat llKeyboard,
      @NonNull RecyclerView rvLetter, @NonNull RecyclerView rvNumber) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llKeyboard = llKeyboard;
    this.rvLetter = rvLetter;
    this.rvNumber = rvNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only lets the inflater give the root layout params for that parent.
    // The later addView does the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // llKeyboard is not looked up as a child, because the root view itself fills that role. This
      // cast, like the one in the constructor call, requires the layout's root to be a
      // LinearLayoutCompat, or a ClassCastException follows.
      LinearLayoutCompat llKeyboard = (LinearLayoutCompat) rootView;

      id = R.id.rv_letter;
      RecyclerView rvLetter = ViewBindings.findChildViewById(rootView, id);
      if (rvLetter == null) {
        break missingId;
      }

      id = R.id.rv_number;
      RecyclerView rvNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber == null) {
        break missingId;
      }

      return new DialogKeyboardBinding((LinearLayoutCompat) rootView, btnClose, llKeyboard,
          rvLetter, rvNumber);
    }
    // getResourceName turns the int id left in id back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
