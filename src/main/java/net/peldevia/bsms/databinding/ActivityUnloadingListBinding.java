/*
 * Binds the activity_unloading_list layout, rooted in a LinearLayout, to eight typed child views:
 * a Button, an EditText, an AutoListView, three TextViews and two RelativeLayouts. inflate builds
 * the view tree and forwards its root to bind. bind resolves the eight ids one after another and
 * constructs the binding only once all are found, so every public field is non-null for the
 * binding's lifetime.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityUnloadingListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type narrows the interface's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFind;

  @NonNull
  public final EditText etKeyword;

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

  @NonNull
  public final TextView tvAddSon;

  private ActivityUnloadingListBinding(@NonNull LinearLayout rootView, @NonNull Button btnFind,
      @NonNull EditText etKeyword, @NonNull AutoListView list, @NonNull TextView name,
      @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout topBar, @NonNull TextView tvAdd,
      @NonNull TextView tvAddSon) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.etKeyword = etKeyword;
    this.list = list;
    this.name = name;
    this.rlStatus = rlStatus;
    this.topBar = topBar;
    this.tvAdd = tvAdd;
    this.tvAddSon = tvAddSon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnloadingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnloadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned value is always the
    // inflated root rather than the parent. addView then attaches it on request.
    View root = inflater.inflate(R.layout.activity_unloading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnloadingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, so an id set only on the root would not be found.
      id = R.id.btn_find;
      Button btnFind = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_add_son;
      TextView tvAddSon = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A root of another type fails
      // here with ClassCastException, even when every child was found.
      return new ActivityUnloadingListBinding((LinearLayout) rootView, btnFind, etKeyword, list,
          name, rlStatus, topBar, tvAdd, tvAddSon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
