/*
 * Wraps an inflated row_salary_list row so that its text and image views, its nested list and one
 * plain View are reached through typed fields. inflate builds the row and passes it to bind, which
 * checks the six required ids in order and only then calls the private constructor. If any id is
 * absent, bind throws a NullPointerException naming it, and no binding object is created.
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

import brameTra.widget.AutoListViewWithScrollView;

import net.peldevia.bsms.R;

/**
 * Holds the views of the row_salary_list layout, including a nested AutoListViewWithScrollView
 * from brameTra.widget.
 */
public final class RowSalaryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final AutoListViewWithScrollView list;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any kind of view carrying the view_point id.
   */
  @NonNull
  public final View viewPoint;

  private RowSalaryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNext,
      @NonNull AutoListViewWithScrollView list, @NonNull TextView tvNum, @NonNull TextView tvRate,
      @NonNull TextView tvTitle, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.list = list;
    this.tvNum = tvNum;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSalaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSalaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; the addView below does the attaching and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_salary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSalaryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.list;
      // The lookup's result type follows this variable, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      AutoListViewWithScrollView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new RowSalaryListBinding((LinearLayout) rootView, imgNext, list, tvNum, tvRate,
          tvTitle, viewPoint);
    }
    // id still holds the first lookup that failed, because each step set it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
