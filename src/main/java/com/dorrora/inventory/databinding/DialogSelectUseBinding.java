/*
 * Binds the dialog_select_use layout to four typed children: a close image, a LinearLayoutCompat,
 * a RecyclerView and a title text view. inflate produces the tree and passes its root to bind.
 * bind finds each child by id in order and throws a NullPointerException naming the first one
 * missing. Instances are created only by bind and hold nothing but the view references.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class DialogSelectUseBinding implements ViewBinding {
  /**
   * FrameLayout root; bind casts to this type after all four lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat btnManager;

  @NonNull
  public final RecyclerView rvWarehouse;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reachable only from bind, so the four fields are never null.
   */
  private DialogSelectUseBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnClose,
      @NonNull LinearLayoutCompat btnManager, @NonNull RecyclerView rvWarehouse,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnManager = btnManager;
    this.rvWarehouse = rvWarehouse;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives this layout's root rather than the parent;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_select_use, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectUseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break names the view that was not found.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_manager;
      LinearLayoutCompat btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.rv_warehouse;
      RecyclerView rvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rvWarehouse == null) {
        break missingId;
      }

      // This is the module's own R.id.title from com.dorrora.inventory.R, not android.R.id.title.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogSelectUseBinding((FrameLayout) rootView, btnClose, btnManager, rvWarehouse,
          title);
    }
    // Example: if rv_warehouse is absent, id holds R.id.rv_warehouse and title is never checked,
    // so only that one name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
