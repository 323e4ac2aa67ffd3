/*
 * Wraps the activity_bs_list layout: a LinearLayout root holding an EditText, an AutoListView at
 * R.id.list, and several TextViews and RelativeLayouts. The inflate overloads produce a tree, and
 * bind resolves its seven child IDs in order, failing with the first missing ID. A successful bind
 * yields a binding whose public final fields can be read directly without further lookups.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityBsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFind;

  @NonNull
  public final EditText etKeyword;

  /**
   * AutoListView comes from the brameTra.widget package. bind only checks that a view with
   * R.id.list exists and can be cast to that class.
   */
  @NonNull
  public final AutoListView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvAdd;

  /**
   * All eight arguments are stored as given; bind has already ensured none is null.
   */
  private ActivityBsListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFind,
      @NonNull EditText etKeyword, @NonNull AutoListView list, @NonNull TextView name,
      @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout topBar, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.etKeyword = etKeyword;
    this.list = list;
    this.name = name;
    this.rlStatus = rlStatus;
    this.topBar = topBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityBsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, so the root is added at most once, by
    // the addView below.
    View root = inflater.inflate(R.layout.activity_bs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_find, et_keyword, list, name, rl_status, top_bar, tv_add. The
    // first null ends the block with id set to that view's ID.
    missingId: {
      id = R.id.btn_find;
      TextView btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rl_status is typed RelativeLayout here, while the select-list binding types the same ID
      // name as LinearLayout. Each cast must match the class used in its own layout.
      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's top
      // element is some other class.
      return new ActivityBsListBinding((LinearLayout) rootView, btnFind, etKeyword, list, name,
          rlStatus, topBar, tvAdd);
    }
    // Reached only through a break, so id always holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
