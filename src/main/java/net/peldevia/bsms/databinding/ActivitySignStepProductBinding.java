/*
 * Holds typed references to the views of the activity_sign_step_product layout so callers can
 * reach its two buttons, two lists and four text views without doing their own lookups. Callers
 * either let inflate build the view tree or pass an existing tree to bind, and both paths end in
 * bind. bind finds each required child by id and throws a NullPointerException naming the first
 * one that is absent. The object does not change once built, and getRoot hands back the
 * LinearLayoutCompat at the top of the tree.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivitySignStepProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnConfirmed;

  @NonNull
  public final AppCompatTextView btnJump;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvOpenProject;

  @NonNull
  public final AppCompatTextView tvLeftNum;

  @NonNull
  public final AppCompatTextView tvProduct;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTodayGetNum;

  /**
   * Private so that every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ActivitySignStepProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnConfirmed, @NonNull AppCompatTextView btnJump,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvOpenProject,
      @NonNull AppCompatTextView tvLeftNum, @NonNull AppCompatTextView tvProduct,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTodayGetNum) {
    this.rootView = rootView;
    this.btnConfirmed = btnConfirmed;
    this.btnJump = btnJump;
    this.rvList = rvList;
    this.rvOpenProject = rvOpenProject;
    this.tvLeftNum = tvLeftNum;
    this.tvProduct = tvProduct;
    this.tvTips = tvTips;
    this.tvTodayGetNum = tvTodayGetNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignStepProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is inflated without parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignStepProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // any attaching is done by addView below, so bind receives the layout's own root rather than
    // the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_step_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignStepProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id set to the view that was not found. For example, if rv_list is absent, the two
    // earlier lookups succeed and the error names rv_list.
    missingId: {
      id = R.id.btn_confirmed;
      AppCompatTextView btnConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmed == null) {
        break missingId;
      }

      id = R.id.btn_jump;
      AppCompatTextView btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_open_project;
      RecyclerView rvOpenProject = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenProject == null) {
        break missingId;
      }

      id = R.id.tv_left_num;
      AppCompatTextView tvLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_product;
      AppCompatTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_today_get_num;
      AppCompatTextView tvTodayGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGetNum == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat, and any other root view
      // type makes it throw ClassCastException.
      return new ActivitySignStepProductBinding((LinearLayoutCompat) rootView, btnConfirmed,
          btnJump, rvList, rvOpenProject, tvLeftNum, tvProduct, tvTips, tvTodayGetNum);
    }
    // Reached only through a break, and getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
