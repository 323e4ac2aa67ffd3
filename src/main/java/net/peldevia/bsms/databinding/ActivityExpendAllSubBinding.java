/*
 * Binds the activity_expend_all_sub layout, whose root is a LinearLayout, to six typed child
 * views: two AutoListView lists, two LinearLayout containers and two TextViews. inflate loads the
 * layout and passes its root to bind. bind searches the ids in declaration order and either builds
 * the binding through the private constructor or throws a NullPointerException carrying the first
 * missing id's resource name.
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
 * Holds llAddSubcategory instead of the tvCancel found in the binding for
 * activity_expend_all_poup_sub. The two classes share the ids left_list, right_list, title,
 * tv_add_subcategory and tv_title, so each binding resolves them only within its own root.
 */
public final class ActivityExpendAllSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView leftList;

  @NonNull
  public final LinearLayout llAddSubcategory;

  @NonNull
  public final AutoListView rightList;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvAddSubcategory;

  @NonNull
  public final TextView tvTitle;

  private ActivityExpendAllSubBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView leftList, @NonNull LinearLayout llAddSubcategory,
      @NonNull AutoListView rightList, @NonNull LinearLayout title,
      @NonNull TextView tvAddSubcategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.leftList = leftList;
    this.llAddSubcategory = llAddSubcategory;
    this.rightList = rightList;
    this.title = title;
    this.tvAddSubcategory = tvAddSubcategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpendAllSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. Otherwise the root is added only
   * after inflation, so the returned view is the layout root rather than the parent.
   */
  @NonNull
  public static ActivityExpendAllSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expend_all_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpendAllSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id at the failing lookup. For example, if left_list is found but
    // ll_add_subcategory is not, id stays R.id.ll_add_subcategory and the exception message names
    // it.
    missingId: {
      id = R.id.left_list;
      AutoListView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.ll_add_subcategory;
      LinearLayout llAddSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (llAddSubcategory == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which differs from the other
      // binding's because llAddSubcategory sits second here.
      return new ActivityExpendAllSubBinding((LinearLayout) rootView, leftList, llAddSubcategory,
          rightList, title, tvAddSubcategory, tvTitle);
    }
    // The id is turned into its resource name here only after a lookup failed, so a complete
    // layout never pays for the name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
