/*
 * Binds the dialog_car_track_func layout, a LinearLayout root holding a map button and eight
 * TextViews, including tvSetBs, tvSetBsSon, tvSetUnloading and tvSetUnloadingSon. The flow is
 * inflate, then bind, then the private constructor. bind checks the nine ids one after another,
 * and either stores every view in a final public field or throws on the first id it cannot find.
 * No state is kept besides these references, so one instance serves one inflated tree.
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

public final class DialogCarTrackFuncBinding implements ViewBinding {
  /**
   * The root stays private and is exposed by getRoot as a LinearLayout, matching the cast in bind.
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
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSetBs;

  @NonNull
  public final TextView tvSetBsSon;

  @NonNull
  public final TextView tvSetUnloading;

  @NonNull
  public final TextView tvSetUnloadingSon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nine same-looking TextView parameters follow the map button. The call in bind passes them in
   * this exact order, so reordering either side silently mixes up which field points at which
   * view.
   */
  private DialogCarTrackFuncBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnMap, @NonNull TextView tvAddress, @NonNull TextView tvClose,
      @NonNull TextView tvHelp, @NonNull TextView tvSetBs, @NonNull TextView tvSetBsSon,
      @NonNull TextView tvSetUnloading, @NonNull TextView tvSetUnloadingSon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.tvAddress = tvAddress;
    this.tvClose = tvClose;
    this.tvHelp = tvHelp;
    this.tvSetBs = tvSetBs;
    this.tvSetBsSon = tvSetBsSon;
    this.tvSetUnloading = tvSetUnloading;
    this.tvSetUnloadingSon = tvSetUnloadingSon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarTrackFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarTrackFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params can be resolved. Attachment is done by
    // hand just after, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_car_track_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarTrackFuncBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set.
    int id;
    // Lookups follow field order from btn_map to tv_title. If several ids are absent, only the
    // earliest is reported. For example, with tv_set_bs and tv_title both gone, the message names
    // tv_set_bs.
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

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_set_bs;
      TextView tvSetBs = ViewBindings.findChildViewById(rootView, id);
      if (tvSetBs == null) {
        break missingId;
      }

      id = R.id.tv_set_bs_son;
      TextView tvSetBsSon = ViewBindings.findChildViewById(rootView, id);
      if (tvSetBsSon == null) {
        break missingId;
      }

      id = R.id.tv_set_unloading;
      TextView tvSetUnloading = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUnloading == null) {
        break missingId;
      }

      id = R.id.tv_set_unloading_son;
      TextView tvSetUnloadingSon = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUnloadingSon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new DialogCarTrackFuncBinding((LinearLayout) rootView, btnMap, tvAddress, tvClose,
          tvHelp, tvSetBs, tvSetBsSon, tvSetUnloading, tvSetUnloadingSon, tvTitle);
    }
    // On failure, id is turned into its full resource name for the message, and the remaining
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
