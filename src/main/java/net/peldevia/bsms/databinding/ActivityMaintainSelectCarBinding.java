/*
 * Exposes the two required views of the activity_maintain_select_car layout, a text view named
 * btnNext and tvCarNum, alongside the root. inflate builds the tree and calls bind, which resolves
 * both ids and throws if either is absent.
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

public final class ActivityMaintainSelectCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView tvCarNum;

  private ActivityMaintainSelectCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView tvCarNum) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvCarNum = tvCarNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind receives the inflated root. Passing true here
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_maintain_select_car, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainSelectCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two lookups run in order, and id keeps whichever was tried last. If btn_next is missing,
    // tv_car_num is never searched and the error names btn_next. If only tv_car_num is missing,
    // the error names tv_car_num.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayoutCompat. The cast throws otherwise.
      return new ActivityMaintainSelectCarBinding((LinearLayoutCompat) rootView, btnNext,
          tvCarNum);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
