/*
 * Wraps the view_message_speed_filter layout, whose root is a LinearLayoutCompat, and exposes its
 * reset and confirm buttons and its driver, fence and type text views as typed final fields.
 * Callers get an instance from either inflate overload, which inflates the layout and hands the
 * root to bind, or by calling bind on a root that is already inflated. bind looks up every child
 * by id and either returns a fully populated binding or throws, so no field of a returned instance
 * is null.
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

/**
 * 超速报警过滤
 */
public final class ViewMessageSpeedFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvFence;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so every instance comes from bind, and only after all five children were found.
   */
  private ViewMessageSpeedFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvFence,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.tvDriver = tvDriver;
    this.tvFence = tvFence;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageSpeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageSpeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the root is
    // added in the next step instead; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_message_speed_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageSpeedFilterBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order; on the first failed lookup, id still holds that id and the
    // break jumps past the return to the throw below.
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

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_fence;
      AppCompatTextView tvFence = ViewBindings.findChildViewById(rootView, id);
      if (tvFence == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ViewMessageSpeedFilterBinding((LinearLayoutCompat) rootView, btnReset, btnSure,
          tvDriver, tvFence, tvType);
    }
    // For example, with no btn_sure child the message ends in the resource name of R.id.btn_sure,
    // in the form package:id/btn_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
