/*
 * Inflates or wraps the dialog_select_person layout and holds nine views under a FrameLayout root:
 * cancel, close and search buttons, a person input field, two radio buttons with their radio
 * group, a user list, and a title. Both inflate overloads pass the inflated root to bind. bind
 * looks up every id in a fixed order and throws on the first one that is absent, so a returned
 * holder always has all nine references set.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class DialogSelectPersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etApplyPerson;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all nine lookups succeeded.
   */
  private DialogSelectPersonBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView btnClose, @NonNull TextView btnSearch, @NonNull EditText etApplyPerson,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rgStatus,
      @NonNull RecyclerView rvUser, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.etApplyPerson = etApplyPerson;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgStatus = rgStatus;
    this.rvUser = rvUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is neither attached nor given LayoutParams from a
   * container.
   */
  @NonNull
  public static DialogSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, this call returns the inflated root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is btn_cancel, btn_close, btn_search, et_apply_person, rb_1, rb_2, rg_status,
   * rv_user, tv_title. A layout missing rb_2 and rv_user reports only rb_2.
   */
  @NonNull
  public static DialogSelectPersonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_apply_person;
      EditText etApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (etApplyPerson == null) {
        break missingId;
      }

      // rb1, rb2 and rgStatus are each found separately from the root. bind does not check that
      // the buttons sit inside that group.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg_status;
      RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new DialogSelectPersonBinding((FrameLayout) rootView, btnCancel, btnClose, btnSearch,
          etApplyPerson, rb1, rb2, rgStatus, rvUser, tvTitle);
    }
    // This line is reached only through a break, so id holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
