/*
 * Binds the ly_date_switch layout: four TextViews and a WheelView from brameTra.widget.wheel, all
 * under a LinearLayout root. The inflate overloads inflate the layout detached, optionally add it
 * to a parent, and hand the root to bind. bind looks up each child by ID in a fixed order and
 * throws on the first one it cannot find, so a returned binding always has every field set.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.wheel.WheelView;

import net.peldevia.bsms.R;

public final class LyDateSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvPopCancel;

  @NonNull
  public final TextView tvPopOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fetched the same way as the TextViews. If the view with year_wheel is some other class, the
   * typed assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final WheelView yearWheel;

  private LyDateSwitchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllType,
      @NonNull TextView tvPopCancel, @NonNull TextView tvPopOk, @NonNull TextView tvTitle,
      @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.tvAllType = tvAllType;
    this.tvPopCancel = tvPopCancel;
    this.tvPopOk = tvPopOk;
    this.tvTitle = tvTitle;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyDateSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyDateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, which bind needs; attaching, if
    // requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.ly_date_switch, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyDateSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run tv_all_type, tv_pop_cancel, tv_pop_ok, tv_title, then year_wheel. If both
    // tv_pop_ok and year_wheel are absent, only tv_pop_ok is reported, because the block exits at
    // the first miss.
    missingId: {
      id = R.id.tv_all_type;
      TextView tvAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvAllType == null) {
        break missingId;
      }

      id = R.id.tv_pop_cancel;
      TextView tvPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCancel == null) {
        break missingId;
      }

      id = R.id.tv_pop_ok;
      TextView tvPopOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPopOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year_wheel;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      return new LyDateSwitchBinding((LinearLayout) rootView, tvAllType, tvPopCancel, tvPopOk,
          tvTitle, yearWheel);
    }
    // Turns the numeric ID left in id into its resource name, so the exception text identifies the
    // view from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
