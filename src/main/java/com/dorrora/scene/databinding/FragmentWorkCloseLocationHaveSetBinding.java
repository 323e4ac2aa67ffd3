/*
 * Wraps the fragment_work_close_location_have_set layout by finding two text views, an image, a
 * bottom container, a list inside a refresh container and two SelectDownView controls by ID, and
 * keeping them as final fields. inflate produces the view tree and passes it to bind. bind
 * searches for eight IDs in order and either calls the private constructor with all of them or
 * throws with the first missing ID's resource name. getRoot returns the root as a
 * LinearLayoutCompat.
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

public final class FragmentWorkCloseLocationHaveSetBinding implements ViewBinding {
  /**
   * Private root of the bound tree, handed out by getRoot.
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

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the eight public
   * fields can be null.
   */
  private FragmentWorkCloseLocationHaveSetBinding(@NonNull LinearLayoutCompat rootView,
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

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkCloseLocationHaveSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkCloseLocationHaveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false so inflate returns the layout root itself, which bind requires. The
    // parent, when given, still provides layout params. With attachToParent true, the root is
    // added manually, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_work_close_location_have_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkCloseLocationHaveSetBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in this order, each setting id first so a break reports the right view.
    // The IDs recyclerView and refreshLayout are written in camel case, unlike the others, and
    // must match the layout's IDs exactly as written.
    missingId: {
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

      // Casts the root, so the layout's top element must be a LinearLayoutCompat; any other type
      // throws ClassCastException here.
      return new FragmentWorkCloseLocationHaveSetBinding((LinearLayoutCompat) rootView, btnCancel,
          btnSet, imgAll, llBottom, recyclerView, refreshLayout, sunDownCar, sunDownGroup);
    }
    // Entered only through a break with id still set to the view that was not found. For example,
    // if img_all is absent, the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
