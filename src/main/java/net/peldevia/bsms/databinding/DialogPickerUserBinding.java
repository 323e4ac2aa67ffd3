/*
 * Binds the dialog_picker_user layout, rooted in a LinearLayout, to four required children,
 * including an ExpandableListView and an AppCompat SearchView. The inflate methods build the view
 * tree and pass its root to bind. bind looks up each child in field order and returns a fully
 * populated binding, or throws an exception naming the first id it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogPickerUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The view with id list_view must be an ExpandableListView. A view of another class under that
   * id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogPickerUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ExpandableListView listView, @NonNull SearchView searchView,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.listView = listView;
    this.searchView = searchView;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_picker_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerUserBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order, each setting id first, so the exception after a break names the
    // view that failed. For example, a layout lacking search_view passes iv_cancel and list_view,
    // then reports search_view.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.list_view;
      ExpandableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogPickerUserBinding((LinearLayout) rootView, ivCancel, listView, searchView,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
