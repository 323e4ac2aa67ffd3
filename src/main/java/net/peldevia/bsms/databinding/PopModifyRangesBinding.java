/*
 * Binds the pop_modify_ranges layout to typed references for nine child views, among them a
 * SeekBar and the text views for a minimum and maximum range. inflate inflates the layout,
 * attaches it only on request, and passes the root to bind. bind looks up each view by ID in a
 * fixed order and builds the binding only when all nine are found. The root is cast to
 * RelativeLayout, so the layout's top element must be of that type.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class PopModifyRangesBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as RelativeLayout for callers that need its
   * layout-specific methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddRange;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Only found here; no listener, range or progress is set on it by this class.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMaxRange;

  @NonNull
  public final TextView tvMinRange;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once every lookup has succeeded, so none of the nine fields can be null.
   */
  private PopModifyRangesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddRange,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llSeekBar, @NonNull LinearLayout llTitle,
      @NonNull SeekBar seekBar, @NonNull TextView tvConfirm, @NonNull TextView tvMaxRange,
      @NonNull TextView tvMinRange, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAddRange = ivAddRange;
    this.ivSwitch = ivSwitch;
    this.llSeekBar = llSeekBar;
    this.llTitle = llTitle;
    this.seekBar = seekBar;
    this.tvConfirm = tvConfirm;
    this.tvMaxRange = tvMaxRange;
    this.tvMinRange = tvMinRange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopModifyRangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build layout parameters during inflation. The root is
   * added to it afterwards only when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static PopModifyRangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_modify_ranges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views from iv_add_range through tv_title, in the order of the lookups. Each lookup
   * sets id before searching, so a break out of the block leaves id naming the first view not
   * found.
   */
  @NonNull
  public static PopModifyRangesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block can end only by returning the binding or by breaking out to the throw after it.
    missingId: {
      id = R.id.iv_add_range;
      ImageView ivAddRange = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRange == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_seek_bar;
      LinearLayout llSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekBar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_max_range;
      TextView tvMaxRange = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxRange == null) {
        break missingId;
      }

      id = R.id.tv_min_range;
      TextView tvMinRange = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Also casts the root; a root of any type other than RelativeLayout throws
      // ClassCastException here even if all children were found.
      return new PopModifyRangesBinding((RelativeLayout) rootView, ivAddRange, ivSwitch,
          llSeekBar, llTitle, seekBar, tvConfirm, tvMaxRange, tvMinRange, tvTitle);
    }
    // Example: if seek_bar is missing while the four views before it were found, id equals
    // R.id.seek_bar, and that full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
