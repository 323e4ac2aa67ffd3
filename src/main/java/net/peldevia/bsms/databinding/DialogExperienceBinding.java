/*
 * Wraps the dialog_experience layout and exposes two text buttons, a divider-style view typed as
 * plain View, and a RecyclerView. The inflate overloads create the root and pass it to bind. bind
 * finds the four children in order and builds the binding only if all are present. Otherwise it
 * throws with the first missing id's resource name.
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

public final class DialogExperienceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayoutCompat because bind casts to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnJump;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * Typed as plain View, so any widget class carrying the line3 id satisfies the lookup.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView rvFunc;

  private DialogExperienceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnJump, @NonNull AppCompatTextView btnSure, @NonNull View line3,
      @NonNull RecyclerView rvFunc) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.btnSure = btnSure;
    this.line3 = line3;
    this.rvFunc = rvFunc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. addView below handles it and fails if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExperienceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run btn_jump, btn_sure, line3, rv_func. A null at any step leaves id on that view
    // and jumps to the throw.
    missingId: {
      id = R.id.btn_jump;
      AppCompatTextView btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rv_func;
      RecyclerView rvFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc == null) {
        break missingId;
      }

      // All four children were found. The root cast throws ClassCastException for a
      // non-LinearLayoutCompat root.
      return new DialogExperienceBinding((LinearLayoutCompat) rootView, btnJump, btnSure, line3,
          rvFunc);
    }
    // Converts the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
