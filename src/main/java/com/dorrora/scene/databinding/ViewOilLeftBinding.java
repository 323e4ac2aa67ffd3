/*
 * Binds the children of view_oil_left to final fields under a LinearLayoutCompat root: a plain
 * View, two AppCompatTextViews and a RecyclerView. inflate creates the view tree and passes its
 * root to bind. bind resolves btnDismiss, btnReset, btnSure and rvList by id in that order. It
 * returns a binding only when all four are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.dorrora.scene.databinding;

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

import com.dorrora.scene.R;

public final class ViewOilLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as View, so bind accepts any widget the layout gives this id; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View btnDismiss;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final RecyclerView rvList;

  /**
   * btnReset and btnSure share a type, so only the argument order at the constructor call in bind
   * keeps them on the right fields.
   */
  private ViewOilLeftBinding(@NonNull LinearLayoutCompat rootView, @NonNull View btnDismiss,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOilLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOilLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root passed to bind; parent
    // supplies layout params only.
    View root = inflater.inflate(R.layout.view_oil_left, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOilLeftBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The block is left at the first null lookup. For example, if btn_dismiss and btn_reset
    // resolve but btn_sure does not, the exception names btn_sure and rv_list is never looked up.
    missingId: {
      id = R.id.btn_dismiss;
      View btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new ViewOilLeftBinding((LinearLayoutCompat) rootView, btnDismiss, btnReset, btnSure,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
