/*
 * Binds the activity_sign_step_force_remark layout, rooted at a LinearLayoutCompat, to six child
 * views: three AppCompatTextViews, an AppCompatEditText, a RelativeLayout and a RecyclerView. Both
 * inflate overloads inflate that layout and finish in bind, which also accepts a tree inflated
 * elsewhere. bind looks up the six ids in constructor order, btn_next first and tv_tips last. It
 * builds the binding only when every one is found, so no public field of a built binding is null.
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

public final class ActivitySignStepForceRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatEditText etRemarks;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RecyclerView rvOpenProject;

  @NonNull
  public final AppCompatTextView tvTextNum;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Three arguments share the AppCompatTextView type, so their positions must stay aligned with
   * the call in bind; a swap would compile and misassign views.
   */
  private ActivitySignStepForceRemarkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatEditText etRemarks,
      @NonNull RelativeLayout rlQuestion, @NonNull RecyclerView rvOpenProject,
      @NonNull AppCompatTextView tvTextNum, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etRemarks = etRemarks;
    this.rlQuestion = rlQuestion;
    this.rvOpenProject = rvOpenProject;
    this.tvTextNum = tvTextNum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignStepForceRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignStepForceRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params to the root
    // while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_sign_step_force_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignStepForceRemarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if the layout lacks rl_question, btn_next and et_remarks are found first. The third
    // check then breaks with id set to R.id.rl_question, and the message names that id.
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

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here instead.
      return new ActivitySignStepForceRemarkBinding((LinearLayoutCompat) rootView, btnNext,
          etRemarks, rlQuestion, rvOpenProject, tvTextNum, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
