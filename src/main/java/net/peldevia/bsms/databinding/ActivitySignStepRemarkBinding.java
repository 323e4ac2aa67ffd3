/*
 * Binds the activity_sign_step_remark layout, exposing a next button, the remarks edit field, a
 * question RelativeLayout, the project list and a text view named tvTextNum. inflate creates the
 * tree and hands its root to bind, and bind may also be called directly on a tree obtained
 * elsewhere. Lookups run in a fixed order, and the first absent child aborts with a
 * NullPointerException naming its resource, so an instance always carries all five views.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivitySignStepRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatEditText etRemarks;

  /**
   * Declared as a RelativeLayout, so the element with id rl_question must be one for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RecyclerView rvOpenProject;

  @NonNull
  public final AppCompatTextView tvTextNum;

  private ActivitySignStepRemarkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatEditText etRemarks,
      @NonNull RelativeLayout rlQuestion, @NonNull RecyclerView rvOpenProject,
      @NonNull AppCompatTextView tvTextNum) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etRemarks = etRemarks;
    this.rlQuestion = rlQuestion;
    this.rvOpenProject = rvOpenProject;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignStepRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built standalone and not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignStepRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_step_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignStepRemarkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block takes the place of five nested ifs. A break skips the return and falls
    // through to the error code below, which reads the id left by the last assignment before the
    // break.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      AppCompatEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.rl_question;
      RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.rv_open_project;
      RecyclerView rvOpenProject = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenProject == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      AppCompatTextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      // All five lookups succeeded at this point, and the cast requires the layout root to be a
      // LinearLayoutCompat, matching the type getRoot returns.
      return new ActivitySignStepRemarkBinding((LinearLayoutCompat) rootView, btnNext, etRemarks,
          rlQuestion, rvOpenProject, tvTextNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
