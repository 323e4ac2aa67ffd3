/*
 * Wraps the view_offline_filter_notice layout, a LinearLayoutCompat root holding a dismiss view,
 * driver and status text views, and reset and confirm text views, each exposed as a typed final
 * field. Either inflate overload inflates the layout and passes its root to bind, which looks up
 * all five children by id and returns a binding only if every one exists; otherwise it throws
 * naming the first missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ViewOfflineFilterNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a plain View, so any view under btn_dismiss satisfies the lookup in bind.
   */
  @NonNull
  public final View btnDismiss;

  @NonNull
  public final AppCompatTextView btnDriver;

  /**
   * btnReset and btnSure are typed TextView, while btnDriver and btnStatus are AppCompatTextView,
   * so those two ids must map to views assignable to AppCompatTextView.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final AppCompatTextView btnStatus;

  @NonNull
  public final TextView btnSure;

  private ViewOfflineFilterNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View btnDismiss, @NonNull AppCompatTextView btnDriver, @NonNull TextView btnReset,
      @NonNull AppCompatTextView btnStatus, @NonNull TextView btnSure) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnDriver = btnDriver;
    this.btnReset = btnReset;
    this.btnStatus = btnStatus;
    this.btnSure = btnSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfflineFilterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfflineFilterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; the root is added in the next
    // step, which fails at addView if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_offline_filter_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfflineFilterNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dismiss, driver, reset, status, sure; if both btn_driver and
    // btn_sure are missing, for example, the exception names btn_driver because the break fires at
    // the first null.
    missingId: {
      id = R.id.btn_dismiss;
      View btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_driver;
      // The generic result is cast to the declared type here, so a view of the wrong class under
      // this id throws ClassCastException rather than reaching the null check.
      AppCompatTextView btnDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnDriver == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_status;
      AppCompatTextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ViewOfflineFilterNoticeBinding((LinearLayoutCompat) rootView, btnDismiss,
          btnDriver, btnReset, btnStatus, btnSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
