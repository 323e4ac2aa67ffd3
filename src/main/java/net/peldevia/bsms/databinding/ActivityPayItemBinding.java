/*
 * Binds the activity_pay_item layout: inflate builds the tree and bind looks up btn_history and
 * then list below its root. It returns an instance only if both are present, and otherwise throws
 * with the resource name of the first id that is missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityPayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHistory;

  @NonNull
  public final AutoListView list;

  /**
   * Reached only from bind, so both fields are non-null views taken from the same tree.
   */
  private ActivityPayItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnHistory,
      @NonNull AutoListView list) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps root as the layout's own root rather
    // than parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If btn_history is missing, list is never searched and the exception names btn_history.
    missingId: {
      id = R.id.btn_history;
      Button btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.list;
      // The result is cast to AutoListView; a view with this id but another class throws
      // ClassCastException.
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a LinearLayout.
      return new ActivityPayItemBinding((LinearLayout) rootView, btnHistory, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
