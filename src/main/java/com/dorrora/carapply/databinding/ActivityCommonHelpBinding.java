/*
 * Holds typed references to the eight required children of the activity_common_help layout under a
 * LinearLayoutCompat root: two text views, two edit texts, a FrameLayout, a FlowLayout, an
 * ImageView and a RecyclerView. Every way of getting an instance passes through bind. So any
 * instance has been checked to contain all eight children, and a binding with only some of its
 * references filled is never returned.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;
import com.dorrora.common.widget.FlowLayout;

public final class ActivityCommonHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatEditText etQuestion;

  @NonNull
  public final AppCompatEditText etTel;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FlowLayout flList;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvWeb;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * The constructor is private, so bind is the only way to create an instance, and each final
   * field is set exactly once here.
   */
  private ActivityCommonHelpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatEditText etQuestion,
      @NonNull AppCompatEditText etTel, @NonNull FrameLayout flImage,
      @NonNull FlowLayout flList, @NonNull ImageView ivImage, @NonNull RecyclerView rvWeb,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etQuestion = etQuestion;
    this.etTel = etTel;
    this.flImage = flImage;
    this.flList = flList;
    this.ivImage = ivImage;
    this.rvWeb = rvWeb;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached;
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_help, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so that flag
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // failed. For example, if et_tel is missing, btnCommit and etQuestion were found, the lookups
    // from fl_image onward never run, and the exception names et_tel only.
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_question;
      AppCompatEditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.et_tel;
      AppCompatEditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.fl_list;
      FlowLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_web;
      RecyclerView rvWeb = ViewBindings.findChildViewById(rootView, id);
      if (rvWeb == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityCommonHelpBinding((LinearLayoutCompat) rootView, btnCommit, etQuestion,
          etTel, flImage, flList, ivImage, rvWeb, tvNum);
    }
    // getResourceName turns the int ID into its readable "package:type/name" form, so the message
    // shows a name such as one ending in id/tv_num instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
