/*
 * Binds one keyboard group item, whose LinearLayoutCompat root holds a RecyclerView, rvKeyboard,
 * and a text view, tvKeyboardName. bind looks up the list and then the text view under the
 * inflated root and stores both with it. Both inflate overloads go through bind, so a returned
 * binding always has all three views.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemKeyBoardSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvKeyboard;

  @NonNull
  public final AppCompatTextView tvKeyboardName;

  private ItemKeyBoardSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvKeyboard, @NonNull AppCompatTextView tvKeyboardName) {
    this.rootView = rootView;
    this.rvKeyboard = rvKeyboard;
    this.tvKeyboardName = tvKeyboardName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyBoardSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyBoardSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attachToRoot is false. parent, if given, only
    // provides LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_key_board_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyBoardSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_keyboard;
      RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboard == null) {
        break missingId;
      }

      // id is replaced before each lookup so a failure reports the view that was missing:
      // rv_keyboard if the first lookup fails, and tv_keyboard_name if only the second does.
      id = R.id.tv_keyboard_name;
      AppCompatTextView tvKeyboardName = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboardName == null) {
        break missingId;
      }

      return new ItemKeyBoardSetBinding((LinearLayoutCompat) rootView, rvKeyboard, tvKeyboardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
