/*
 * Binds the dialog_line_color_help layout: a confirm text button, three text views, a video
 * RecyclerView and seven plain View fields named line and view. bind resolves the twelve child ids
 * one after another: btn_know, line1 to line3, rv_video, the three text views, then view1 to
 * view4. When several are missing, the exception reports the earliest one in that order. The
 * inflate overloads only create the view tree and delegate to bind, and getRoot returns the
 * ConstraintLayout root.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogLineColorHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnKnow;

  /**
   * line1 and the other line and view fields are typed as plain View. bind therefore accepts any
   * view class under these ids, and callers get only the base View API.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final AppCompatTextView tvDesTips;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvVideo;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * The constructor is private, so instances come only from bind after every argument has been
   * found. That is what makes the NonNull annotations on the fields hold.
   */
  private DialogLineColorHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnKnow, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull RecyclerView rvVideo, @NonNull AppCompatTextView tvDesTips,
      @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvVideo, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rvVideo = rvVideo;
    this.tvDesTips = tvDesTips;
    this.tvSpeed = tvSpeed;
    this.tvVideo = tvVideo;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLineColorHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLineColorHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the inflater build layout params for the root from it.
    // addView below then attaches separately, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_line_color_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLineColorHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with btn_know and line1 present and line2 absent, the block is left while id equals
    // R.id.line2. The message names line2, and none of the later ids is searched.
    missingId: {
      id = R.id.btn_know;
      AppCompatTextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_des_tips;
      AppCompatTextView tvDesTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTips == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_video;
      AppCompatTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type gives a
      // ClassCastException here, even after all twelve children were found.
      return new DialogLineColorHelpBinding((ConstraintLayout) rootView, btnKnow, line1, line2,
          line3, rvVideo, tvDesTips, tvSpeed, tvVideo, view1, view2, view3, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
