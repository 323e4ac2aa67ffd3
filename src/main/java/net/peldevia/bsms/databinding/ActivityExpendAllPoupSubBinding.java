/*
 * Binds the activity_expend_all_poup_sub layout, whose root is a LinearLayout, to six typed child
 * views: two AutoListView lists, the title container and three TextViews. inflate loads the layout
 * detached and hands the root to bind. bind checks each id in order and throws a
 * NullPointerException naming the first one it cannot find. Only a complete set of views reaches
 * the private constructor.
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

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * Its fields are public, final and fixed once bind succeeds. It holds tvCancel where the binding
 * for activity_expend_all_sub holds llAddSubcategory.
 */
public final class ActivityExpendAllPoupSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView leftList;

  @NonNull
  public final AutoListView rightList;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvAddSubcategory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private ActivityExpendAllPoupSubBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView leftList, @NonNull AutoListView rightList, @NonNull LinearLayout title,
      @NonNull TextView tvAddSubcategory, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.leftList = leftList;
    this.rightList = rightList;
    this.title = title;
    this.tvAddSubcategory = tvAddSubcategory;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpendAllPoupSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws. A null parent with
   * attachToParent false is allowed.
   */
  @NonNull
  public static ActivityExpendAllPoupSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's own root for bind, and
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_expend_all_poup_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpendAllPoupSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is left_list, right_list, title, tv_add_subcategory, tv_cancel, tv_title.
    // If both lists were absent, the message would name left_list, since the first break leaves id
    // at that value.
    missingId: {
      id = R.id.left_list;
      AutoListView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.right_list;
      AutoListView rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_subcategory;
      TextView tvAddSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSubcategory == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws a ClassCastException if rootView is some other view type,
      // even when all six children were found.
      return new ActivityExpendAllPoupSubBinding((LinearLayout) rootView, leftList, rightList,
          title, tvAddSubcategory, tvCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
