/*
 * Holds the views of dialog_car_track_func_01: a LinearLayout root with one AppCompatTextView map
 * button and five TextViews for address, close, fence, help and title. Data flows one way. inflate
 * builds the tree, bind searches it for the six ids in a fixed order, and the constructor stores
 * what was found in final fields that callers read directly. Instances share no state and never
 * change after construction.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogCarTrackFunc01Binding implements ViewBinding {
  /**
   * The root is kept private; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnMap;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFence;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the argument order in bind. Five of the parameters are
   * TextViews, so swapping two of them would still compile and bind the wrong views.
   */
  private DialogCarTrackFunc01Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnMap, @NonNull TextView tvAddress, @NonNull TextView tvClose,
      @NonNull TextView tvFence, @NonNull TextView tvHelp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.tvAddress = tvAddress;
    this.tvClose = tvClose;
    this.tvFence = tvFence;
    this.tvHelp = tvHelp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarTrackFunc01Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarTrackFunc01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params for the root. The root is attached on the next
    // lines, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_car_track_func_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarTrackFunc01Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set.
    int id;
    // The six lookups run in the order btn_map, tv_address, tv_close, tv_fence, tv_help, tv_title.
    // The first null skips the rest and jumps to the error path after the block.
    missingId: {
      id = R.id.btn_map;
      AppCompatTextView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_fence;
      TextView tvFence = ViewBindings.findChildViewById(rootView, id);
      if (tvFence == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogCarTrackFunc01Binding((LinearLayout) rootView, btnMap, tvAddress, tvClose,
          tvFence, tvHelp, tvTitle);
    }
    // Resolved only on failure. For example, an absent tv_fence gives a name ending in
    // id/tv_fence, and tv_help and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
