/*
 * Turns a view built from the bottom_output_dialog_layout layout into an object with final fields
 * for each required child. These are a cancel image, several row containers, their labels, a
 * cancel text and a title. inflate builds the tree and delegates to bind. bind looks up every
 * child in a fixed sequence and either returns the complete binding or throws naming the first
 * absent id. No row or label numbered 6 is bound, so the numbering of the containers and labels
 * skips from 5 to 7.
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

public final class BottomOutputDialogLayoutBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout, set only through bind's cast, so it is never null in a
   * constructed binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Separate from tvPopCancel; both are bound, and the binding does not relate one to the other.
   */
  @NonNull
  public final ImageView ivCancel;

  /**
   * The ids for this field and llLayout4 are ll_layout3 and ll_layout4, with no underscore before
   * the digit, while llLayout5 onward map to ll_layout_5 and so on. Renaming either form in the
   * layout breaks the matching R.id reference in bind.
   */
  @NonNull
  public final LinearLayout llLayout3;

  @NonNull
  public final LinearLayout llLayout4;

  @NonNull
  public final LinearLayout llLayout5;

  @NonNull
  public final LinearLayout llLayout7;

  @NonNull
  public final LinearLayout llLayout8;

  @NonNull
  public final LinearLayout llLayout9;

  /**
   * tvBottom1 through tvBottom9 skip 6, matching the tv_bottom_ ids looked up in bind. They are
   * independent fields with no array or index tying them to the llLayout containers.
   */
  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvBottom3;

  @NonNull
  public final TextView tvBottom4;

  @NonNull
  public final TextView tvBottom5;

  @NonNull
  public final TextView tvBottom7;

  @NonNull
  public final TextView tvBottom8;

  @NonNull
  public final TextView tvBottom9;

  @NonNull
  public final TextView tvPopCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every one of these views.
   */
  private BottomOutputDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llLayout3,
      @NonNull LinearLayout llLayout4, @NonNull LinearLayout llLayout5,
      @NonNull LinearLayout llLayout7, @NonNull LinearLayout llLayout8,
      @NonNull LinearLayout llLayout9, @NonNull TextView tvBottom1,
      @NonNull TextView tvBottom2, @NonNull TextView tvBottom3, @NonNull TextView tvBottom4,
      @NonNull TextView tvBottom5, @NonNull TextView tvBottom7, @NonNull TextView tvBottom8,
      @NonNull TextView tvBottom9, @NonNull TextView tvPopCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llLayout3 = llLayout3;
    this.llLayout4 = llLayout4;
    this.llLayout5 = llLayout5;
    this.llLayout7 = llLayout7;
    this.llLayout8 = llLayout8;
    this.llLayout9 = llLayout9;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.tvBottom4 = tvBottom4;
    this.tvBottom5 = tvBottom5;
    this.tvBottom7 = tvBottom7;
    this.tvBottom8 = tvBottom8;
    this.tvBottom9 = tvBottom9;
    this.tvPopCancel = tvPopCancel;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root handed to bind, the view a caller attaches in order to show all bound rows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and receives no container layout params.
   */
  @NonNull
  public static BottomOutputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomOutputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when parent is given. parent only informs the root's layout params,
    // and adding happens below only on request.
    View root = inflater.inflate(R.layout.bottom_output_dialog_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a child still throws, even though its root
    // may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static BottomOutputDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The search runs from iv_cancel through tv_title in declaration order and stops at the first
    // miss. For example, if ll_layout_7 and tv_bottom_3 are both absent, only ll_layout_7 is
    // reported, because it is checked earlier.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // Looks up ll_layout3, not ll_layout_3, so the layout must use this exact id for the binding
      // to succeed.
      id = R.id.ll_layout3;
      LinearLayout llLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_layout4;
      LinearLayout llLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout4 == null) {
        break missingId;
      }

      // From here the container ids switch to the underscore form ll_layout_5.
      id = R.id.ll_layout_5;
      LinearLayout llLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_layout_7;
      LinearLayout llLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout7 == null) {
        break missingId;
      }

      id = R.id.ll_layout_8;
      LinearLayout llLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout8 == null) {
        break missingId;
      }

      id = R.id.ll_layout_9;
      LinearLayout llLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout9 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_1;
      TextView tvBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_2;
      TextView tvBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_3;
      TextView tvBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom3 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_4;
      TextView tvBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom4 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_5;
      TextView tvBottom5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom5 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_7;
      TextView tvBottom7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom7 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_8;
      TextView tvBottom8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom8 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_9;
      TextView tvBottom9 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom9 == null) {
        break missingId;
      }

      id = R.id.tv_pop_cancel;
      TextView tvPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all lookups succeed. The cast throws ClassCastException if the layout's
      // top view is not a LinearLayout.
      return new BottomOutputDialogLayoutBinding((LinearLayout) rootView, ivCancel, llLayout3,
          llLayout4, llLayout5, llLayout7, llLayout8, llLayout9, tvBottom1, tvBottom2, tvBottom3,
          tvBottom4, tvBottom5, tvBottom7, tvBottom8, tvBottom9, tvPopCancel, tvTitle);
    }
    // id still holds the id that failed, so the message names exactly the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
