/*
 * Inflates or wraps the row_sign_month_list layout and exposes its LinearLayout root, one
 * ImageView and four TextViews as public final fields. The static inflate methods build the view
 * tree and delegate to bind. bind resolves each child by id in a fixed order and constructs the
 * binding only after all five are found; the first absent id ends the search with an exception
 * that names it.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class RowSignMonthListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the iv_qiang element must be an ImageView or a subclass; the generic
   * lookup result is cast on assignment in bind, so any other type fails there with
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivQiang;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShift;

  @NonNull
  public final TextView tvWorkDown;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Reached only from bind, after every argument has been found.
   */
  private RowSignMonthListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQiang,
      @NonNull TextView tvDate, @NonNull TextView tvShift, @NonNull TextView tvWorkDown,
      @NonNull TextView tvWorkTime) {
    this.rootView = rootView;
    this.ivQiang = ivQiang;
    this.tvDate = tvDate;
    this.tvShift = tvShift;
    this.tvWorkDown = tvWorkDown;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSignMonthListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSignMonthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params suited to
    // parent, while attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.row_sign_month_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSignMonthListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.iv_qiang;
      ImageView ivQiang = ViewBindings.findChildViewById(rootView, id);
      if (ivQiang == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_shift;
      TextView tvShift = ViewBindings.findChildViewById(rootView, id);
      if (tvShift == null) {
        break missingId;
      }

      id = R.id.tv_work_down;
      TextView tvWorkDown = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDown == null) {
        break missingId;
      }

      // This is the last lookup; reaching it means the four before it all succeeded.
      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new RowSignMonthListBinding((LinearLayout) rootView, ivQiang, tvDate, tvShift,
          tvWorkDown, tvWorkTime);
    }
    // For instance, if tv_shift is the only missing child, id is R.id.tv_shift, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
