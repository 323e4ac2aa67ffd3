/*
 * Binds the activity_bs_select_list layout under a LinearLayout root. It gives typed fields for an
 * AppCompatEditText, a btn_find TextView, an AutoListView, an ImageView at R.id.tv_all and a
 * tv_no_data TextView, plus the name, rl_status and top_bar views. The inflate overloads build the
 * tree, and bind checks the eight child IDs one by one. The binding exists only if all are
 * present; otherwise bind throws with the first absent ID.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityBsSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFind;

  /**
   * Typed AppCompatEditText here, where the plain list binding types et_keyword as EditText. The
   * declared type must match the layout's element, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etKeyword;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rlStatus;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Declared as an ImageView, so the view at R.id.tv_all must be an ImageView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvAll;

  @NonNull
  public final TextView tvNoData;

  /**
   * Takes nine references, the root and eight children, in the same order bind finds them.
   */
  private ActivityBsSelectListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFind,
      @NonNull AppCompatEditText etKeyword, @NonNull AutoListView list, @NonNull TextView name,
      @NonNull LinearLayout rlStatus, @NonNull RelativeLayout topBar, @NonNull ImageView tvAll,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.etKeyword = etKeyword;
    this.list = list;
    this.name = name;
    this.rlStatus = rlStatus;
    this.topBar = topBar;
    this.tvAll = tvAll;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBsSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation and before binding,
   * and parent must be non-null.
   */
  @NonNull
  public static ActivityBsSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bs_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBsSelectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set just before each search, the single error path below can report which view
    // failed without a separate variable per view.
    missingId: {
      id = R.id.btn_find;
      TextView btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      AppCompatEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      ImageView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // tv_no_data is the last lookup. If it alone is missing, all seven earlier views are found
      // and discarded, and the exception names tv_no_data.
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null.
      return new ActivityBsSelectListBinding((LinearLayout) rootView, btnFind, etKeyword, list, name,
          rlStatus, topBar, tvAll, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
