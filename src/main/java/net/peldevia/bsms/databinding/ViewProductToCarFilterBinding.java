/*
 * Binds the view_product_to_car_filter layout, a LinearLayoutCompat root with reset and confirm
 * text views plus tvLoad and tvUnload. The inflate overloads create the tree and hand it to bind.
 * bind finds the four children in order and returns them as one binding, or throws, naming the
 * first id missing.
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

public final class ViewProductToCarFilterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvLoad;

  @NonNull
  public final AppCompatTextView tvUnload;

  private ViewProductToCarFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvLoad, @NonNull AppCompatTextView tvUnload) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.tvLoad = tvLoad;
    this.tvUnload = tvUnload;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductToCarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a detached root whose layout_ attributes were
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductToCarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the new root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_product_to_car_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductToCarFilterBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress; for example, if btn_reset, btn_sure and tv_load are
    // present but tv_unload is absent, the break leaves id at R.id.tv_unload.
    missingId: {
      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_load;
      AppCompatTextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_unload;
      AppCompatTextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      // Only reached when all four lookups returned a view; the cast fails if the root is not a
      // LinearLayoutCompat.
      return new ViewProductToCarFilterBinding((LinearLayoutCompat) rootView, btnReset, btnSure,
          tvLoad, tvUnload);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
