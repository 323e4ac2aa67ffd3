/*
 * Binds the view_fence_filter layout, exposing its root LinearLayoutCompat and six child views as
 * final fields. inflate produces the view tree and then delegates to bind, which can also be
 * called directly on a view inflated elsewhere. bind resolves the children one id at a time and
 * constructs the binding only after all six lookups succeed. Otherwise it throws a
 * NullPointerException that names the first id it failed to find.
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

public final class ViewFenceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only child not typed as AppCompatTextView; it is stored as a bare View.
   */
  @NonNull
  public final View btnDismiss;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvDriverTips;

  @NonNull
  public final AppCompatTextView tvFence;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private ViewFenceFilterBinding(@NonNull LinearLayoutCompat rootView, @NonNull View btnDismiss,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvDriverTips,
      @NonNull AppCompatTextView tvFence) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.tvDriver = tvDriver;
    this.tvDriverTips = tvDriverTips;
    this.tvFence = tvFence;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFenceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving the caller to place
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFenceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; parent, if given,
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.view_fence_filter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFenceFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_dismiss;
      View btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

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

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_driver_tips;
      AppCompatTextView tvDriverTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTips == null) {
        break missingId;
      }

      id = R.id.tv_fence;
      AppCompatTextView tvFence = ViewBindings.findChildViewById(rootView, id);
      if (tvFence == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException.
      return new ViewFenceFilterBinding((LinearLayoutCompat) rootView, btnDismiss, btnReset,
          btnSure, tvDriver, tvDriverTips, tvFence);
    }
    // Only a break gets here, so id still holds the failed lookup; with tv_driver and tv_fence
    // both missing, tv_driver is reported since it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
