/*
 * Binds the view_idle_time layout, exposing its root LinearLayoutCompat, a plain View, two
 * AppCompatTextView children and a RecyclerView as final fields. inflate builds the view tree and
 * passes it to bind, which checks the four ids in a fixed order. The binding is returned only when
 * every lookup succeeds. Otherwise the first missing id is named in a NullPointerException and no
 * binding is created.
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

public final class ViewIdleTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed only as View, so it offers no text methods without a cast.
   */
  @NonNull
  public final View btnDismiss;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * Only the view itself is bound here; an adapter or layout manager, if any, is set up elsewhere.
   */
  @NonNull
  public final RecyclerView rvType;

  /**
   * Private; instances come only from bind, after all four children are confirmed non-null.
   */
  private ViewIdleTimeBinding(@NonNull LinearLayoutCompat rootView, @NonNull View btnDismiss,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the inflated root rather than parent.
    View root = inflater.inflate(R.layout.view_idle_time, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdleTimeBinding bind(@NonNull View rootView) {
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

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ViewIdleTimeBinding((LinearLayoutCompat) rootView, btnDismiss, btnReset, btnSure,
          rvType);
    }
    // Reached only by a break; if btn_sure and rv_type are both absent, btn_sure is named because
    // it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
