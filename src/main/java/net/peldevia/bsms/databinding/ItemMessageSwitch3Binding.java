/*
 * Binds the item_message_switch_3 layout, exposing two AppCompatTextViews and the
 * LinearLayoutCompat root. Both inflate overloads pass the inflated tree to bind. bind finds
 * btn_understand and then tv_name, and either returns the binding or throws a NullPointerException
 * naming the first id it could not find.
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

public final class ItemMessageSwitch3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnUnderstand;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemMessageSwitch3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnUnderstand, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSwitch3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSwitch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_switch_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSwitch3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // If btn_understand exists but tv_name does not, id holds R.id.tv_name when the break leaves
    // the block, and that name is reported.
    missingId: {
      id = R.id.btn_understand;
      AppCompatTextView btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new ItemMessageSwitch3Binding((LinearLayoutCompat) rootView, btnUnderstand, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
