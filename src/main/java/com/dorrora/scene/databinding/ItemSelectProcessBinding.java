/*
 * Binds one item_select_process layout, whose LinearLayoutCompat root holds a single text view.
 * The inflate overloads build the tree and call bind. bind finds tv_process_name or throws, naming
 * the missing id.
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

public final class ItemSelectProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvProcessName;

  private ItemSelectProcessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvProcessName) {
    // The root is private and exposed through getRoot as a LinearLayoutCompat.
    this.rootView = rootView;
    this.tvProcessName = tvProcessName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_select_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProcessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // With one lookup, a break can only mean tv_process_name is missing.
    missingId: {
      id = R.id.tv_process_name;
      AppCompatTextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, or a ClassCastException is
      // thrown.
      return new ItemSelectProcessBinding((LinearLayoutCompat) rootView, tvProcessName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
