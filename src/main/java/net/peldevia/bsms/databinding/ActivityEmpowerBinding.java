/*
 * Gives typed access to ten required children of the activity_empower layout, including an
 * AutoExpandableListView, company and show-activate rows, and title and save text views. inflate
 * builds the tree and passes its root to bind. bind looks the children up one by one in a fixed
 * order and returns a binding only when every one is present, so no public field of a returned
 * instance is null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

public final class ActivityEmpowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flShowActivate;

  @NonNull
  public final AutoExpandableListView listView;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llShowActivate;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyUser;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShowActivate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityEmpowerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flShowActivate, @NonNull AutoExpandableListView listView,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llShowActivate,
      @NonNull RelativeLayout title, @NonNull TextView tvCompany, @NonNull TextView tvCompanyUser,
      @NonNull TextView tvSave, @NonNull TextView tvShowActivate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flShowActivate = flShowActivate;
    this.listView = listView;
    this.llCompany = llCompany;
    this.llShowActivate = llShowActivate;
    this.title = title;
    this.tvCompany = tvCompany;
    this.tvCompanyUser = tvCompanyUser;
    this.tvSave = tvSave;
    this.tvShowActivate = tvShowActivate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, so inflate returns the layout root rather
    // than the parent and bind can cast it.
    View root = inflater.inflate(R.layout.activity_empower, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpowerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, reporting the last id tried.
    int id;
    missingId: {
      id = R.id.fl_show_activate;
      FrameLayout flShowActivate = ViewBindings.findChildViewById(rootView, id);
      if (flShowActivate == null) {
        break missingId;
      }

      id = R.id.list_view;
      // findChildViewById is typed by the assignment, so a list_view that is not an
      // AutoExpandableListView fails with ClassCastException rather than returning null.
      AutoExpandableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_company;
      // If ll_company is missing, the two views already found are dropped and the exception names
      // ll_company; views after it are not checked.
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_show_activate;
      LinearLayout llShowActivate = ViewBindings.findChildViewById(rootView, id);
      if (llShowActivate == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_user;
      TextView tvCompanyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyUser == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_show_activate;
      TextView tvShowActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvShowActivate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityEmpowerBinding((LinearLayout) rootView, flShowActivate, listView, llCompany,
          llShowActivate, title, tvCompany, tvCompanyUser, tvSave, tvShowActivate, tvTitle);
    }
    // getResourceName converts the last id attempted into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
