/*
 * Binds a help item whose LinearLayoutCompat root holds two AppCompatTextViews, btnLookLine and
 * tvLineLook. bind looks them up in that order under the inflated root and keeps them with it, and
 * both inflate overloads end in bind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemLineHelpVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnLookLine;

  @NonNull
  public final AppCompatTextView tvLineLook;

  private ItemLineHelpVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnLookLine, @NonNull AppCompatTextView tvLineLook) {
    this.rootView = rootView;
    this.btnLookLine = btnLookLine;
    this.tvLineLook = tvLineLook;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineHelpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned detached and without
    // a parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, which bind casts.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_line_help_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineHelpVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_look_line;
      AppCompatTextView btnLookLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLookLine == null) {
        break missingId;
      }

      id = R.id.tv_line_look;
      AppCompatTextView tvLineLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLineLook == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the layout's
      // root is not a LinearLayoutCompat.
      return new ItemLineHelpVideoBinding((LinearLayoutCompat) rootView, btnLookLine, tvLineLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
