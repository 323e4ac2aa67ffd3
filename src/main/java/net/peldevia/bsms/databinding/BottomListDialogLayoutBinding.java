/*
 * Binds the bottom_list_dialog_layout layout, exposing its list view and two text views as final
 * fields. inflate creates the view tree and passes the root to bind. bind looks up each child in
 * turn and builds the binding only when all three are found, and otherwise throws naming the first
 * id that is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class BottomListDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed directly as a ListView. The binding itself sets no adapter or items on it.
   */
  @NonNull
  public final ListView lvData;

  @NonNull
  public final TextView tvPopCancel;

  @NonNull
  public final TextView tvTitle;

  private BottomListDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView lvData,
      @NonNull TextView tvPopCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lvData = lvData;
    this.tvPopCancel = tvPopCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_list_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomListDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checked in the order lv_data, tv_pop_cancel, tv_title, and the first one not found ends the
    // search.
    missingId: {
      id = R.id.lv_data;
      ListView lvData = ViewBindings.findChildViewById(rootView, id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.tv_pop_cancel;
      TextView tvPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomListDialogLayoutBinding((LinearLayout) rootView, lvData, tvPopCancel,
          tvTitle);
    }
    // id is the last one tried, which is the missing one, so the message names the exact child
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
