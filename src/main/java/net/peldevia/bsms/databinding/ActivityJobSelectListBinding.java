/*
 * Maps the four child views of the activity_job_select_list layout, one ImageView and three
 * TextViews under a LinearLayout root, to public final fields. Both inflate overloads end in bind,
 * which finds every child by id and builds the instance only when none is missing; otherwise it
 * throws with the name of the first missing id.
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

import net.peldevia.bsms.R;

public final class ActivityJobSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvBsName;

  @NonNull
  public final TextView tvJobDate;

  @NonNull
  public final TextView tvUnloadingSite;

  /**
   * Private; bind is the only caller, and it has already confirmed that all four views exist.
   */
  private ActivityJobSelectListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvBsName, @NonNull TextView tvJobDate,
      @NonNull TextView tvUnloadingSite) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvBsName = tvBsName;
    this.tvJobDate = tvJobDate;
    this.tvUnloadingSite = tvUnloadingSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from its XML until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards if asked; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_job_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobSelectListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Order decides which id is reported. With iv_status and tv_bs_name found but tv_job_date
    // absent, the block ends with id set to R.id.tv_job_date, and tv_unloading_site is not
    // checked.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_bs_name;
      TextView tvBsName = ViewBindings.findChildViewById(rootView, id);
      if (tvBsName == null) {
        break missingId;
      }

      id = R.id.tv_job_date;
      TextView tvJobDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDate == null) {
        break missingId;
      }

      id = R.id.tv_unloading_site;
      TextView tvUnloadingSite = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingSite == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException at this cast.
      return new ActivityJobSelectListBinding((LinearLayout) rootView, ivStatus, tvBsName,
          tvJobDate, tvUnloadingSite);
    }
    // getResourceName converts the id into its <package>:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
