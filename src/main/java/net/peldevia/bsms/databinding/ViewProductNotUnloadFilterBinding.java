/*
 * Holds typed references to the two buttons and three text views of the
 * view_product_not_unload_filter layout under a LinearLayoutCompat root. inflate builds the tree
 * and delegates to bind. bind checks the ids in a fixed order: btn_reset, btn_sure, tv_car_num,
 * tv_driver, tv_load_time. It returns a binding only when every one is found, and otherwise throws
 * naming the first one missing.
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

public final class ViewProductNotUnloadFilterBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvLoadTime;

  private ViewProductNotUnloadFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDriver,
      @NonNull AppCompatTextView tvLoadTime) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.tvCarNum = tvCarNum;
    this.tvDriver = tvDriver;
    this.tvLoadTime = tvLoadTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductNotUnloadFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductNotUnloadFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the return value is always the inflated
    // root; when it is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.view_product_not_unload_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductNotUnloadFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed; for
    // example, if the first four are found and tv_load_time is not, the message names
    // tv_load_time.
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

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      AppCompatTextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      // Only reached with all five views found; a root that is not a LinearLayoutCompat makes this
      // cast throw ClassCastException.
      return new ViewProductNotUnloadFilterBinding((LinearLayoutCompat) rootView, btnReset, btnSure,
          tvCarNum, tvDriver, tvLoadTime);
    }
    // Maps the int id back to its resource name so the NullPointerException is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
