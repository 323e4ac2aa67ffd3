/*
 * Maps the activity_help_upload_course_list layout, a LinearLayoutCompat root around a
 * SmartRefreshLayout and a list RecyclerView, to two typed fields. inflate inflates the layout and
 * delegates to bind. bind resolves refreshView, then rv_list, and constructs the binding only when
 * both are present.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityHelpUploadCourseListBinding implements ViewBinding {
  /**
   * Root view for getRoot. bind casts it to LinearLayoutCompat, so a layout with another top-level
   * type throws there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  private ActivityHelpUploadCourseListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpUploadCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpUploadCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, attaching is done by the
    // addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_help_upload_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpUploadCourseListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Resolved first, so when both views are absent the error names refreshView.
      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityHelpUploadCourseListBinding((LinearLayoutCompat) rootView, refreshView,
          rvList);
    }
    // The id left by the break is turned into its resource name. With refreshView present and
    // rv_list absent, the message names rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
