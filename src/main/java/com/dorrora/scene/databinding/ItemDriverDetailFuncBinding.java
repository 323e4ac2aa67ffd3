/*
 * Binds the item_driver_detail_func layout, whose LinearLayoutCompat root holds a single text
 * view, btn_func. Both inflate overloads create the view tree and pass its root to bind, which
 * finds btn_func and wraps it with the root. Calling bind alone works for views inflated
 * elsewhere.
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

public final class ItemDriverDetailFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnFunc;

  private ItemDriverDetailFuncBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemDriverDetailFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverDetailFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view is attached afterwards, and only when
    // attachToParent is true, which then requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_driver_detail_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverDetailFuncBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_func;
      AppCompatTextView btnFunc = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayoutCompat. When
      // btn_func is missing, the code below throws NullPointerException naming that id instead.
      return new ItemDriverDetailFuncBinding((LinearLayoutCompat) rootView, btnFunc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
