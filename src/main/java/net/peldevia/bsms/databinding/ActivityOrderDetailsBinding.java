/*
 * Binds the activity_order_details layout: a LinearLayout root containing a case-number row and
 * its TextView, a RecyclerView and a RelativeLayout title. The inflate overloads create the tree
 * and pass its root to bind. bind checks the four children in order and builds the binding only if
 * all are present.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCaseNum;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCaseNum;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCaseNum, @NonNull RecyclerView myRecyclerView,
      @NonNull RelativeLayout title, @NonNull TextView tvCaseNum) {
    this.rootView = rootView;
    this.llCaseNum = llCaseNum;
    this.myRecyclerView = myRecyclerView;
    this.title = title;
    this.tvCaseNum = tvCaseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the layout's own root, not the parent; the parent is used only for
    // layout params until it is attached by hand below.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view's id; a missing
    // my_recycler_view, for instance, leaves id as R.id.my_recycler_view after ll_case_num was
    // found.
    missingId: {
      id = R.id.ll_case_num;
      // A view with this id but of another class throws ClassCastException at this assignment
      // rather than giving null.
      LinearLayout llCaseNum = ViewBindings.findChildViewById(rootView, id);
      if (llCaseNum == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_case_num;
      TextView tvCaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, llCaseNum, myRecyclerView,
          title, tvCaseNum);
    }
    // Turns the failing id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
