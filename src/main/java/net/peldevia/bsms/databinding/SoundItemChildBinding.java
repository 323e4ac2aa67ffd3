/*
 * Binds the sound_item_child layout: a LinearLayout root and seven views below it. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each view by id in field
 * order, so only the first missing one is reported. Two of the views are typed as plain View, so
 * for them only absence, not type, can fail the lookup.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class SoundItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChildSound;

  @NonNull
  public final ImageView ivChildSound;

  @NonNull
  public final TextView tvChildSoundDownload;

  @NonNull
  public final TextView tvDuation;

  @NonNull
  public final TextView tvDueDates;

  /**
   * Typed only as View, so no widget-specific calls are available on it without a cast.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final View vBottom;

  /**
   * Only bind calls this, with seven views that were all found, so no field is ever null.
   */
  private SoundItemChildBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flChildSound,
      @NonNull ImageView ivChildSound, @NonNull TextView tvChildSoundDownload,
      @NonNull TextView tvDuation, @NonNull TextView tvDueDates, @NonNull View vBackground,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.flChildSound = flChildSound;
    this.ivChildSound = ivChildSound;
    this.tvChildSoundDownload = tvChildSoundDownload;
    this.tvDuation = tvDuation;
    this.tvDueDates = tvDueDates;
    this.vBackground = vBackground;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is the separate step that
    // follows.
    View root = inflater.inflate(R.layout.sound_item_child, parent, false);
    // addView is called without a null check, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundItemChildBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    // Each lookup sets id first; a null result breaks here with that id kept for the exception.
    missingId: {
      id = R.id.fl_child_sound;
      FrameLayout flChildSound = ViewBindings.findChildViewById(rootView, id);
      if (flChildSound == null) {
        break missingId;
      }

      id = R.id.iv_child_sound;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another type throws ClassCastException rather than breaking to the missing-id path.
      ImageView ivChildSound = ViewBindings.findChildViewById(rootView, id);
      if (ivChildSound == null) {
        break missingId;
      }

      id = R.id.tv_child_sound_download;
      TextView tvChildSoundDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvChildSoundDownload == null) {
        break missingId;
      }

      id = R.id.tv_duation;
      TextView tvDuation = ViewBindings.findChildViewById(rootView, id);
      if (tvDuation == null) {
        break missingId;
      }

      id = R.id.tv_due_dates;
      TextView tvDueDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDates == null) {
        break missingId;
      }

      id = R.id.v_background;
      // Because the target type is View, any widget with this id is accepted.
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails this cast.
      return new SoundItemChildBinding((LinearLayout) rootView, flChildSound, ivChildSound,
          tvChildSoundDownload, tvDuation, tvDueDates, vBackground, vBottom);
    }
    // For example, if v_background is missing after five lookups succeed, the message names
    // v_background and v_bottom is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
