/*
 * Holds typed references to the views of the fragment_work_close_location_not_set layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up all eight child
 * views by id in a fixed order and only then calls the private constructor, so every field of a
 * returned binding is non-null. If any one of those ids is absent from the tree, bind throws a
 * NullPointerException instead of returning a partial binding.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the private constructor, so instances come only from
 * inflate or bind, and a binding points at the same views for its whole life.
 */
public final class FragmentWorkCloseLocationNotSetBinding implements ViewBinding {
  /**
   * Comes from the bind argument cast to LinearLayoutCompat, so a layout whose top view is of
   * another type fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final AppCompatImageView imgAll;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownGroup;

  private FragmentWorkCloseLocationNotSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSet,
      @NonNull AppCompatImageView imgAll, @NonNull LinearLayoutCompat llBottom,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownGroup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSet = btnSet;
    this.imgAll = imgAll;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sunDownCar = sunDownCar;
    this.sunDownGroup = sunDownGroup;
  }

  /**
   * Narrows the ViewBinding return type so callers get the LinearLayoutCompat without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container; use the three-argument form when the view is headed for a known ViewGroup.
   */
  @NonNull
  public static FragmentWorkCloseLocationNotSetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkCloseLocationNotSetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters that suit it, while false stops
    // the inflater from attaching, so this call returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_work_close_location_not_set, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree already inflated from this layout, such as a fragment's existing view; each id
   * is searched for among the views inside rootView.
   */
  @NonNull
  public static FragmentWorkCloseLocationNotSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the view being sought; if btn_cancel is
      // found but btn_set is not, the block is left with id == R.id.btn_set and the remaining six
      // lookups never run.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.img_all;
      AppCompatImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_group;
      SelectDownView sunDownGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownGroup == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentWorkCloseLocationNotSetBinding((LinearLayoutCompat) rootView, btnCancel,
          btnSet, imgAll, llBottom, recyclerView, refreshLayout, sunDownCar, sunDownGroup);
    }
    // Turns the int id into its full package:type/name resource name, so the exception message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
