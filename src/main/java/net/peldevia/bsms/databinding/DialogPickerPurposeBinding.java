/*
 * Binds the dialog_picker_purpose layout, rooted in a plain LinearLayout, to three required
 * children. inflate creates the views and ends in bind. bind looks each child up by id and
 * constructs the binding only if all three exist, or throws naming the first one missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogPickerPurposeBinding implements ViewBinding {
  /**
   * A framework LinearLayout rather than the AppCompat variant, so the layout root must be that
   * type for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogPickerPurposeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ListView listView, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.listView = listView;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects. It is
    // added to parent only on request.
    View root = inflater.inflate(R.layout.dialog_picker_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerPurposeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogPickerPurposeBinding((LinearLayout) rootView, ivCancel, listView,
          tvDialogTitle);
    }
    // Reached only through a break, when id holds the first missing child, for example
    // R.id.list_view when iv_cancel exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
