/*
 * Binds the adapter_to_do_sort layout, a FrameLayout root holding a nested FrameLayout, an
 * ImageView and three TextViews. Both inflate overloads end in bind, which resolves fl_new,
 * iv_update_arr, tv_new, tv_num and tv_title in that order. The binding is constructed only when
 * all five exist. getRoot hands back the same root that was bound, and that root is added to the
 * parent given to inflate when attaching is requested.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterToDoSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Distinct from rootView: this is the child found under the id fl_new, even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout flNew;

  @NonNull
  public final ImageView ivUpdateArr;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private AdapterToDoSortBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNew,
      @NonNull ImageView ivUpdateArr, @NonNull TextView tvNew, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flNew = flNew;
    this.ivUpdateArr = ivUpdateArr;
    this.tvNew = tvNew;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterToDoSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; to attach it, call addView on a container or use the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterToDoSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_to_do_sort, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterToDoSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_new;
      FrameLayout flNew = ViewBindings.findChildViewById(rootView, id);
      if (flNew == null) {
        break missingId;
      }

      id = R.id.iv_update_arr;
      ImageView ivUpdateArr = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateArr == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is the view given to bind, cast to FrameLayout, so a layout whose root is another
      // type fails here with ClassCastException.
      return new AdapterToDoSortBinding((FrameLayout) rootView, flNew, ivUpdateArr, tvNew, tvNum,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
