/*
 * Inflates or wraps car_approval_add_lbs_view, a ConstraintLayout root holding an RFrameLayout, an
 * EditText and two TextViews exposed as final fields. inflate builds the layout detached, attaches
 * it to parent on request, and passes the root to bind. bind resolves the four children in a fixed
 * order and throws NullPointerException naming the first id it cannot find, so any constructed
 * instance has all four views.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;

import net.peldevia.bsms.R;

public final class CarApprovalAddLbsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RFrameLayout rfContent;

  @NonNull
  public final EditText tvHint;

  @NonNull
  public final TextView tvLbs;

  @NonNull
  public final TextView tvTitle;

  private CarApprovalAddLbsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RFrameLayout rfContent, @NonNull EditText tvHint, @NonNull TextView tvLbs,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rfContent = rfContent;
    this.tvHint = tvHint;
    this.tvLbs = tvLbs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarApprovalAddLbsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarApprovalAddLbsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind must cast. Attaching
    // afterwards then needs a non-null parent.
    View root = inflater.inflate(R.layout.car_approval_add_lbs_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarApprovalAddLbsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if rf_content and tv_hint are found but tv_lbs is not, id still equals
    // R.id.tv_lbs at the break and the message reports that name. tv_title is never looked up.
    missingId: {
      id = R.id.rf_content;
      RFrameLayout rfContent = ViewBindings.findChildViewById(rootView, id);
      if (rfContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      // tvHint is typed as an EditText, so a view with this id of another class fails with
      // ClassCastException rather than reaching the null check.
      EditText tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_lbs;
      TextView tvLbs = ViewBindings.findChildViewById(rootView, id);
      if (tvLbs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CarApprovalAddLbsViewBinding((ConstraintLayout) rootView, rfContent, tvHint,
          tvLbs, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
