/*
 * Binds the views of the activity_feedback layout to typed fields, so callers do not repeat id
 * lookups. Either inflate overload builds the tree from that layout, can add it to a parent, and
 * hands the root to bind. bind can also be called directly on a tree built elsewhere. It resolves
 * all nineteen child views in a fixed order and stops at the first id it cannot find, throwing an
 * exception that names that id. Only a complete set reaches the private constructor, so every
 * public field of a returned instance is non-null and stays fixed for its lifetime.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.FlowLayout;

import net.peldevia.bsms.R;

/**
 * Holds one reference per id-bearing view plus the root; instances come only from bind, because
 * the constructor is private.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final FrameLayout flImage;

  /**
   * The view with id fl_list must be a FlowLayout or a subclass; because findChildViewById returns
   * a generic type, a view of another type throws ClassCastException at this assignment in bind
   * rather than a missing-view error.
   */
  @NonNull
  public final FlowLayout flList;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestions;

  @NonNull
  public final TextView tvSubmitted;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTime;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etQuestion,
      @NonNull EditText etTel, @NonNull FrameLayout flImage, @NonNull FlowLayout flList,
      @NonNull ImageView ivImage, @NonNull LinearLayout llCar,
      @NonNull RelativeLayout rlQuestion, @NonNull RelativeLayout topBar,
      @NonNull TextView tvCarNum, @NonNull TextView tvChoose, @NonNull TextView tvCreateTime,
      @NonNull TextView tvImg, @NonNull TextView tvInput, @NonNull TextView tvName,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestions, @NonNull TextView tvSubmitted,
      @NonNull TextView tvTel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etQuestion = etQuestion;
    this.etTel = etTel;
    this.flImage = flImage;
    this.flList = flList;
    this.ivImage = ivImage;
    this.llCar = llCar;
    this.rlQuestion = rlQuestion;
    this.topBar = topBar;
    this.tvCarNum = tvCarNum;
    this.tvChoose = tvChoose;
    this.tvCreateTime = tvCreateTime;
    this.tvImg = tvImg;
    this.tvInput = tvInput;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.tvQuestions = tvQuestions;
    this.tvSubmitted = tvSubmitted;
    this.tvTel = tvTel;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same LinearLayout that bind received, so this is the view to hand to
   * setContentView or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and the caller must
   * place it.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies LayoutParams for the root and the
    // method gets back the layout's own root; with true, LayoutInflater would return parent
    // instead.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout holding all nineteen ids; otherwise a missing id throws
   * NullPointerException, and a root of another type throws ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup. For example, if et_question is found and et_tel is
      // not, the block exits with id equal to R.id.et_tel, and the seventeen later lookups never
      // run.
      id = R.id.et_question;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.rl_question;
      RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      TextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_submitted;
      TextView tvSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitted == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etQuestion, etTel, flImage,
          flList, ivImage, llCar, rlQuestion, topBar, tvCarNum, tvChoose, tvCreateTime, tvImg,
          tvInput, tvName, tvQuestion, tvQuestions, tvSubmitted, tvTel, tvTime);
    }
    // id still holds the lookup that failed, so the message names that view, for example
    // "net.peldevia.bsms:id/et_tel".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
