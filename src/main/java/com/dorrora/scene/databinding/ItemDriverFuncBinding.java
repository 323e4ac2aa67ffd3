/*
 * Holds the views of the item_driver_func layout: a LinearLayoutCompat root and its btn_func text
 * view. inflate builds the tree from the layout and calls bind. bind fails at once when btn_func
 * is absent, so every holder carries both references.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemDriverFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnFunc;

  private ItemDriverFuncBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnFunc) {
    this.rootView = rootView;
    this.btnFunc = btnFunc;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater derives no layout params from a container, so the root
    // receives them only when some container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of passing true keeps the returned view as the layout root rather
    // than the parent, which bind needs before it casts that root.
    View root = inflater.inflate(R.layout.item_driver_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverFuncBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_func;
      AppCompatTextView btnFunc = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayoutCompat; passing bind a
      // different view throws ClassCastException.
      return new ItemDriverFuncBinding((LinearLayoutCompat) rootView, btnFunc);
    }
    // Turns the numeric id into a name such as <package>:id/btn_func for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
