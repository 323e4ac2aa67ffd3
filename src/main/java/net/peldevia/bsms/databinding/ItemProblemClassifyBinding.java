/*
 * Binds the item_problem_classify layout, whose root is a LinearLayoutCompat, to typed fields for
 * five text views and one image view. Two of the text views, btnDelete and btnEdit, act as edit
 * and delete controls. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the six children by id in declaration order and builds the binding only when every one
 * is present. Otherwise it throws with the resource name of the first missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemProblemClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnDelete and btnEdit are typed as AppCompatTextView, not as a button class, so listeners
   * attach to text views.
   */
  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvClassify;

  @NonNull
  public final AppCompatTextView tvIsClose;

  @NonNull
  public final AppCompatTextView tvIsDefault;

  /**
   * The constructor is private, so instances exist only through bind, with every view already
   * confirmed non-null.
   */
  private ItemProblemClassifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnEdit,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView tvClassify,
      @NonNull AppCompatTextView tvIsClose, @NonNull AppCompatTextView tvIsDefault) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.img = img;
    this.tvClassify = tvClassify;
    this.tvIsClose = tvIsClose;
    this.tvIsDefault = tvIsDefault;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the addView below, so bind
    // always gets the detached root.
    View root = inflater.inflate(R.layout.item_problem_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go btn_delete, btn_edit, img, tv_classify, tv_is_close, tv_is_default. The first
    // null result breaks out with id still set to that view's id.
    missingId: {
      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      AppCompatTextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_is_close;
      AppCompatTextView tvIsClose = ViewBindings.findChildViewById(rootView, id);
      if (tvIsClose == null) {
        break missingId;
      }

      id = R.id.tv_is_default;
      AppCompatTextView tvIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvIsDefault == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemProblemClassifyBinding((LinearLayoutCompat) rootView, btnDelete, btnEdit, img,
          tvClassify, tvIsClose, tvIsDefault);
    }
    // For example, if the first four views are found but tv_is_close is missing, id equals
    // R.id.tv_is_close, and tv_is_default is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
