/*
 * Wraps a layout whose root view is itself a SignaturePad, so the binding holds no child views and
 * getRoot returns the pad. Both inflate overloads inflate without attaching, add the view to the
 * parent only when asked, and then pass the root to bind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;

import net.peldevia.bsms.R;

public final class DispatchOrderPhotoSignatureActivityBinding implements ViewBinding {
  @NonNull
  private final SignaturePad rootView;

  private DispatchOrderPhotoSignatureActivityBinding(@NonNull SignaturePad rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SignaturePad getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchOrderPhotoSignatureActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchOrderPhotoSignatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.dispatch_order_photo_signature_activity, parent, false);
    if (attachToParent) {
      // The one-argument overload passes a null parent with false, so this line runs only when a
      // caller asks to attach; with a null parent it would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchOrderPhotoSignatureActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SignaturePad fails this cast with a ClassCastException.
    return new DispatchOrderPhotoSignatureActivityBinding((SignaturePad) rootView);
  }
}
