/*
 * Holds final, typed references to the fifteen id-bearing child views of the
 * activity_job_route_price layout, so callers reach them without repeated lookups. Both inflate
 * methods inflate that layout and hand its root to bind, which can also be called directly with a
 * root inflated elsewhere. bind resolves each id in a fixed order and either builds the binding or
 * throws naming the first id it could not find. After construction, the object only returns the
 * references it was given.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.utils.MyHorizontalScrollView;
import brameTra.widget.OnMeasureAutoListView;

import net.peldevia.bsms.R;

/**
 * Instances come only from bind, after every lookup has succeeded, so code holding one can use
 * each public field without a null check.
 */
public final class ActivityJobRoutePriceBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose root is another type fails there with
   * ClassCastException and no binding is returned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OnMeasureAutoListView centerList;

  @NonNull
  public final MyHorizontalScrollView contentHorsv;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView ivLeftShadow;

  @NonNull
  public final ImageView ivRightShadow;

  @NonNull
  public final OnMeasureAutoListView leftList;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final OnMeasureAutoListView rightList;

  @NonNull
  public final LinearLayout rightTitleContainer;

  @NonNull
  public final MyHorizontalScrollView titleHorsv;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvOther;

  /**
   * Private, so the null checks in bind cannot be bypassed; it only stores the references.
   */
  private ActivityJobRoutePriceBinding(@NonNull LinearLayout rootView,
      @NonNull OnMeasureAutoListView centerList, @NonNull MyHorizontalScrollView contentHorsv,
      @NonNull ImageView imgAll, @NonNull ImageView ivLeftShadow, @NonNull ImageView ivRightShadow,
      @NonNull OnMeasureAutoListView leftList, @NonNull LinearLayout llGroup,
      @NonNull OnMeasureAutoListView rightList, @NonNull LinearLayout rightTitleContainer,
      @NonNull MyHorizontalScrollView titleHorsv, @NonNull LinearLayout topBar,
      @NonNull TextView tvAdd, @NonNull TextView tvDate, @NonNull TextView tvGroup,
      @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.centerList = centerList;
    this.contentHorsv = contentHorsv;
    this.imgAll = imgAll;
    this.ivLeftShadow = ivLeftShadow;
    this.ivRightShadow = ivRightShadow;
    this.leftList = leftList;
    this.llGroup = llGroup;
    this.rightList = rightList;
    this.rightTitleContainer = rightTitleContainer;
    this.titleHorsv = titleHorsv;
    this.topBar = topBar;
    this.tvAdd = tvAdd;
    this.tvDate = tvDate;
    this.tvGroup = tvGroup;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobRoutePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobRoutePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to inflate, because inflate(…, parent, true) returns the parent
    // rather than the layout root. Passing parent still lets layout parameters be generated for
    // that parent type.
    View root = inflater.inflate(R.layout.activity_job_route_price, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobRoutePriceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookup order decides which id an error reports. If both center_list and tv_other were
      // absent, id still holds center_list when the block is left.
      id = R.id.center_list;
      OnMeasureAutoListView centerList = ViewBindings.findChildViewById(rootView, id);
      if (centerList == null) {
        break missingId;
      }

      id = R.id.content_horsv;
      MyHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
      if (contentHorsv == null) {
        break missingId;
      }

      id = R.id.img_all;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.iv_left_shadow;
      ImageView ivLeftShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftShadow == null) {
        break missingId;
      }

      id = R.id.iv_right_shadow;
      ImageView ivRightShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightShadow == null) {
        break missingId;
      }

      id = R.id.left_list;
      OnMeasureAutoListView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.right_list;
      OnMeasureAutoListView rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.right_title_container;
      LinearLayout rightTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleContainer == null) {
        break missingId;
      }

      id = R.id.title_horsv;
      MyHorizontalScrollView titleHorsv = ViewBindings.findChildViewById(rootView, id);
      if (titleHorsv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // Reached only when no break fired. The argument order must match the constructor's, since
      // neighbouring parameters share types and a swap would still compile.
      return new ActivityJobRoutePriceBinding((LinearLayout) rootView, centerList, contentHorsv,
          imgAll, ivLeftShadow, ivRightShadow, leftList, llGroup, rightList, rightTitleContainer,
          titleHorsv, topBar, tvAdd, tvDate, tvGroup, tvOther);
    }
    // Turns the leftover int id into its package:type/entry name so the message names the view; a
    // missing tv_date yields a name ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and class therefore fails when the screen is bound, not later at
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
